package app.navigation.serializers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.main.MainScreenKt;
import app.onboarding.StartScreensKt;
import app.profile.ProfileScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Route bodies of NavHostBuilder that use the nav controller, picked by kind: 10 Onboarding,
 * 11 Welcome, 16 Main. Kinds 0 to 9 (Chat, Profile, MyPets, PetForm, PetDetails, Settings, Support,
 * Notifications, OrganizationDetails, UserProfile) and 12 to 15, 17 (Login, Register, VerifyEmail,
 * ResetPassword, Feed) join with their screens' areas; until then they draw nothing.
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
            case 16:
                MainScreenKt.MainScreen(this.navigator, composer, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
