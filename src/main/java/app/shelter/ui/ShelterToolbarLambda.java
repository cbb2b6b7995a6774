/*
 * Two-argument counterpart of ShelterSectionLambda for toolbar pieces, again as singleton
 * instances picked by caseIndex. Case 0 calls w1_2.a with the value from a.a_2.O() and a resource
 * string, while cases 1 and 2 each draw one resource string with a null style. The skip test masks
 * the flags with 3 and compares the result to 2, rather than using the 17/16 test of the
 * three-argument callbacks.
 */
package app.shelter.ui;

import C5.B_2;

import K.g4_2;
import K.w1_2;

import O.p_2;

public final class ShelterToolbarLambda implements P5.e_2 {
    /**
     * TOP_BAR, SUBTITLE and FOOTER map to cases 0, 1 and 2 and are wrapped in ShelterComposables
     * as topBar, subtitle and reasonFieldLabel.
     */
    public static final ShelterToolbarLambda TOP_BAR = new ShelterToolbarLambda(0);
    public static final ShelterToolbarLambda SUBTITLE = new ShelterToolbarLambda(1);
    public static final ShelterToolbarLambda FOOTER = new ShelterToolbarLambda(2);
    public final int caseIndex;

    public ShelterToolbarLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj;
                // Flags 2 give 2, which skips drawing when B() is true, while flags 3 give 3 and
                // always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    w1_2.a(a.a_2.O(), r0.c_2.W(2131689475, composer), null, 0L, composer, 0, 12);
                }
                return B_2.a;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // This is the same resource that ShelterSectionLambda case 0 draws in the
                    // primary colour; here it keeps the default colour.
                    g4_2.b(r0.c_2.W(2131689990, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return B_2.a;
            default:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // Any index other than 0 or 1 lands here and draws this single string.
                    g4_2.b(r0.c_2.W(2131689989, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return B_2.a;
        }
    }
}
