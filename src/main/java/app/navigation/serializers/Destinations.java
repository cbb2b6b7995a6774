package app.navigation.serializers;

public abstract class Destinations {
    public static final W.a_2 chatListComposable;
    public static final W.a_2 forgotPasswordComposable;
    public static final W.a_2 matchesComposable;
    public static final W.a_2 splashComposable;

    static {
        // Built once at class load, so every graph build reuses these four objects. Unlike the
        // entries NavHostBuilder creates, these pass false as the last argument.
        NavContent navContent = NavContent.firstContent;
        splashComposable = new W.a_2(11076584, navContent, false);
        NavContent navContent2 = NavContent.secondContent;
        forgotPasswordComposable = new W.a_2(692145635, navContent2, false);
        NavContent navContent3 = NavContent.thirdContent;
        matchesComposable = new W.a_2(835516278, navContent3, false);
        NavContent navContent4 = NavContent.fourthContent;
        chatListComposable = new W.a_2(-49219529, navContent4, false);
    }
}
