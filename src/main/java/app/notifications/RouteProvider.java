package app.notifications;

import callbacks.ActionFunction;
import clock.SystemClock;
import kotlin.Unit;
import ru.dorrarix.app.navigation.AppRoute$Billing;
import ru.dorrarix.app.navigation.AppRoute$ChatList;
import ru.dorrarix.app.navigation.AppRoute$Feed;
import ru.dorrarix.app.navigation.AppRoute$ForgotPassword;
import ru.dorrarix.app.navigation.AppRoute$Login;
import ru.dorrarix.app.navigation.AppRoute$Main;
import ru.dorrarix.app.navigation.AppRoute$Matches;
import ru.dorrarix.app.navigation.AppRoute$MyPets;
import ru.dorrarix.app.navigation.AppRoute$Notifications;
import ru.dorrarix.app.navigation.AppRoute$Onboarding;
import ru.dorrarix.app.navigation.AppRoute$Profile;
import ru.dorrarix.app.navigation.AppRoute$Quiz;
import ru.dorrarix.app.navigation.AppRoute$Register;
import ru.dorrarix.app.navigation.AppRoute$Settings;
import ru.dorrarix.app.navigation.AppRoute$Splash;
import ru.dorrarix.app.navigation.AppRoute$Support;
import ru.dorrarix.app.navigation.AppRoute$Welcome;
import routes.AuthRoutes;
import routes.OtherRoutes;
import routes.ProfileRoutes;
import routes.SettingsRoutes;
import routes.StartRoutes;
import runtime.EmptyMarker;
import runtime.RuntimeHelpers;

/**
 * Parameterless factories for route descriptors, states and values, selected by kind.
 */
public final class RouteProvider implements ActionFunction {
    /**
     * Selects what invoke returns; 29 and above give OtherRoutes.
     */
    public final int kind;

    public RouteProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Always builds kind 24, whose invoke returns Unit.
     */
    public RouteProvider(ActionFunction onSync) {
        kind = 24;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 20 each return a new state starting at false, so every call yields a
                // separate state.
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralPolicy);
            case 1:
                return AppRoute$Billing.createDescriptor();
            case 2:
                return AppRoute$ChatList.createDescriptor();
            case 3:
                return AppRoute$Feed.createDescriptor();
            case 4:
                return AppRoute$ForgotPassword.createDescriptor();
            case 5:
                return AppRoute$Login.createDescriptor();
            case 6:
                return AppRoute$Main.createDescriptor();
            case 7:
                return AppRoute$Matches.createDescriptor();
            case 8:
                return AppRoute$MyPets.createDescriptor();
            case 9:
                return AppRoute$Notifications.createDescriptor();
            case 10:
                return AppRoute$Onboarding.createDescriptor();
            case 11:
                return AppRoute$Profile.createDescriptor();
            case 12:
                return AppRoute$Quiz.createDescriptor();
            case 13:
                return AppRoute$Register.createDescriptor();
            case 14:
                return AppRoute$Settings.createDescriptor();
            case 15:
                return AppRoute$Splash.createDescriptor();
            case 16:
                return AppRoute$Support.createDescriptor();
            case 17:
                return AppRoute$Welcome.createDescriptor();
            case 18:
                // Returns wall-clock milliseconds at the moment of the call, boxed; two calls may
                // differ.
                long now = System.currentTimeMillis();
                return Long.valueOf(now);
            case 19:
                // Returns a new SystemClock on every call.
                Object clock = new SystemClock();
                return clock;
            case 20:
                Boolean initial = Boolean.FALSE;
                return RuntimeHelpers.mutableStateOf(initial, EmptyMarker.structuralPolicy);
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Returns null, not Unit, so callers must accept a null result.
                return null;
            case 23:
                // Returns an int state starting at 0, new on each call.
                return RuntimeHelpers.mutableIntStateOf(0);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return StartRoutes.INSTANCE;
            case 26:
                return AuthRoutes.INSTANCE;
            case 27:
                return ProfileRoutes.INSTANCE;
            case 28:
                return SettingsRoutes.INSTANCE;
            default:
                return OtherRoutes.INSTANCE;
        }
    }
}
