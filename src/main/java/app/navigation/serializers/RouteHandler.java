package app.navigation.serializers;

import K2.H;

import ru.dorrarix.app.navigation.AppRoute$Chat;
import ru.dorrarix.app.navigation.AppRoute$ChatList;
import ru.dorrarix.app.navigation.AppRoute$OrganizationDetails;
import ru.dorrarix.app.navigation.AppRoute$PetDetails;
import ru.dorrarix.app.navigation.AppRoute$PetForm;
import ru.dorrarix.app.navigation.AppRoute$UserProfile;

/**
 * Turns one value into a navigation call chosen by kind. Several kinds open the same route: 0, 5
 * and 9 open organization details; 3 and 7 open the pet form; 1, 4 and every kind above 10 open
 * pet details.
 */
public final class RouteHandler implements P5.c_2 {
    // Selects which route this handler opens.
    public final int kind;
    public final H navigator;

    public RouteHandler(H navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 0:
                {
                    // The value is cast to the type each branch expects. A value of another type
                    // throws ClassCastException.
                    String shelterId = (String) value;
                    Q5.k_2.f("shelterId", shelterId);
                    H.o(this.navigator, new AppRoute$OrganizationDetails(shelterId), null, 6);
                    return C5.B_2.a;
                }
            case 1:
                {
                    String petId = (String) value;
                    Q5.k_2.f("petId", petId);
                    H.o(this.navigator, new AppRoute$PetDetails(petId), null, 6);
                    return C5.B_2.a;
                }
            case 2:
                {
                    String chatId = (String) value;
                    // Unlike the id branches, the chat branches run no argument check first, so a
                    // null id is allowed here and reaches the fallback.
                    H navController = this.navigator;
                    // A missing or blank id opens the chat list instead of a single chat.
                    if (chatId == null || Y5.j_2.t0(chatId)) {
                        H.o(navController, AppRoute$ChatList.INSTANCE, null, 6);
                        return C5.B_2.a;
                    }
                    H.o(navController, new AppRoute$Chat(chatId), null, 6);
                    return C5.B_2.a;
                }
            case 3:
                {
                    String petId = (String) value;
                    Q5.k_2.f("petId", petId);
                    H.o(this.navigator, new AppRoute$PetForm(petId), null, 6);
                    return C5.B_2.a;
                }
            case 4:
                {
                    String petId = (String) value;
                    Q5.k_2.f("petId", petId);
                    H.o(this.navigator, new AppRoute$PetDetails(petId), null, 6);
                    return C5.B_2.a;
                }
            case 5:
                {
                    String shelterId = (String) value;
                    Q5.k_2.f("shelterId", shelterId);
                    H.o(this.navigator, new AppRoute$OrganizationDetails(shelterId), null, 6);
                    return C5.B_2.a;
                }
            case 6:
                {
                    String userId = (String) value;
                    Q5.k_2.f("userId", userId);
                    H.o(this.navigator, new AppRoute$UserProfile(userId), null, 6);
                    return C5.B_2.a;
                }
            case 7:
                {
                    String petId = (String) value;
                    Q5.k_2.f("petId", petId);
                    H.o(this.navigator, new AppRoute$PetForm(petId), null, 6);
                    return C5.B_2.a;
                }
            case 8:
                {
                    String chatId = (String) value;
                    H navController = this.navigator;
                    // Same fallback rule as kind 2. This branch navigates through m, with a
                    // different ErrorInterceptor for each target, instead of H.o.
                    if (chatId == null || Y5.j_2.t0(chatId)) {
                        navController.m(AppRoute$ChatList.INSTANCE, new ErrorInterceptor(4));
                        return C5.B_2.a;
                    }
                    navController.m(new AppRoute$Chat(chatId), new ErrorInterceptor(5));
                    return C5.B_2.a;
                }
            case 9:
                {
                    String shelterId = (String) value;
                    Q5.k_2.f("shelterId", shelterId);
                    H.o(this.navigator, new AppRoute$OrganizationDetails(shelterId), null, 6);
                    return C5.B_2.a;
                }
            case 10:
                {
                    // Opens whatever route it is given, so the value must be a Route object rather
                    // than an id.
                    Route route = (Route) value;
                    Q5.k_2.f("route", route);
                    H.o(this.navigator, route, null, 6);
                    return C5.B_2.a;
                }
            default:
                {
                    // Also reached by any kind number that has no case above.
                    String petId = (String) value;
                    Q5.k_2.f("petId", petId);
                    H.o(this.navigator, new AppRoute$PetDetails(petId), null, 6);
                    return C5.B_2.a;
                }
        }
    }
}
