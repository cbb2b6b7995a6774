/*
 * Supplies five fixed two-argument content blocks, one per static instance, picked by kind in i.
 * Kinds 0 to 3 fetch a string through r0.c_2.W and pass it to g4_2.b, with kinds 1 to 3 also
 * reading a color and a text style through $composer.k. Kind 4 calls w1_2.a with r0.c_2.C() and a
 * fetched string instead. The holder classes wrap these instances in W.a_2 values.
 */
package app.dropdown.compose;

import K.g4_2;
import K.n4_2;
import K.o4_2;
import K.w1_2;
import K.x0_2;
import K.z0_2;

public final class DropdownPreviewContent implements P5.e_2 {
    public static final DropdownPreviewContent labelContent = new DropdownPreviewContent(0);
    public static final DropdownPreviewContent helperContent = new DropdownPreviewContent(1);
    public static final DropdownPreviewContent helperContentAlt = new DropdownPreviewContent(2);
    public static final DropdownPreviewContent secondaryContent = new DropdownPreviewContent(3);
    public static final DropdownPreviewContent iconContent = new DropdownPreviewContent(4);
    /**
     * Any value above 3, or below 0, takes the default branch.
     */
    public final int kind;

    public DropdownPreviewContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
        case 0:
            O.p_2 $composer = (O.p_2) obj;
            // The body runs unless obj2 & 3 equals 2 and B() returns true: for obj2 = 2 with B()
            // true only P() runs, while obj2 = 3 always runs the body.
            if ((((Number) obj2).intValue() & 3) != 2 || !$composer.B()) {
                String text = r0.c_2.W(2131689706, $composer);
                g4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            } else {
                $composer.P();
            }
            return C5.B_2.a;
        case 1:
            O.p_2 $composer2 = (O.p_2) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !$composer2.B()) {
                String text2 = r0.c_2.W(2131689509, $composer2);
                // The color is field s of what $composer.k returns for z0_2.a and the style is
                // field k of what it returns for o4_2.a; both go to g4_2.b with mask 65530, not
                // the 131070 of kind 0.
                I0.J_2 textStyle = ((n4_2) $composer2.k(o4_2.a)).k;
                g4_2.b(text2, null, ((x0_2) $composer2.k(z0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 0, 0, 65530);
            } else {
                $composer2.P();
            }
            return C5.B_2.a;
        case 2:
            O.p_2 $composer3 = (O.p_2) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !$composer3.B()) {
                // Same id and styling as kind 1, so helperContent and helperContentAlt produce
                // identical calls.
                String text3 = r0.c_2.W(2131689509, $composer3);
                I0.J_2 textStyle2 = ((n4_2) $composer3.k(o4_2.a)).k;
                g4_2.b(text3, null, ((x0_2) $composer3.k(z0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer3, 0, 0, 65530);
            } else {
                $composer3.P();
            }
            return C5.B_2.a;
        case 3:
            O.p_2 $composer4 = (O.p_2) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !$composer4.B()) {
                String text4 = r0.c_2.W(2131689558, $composer4);
                I0.J_2 textStyle3 = ((n4_2) $composer4.k(o4_2.a)).k;
                g4_2.b(text4, null, ((x0_2) $composer4.k(z0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, $composer4, 0, 0, 65530);
            } else {
                $composer4.P();
            }
            return C5.B_2.a;
        default:
            O.p_2 $composer5 = (O.p_2) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !$composer5.B()) {
                // Kind 4 passes r0.c_2.C(), a fetched string and h0.t_2.c to w1_2.a, in place of a
                // g4_2.b text call.
                w1_2.a(r0.c_2.C(), r0.c_2.W(2131689477, $composer5), null, h0.t_2.c, $composer5, 3072, 4);
            } else {
                $composer5.P();
            }
            return C5.B_2.a;
        }
    }
}
