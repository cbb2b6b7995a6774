package app.session;

/**
 * Builds three W.a_2 wrappers once, at class load. Each pairs a fixed integer key with a shared
 * singleton lambda.
 */
public abstract class ContentLambdas {
    public static final W.a_2 topBarTitle;
    public static final W.a_2 navigationIcon;
    public static final W.a_2 textButtonContent;

    static {
        ResourceTextContent titleLambda = ResourceTextContent.titleLambda;
        topBarTitle = new W.a_2(-1311932641, titleLambda, false);
        ResourceTextContent subtitleLambda = ResourceTextContent.subtitleLambda;
        navigationIcon = new W.a_2(-1537490178, subtitleLambda, false);
        TextButtonLabelContent instance = TextButtonLabelContent.instance;
        textButtonContent = new W.a_2(-1170532046, instance, false);
    }
}
