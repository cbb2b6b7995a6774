package app.session;

import C5.B_2;

import K.g4_2;
import K.w1_2;

import O.p_2;

/**
 * One class backs two content lambdas, chosen by kind. 0 renders the titleLambda text, and any
 * other value takes the default branch. kind is fixed at construction.
 */
public final class ResourceTextContent implements P5.e_2 {
    public static final ResourceTextContent titleLambda = new ResourceTextContent(0);
    public static final ResourceTextContent subtitleLambda = new ResourceTextContent(1);
    public final int kind;

    public ResourceTextContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                p_2 composer = (p_2) composerObj;
                // Only the low two bits of changedObj are tested. When they equal 2 and
                // composer.B() holds, composer.P() runs and nothing is emitted.
                if ((((Number) changedObj).intValue() & 0x3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    g4_2.b(r0.c_2.W(2131689807, composer),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return B_2.a;
            }
            // Every kind other than 0 lands here, not just 1.
            default: {
                p_2 composer = (p_2) composerObj;
                if ((((Number) changedObj).intValue() & 0x3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    w1_2.a(a.a_2.O(), r0.c_2.W(2131689475, composer), null, 0L, composer, 0, 12);
                }
                return B_2.a;
            }
        }
    }
}
