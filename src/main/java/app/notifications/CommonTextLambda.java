/*
 * Supplies seven shared content lambdas, chosen by `kind`. Kinds 0, 2, 3 and 5 pass text from
 * `r0.c_2.W` with a fixed resource id to `g4_2.b`. Kinds 1, 4 and the default branch pass
 * `AlignmentKt.defaultIcon()` and the text for 2131689475 to `w1_2.a`. `ProfileLambdas`,
 * `SecondaryLambdas` and `TertiaryLambdas` wrap these constants in `W.a_2` holders, and every call
 * returns `C5.B_2.a`.
 */
package app.notifications;

import K.g4_2;
import K.w1_2;

import quiz.AlignmentKt;

public final class CommonTextLambda implements P5.e_2 {
    public static final CommonTextLambda LOADING = new CommonTextLambda(0);
    public static final CommonTextLambda ICON = new CommonTextLambda(1);
    public static final CommonTextLambda RETRY = new CommonTextLambda(2);
    public static final CommonTextLambda EMPTY = new CommonTextLambda(3);
    public static final CommonTextLambda ICON_ALT = new CommonTextLambda(4);
    public static final CommonTextLambda SAVE = new CommonTextLambda(5);
    public static final CommonTextLambda DEFAULT_ICON = new CommonTextLambda(6);
    /**
     * Picks the switch branch in `i`. The constants use 0 to 6, and any value not matched by cases
     * 0 to 5 falls into the default branch, which renders like kinds 1 and 4.
     */
    public final int kind;

    public CommonTextLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object loading, Object state1) {
        switch (this.kind) {
            case 0:
                O.p_2 saveLambda = (O.p_2) loading;
                // The skip path runs only when the low two bits of `state1` equal 2 and `B()`
                // returns true: a `state1` of 6 can skip, but 3 or 7 cannot. On that path only
                // `P()` is called.
                if ((((Number) state1).intValue() & 3) == 2 && saveLambda.B()) {
                    saveLambda.P();
                } else {
                    // Only the resource id and the `O.p_2` argument differ between this call and
                    // the ones in kinds 2, 3 and 5.
                    g4_2.b(r0.c_2.W(2131690021, saveLambda), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, saveLambda, 0, 0, 131070);
                }
                return C5.B_2.a;
            case 1:
                O.p_2 composer = (O.p_2) loading;
                if ((((Number) state1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Kinds 1, 4 and the default branch make this same call with the same id
                    // 2131689475, so they draw identical content.
                    w1_2.a(AlignmentKt.defaultIcon(), r0.c_2.W(2131689475, composer), null, 0L, composer, 0, 12);
                }
                return C5.B_2.a;
            case 2:
                O.p_2 saveLambda2 = (O.p_2) loading;
                if ((((Number) state1).intValue() & 3) == 2 && saveLambda2.B()) {
                    saveLambda2.P();
                } else {
                    g4_2.b(r0.c_2.W(2131689917, saveLambda2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, saveLambda2, 0, 0, 131070);
                }
                return C5.B_2.a;
            case 3:
                O.p_2 saveLambda3 = (O.p_2) loading;
                if ((((Number) state1).intValue() & 3) == 2 && saveLambda3.B()) {
                    saveLambda3.P();
                } else {
                    g4_2.b(r0.c_2.W(2131690044, saveLambda3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, saveLambda3, 0, 0, 131070);
                }
                return C5.B_2.a;
            case 4:
                O.p_2 it = (O.p_2) loading;
                if ((((Number) state1).intValue() & 3) == 2 && it.B()) {
                    it.P();
                } else {
                    w1_2.a(AlignmentKt.defaultIcon(), r0.c_2.W(2131689475, it), null, 0L, it, 0, 12);
                }
                return C5.B_2.a;
            case 5:
                O.p_2 it2 = (O.p_2) loading;
                if ((((Number) state1).intValue() & 3) == 2 && it2.B()) {
                    it2.P();
                } else {
                    g4_2.b(r0.c_2.W(2131689998, it2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it2, 0, 0, 131070);
                }
                return C5.B_2.a;
			// Reached for kind 6 (`DEFAULT_ICON`) and for any kind not matched above.
			default:
                O.p_2 composer4 = (O.p_2) loading;
                if ((((Number) state1).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    w1_2.a(AlignmentKt.defaultIcon(), r0.c_2.W(2131689475, composer4), null, 0L, composer4, 0, 12);
                }
                return C5.B_2.a;
        }
    }
}
