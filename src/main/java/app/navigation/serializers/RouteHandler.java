/*
 * Turns an id or a route value into a navigation call on one NavController, with an int kind
 * picking the destination. invoke casts its argument, rejects null where the target needs an id,
 * builds the matching AppRoute (or uses the given route) and navigates, always returning Unit.
 * Several kinds share a target: 1, 4 and the default branch open PetDetails, 0, 5 and 9 open
 * OrganizationDetails, and 3 and 7 open PetForm.
 */
package app.navigation.serializers;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.dorrarix.app.navigation.AppRoute;

public final class RouteHandler implements Function1 {
    // Selects which route this handler opens.
    public final int kind;
    public final NavController navigator;

    /**
     * Argument order is controller, then kind. There is no range check, so a kind above 10 or
     * below 0 takes the default PetDetails branch.
     */
    public RouteHandler(NavController navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

    /**
     * A value of the wrong type fails the cast with ClassCastException before any navigation. For
     * the checked kinds, a null value throws instead.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    String shelterId = (String) value;
                    Intrinsics.checkNotNullParameter(shelterId, "shelterId");
                    // The id goes into the route exactly as given. No blank check runs on these
                    // ids, unlike the chat kinds.
                    this.navigator.navigate(new AppRoute.OrganizationDetails(shelterId));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String petId = (String) value;
                    Intrinsics.checkNotNullParameter(petId, "petId");
                    this.navigator.navigate(new AppRoute.PetDetails(petId));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Unlike the id kinds, this cast accepts null without a check.
                    String chatId = (String) value;
                    NavController navController = this.navigator;
                    // A missing or blank id opens the chat list instead of a single chat.
                    if (chatId == null || StringsKt.isBlank(chatId)) {
                        navController.navigate(AppRoute.ChatList.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    navController.navigate(new AppRoute.Chat(chatId));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String petId = (String) value;
                    Intrinsics.checkNotNullParameter(petId, "petId");
                    this.navigator.navigate(new AppRoute.PetForm(petId));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String petId = (String) value;
                    Intrinsics.checkNotNullParameter(petId, "petId");
                    // Repeats kind 1 exactly. Changing a target means editing every case that
                    // shares it.
                    this.navigator.navigate(new AppRoute.PetDetails(petId));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String shelterId = (String) value;
                    Intrinsics.checkNotNullParameter(shelterId, "shelterId");
                    this.navigator.navigate(new AppRoute.OrganizationDetails(shelterId));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String userId = (String) value;
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    this.navigator.navigate(new AppRoute.UserProfile(userId));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String petId = (String) value;
                    Intrinsics.checkNotNullParameter(petId, "petId");
                    this.navigator.navigate(new AppRoute.PetForm(petId));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String chatId = (String) value;
                    NavController navController = this.navigator;
                    // Same fallback rule as kind 2. This branch navigates through m, with a
                    // different NavigationLambda for each target, instead of plain navigate.
                    if (chatId == null || StringsKt.isBlank(chatId)) {
                        // NavigationLambda(4) goes only with ChatList and (5) only with Chat.
                        // Swapping them swaps the options each route gets.
                        navController.navigate(AppRoute.ChatList.INSTANCE, new NavigationLambda(4));
                        return Unit.INSTANCE;
                    }
                    navController.navigate(new AppRoute.Chat(chatId), new NavigationLambda(5));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String shelterId = (String) value;
                    Intrinsics.checkNotNullParameter(shelterId, "shelterId");
                    this.navigator.navigate(new AppRoute.OrganizationDetails(shelterId));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // The only branch that takes a ready route object instead of building one from
                    // an id.
                    NavRoute route = (NavRoute) value;
                    Intrinsics.checkNotNullParameter(route, "route");
                    this.navigator.navigate(route);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String petId = (String) value;
                    Intrinsics.checkNotNullParameter(petId, "petId");
                    this.navigator.navigate(new AppRoute.PetDetails(petId));
                    return Unit.INSTANCE;
                }
        }
    }
}
