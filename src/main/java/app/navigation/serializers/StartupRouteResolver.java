package app.navigation.serializers;

import K2.H;

import O.Y_2;

import android.net.Uri;

import app.auth.session.AuthStatus;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.main.AuthState;
import app.main.MainViewModel;

import ru.dorrarix.app.navigation.AppRoute$Chat;
import ru.dorrarix.app.navigation.AppRoute$Main;
import ru.dorrarix.app.navigation.AppRoute$Notifications;
import ru.dorrarix.app.navigation.AppRoute$Onboarding;
import ru.dorrarix.app.navigation.AppRoute$PetDetails;
import ru.dorrarix.app.navigation.AppRoute$Profile;
import ru.dorrarix.app.navigation.AppRoute$Quiz;
import ru.dorrarix.app.navigation.AppRoute$ResetPassword;
import ru.dorrarix.app.navigation.AppRoute$Splash;
import ru.dorrarix.app.navigation.AppRoute$VerifyEmail;
import ru.dorrarix.app.navigation.AppRoute$Welcome;

public final class StartupRouteResolver extends I5.i_2 implements P5.e_2 {
    public final Y_2 $authState;
    public final H $navigator;
    public final MainViewModel $deepLinks;

    public StartupRouteResolver(H navigator, MainViewModel mainViewModel, Y_2 authState, G5.d_2 continuation) {
        super(2, continuation);
        this.$navigator = navigator;
        this.$deepLinks = mainViewModel;
        this.$authState = authState;
    }

