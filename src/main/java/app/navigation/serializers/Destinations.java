package app.navigation.serializers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Destinations {
    public static final ComposableLambda chatListComposable;
    public static final ComposableLambda forgotPasswordComposable;
    public static final ComposableLambda matchesComposable;
    public static final ComposableLambda splashComposable;

    static {
        // Built once at class load, so every graph build reuses these four objects. Unlike the
        // entries NavHostBuilder creates, these pass false as the tracked argument.
        NavContent navContent = NavContent.firstContent;
        splashComposable = ComposableLambdaKt.composableLambdaInstance(11076584, false, navContent);
        NavContent navContent2 = NavContent.secondContent;
        forgotPasswordComposable = ComposableLambdaKt.composableLambdaInstance(692145635, false, navContent2);
        NavContent navContent3 = NavContent.thirdContent;
        matchesComposable = ComposableLambdaKt.composableLambdaInstance(835516278, false, navContent3);
        NavContent navContent4 = NavContent.fourthContent;
        chatListComposable = ComposableLambdaKt.composableLambdaInstance(-49219529, false, navContent4);
    }
}
