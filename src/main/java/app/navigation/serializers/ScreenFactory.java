package app.navigation.serializers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.feed.FeedScreensKt;
import app.auth2.AuthScreensKt;
import app.chat.ChatScreenKt;
import app.main.MainScreenKt;
import app.onboarding.StartScreensKt;
import app.tls.OrganizationScreensKt;
import app.pets.screens.MyPetsScreensKt;
import app.profile.ProfileScreensKt;

import kotlin.Unit;

import ru.dorrarix.app.navigation.AppRoute;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Route bodies of NavHostBuilder that use the nav controller, picked by kind: 10 Onboarding,
 * 11 Welcome, 12 Login, 13 Register, 14 VerifyEmail, 15 ResetPassword, 16 Main. Kinds 0 to 9 (Chat,
 * Profile, MyPets, PetForm, PetDetails, Settings, Support, Notifications, OrganizationDetails,
 * UserProfile) and 17 (Feed) join with their screens' areas; until then they draw nothing.
 */
public final class ScreenFactory implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final int kind;
    public final NavHostController navigator;

    public ScreenFactory(int kind, NavHostController navigator) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        switch (this.kind) {
            case 2:
                MyPetsScreensKt.MyPetsRoute(this.navigator, composer, 0);
                break;
            case 3:
                MyPetsScreensKt.PetFormRoute(this.navigator, composer, 0);
                break;
            case 0:
                ChatScreenKt.ChatRoute(this.navigator, composer, 0);
                break;
            case 1:
                app.profile.ProfileScreenKt.ProfileScreen(this.navigator, composer, 0);
                break;
            case 5:
                ProfileScreensKt.SettingsScreen(this.navigator, composer, 0);
                break;
            case 6:
                ProfileScreensKt.SupportScreen(this.navigator, composer, 0);
                break;
            case 9:
                ProfileScreensKt.UserProfileScreen(this.navigator, composer, 0);
                break;
            case 10:
                // Finishing the onboarding opens Welcome on top of it, so the onboarding's view
                // model (which saves the flag) lives on.
                StartScreensKt.OnboardingScreen(new NavigationHandler(this.navigator, 5), composer, 0);
                break;
            case 11:
                StartScreensKt.WelcomeScreen(new NavigationHandler(this.navigator, 23), new NavigationHandler(this.navigator, 24), composer, 0);
                break;
            case 8:
                OrganizationScreensKt.OrganizationDetailsScreen(this.navigator, composer, 0);
                break;
            case 7:
                app.notifications2.NotificationsScreenKt.NotificationsRoute(new NavigationHandler(this.navigator, 12), new RouteHandler(this.navigator, 10), composer, 0);
                break;
            case 12:
                AuthScreensKt.LoginScreen(new NavigationHandler(this.navigator, 26), new NavigationHandler(this.navigator, 25), new NavigationHandler(this.navigator, 27), composer, 0);
                break;
            case 13:
                AuthScreensKt.RegisterScreen(new NavigationHandler(this.navigator, 28), composer, 0);
                break;
            case 14:
                // Verified with a session: on to the main tabs (the start gate's NavigationLambda 0
                // clears the stack); without one: log in.
                AuthScreensKt.VerifyEmailScreen(() -> {
                    this.navigator.navigate(AppRoute.Main.INSTANCE, new NavigationLambda(0));
                    return Unit.INSTANCE;
                }, new NavigationHandler(this.navigator, 23), composer, 0);
                break;
            case 15:
                AuthScreensKt.ResetPasswordScreen(new NavigationHandler(this.navigator, 23), composer, 0);
                break;
            case 16:
                MainScreenKt.MainScreen(this.navigator, composer, 0);
                break;
            case 4:
                // area 4: pet details; open chat asks for the match's chat route
                FeedScreensKt.PetDetailsRoute(this.navigator, composer, 0);
                break;
            case 17:
                FeedScreensKt.FeedRoute(this.navigator, composer, 0);
                break;
            case 18:
                ChatScreenKt.ChatListRoute(this.navigator, 2131689801, composer, 0);
                break;
            case 19:
                ChatScreenKt.ChatListRoute(this.navigator, 2131689545, composer, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
