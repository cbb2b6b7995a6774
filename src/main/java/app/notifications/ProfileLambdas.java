/*
 * Builds five `W.a_2` holders once, during class initialization. Each pairs a fixed int key and
 * false with one of the shared `CommonTextLambda` or `TextButtonLabelLambda` constants, so callers
 * read these static fields instead of creating new holders.
 */
package app.notifications;

public abstract class ProfileLambdas {
    public static final W.a_2 loadingContent;
    public static final W.a_2 iconContent;
    public static final W.a_2 cancelContent;
    public static final W.a_2 confirmContent;
    public static final W.a_2 retryContent;

    static {
        CommonTextLambda commonTextLambda = CommonTextLambda.LOADING;
        W.a_2 loading = new W.a_2(525180888, commonTextLambda, false);
        loadingContent = loading;
        CommonTextLambda commonTextLambda2 = CommonTextLambda.ICON;
        W.a_2 icon = new W.a_2(270733657, commonTextLambda2, false);
        iconContent = icon;
        // The cancel and confirm holders wrap `TextButtonLabelLambda`, whose `e` takes three
        // arguments, unlike the two-argument `CommonTextLambda` holders.
        TextButtonLabelLambda textButtonLabelLambda = TextButtonLabelLambda.CANCEL;
        W.a_2 cancelButtonLambda = new W.a_2(728545166, textButtonLabelLambda, false);
        cancelContent = cancelButtonLambda;
        TextButtonLabelLambda textButtonLabelLambda2 = TextButtonLabelLambda.CONFIRM;
        W.a_2 confirmButtonLambda = new W.a_2(1237323980, textButtonLabelLambda2, false);
        confirmContent = confirmButtonLambda;
        CommonTextLambda commonTextLambda3 = CommonTextLambda.RETRY;
        W.a_2 retryLambda = new W.a_2(-599600281, commonTextLambda3, false);
        retryContent = retryLambda;
    }
}