    @Override
    public final G5.d_2 o(Object value, G5.d_2 continuation) {
        return new StartupRouteResolver(this.$navigator, this.$deepLinks, this.$authState, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        ((StartupRouteResolver) o((b6.A_2) scope, (G5.d_2) continuation)).t(C5.B_2.a);
        return C5.B_2.a;
    }

    /** Whether the route string contains any of the given screen names. */
    private static boolean containsAny(String route, String... screens) {
        for (String screen : screens) {
            if (Y5.j_2.j0(route, screen, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object t(Object result) {
        NavRoute deepLinkRoute;
        NavRoute navRoute;
        C5.a_2.e(result);
        // Until the auth state is initialized nothing happens, and any pending deep link stays
        // stored for a later run.
        if (((AuthState) this.$authState.getValue()).initialized) {
            AuthStatus status = ((AuthState) this.$authState.getValue()).status;
            boolean welcomeSeen = ((AuthState) this.$authState.getValue()).welcomeSeen;
            boolean quizCompleted = ((AuthState) this.$authState.getValue()).quizCompleted;
            // Branches key on the enum ordinal, so reordering the AuthStatus constants changes
            // which start route each status gets. Any ordinal above 3 throws.
            int ordinal = status.ordinal();
            if (ordinal == 0) {
                if (welcomeSeen) {
                    navRoute = AppRoute$Welcome.INSTANCE;
                } else {
                    navRoute = AppRoute$Onboarding.INSTANCE;
                }
            } else if (ordinal == 1) {
                navRoute = AppRoute$Splash.INSTANCE;
            } else if (ordinal == 2) {
                if (quizCompleted) {
                    navRoute = AppRoute$Quiz.INSTANCE;
                } else {
                    navRoute = AppRoute$Main.INSTANCE;
                }
            } else {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                navRoute = new AppRoute$VerifyEmail(null, 1, null);
            }
            K2.A_2 currentEntry = this.$navigator.h();
            // A missing current entry gives an empty route string, so none of the screen-name
            // checks below can match it.
            String str = currentEntry != null ? currentEntry.w : null;
            if (str == null) {
                str = "";
            }
            String simpleName = Q5.x_2.a(navRoute.getClass()).b();
            // The current route string is compared against the simple class name of the chosen
            // start route, so renaming a route class changes this check.
            boolean onStartRoute = simpleName != null && Y5.j_2.j0(str, simpleName, false);
            AuthStatus authStatus = AuthStatus.AUTHORIZED;
            // Navigate to the start route unless the current screen already fits the auth status
            if (!onStartRoute
                    && !(status == AuthStatus.UNAUTHORIZED && containsAny(str, "Login", "Register", "ForgotPassword", "Welcome", "Onboarding", "VerifyEmail", "ResetPassword"))
                    && !(status == AuthStatus.NEEDS_VERIFICATION && containsAny(str, "VerifyEmail", "Login", "Welcome"))
                    && !(status == authStatus && containsAny(str, "Main", "Feed", "Quiz", "PetDetails", "Chat", "Matches", "Profile", "MyPets", "PetForm", "Settings", "Support", "Notifications", "OrganizationDetails", "UserProfile", "Billing"))) {
                this.$navigator.m(navRoute, new NavOptionsLambda(0));
            }
            Uri uri = (Uri) this.$deepLinks.pendingDeepLinkStore.pendingUri.getValue();
            // The pending link is cleared before it is parsed, so a link is used at most once even
            // when it matches no route or is not followed below.
            this.$deepLinks.pendingDeepLinkStore.pendingUri.i(null);
            if (uri != null) {
                String path = uri.getPath();
                if (path == null) {
                    path = "";
                }
                String pathWithoutQuery = Y5.j_2.M0(path, '?');
                // Trim leading and trailing '/' characters
                char[] separators = {'/'};
                // For example, "//match/abc/" gives start 2 and end 10, leaving "match/abc". A
                // path of only '/' ends with start past end, leaving an empty string.
                int start = 0;
                int end = pathWithoutQuery.length() - 1;
                boolean startFound = false;
                while (start <= end) {
                    char charAt = pathWithoutQuery.charAt(!startFound ? start : end);
                    boolean isSeparator = false;
                    for (char separator : separators) {
                        if (charAt == separator) {
                            isSeparator = true;
                            break;
                        }
                    }
                    if (!startFound) {
                        if (!isSeparator) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isSeparator) {
                            break;
                        }
                        end--;
                    }
                }
                Iterable parts = (Iterable) Y5.j_2.F0(pathWithoutQuery.subSequence(start, end + 1).toString(), new char[]{'/'});
                ArrayList segments = new ArrayList();
                for (Object part : parts) {
                    if (!Y5.j_2.t0((String) part)) {
                        segments.add(part);
                    }
                }
                // Segment counts must match exactly, so "pet/42/extra" maps to no route.
                if (segments.size() == 2 && Q5.k_2.a(segments.get(0), "match")) {
                    deepLinkRoute = new AppRoute$Chat((String) segments.get(1));
                } else if (segments.size() == 2 && Q5.k_2.a(segments.get(0), "pet")) {
                    deepLinkRoute = new AppRoute$PetDetails((String) segments.get(1));
                } else if (segments.size() == 1 && Q5.k_2.a(segments.get(0), "profile")) {
                    deepLinkRoute = AppRoute$Profile.INSTANCE;
                } else if (segments.size() == 1 && Q5.k_2.a(segments.get(0), "notifications")) {
                    deepLinkRoute = AppRoute$Notifications.INSTANCE;
                } else if (segments.size() == 2 && Q5.k_2.a(segments.get(0), "auth") && Q5.k_2.a(segments.get(1), "verify-email")) {
                    deepLinkRoute = new AppRoute$VerifyEmail(null, 1, null);
                } else if (segments.size() == 2 && Q5.k_2.a(segments.get(0), "auth") && Q5.k_2.a(segments.get(1), "reset-password")) {
                    // The token starts empty and is replaced below when a "token" query parameter
                    // is present.
                    deepLinkRoute = new AppRoute$ResetPassword("");
                } else {
                    deepLinkRoute = null;
                }
                if (deepLinkRoute != null) {
                    // Only the verify-email and reset-password routes take the token. Other routes
                    // ignore it.
                    String queryParameter = uri.getQueryParameter("token");
                    if (queryParameter != null && !Y5.j_2.t0(queryParameter)) {
                        if (deepLinkRoute instanceof AppRoute$VerifyEmail) {
                            deepLinkRoute = new AppRoute$VerifyEmail(queryParameter);
                        } else if (deepLinkRoute instanceof AppRoute$ResetPassword) {
                            deepLinkRoute = new AppRoute$ResetPassword(queryParameter);
                        }
                    }
                }
            } else {
                deepLinkRoute = null;
            }
            // Verify-email and reset-password links are followed whatever the status. Other links
            // are followed only when the status, read fresh here, is AUTHORIZED. The link is
            // opened on top of whatever navigation happened above.
            if (deepLinkRoute != null && (deepLinkRoute instanceof AppRoute$VerifyEmail || deepLinkRoute instanceof AppRoute$ResetPassword || ((AuthState) this.$authState.getValue()).status == authStatus)) {
                H.o(this.$navigator, deepLinkRoute, null, 6);
            }
        }
        return C5.B_2.a;
    }
}
