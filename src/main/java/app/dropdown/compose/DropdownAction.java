/*
 * Runs one of two actions, chosen by which constructor built the object. Variant 0 passes the
 * stored suggestion string to $onSelect, then sets the text holder to false and the value holder
 * to an empty string. Variant 1 reads both text holders as bounds and builds a copy of the current
 * FeedFilters with them. It passes that copy to $onSelect without writing it back itself.
 */
package app.dropdown.compose;

import C5.B_2;
import C5.k_2;
import O.Y_2;
import P5.a_2;
import P5.c_2;
import app.feed.FeedFilters;
import app.feed.PurchaseType;
import app.helpers.AppUtils;
import app.pets.screens.PetScreensKt;

public final class DropdownAction implements a_2 {
    public final int variant;
    public final c_2 $onSelect;
    /**
     * Holds a String for variant 0 and the filters holder for variant 1, and b casts it to match.
     */
    public final Object $suggestions;
    public final Y_2 $textState$delegate;
    public final Y_2 $valueState$delegate;

    public DropdownAction(c_2 onSelect, String suggestion, Y_2 textState, Y_2 valueState) {
        this.variant = 0;
        this.$onSelect = onSelect;
        this.$suggestions = suggestion;
        this.$textState$delegate = textState;
        this.$valueState$delegate = valueState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.$onSelect.a(this.$suggestions);
                this.$textState$delegate.setValue(Boolean.FALSE);
                this.$valueState$delegate.setValue("");
                return B_2.a;
            default:
                // Both holder texts go through PetScreensKt.parseLimitedInt before
                // AppUtils.createIntRange. range.q and range.r then become the two price arguments
                // of the copy.
                k_2 range = AppUtils.createIntRange(PetScreensKt.parseLimitedInt((String) this.$textState$delegate.getValue()), PetScreensKt.parseLimitedInt((String) this.$valueState$delegate.getValue()));
                Y_2 filtersState = (Y_2) this.$suggestions;
                // Price bounds only apply to the BUY segment
                FeedFilters updated = FeedFilters.copy$default((FeedFilters) filtersState.getValue(), null, null, null, null, null, ((FeedFilters) filtersState.getValue()).segment == PurchaseType.BUY ? (Integer) range.q : null, ((FeedFilters) filtersState.getValue()).segment == PurchaseType.BUY ? (Integer) range.r : null, 31);
                // The updated filters are only handed to the callback, never stored here. When the
                // segment is not BUY, both bound arguments of the copy are null.
                this.$onSelect.a(updated);
                return B_2.a;
        }
    }

    public DropdownAction(c_2 onSelect, Y_2 textState, Y_2 valueState, Y_2 filtersState) {
        this.variant = 1;
        this.$onSelect = onSelect;
        this.$textState$delegate = textState;
        this.$valueState$delegate = valueState;
        this.$suggestions = filtersState;
    }
}
