/*
 * Calls T0_2.a.a with the stored noRowsOrder flag, a null and the composer, unless the changed
 * bits and composer.B() lead to composer.P() instead. All three switch branches are the same, so
 * variant only picks which copy runs.
 */
package app.dropdown.compose;

import C5.B_2;
import K.T0_2;
import O.p_2;
import P5.e_2;

public final class ButtonContent implements e_2 {
    public final int variant;
    public final boolean noRowsOrder;

    public ButtonContent(int variant, boolean noRowsOrder) {
        this.variant = variant;
        this.noRowsOrder = noRowsOrder;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                // Masks the low two bits of changedArg. For 2 (binary 10) or 6 the result is 2,
                // and if composer.B() also returns true, P() runs and T0_2.a.a does not. For 0, 1
                // or 3 the T0_2.a.a call always happens.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    T0_2.a.a(this.noRowsOrder, null, composer, 0);
                }
                return B_2.a;
            }
            case 1: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    T0_2.a.a(this.noRowsOrder, null, composer, 0);
                }
                return B_2.a;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    T0_2.a.a(this.noRowsOrder, null, composer, 0);
                }
                return B_2.a;
            }
        }
    }
}
