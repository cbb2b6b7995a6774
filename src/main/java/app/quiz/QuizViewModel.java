/*
 * Holds the quiz screen state in a MutableStateFlow and exposes it read-only as uiState. The
 * constructor starts loading immediately. answer and next change the state in compare-and-set
 * loops, so a concurrent update makes them retry instead of being overwritten. load, submit and
 * skip launch coroutines in the view model scope, and those coroutines do the actual work.
 */
package app.quiz;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.auth.AuthRepositoryImpl;
import app.breeds.CityRepository;
import app.pets.QuizRepository;

public final class QuizViewModel extends ViewModel {
    public final QuizRepository quizRepository;
    public final AuthRepositoryImpl authRepository;
    public final CityRepository citiesRepository;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public QuizViewModel(QuizRepository quizRepository, AuthRepositoryImpl authRepositoryImpl, CityRepository cityRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizRepository, "quizRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authRepositoryImpl, "authRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cityRepository, "citiesRepository");
        this.quizRepository = quizRepository;
        this.authRepository = authRepositoryImpl;
        this.citiesRepository = cityRepository;
        List list = kotlin.collections.CollectionsKt.emptyList();
        // The first state has isLoading set, step 0, empty questions, answers and city names, and
        // no disclaimer, error or exit mode.
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new QuizUiState(true, false, 0, list, kotlin.collections.MapsKt.emptyMap(), list, null, null, false, null));
        this.mutableUiState = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
        // Starts loading the quiz as soon as the view model is created
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuizInitLoader(this, null));
    }

    // The screen's actions (ActionReference kinds 15 to 18 are references to these).
    /** Loads the quiz again, e.g. after an error. */
    public final void load() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuizLoadCoroutine(this, null));
    }

    /** Records the answer to one question; the visible questions follow from the answers. */
    public final void answer(String questionId, String value) {
        QuizUiState current;
        // When another update lands between the read and compareAndSet, the set fails and the loop
        // reads the newer state again.
        do {
            // MapsKt.plus returns a new map with the pair added, replacing any earlier answer for
            // the same id. Mask 0x3EF keeps every other field, so step stays the same while the
            // new state recomputes the visible questions.
            current = (QuizUiState) mutableUiState.getValue();
        } while (!mutableUiState.compareAndSet(current, QuizUiState.copy$default(current, false, false, 0, null, kotlin.collections.MapsKt.plus(current.answers, new kotlin.Pair(questionId, value)), null, null, null, false, null, 0x3EF)));
    }

    /** Next visible question; on the last step the state is left unchanged. */
    public final void next() {
        QuizUiState current;
        do {
            // Mask 1019 keeps every field but step, so step 1 becomes 2. On the last step the same
            // object is set back and nothing changes.
            current = (QuizUiState) mutableUiState.getValue();
        } while (!mutableUiState.compareAndSet(current, current.isOnLastStep() ? current : QuizUiState.copy$default(current, false, false, current.step + 1, null, null, null, null, null, false, null, 1019)));
    }

    /** Sends the answers of questions the schema knows, in their order. */
    public final void submit() {
        // The state is read once without a loop, so answers that arrive after this read are not
        // included.
        QuizUiState state = (QuizUiState) mutableUiState.getValue();
        // LinkedHashMap keeps the order in which state.answers is iterated.
        LinkedHashMap answers = new LinkedHashMap();
        // An answer is kept only if some question in state.questions has its key as id. For
        // example, answers for q1 and old with questions q1 and q2 send only q1.
        for (Object entry : state.answers.entrySet()) {
            Object key = ((java.util.Map.Entry) entry).getKey();
            for (Object question : state.questions) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto) question).getId(), key)) {
                    answers.put(key, ((java.util.Map.Entry) entry).getValue());
                    break;
                }
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuizSetAnswersCoroutine(this, answers, null));
    }

    /** Skips the quiz. */
    public final void skip() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuizFinishCoroutine(this, null));
    }
}
