/*
 * Immutable quiz screen state. The constructor derives the visible questions from questions and
 * answers and picks the current question by step, so every new instance, copies included,
 * recomputes both. equals, hashCode and toString use only the ten constructor values. The two
 * derived fields are left out, which stays consistent because they follow from those values.
 */
package app.quiz;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import quizlogic.QuizQuestions;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto;

public final class QuizUiState {
    public final boolean isLoading;
    public final boolean isSaving;
    public final int step;
    /**
     * The full question list. The screen steps through questionAnswerPairs instead.
     */
    public final List questions;
    public final Map answers;
    public final List cityNames;
    public final String disclaimer;
    public final ApiError error;
    public final boolean finished;
    public final QuizAnswerState exitMode;
    /**
     * Holds the list returned by QuizQuestions.visibleQuestions for the current answers. Its
     * elements are read as SeekerQuizQuestionDto when the current question is picked.
     */
    public final List questionAnswerPairs;
    public final SeekerQuizQuestionDto currentQuestion;

    public QuizUiState(boolean isLoading, boolean isSaving, int step, List questions, Map answers, List cityNames, String disclaimer, ApiError error, boolean finished, QuizAnswerState exitMode) {
        Intrinsics.checkNotNullParameter(questions, "questions");
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(cityNames, "cityNames");
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.step = step;
        this.questions = questions;
        this.answers = answers;
        this.cityNames = cityNames;
        this.disclaimer = disclaimer;
        this.error = error;
        this.finished = finished;
        this.exitMode = exitMode;
        List list = QuizQuestions.visibleQuestions(questions, answers);
        this.questionAnswerPairs = list;
        // getOrNull gives null when step is negative or at or past the list size, so
        // currentQuestion is null whenever the visible list is empty.
        this.currentQuestion = (SeekerQuizQuestionDto) CollectionsKt.getOrNull(list, step);
    }

    public final boolean isOnLastStep() {
        int count = this.questionAnswerPairs.size();
        // Clamping the size to at least one makes the last index 0 for an empty list, so step 0
        // counts as last. With 3 visible questions the last index is 2, so steps 2 and above
        // return true.
        if (count < 1) {
            count = 1;
        }
        count += -1;
        return this.step >= count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizUiState)) {
            return false;
        }
        QuizUiState that = (QuizUiState) other;
        boolean flag = that.isLoading;
        if (this.isLoading != flag) {
            return false;
        }
        flag = that.isSaving;
        if (this.isSaving != flag) {
            return false;
        }
        if (this.step != that.step) {
            return false;
        }
        // Lists, maps and nullable fields are compared by content through Intrinsics.areEqual,
        // which also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.questions, that.questions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answers, that.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityNames, that.cityNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disclaimer, that.disclaimer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (this.finished != that.finished) {
            return false;
        }
        // exitMode is compared by reference, not with equals.
        return this.exitMode == that.exitMode;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.isSaving);
        result = result * 31 + Integer.hashCode(this.step);
        result = result * 31 + this.questions.hashCode();
        result = result * 31 + this.answers.hashCode();
        result = result * 31 + this.cityNames.hashCode();
        // Nullable fields add 0 when null, which matches equals treating two nulls as equal.
        result = result * 31 + (this.disclaimer == null ? 0 : this.disclaimer.hashCode());
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + Boolean.hashCode(this.finished);
        return result * 31 + (this.exitMode != null ? this.exitMode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuizUiState(isLoading=" + this.isLoading + ", isSaving=" + this.isSaving + ", step=" + this.step + ", questions=" + this.questions + ", answers=" + this.answers + ", cityNames=" + this.cityNames + ", disclaimer=" + this.disclaimer + ", error=" + this.error + ", finished=" + this.finished + ", exitMode=" + this.exitMode + ")";
    }

    /**
     * Each mask bit, from 1 for isLoading up to 0x200 for exitMode, keeps the original field when
     * set. For example, mask 0x3EF clears only bit 16, so only answers takes the passed value.
     */
    public static QuizUiState copy$default(QuizUiState quizUiState, boolean isLoading, boolean isSaving, int step, List questions, Map answers, List cityNames, String disclaimer, ApiError error, boolean finished, QuizAnswerState exitMode, int mask) {
        isLoading = (mask & 1) != 0 ? quizUiState.isLoading : isLoading;
        isSaving = (mask & 2) != 0 ? quizUiState.isSaving : isSaving;
        step = (mask & 4) != 0 ? quizUiState.step : step;
        if ((mask & 8) != 0) {
            questions = quizUiState.questions;
        }
        if ((mask & 16) != 0) {
            answers = quizUiState.answers;
        }
        if ((mask & 32) != 0) {
            cityNames = quizUiState.cityNames;
        }
        disclaimer = (mask & 64) != 0 ? quizUiState.disclaimer : disclaimer;
        error = (mask & 0x80) != 0 ? quizUiState.error : error;
        finished = (mask & 0x100) != 0 ? quizUiState.finished : finished;
        exitMode = (mask & 0x200) != 0 ? quizUiState.exitMode : exitMode;
        // These checks run after masking, so null list or map arguments are accepted when their
        // bit keeps the original.
        Intrinsics.checkNotNullParameter(questions, "questions");
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(cityNames, "cityNames");
        QuizUiState copy = new QuizUiState(isLoading, isSaving, step, questions, answers, cityNames, disclaimer, error, finished, exitMode);
        return copy;
    }
}
