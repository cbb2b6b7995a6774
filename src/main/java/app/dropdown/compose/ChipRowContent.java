/*
 * Repeats a call to AppHelpers.BreedList with the captured chips, label and modifier, passing
 * changedFlags with its lowest bit forced on.
 */
package app.dropdown.compose;

import app.helpers.AppHelpers;
import java.util.List;

public final class ChipRowContent implements P5.e_2 {

    public final int variant;
    public final List chips;
    public final String label;
    public final a0.q_2 modifier;
    public final int changedFlags;

    public ChipRowContent(List list, String str, a0.q_2 modifier, int i, int i2) {
        this.variant = i2;
        this.chips = list;
        this.label = str;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // P5.e_2
    public final Object i(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call with the same arguments, so variant does not change the
        // result.
        switch (this.variant) {
            case 0:
                // Or-ing with 1 sets bit 0 before Y is applied; for example, a changedFlags of 6
                // becomes 7 here.
                int updateChangedFlags = O.d_2.Y(this.changedFlags | 1);
                AppHelpers.BreedList(this.chips, this.label, this.modifier, composer, updateChangedFlags);
                return C5.B_2.a;
            default:
                int updateChangedFlags2 = O.d_2.Y(this.changedFlags | 1);
                AppHelpers.BreedList(this.chips, this.label, this.modifier, composer, updateChangedFlags2);
                return C5.B_2.a;
        }
    }
}
