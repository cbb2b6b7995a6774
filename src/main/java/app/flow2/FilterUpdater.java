package app.flow2;

import O.Y_2;

import app.feed.FeedFilters;
import app.pets.screens.PetFormUiState;

/**
 * kind picks the handler: 0 takes query text, 1 takes a breed, any other value takes a Boolean.
 * What the two state fields must hold depends on kind.
 */
public final class FilterUpdater implements P5.c_2 {
    public final int kind;
    public final Y_2 queryState;
    public final Y_2 filterState;

    public FilterUpdater(Y_2 state, Y_2 state2, int kind) {
        this.kind = kind;
        this.queryState = state;
        this.filterState = state2;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.kind) {
            case 0:
                String query = (String) p1;
                Q5.k_2.f("query", query);
                // Unlike kind 1, the text goes only into queryState. The filter copy below gets
                // null in every slot.
                this.queryState.setValue(query);
                Y_2 mutableState = this.filterState;
                mutableState.setValue(FeedFilters.copy((FeedFilters) mutableState.getValue(), null, null, null, null, null, null, null, 123));
                return C5.B_2.a;
            case 1:
                String breed = (String) p1;
                Q5.k_2.f("breed", breed);
                this.queryState.setValue(breed);
                Y_2 mutableState2 = this.filterState;
                // The breed is written to queryState and is also passed as the third copy
                // argument, so both states carry it.
                mutableState2.setValue(FeedFilters.copy((FeedFilters) mutableState2.getValue(), null, null, breed, null, null, null, null, 123));
                return C5.B_2.a;
            default:
                // Enabled only when requested and the form is not being submitted
                Boolean enabled = (Boolean) p1 && !((PetFormUiState) this.queryState.getValue()).isSubmitting;
                // In this kind queryState must hold a PetFormUiState and filterState takes a
                // Boolean. A null p1 fails when it is unboxed.
                this.filterState.setValue(enabled);
                return C5.B_2.a;
        }
    }
}
