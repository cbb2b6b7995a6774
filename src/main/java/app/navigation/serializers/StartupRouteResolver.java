/*
 * Coroutine body that, once the shared auth state is ready, sends the navigator to a start screen
 * chosen from the auth status, then turns a stored deep-link URI into a route and may navigate
 * there as well. The start route is skipped when the current destination's route string already
 * contains the start route's class name, or a screen name allowed for that status. The pending URI
 * lives in the view model's store; it is read, parsed by path segments, and cleared unless it
 * waits for a signed-in session.
 */
package app.navigation.serializers;

import android.net.Uri;

import androidx.compose.runtime.State;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import app.auth.session.AuthStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.main.AuthState;
import app.main.MainViewModel;

import ru.dorrarix.app.navigation.AppRoute;

public final class StartupRouteResolver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Compose state holding AuthState; it is read again on each use, so each field read sees the
     * latest value.
     */
    public final State $authState;
    public final NavHostController $navigator;
    /**
     * Source of pendingDeepLinkStore, whose pendingUri is both read and cleared here.
     */
    public final MainViewModel $deepLinks;

    public StartupRouteResolver(NavHostController navigator, MainViewModel mainViewModel, State authState, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.$navigator = navigator;
        this.$deepLinks = mainViewModel;
        this.$authState = authState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance that carries the same navigator, view model and state.
        return new StartupRouteResolver(this.$navigator, this.$deepLinks, this.$authState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((StartupRouteResolver) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /** Whether the route string contains any of the given screen names. */
    private static boolean containsAny(String route, String... screens) {
        // Matching is by case-sensitive substring, so "Main" also matches any route containing it;
        // no names gives false.
        for (String screen : screens) {
            if (StringsKt.contains(route, screen, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NavRoute deepLinkRoute;
        NavRoute navRoute;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        // When auth is not ready nothing happens: no navigation, and any pending link stays stored
        // for a later run.
        if (((AuthState) this.$authState.getValue()).ready) {
            AuthStatus status = ((AuthState) this.$authState.getValue()).status;
            boolean onboardingCompleted = ((AuthState) this.$authState.getValue()).onboardingCompleted;
            boolean showQuizOnLaunch = ((AuthState) this.$authState.getValue()).showQuizOnLaunch;
            // Dispatch on the enum position; any position above 3 throws, so new statuses need a
            // branch here.
            int ordinal = status.ordinal();
            if (ordinal == 0) {
                if (onboardingCompleted) {
                    navRoute = AppRoute.Welcome.INSTANCE;
                } else {
                    navRoute = AppRoute.Onboarding.INSTANCE;
                }
            } else if (ordinal == 1) {
                navRoute = AppRoute.Splash.INSTANCE;
            } else if (ordinal == 2) {
                if (showQuizOnLaunch) {
                    navRoute = AppRoute.Quiz.INSTANCE;
                } else {
                    navRoute = AppRoute.Main.INSTANCE;
                }
            } else {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                // The start route for this case carries an empty token.
                navRoute = new AppRoute.VerifyEmail("");
            }
            NavDestination currentEntry = this.$navigator.getCurrentDestination();
            String str = currentEntry != null ? currentEntry.getRoute() : null;
            if (str == null) {
                // With no destination or no route the string is empty, so neither the start-route
                // check nor containsAny can match and navigation always happens.
                str = "";
            }
            // For nested route objects this is the bare class name, for example "Welcome" for
            // AppRoute.Welcome, which is then searched for inside the route string.
            String simpleName = Reflection.getOrCreateKotlinClass(navRoute.getClass()).getSimpleName();
            // A null simple name counts as not being on the start route.
            boolean onStartRoute = simpleName != null && StringsKt.contains(str, simpleName, false);
            AuthStatus authStatus = AuthStatus.AUTHORIZED;
            // Navigate to the start route unless the current screen already fits the auth status
            if (!onStartRoute
                    && !(status == AuthStatus.UNAUTHORIZED && containsAny(str, "Login", "Register", "ForgotPassword", "Welcome", "Onboarding", "VerifyEmail", "ResetPassword"))
                    && !(status == AuthStatus.NEEDS_VERIFICATION && containsAny(str, "VerifyEmail", "Login", "Welcome"))
                    && !(status == authStatus && containsAny(str, "Main", "Feed", "Quiz", "PetDetails", "Chat", "Matches", "Profile", "MyPets", "PetForm", "Settings", "Support", "Notifications", "OrganizationDetails", "UserProfile", "Billing"))) {
                this.$navigator.navigate(navRoute, new NavigationLambda(0));
            }
            // Read after the start navigation, so a followed link lands on top of the start
            // screen.
            Uri uri = (Uri) this.$deepLinks.pendingDeepLinkStore.pendingUri.getValue();
            if (uri != null) {
                String path = uri.getPath();
                if (path == null) {
                    path = "";
                }
                // Drops anything after a '?', keeping the whole path when there is none.
                String pathWithoutQuery = StringsKt.substringBefore(path, '?', path);
                // Trim leading and trailing '/' characters
                char[] separators = {'/'};
                // Example: "/pet/42/" has start moved to 1, then end stepped back from 7 to 6,
                // giving "pet/42"; an all-slash path lets start pass end and yields "".
                int start = 0;
                int end = pathWithoutQuery.length() - 1;
                boolean startFound = false;
                while (start <= end) {
                    // Checks the front until a non-slash is found, then only the back.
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
                // Limit 0 means no limit, and empty parts are kept here and removed just below.
                Iterable parts = StringsKt.split(pathWithoutQuery.subSequence(start, end + 1).toString(), new char[]{'/'}, false, 0);
                ArrayList segments = new ArrayList();
                for (Object part : parts) {
                    // Blank parts are dropped, so "pet//42" still gives the two segments "pet" and
                    // "42".
                    if (!StringsKt.isBlank((String) part)) {
                        segments.add(part);
                    }
                }
                // Example: "/match/abc" gives segments ["match", "abc"] and the route Chat("abc");
                // unknown shapes give null.
                if (segments.size() == 2 && Intrinsics.areEqual(segments.get(0), "match")) {
                    deepLinkRoute = new AppRoute.Chat((String) segments.get(1));
                } else if (segments.size() == 2 && Intrinsics.areEqual(segments.get(0), "pet")) {
                    deepLinkRoute = new AppRoute.PetDetails((String) segments.get(1));
                } else if (segments.size() == 1 && Intrinsics.areEqual(segments.get(0), "profile")) {
                    deepLinkRoute = AppRoute.Profile.INSTANCE;
                } else if (segments.size() == 1 && Intrinsics.areEqual(segments.get(0), "notifications")) {
                    deepLinkRoute = AppRoute.Notifications.INSTANCE;
                } else if (segments.size() == 2 && Intrinsics.areEqual(segments.get(0), "auth") && Intrinsics.areEqual(segments.get(1), "verify-email")) {
                    deepLinkRoute = new AppRoute.VerifyEmail("");
                } else if (segments.size() == 2 && Intrinsics.areEqual(segments.get(0), "auth") && Intrinsics.areEqual(segments.get(1), "reset-password")) {
                    deepLinkRoute = new AppRoute.ResetPassword("");
                } else {
                    deepLinkRoute = null;
                }
                if (deepLinkRoute != null) {
                    // A non-blank token replaces the empty token only on the two auth routes; on
                    // other routes it is ignored.
                    String queryParameter = uri.getQueryParameter("token");
                    if (queryParameter != null && !StringsKt.isBlank(queryParameter)) {
                        if (deepLinkRoute instanceof AppRoute.VerifyEmail) {
                            deepLinkRoute = new AppRoute.VerifyEmail(queryParameter);
                        } else if (deepLinkRoute instanceof AppRoute.ResetPassword) {
                            deepLinkRoute = new AppRoute.ResetPassword(queryParameter);
                        }
                    }
                }
            } else {
                deepLinkRoute = null;
            }
            // The auth links are followed at any status; other routes only when the freshly read
            // status is AUTHORIZED.
            boolean followed = deepLinkRoute != null && (deepLinkRoute instanceof AppRoute.VerifyEmail || deepLinkRoute instanceof AppRoute.ResetPassword || ((AuthState) this.$authState.getValue()).status == authStatus);
            if (followed) {
                this.$navigator.navigate(deepLinkRoute);
            }
            // A link is used at most once: it is cleared once followed or when it matches no route.
            // A route link that waits for a session stays stored for the run after login.
            if (uri != null && (followed || deepLinkRoute == null)) {
                this.$deepLinks.pendingDeepLinkStore.pendingUri.setValue(null);
            }
        }
        // Completes with Unit whether or not anything was navigated.
        return Unit.INSTANCE;
    }
}
