/*
 * Draws one navigation destination's body per instance, as a Function4 over the animated scope,
 * back-stack entry, composer and changed flags. The kind set at construction picks which screen
 * function invoke calls. Every branch first rejects a null scope or entry, then calls its screen
 * with the composer and 0, and returns Unit. Destinations wraps the four shared instances in
 * composable lambdas, and NavHostBuilder passes a fresh instance straight to its billing route.
 */
package app.navigation.serializers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavBackStackEntry;

import app.auth2.AuthScreensKt;
import app.onboarding.StartScreensKt;
import app.tls.TitleBarKt;
import billing.BillingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Route bodies that hold no state. Kinds 0 to 3 have shared static instances. Any other kind, such
 * as the 4 used for billing, falls to the default branch, the billing screen.
 */
public final class NavContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Shared instances for kinds 0 to 3. Destinations reads these fields once, at its class load.
     */
    public static final NavContent firstContent = new NavContent(0);
    public static final NavContent secondContent = new NavContent(1);
    public static final NavContent thirdContent = new NavContent(2);
    public static final NavContent fourthContent = new NavContent(3);
    // Selects which destination body this instance draws.
    public final int kind;

    public NavContent(int kind) {
        this.kind = kind;
    }

    /**
     * changedArg is never read here. Every screen call passes 0 in its place.
     */
    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // These checks throw before any drawing if the navigation host passes a null
                    // scope or entry.
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    // The entry is checked but never handed on to a screen, in this branch or in
                    // the others.
                    Intrinsics.checkNotNullParameter(entry, "it");
                    StartScreensKt.SplashScreen(composer, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    AuthScreensKt.ForgotPasswordScreen(composer, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Kinds 2 and 3 draw the same title bar. They differ only in the string id.
                    TitleBarKt.TitleBar(StringResources_androidKt.stringResource(2131689801, composer, 0), null, composer, 0, 2);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    TitleBarKt.TitleBar(StringResources_androidKt.stringResource(2131689545, composer, 0), null, composer, 0, 2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // area 10: kind 4 is the Billing route
                    BillingScreenKt.BillingScreen(composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
