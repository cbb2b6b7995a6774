/*
 * Holds two `W.a_2` holders built once at class initialization, wrapping `CommonTextLambda.SAVE`
 * and `CommonTextLambda.DEFAULT_ICON` with fixed int keys and false.
 */
package app.notifications;

public abstract class TertiaryLambdas {
    public static final W.a_2 saveContent;
    public static final W.a_2 defaultIconContent;

    static {
        CommonTextLambda commonTextLambda = CommonTextLambda.SAVE;
        W.a_2 saveLambda = new W.a_2(1014584393, commonTextLambda, false);
        saveContent = saveLambda;
        CommonTextLambda commonTextLambda2 = CommonTextLambda.DEFAULT_ICON;
        W.a_2 defaultIconLambda = new W.a_2(360434024, commonTextLambda2, false);
        defaultIconContent = defaultIconLambda;
    }
}
