/*
 * One-argument callback whose kind decides what the argument means: kind 0 takes a search query,
 * kind 1 a breed, and any other kind a Boolean. The first two store the text in queryState and
 * rewrite the FeedFilters held in filterState. The last reads a PetFormUiState from queryState and
 * writes a Boolean into filterState, so the two fields hold different types depending on kind.
 */
package app.flow2;

import androidx.compose.runtime.MutableState;

import app.feed.FeedFilters;
import app.pets.screens.PetFormUiState;

public final class FilterUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState queryState;
    public final MutableState filterState;

    public FilterUpdater(MutableState state, MutableState state2, int kind) {
        this.kind = kind;
        this.queryState = state;
        this.filterState = state2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String query = (String) p1;
                // A null query throws before any state changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
                this.queryState.setValue(query);
                MutableState mutableState = this.filterState;
                // Mask 123 is binary 1111011, leaving only the third argument as passed, so typing
                // a free query clears the breed field to null and keeps every other filter.
                mutableState.setValue(FeedFilters.copy$default((FeedFilters) mutableState.getValue(), null, null, null, null, null, null, null, 123));
                return kotlin.Unit.INSTANCE;
            case 1:
                String breed = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(breed, "breed");
                this.queryState.setValue(breed);
                MutableState mutableState2 = this.filterState;
                // Same mask, but the breed itself fills the third field, so the text state and the
                // filter agree.
                mutableState2.setValue(FeedFilters.copy$default((FeedFilters) mutableState2.getValue(), null, null, breed, null, null, null, null, 123));
                return kotlin.Unit.INSTANCE;
            default:
                // Enabled only when requested and the form is not being submitted
                Boolean enabled = (Boolean) p1 && !((PetFormUiState) this.queryState.getValue()).isSubmitting;
                this.filterState.setValue(enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
