package app.flow2;

import O.Y_2;

import app.feed.FeedFilters;
import app.feed.SpeciesFilter;

/**
 * kind 0 selects ALL, 1 selects CAT and any other value selects DOG. Every kind writes to
 * typeState.
 */
public final class CategoryFilterAction implements P5.a_2 {
    public final int kind;
    public final Y_2 typeState;
    public final Y_2 searchState;

    public CategoryFilterAction(Y_2 state, Y_2 state2, int kind) {
        this.kind = kind;
        this.typeState = state;
        this.searchState = state2;
    }

    @Override
    public final Object b() {
        Y_2 mutableState;
        SpeciesFilter dog;
        switch (this.kind) {
            case 0:
                mutableState = this.typeState;
                dog = SpeciesFilter.ALL;
                break;
            case 1:
                mutableState = this.typeState;
                dog = SpeciesFilter.CAT;
                break;
            default:
                mutableState = this.typeState;
                dog = SpeciesFilter.DOG;
                break;
        }
        mutableState.setValue(FeedFilters.copy((FeedFilters) mutableState.getValue(), null, dog, null, null, null, null, null, 121));
        // The search text is cleared only after the species filter is written, so a species change
        // always starts with an empty search.
        this.searchState.setValue("");
        return C5.B_2.a;
    }
}
