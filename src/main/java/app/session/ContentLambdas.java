/*
 * Builds three ComposableLambdaImpl holders once, during class initialization, around shared
 * content objects, so every caller reuses the same instances. FeedScreenContent passes
 * textButtonContent to its top-bar action.
 */
package app.session;

public abstract class ContentLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topBarTitle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl navigationIcon;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textButtonContent;

    static {
        ResourceTextContent titleLambda = ResourceTextContent.titleLambda;
        topBarTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1311932641, false, titleLambda);
        ResourceTextContent subtitleLambda = ResourceTextContent.subtitleLambda;
        // navigationIcon wraps the kind-1 ResourceTextContent, which draws the back-arrow icon
        // rather than any text.
        navigationIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1537490178, false, subtitleLambda);
        TextButtonLabelContent instance = TextButtonLabelContent.instance;
        textButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1170532046, false, instance);
    }
}
