package app.notifications;

import K.J1_2;
import K.L3_2;

/**
 * Every variant, including the default for values above 6, runs the same body and passes hostState
 * on with flag 6. The variant value therefore does not change the output. If one branch is edited,
 * the others must be edited the same way to keep the variants interchangeable.
 */
public final class PlaceholderContent implements P5.e_2 {
    public final int variant;
    public final L3_2 hostState;

    public PlaceholderContent(L3_2 hostState, int variant) {
        this.variant = variant;
        this.hostState = hostState;
    }

    /**
     * Returns C5.B_2.a on every path. The arguments must be an O.p_2 and a Number, or the casts
     * throw ClassCastException.
     */
    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    // Emission is skipped only when the low two bits of changed equal 2 and
                    // composer.B() is true. Values such as 2 or 6 can skip; 0, 1 and 3 always
                    // redraw.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        J1_2.i(hostState, null, null, composer, 6);
                    }
                    return C5.B_2.a;
                }
            case 1:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        J1_2.i(hostState, null, null, composer, 6);
                    }
                    return C5.B_2.a;
                }
            case 2:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        J1_2.i(hostState, null, null, composer, 6);
                    }
                    return C5.B_2.a;
                }
            case 3:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        J1_2.i(hostState, null, null, composer, 6);
                    }
                    return C5.B_2.a;
                }
            case 4:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        J1_2.i(hostState, null, null, composer, 6);
                    }
                    return C5.B_2.a;
                }
            case 5:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        J1_2.i(hostState, null, null, composer, 6);
                    }
                    return C5.B_2.a;
                }
            case 6:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        J1_2.i(hostState, null, null, composer, 6);
                    }
                    return C5.B_2.a;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        J1_2.i(hostState, null, null, composer, 6);
                    }
                    return C5.B_2.a;
                }
        }
    }
}
