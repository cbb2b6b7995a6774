package app.quiz;

import C5.B_2;

import O.Y_2;

import app.feed.AgeFilter;
import app.feed.FeedFilters;
import app.feed.SpeciesFilter;

import app.model.BreederRole;
import app.model.BreederState;

import ru.dorrarix.app.core.network.models.SeekerQuizOptionDto;
import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto;

/**
 * Dispatches one of several callbacks by kind. The meaning of callback, first and second depends
 * on kind, so the casts in each case must match the caller's arguments.
 */
public final class QuizActions implements P5.a_2 {
    public final int kind;
    public final Object callback;
    public final Object first;
    public final Object second;

    /**
     * Argument order is shifted: the first argument becomes callback, the second becomes first and
     * the third becomes second.
     */
    public QuizActions(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.callback = first;
        this.first = second;
        this.second = third;
    }

    // Runs one of several UI callbacks, selected by kind
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                String questionId = ((SeekerQuizQuestionDto) this.first).getId();
                String optionValue = ((SeekerQuizOptionDto) this.second).getValue();
                ((P5.e_2) this.callback).i(questionId, optionValue);
                return B_2.a;
            }
            case 1: {
                // On the last step this runs first; on any other step it runs second.
                Object action = ((QuizUiState) this.callback).isOnLastStep() ? this.first : this.second;
                ((P5.a_2) action).b();
                return B_2.a;
            }
            case 2: {
                FeedFilters filters = FeedFilters.copy$default((FeedFilters) this.first, null, null, null, (AgeFilter) this.second, null, null, null, 119);
                ((P5.c_2) this.callback).a(filters);
                return B_2.a;
            }
            case 3: {
                ((Y_2) this.second).setValue(Boolean.FALSE);
                String value = (String) this.first;
                ((P5.c_2) this.callback).a(value);
                return B_2.a;
            }
            case 4: {
                // Stores the value read from the callback first, then sets the second holder to
                // true.
                Integer value = ((x.d_2) this.callback).j();
                ((Y_2) this.first).setValue(value);
                Boolean flag = Boolean.TRUE;
                ((Y_2) this.second).setValue(flag);
                return B_2.a;
            }
            case 5: {
                BreederState updated = BreederState.copy$default((BreederState) this.first, null, (SpeciesFilter) this.second, null, null, null, 25);
                ((P5.c_2) this.callback).a(updated);
                return B_2.a;
            }
        }
        // Every kind above 5 lands here and changes the breeder role.
        BreederRole breeder = BreederRole.BREEDER;
        BreederRole breederRole = (BreederRole) this.second;
        BreederState breederState = (BreederState) this.first;
        // Breeder info and details are kept only when the new role is BREEDER; any other role
        // clears both.
        BreederState updatedState = BreederState.copy$default(breederState, breederRole, null, null, breederRole != breeder ? null : breederState.breederInfo, breederRole != breeder ? null : breederState.breederDetails, 6);
        ((P5.c_2) this.callback).a(updatedState);
        return B_2.a;
    }
}
