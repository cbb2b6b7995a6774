/*
 * A no-argument callback whose kind, fixed at construction, picks one action to run over three
 * untyped slots. The actions report a quiz answer, choose between two actions by step, update feed
 * or breeder state through copies, or set Compose mutable states. Each branch casts the slots to
 * the types it expects, so slots filled for a different kind fail with a ClassCastException when
 * invoked.
 */
package app.quiz;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.feed.AgeFilter;
import app.feed.FeedFilters;
import app.feed.SpeciesFilter;

import app.model.BreederRole;
import app.model.BreederState;

import ru.dorrarix.app.core.network.models.SeekerQuizOptionDto;
import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto;

public final class QuizActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object callback;
    public final Object first;
    public final Object second;

    /**
     * The argument names are shifted against the fields: the first argument is stored as callback,
     * the second as first and the third as second.
     */
    public QuizActions(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.callback = first;
        this.first = second;
        this.second = third;
    }

    // Runs one of several UI callbacks, selected by kind
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String questionId = ((SeekerQuizQuestionDto) this.first).getId();
                String optionValue = ((SeekerQuizOptionDto) this.second).getValue();
                ((kotlin.jvm.functions.Function2) this.callback).invoke(questionId, optionValue);
                return Unit.INSTANCE;
            }
            case 1: {
                // On the last visible step the action in the first slot runs, otherwise the one in
                // the second. For example, with 3 visible questions at step 2 the first slot runs.
                Object action = ((QuizUiState) this.callback).isOnLastStep() ? this.first : this.second;
                ((kotlin.jvm.functions.Function0) action).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // Mask 119 leaves only bit 3 clear, so the fourth argument, the age filter, is the
                // only field replaced in the copied filters.
                FeedFilters filters = FeedFilters.copy$default((FeedFilters) this.first, null, null, null, (AgeFilter) this.second, null, null, null, 119);
                ((kotlin.jvm.functions.Function1) this.callback).invoke(filters);
                return Unit.INSTANCE;
            }
            // The boolean state in the second slot is cleared before the callback receives the
            // string.
            case 3: {
                ((MutableState) this.second).setValue(Boolean.FALSE);
                String value = (String) this.first;
                ((kotlin.jvm.functions.Function1) this.callback).invoke(value);
                return Unit.INSTANCE;
            }
            case 4: {
                // Stores the pager's current page in the first state, then sets the second state
                // to true.
                Integer value = ((androidx.compose.foundation.pager.PagerState) this.callback).getCurrentPage();
                ((MutableState) this.first).setValue(value);
                Boolean flag = Boolean.TRUE;
                ((MutableState) this.second).setValue(flag);
                return Unit.INSTANCE;
            }
            case 5: {
                BreederState updated = BreederState.copy$default((BreederState) this.first, null, (SpeciesFilter) this.second, null, null, null, 25);
                ((kotlin.jvm.functions.Function1) this.callback).invoke(updated);
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 5 lands here and sets the breeder role. The minimum and maximum
        // capacity are kept only when the new role is BREEDER; any other role sets both to null.
        BreederRole breeder = BreederRole.BREEDER;
        BreederRole breederRole = (BreederRole) this.second;
        BreederState breederState = (BreederState) this.first;
        BreederState updatedState = BreederState.copy$default(breederState, breederRole, null, null, breederRole != breeder ? null : breederState.minCapacity, breederRole != breeder ? null : breederState.maxCapacity, 6);
        ((kotlin.jvm.functions.Function1) this.callback).invoke(updatedState);
        return Unit.INSTANCE;
    }
}
