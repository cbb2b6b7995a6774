/*
 * Holds a NavController and a selector and, when invoked with no arguments, performs one
 * navigation action chosen by that selector, then returns Unit. Most selectors push an AppRoute,
 * some with a NavigationLambda that configures the NavOptions, and the rest pop the back stack.
 * Several selectors do the same thing, so a caller only has to pass the right number. Any value
 * outside 0 to 28 falls through to the VerifyEmail branch at the end.
 */
package app.navigation.serializers;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorrarix.app.navigation.AppRoute;

public final class NavigationHandler implements Function0 {
    public final NavController navigator;
    public final int selector;

    /**
     * Changing what a selector number does here changes it for every handler built with that
     * number.
     */
    public NavigationHandler(NavController navController, int n) {
        this.selector = n;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 28: {
                // Case 23 does the same. A plain navigate call uses default options, so tapping it
                // again can stack a second copy of the route.
                this.navigator.navigate(AppRoute.Login.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                // NavigationLambda 6 pops back to Welcome, keeping Welcome itself, before
                // VerifyEmail is pushed; the default branch uses the same options.
                this.navigator.navigate(new AppRoute.VerifyEmail(""), new NavigationLambda(6));
                return Unit.INSTANCE;
            }
            case 26: {
                // Cases 24 and 26 both open Register.
                this.navigator.navigate(AppRoute.Register.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                this.navigator.navigate(AppRoute.ForgotPassword.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.navigator.navigate(AppRoute.Register.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.navigator.navigate(AppRoute.Login.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                // Cases 6, 12 to 16 and 19 to 22 all pop once. The Boolean result of popBackStack
                // is dropped, so an empty stack just does nothing here.
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 21: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 20: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 19: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 18: {
                this.navigator.navigate(AppRoute.Support.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                // Cases 4, 9 and 17 all open Notifications, 3 and 8 open Settings, and 1 and 7
                // open MyPets.
                this.navigator.navigate(AppRoute.Notifications.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 15: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 14: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 13: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 12: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 11: {
                // PetForm gets its declared default, an empty petId (a new pet). Case 2 builds the
                // same route.
                this.navigator.navigate(new AppRoute.PetForm(""));
                return Unit.INSTANCE;
            }
            case 10: {
                // NavigationLambda 3 only sets launchSingleTop and adds no popUpTo, unlike
                // NavigationLambda 0 and 10.
                this.navigator.navigate(AppRoute.Quiz.INSTANCE, new NavigationLambda(3));
                return Unit.INSTANCE;
            }
            case 9: {
                this.navigator.navigate(AppRoute.Notifications.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.navigator.navigate(AppRoute.Settings.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.navigator.navigate(AppRoute.MyPets.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 5: {
                this.navigator.navigate(AppRoute.Welcome.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.navigator.navigate(AppRoute.Notifications.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.navigator.navigate(AppRoute.Settings.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.navigator.navigate(new AppRoute.PetForm(""));
                return Unit.INSTANCE;
            }
            case 1: {
                this.navigator.navigate(AppRoute.MyPets.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                // NavigationLambda 1 only sets launchSingleTop, so a Quiz already on top is reused
                // instead of stacked again.
                this.navigator.navigate(AppRoute.Quiz.INSTANCE, new NavigationLambda(1));
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // Reached for 29 or any other unmatched value, including negative ones. NavigationLambda 7
        // pops to Welcome just as 6 does in case 27.
        this.navigator.navigate(new AppRoute.VerifyEmail(""), new NavigationLambda(7));
        return Unit.INSTANCE;
    }
}
