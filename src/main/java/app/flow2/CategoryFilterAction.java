/*
 * Sets the species filter in a shared FeedFilters state to a fixed value chosen by kind, then
 * empties a separate search-text state, so one class serves three category choices.
 */
package app.flow2;

import androidx.compose.runtime.MutableState;

import app.feed.FeedFilters;
import app.feed.SpeciesFilter;

public final class CategoryFilterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState typeState;
    public final MutableState searchState;

    public CategoryFilterAction(MutableState state, MutableState state2, int kind) {
        this.kind = kind;
        this.typeState = state;
        this.searchState = state2;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        SpeciesFilter dog;
        // Kind 0 selects ALL, 1 selects CAT, and every other value, negatives included, falls to
        // DOG.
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
        // Mask 121 is binary 1111001, so only the second and third copy arguments are used as
        // passed: the species is replaced and the third field, the one FilterUpdater fills with a
        // breed, becomes null, while the other fields keep their current values.
        mutableState.setValue(FeedFilters.copy$default((FeedFilters) mutableState.getValue(), null, dog, null, null, null, null, null, 121));
        // Runs after the filter write, leaving the query empty whichever category was chosen.
        this.searchState.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
