/*
 * Provides two shared text-button labels. `e` casts its arguments to a `k0_2` scope, an `O.p_2`
 * and an int, then passes text from `r0.c_2.W` to `g4_2.b`. It uses id 2131689914 for kind 0
 * (`CANCEL`) and 2131689988 for any other kind (`CONFIRM`).
 */
package app.notifications;

import K.g4_2;

import u.k0_2;

public final class TextButtonLabelLambda implements P5.f_2 {
    public static final TextButtonLabelLambda CANCEL = new TextButtonLabelLambda(0);
    public static final TextButtonLabelLambda CONFIRM = new TextButtonLabelLambda(1);
    public final int kind;

    public TextButtonLabelLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object first, Object it, Object state) {
        switch (this.kind) {
            case 0:
                k0_2 buttonScope1 = (k0_2) first;
                O.p_2 composer = (O.p_2) it;
                int i = ((Number) state).intValue();
                Q5.k_2.f("$this$TextButton", buttonScope1);
                // The skip path runs when bit 16 is set, bit 1 is clear and `B()` returns true;
                // for example, 16 or 18 can skip, but 17 cannot. On that path only `P()` runs.
                if ((i & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String string4 = r0.c_2.W(2131689914, composer);
                    g4_2.b(string4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return C5.B_2.a;
            // Covers kind 1 and every value other than 0.
            default:
                k0_2 buttonScope = (k0_2) first;
                O.p_2 composer2 = (O.p_2) it;
                int i2 = ((Number) state).intValue();
                Q5.k_2.f("$this$TextButton", buttonScope);
                if ((i2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    String string3 = r0.c_2.W(2131689988, composer2);
                    g4_2.b(string3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return C5.B_2.a;
        }
    }
}
