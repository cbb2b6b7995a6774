/*
 * Holds two `W.a_2` holders built once at class initialization, wrapping `CommonTextLambda.EMPTY`
 * and `CommonTextLambda.ICON_ALT` with fixed int keys and false.
 */
package app.notifications;

public abstract class SecondaryLambdas {
    public static final W.a_2 emptyContent;
    public static final W.a_2 iconAltContent;

    static {
        CommonTextLambda commonTextLambda = CommonTextLambda.EMPTY;
        W.a_2 emptyLambda = new W.a_2(1717210582, commonTextLambda, false);
        emptyContent = emptyLambda;
        CommonTextLambda commonTextLambda2 = CommonTextLambda.ICON_ALT;
        W.a_2 iconAltLambda = new W.a_2(-897287819, commonTextLambda2, false);
        iconAltContent = iconAltLambda;
    }
}
