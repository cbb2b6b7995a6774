/*
 * One Function1 whose selector picks among three kinds of callback: NavOptionsBuilder blocks for
 * navigate calls, PopUpToBuilder blocks nested inside them, and extractors that pull an id or
 * match id from a network model. The builder cases change the builder passed in and return Unit,
 * while the extractor cases return the field value. The argument must be the type its selector
 * casts to, or invoke throws ClassCastException. Selectors with no case of their own, such as 15,
 * 16, 18, 19, 24, 25 or any above 27, fall through to the ShelterDto branch at the end.
 */
package app.navigation.serializers;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dorrarix.app.core.network.models.InboxFolderDto;
import ru.dorrarix.app.core.network.models.InboxThreadDto;
import ru.dorrarix.app.core.network.models.MessageDto;
import ru.dorrarix.app.core.network.models.NotificationDto;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.ShelterDto;
import ru.dorrarix.app.navigation.AppRoute;

public final class NavigationLambda implements Function1 {
    public final int selector;

    /**
     * The selector is the only state, so instances built with the same number behave the same way.
     */
    public NavigationLambda(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 27: {
                // Extractor cases return the id object as it is. Cases 21 and 23 both give the
                // thread's match id, while 22 reads the id of the folder's pet.
                return ((PetDto)object).getId();
            }
            case 26: {
                return ((NotificationDto)object).getId();
            }
            case 23: {
                return ((InboxThreadDto)object).getMatchId();
            }
            case 22: {
                return ((InboxFolderDto)object).getPet().getId();
            }
            case 21: {
                return ((InboxThreadDto)object).getMatchId();
            }
            case 20: {
                return Unit.INSTANCE;
            }
            case 17: {
                return ((MessageDto)object).getId();
            }
            case 14: {
                // Ignores the argument. Cases 12, 13, 14 and 20 all return Unit only; 12 is the
                // empty popUpTo block of cases 4 to 9.
                return Unit.INSTANCE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 11: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder)object;
                // Used only by case 10; it sets the inclusive flag so the popUpTo target is
                // removed as well.
                popUpToBuilder.setInclusive(true);
                return Unit.INSTANCE;
            }
            case 10: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                // Same options as case 0, built with NavigationLambda 11 instead of 2. Both of
                // those make the pop inclusive.
                builder.popUpTo(0, new NavigationLambda(11));
                builder.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            case 9: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                // Cases 6 to 9 are identical: they pop back to Welcome, keep Welcome itself, and
                // leave launchSingleTop unset.
                builder.popUpTo(AppRoute.Welcome.INSTANCE, new NavigationLambda(12));
                return Unit.INSTANCE;
            }
            case 8: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.popUpTo(AppRoute.Welcome.INSTANCE, new NavigationLambda(12));
                return Unit.INSTANCE;
            }
            case 7: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.popUpTo(AppRoute.Welcome.INSTANCE, new NavigationLambda(12));
                return Unit.INSTANCE;
            }
            case 6: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.popUpTo(AppRoute.Welcome.INSTANCE, new NavigationLambda(12));
                return Unit.INSTANCE;
            }
            case 5: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                // Cases 4 and 5 differ from 6 to 9 only in their target route.
                builder.popUpTo(AppRoute.Main.INSTANCE, new NavigationLambda(12));
                return Unit.INSTANCE;
            }
            case 4: {
                // Pops up to the main route, keeping it on the back stack
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.popUpTo(AppRoute.Main.INSTANCE, new NavigationLambda(12));
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 1 and 3 are identical and only set launchSingleTop.
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            case 2: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder)object;
                // Used only by the popUpTo in case 0.
                popUpToBuilder.setInclusive(true);
                return Unit.INSTANCE;
            }
            case 1: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                builder.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            case 0: {
                NavOptionsBuilder builder = (NavOptionsBuilder)object;
                // Pops up to destination id 0 and removes it too through case 2, then sets
                // launchSingleTop so the new route is not stacked on a copy of itself.
                builder.popUpTo(0, new NavigationLambda(2));
                builder.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            default:
                break;
        }
        // Returns the shelter's id; every selector without its own case ends up here.
        return ((ShelterDto)object).getId();
    }
}
