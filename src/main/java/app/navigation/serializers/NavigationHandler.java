package app.navigation.serializers;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorrarix.app.navigation.AppRoute;

/**
 * Zero-argument callback whose selector picks one fixed navigation action. Every branch returns
 * Unit, and several selectors share an action: 23 and 28 both open Login, and 24 and 26 both open
 * Register.
 */
public final class NavigationHandler implements Function0 {
    public final NavController navigator;
    public final int selector;

    public NavigationHandler(NavController navController, int n) {
        this.selector = n;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // Selectors outside 0 to 28 do not fail. They drop out of the switch into the VerifyEmail
        // navigation at the end.
        switch (this.selector) {
            case 28: {
                NavController.o(this.navigator, AppRoute.Login.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 27: {
                // NavigationLambda 6 and 7 set identical options, so this branch and the fallback
                // navigate the same way.
                this.navigator.navigate(new AppRoute.VerifyEmail(null, 1, null), new NavigationLambda(6));
                return Unit.INSTANCE;
            }
            case 26: {
                NavController.o(this.navigator, AppRoute.Register.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 25: {
                NavController.o(this.navigator, AppRoute.ForgotPassword.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 24: {
                NavController.o(this.navigator, AppRoute.Register.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 23: {
                NavController.o(this.navigator, AppRoute.Login.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 22: {
                // The Boolean result of popBackStack is ignored, so when nothing can be popped the
                // call simply has no effect.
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
                NavController.o(this.navigator, AppRoute.Support.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 17: {
                NavController.o(this.navigator, AppRoute.Notifications.INSTANCE, null, 6);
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
                // PetForm gets nulls with mask 1, so its first constructor parameter takes its
                // declared default. Case 2 builds the same route.
                NavController.o(this.navigator, new AppRoute.PetForm(null, 1, null), null, 6);
                return Unit.INSTANCE;
            }
            case 10: {
                // NavigationLambda 3 only sets builder.b and adds no popUpTo, unlike
                // NavigationLambda 0 and 10.
                this.navigator.navigate(AppRoute.Quiz.INSTANCE, new NavigationLambda(3));
                return Unit.INSTANCE;
            }
            case 9: {
                NavController.o(this.navigator, AppRoute.Notifications.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 8: {
                NavController.o(this.navigator, AppRoute.Settings.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 7: {
                NavController.o(this.navigator, AppRoute.MyPets.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 6: {
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 5: {
                NavController.o(this.navigator, AppRoute.Welcome.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 4: {
                NavController.o(this.navigator, AppRoute.Notifications.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                NavController.o(this.navigator, AppRoute.Settings.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                NavController.o(this.navigator, new AppRoute.PetForm(null, 1, null), null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                NavController.o(this.navigator, AppRoute.MyPets.INSTANCE, null, 6);
                return Unit.INSTANCE;
            }
            case 0: {
                this.navigator.navigate(AppRoute.Quiz.INSTANCE, new NavigationLambda(1));
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // Reached by any selector not handled above, such as 29 or -1.
        this.navigator.navigate(new AppRoute.VerifyEmail(null, 1, null), new NavigationLambda(7));
        return Unit.INSTANCE;
    }
}
