package app.navigation.serializers;

import K2.E_2;
import K2.H;
import K2.V_2;

import app.main.MainViewModel;

import app.quiz.QuizAnswerState;

import app.quiz.NavigationFlags;

import ru.dorrarix.app.navigation.AppRoute$Billing;
import ru.dorrarix.app.navigation.AppRoute$Chat;
import ru.dorrarix.app.navigation.AppRoute$ChatList;
import ru.dorrarix.app.navigation.AppRoute$Feed;
import ru.dorrarix.app.navigation.AppRoute$ForgotPassword;
import ru.dorrarix.app.navigation.AppRoute$Login;
import ru.dorrarix.app.navigation.AppRoute$Main;
import ru.dorrarix.app.navigation.AppRoute$Matches;
import ru.dorrarix.app.navigation.AppRoute$MyPets;
import ru.dorrarix.app.navigation.AppRoute$Notifications;
import ru.dorrarix.app.navigation.AppRoute$Onboarding;
import ru.dorrarix.app.navigation.AppRoute$OrganizationDetails;
import ru.dorrarix.app.navigation.AppRoute$PetDetails;
import ru.dorrarix.app.navigation.AppRoute$PetForm;
import ru.dorrarix.app.navigation.AppRoute$Profile;
import ru.dorrarix.app.navigation.AppRoute$Quiz;
import ru.dorrarix.app.navigation.AppRoute$Register;
import ru.dorrarix.app.navigation.AppRoute$ResetPassword;
import ru.dorrarix.app.navigation.AppRoute$Settings;
import ru.dorrarix.app.navigation.AppRoute$Splash;
import ru.dorrarix.app.navigation.AppRoute$Support;
import ru.dorrarix.app.navigation.AppRoute$UserProfile;
import ru.dorrarix.app.navigation.AppRoute$VerifyEmail;
import ru.dorrarix.app.navigation.AppRoute$Welcome;

/**
 * Kind 0 fills a nav graph with every route. Any other kind handles leaving the quiz. Both kinds
 * read the same two fields.
 */
public final class NavHostBuilder implements P5.c_2 {
    // 0: builds the nav graph, otherwise: handles leaving the quiz
    public final int kind;
    public final MainViewModel appState;
    public final H navigator;

    /**
     * Navigator first selects kind 0, the graph builder. The overloads differ only in parameter
     * order, so swapping the arguments changes the behaviour.
     */
    public NavHostBuilder(H navigator, MainViewModel appState) {
        this.kind = 0;
        this.navigator = navigator;
        this.appState = appState;
    }

    /**
     * View model first selects kind 1, the quiz exit handler.
     */
    public NavHostBuilder(MainViewModel appState, H navigator) {
        this.kind = 1;
        this.appState = appState;
        this.navigator = navigator;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    // Registers every app destination in the nav graph.
                    E_2 navGraphBuilder = (E_2) arg;
                    // The argument must be the graph builder passed to NavHost. A different type
                    // throws ClassCastException.
                    Q5.k_2.f("$this$NavHost", navGraphBuilder);
                    W.a_2 splashContent = Destinations.splashComposable;
                    V_2 navGraphState = navGraphBuilder.g;
                    // Throws NullPointerException here if the builder has no navigator state,
                    // before any route is added.
                    navGraphState.getClass();
                    // Each route repeats the same three steps: fetch the L2.i_2 navigator from the
                    // state by class, key the route by its AppRoute class, then add the entry to
                    // the builder.
                    L2.i_2 splashNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 splashRoute = Q5.x_2.a(AppRoute$Splash.class);
                    navGraphBuilder.d(new L2.j_2(splashNavigator, splashRoute, splashContent));
                    H navController = this.navigator;
                    // Each ScreenFactory kind appears once in this graph. Kinds 10 to 17 cover
                    // onboarding through feed, and 0 to 9 cover chat through user profile. Giving
                    // one kind to two routes makes both use the same factory kind.
                    ScreenFactory onboardingScreen = new ScreenFactory(10, navController);
                    // The numbers passed to W.a_2 are all different. Each one stays with its own
                    // route when entries are added or moved.
                    W.a_2 onboardingContent = new W.a_2(-63878433, onboardingScreen, true);
                    L2.i_2 onboardingNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 onboardingRoute = Q5.x_2.a(AppRoute$Onboarding.class);
                    navGraphBuilder.d(new L2.j_2(onboardingNavigator, onboardingRoute, onboardingContent));
                    ScreenFactory welcomeScreen = new ScreenFactory(11, navController);
                    W.a_2 welcomeContent = new W.a_2(-948614240, welcomeScreen, true);
                    L2.i_2 welcomeNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 welcomeRoute = Q5.x_2.a(AppRoute$Welcome.class);
                    navGraphBuilder.d(new L2.j_2(welcomeNavigator, welcomeRoute, welcomeContent));
                    ScreenFactory loginScreen = new ScreenFactory(12, navController);
                    W.a_2 loginContent = new W.a_2(-1833350047, loginScreen, true);
                    L2.i_2 loginNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 loginRoute = Q5.x_2.a(AppRoute$Login.class);
                    navGraphBuilder.d(new L2.j_2(loginNavigator, loginRoute, loginContent));
                    ScreenFactory registerScreen = new ScreenFactory(13, navController);
                    W.a_2 registerContent = new W.a_2(1576881442, registerScreen, true);
                    L2.i_2 registerNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 registerRoute = Q5.x_2.a(AppRoute$Register.class);
                    navGraphBuilder.d(new L2.j_2(registerNavigator, registerRoute, registerContent));
                    // Splash, forgot password, matches and chat list take the prebuilt entries
                    // from Destinations, not a new entry built here.
                    W.a_2 forgotPasswordContent = Destinations.forgotPasswordComposable;
                    L2.i_2 forgotPasswordNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 forgotPasswordRoute = Q5.x_2.a(AppRoute$ForgotPassword.class);
                    navGraphBuilder.d(new L2.j_2(forgotPasswordNavigator, forgotPasswordRoute, forgotPasswordContent));
                    ScreenFactory verifyEmailScreen = new ScreenFactory(14, navController);
                    W.a_2 verifyEmailContent = new W.a_2(-192590172, verifyEmailScreen, true);
                    L2.i_2 verifyEmailNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 verifyEmailRoute = Q5.x_2.a(AppRoute$VerifyEmail.class);
                    navGraphBuilder.d(new L2.j_2(verifyEmailNavigator, verifyEmailRoute, verifyEmailContent));
                    ScreenFactory resetPasswordScreen = new ScreenFactory(15, navController);
                    W.a_2 resetPasswordContent = new W.a_2(-1077325979, resetPasswordScreen, true);
                    L2.i_2 resetPasswordNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 resetPasswordRoute = Q5.x_2.a(AppRoute$ResetPassword.class);
                    navGraphBuilder.d(new L2.j_2(resetPasswordNavigator, resetPasswordRoute, resetPasswordContent));
                    MainViewModel mainViewModel = this.appState;
                    // Only the quiz route gets the view model as well as the navigator.
                    QuizRouteHandler quizRouteHandler = new QuizRouteHandler(mainViewModel, navController);
                    W.a_2 quizContent = new W.a_2(-1962061786, quizRouteHandler, true);
                    L2.i_2 quizNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 quizRoute = Q5.x_2.a(AppRoute$Quiz.class);
                    navGraphBuilder.d(new L2.j_2(quizNavigator, quizRoute, quizContent));
                    ScreenFactory mainScreen = new ScreenFactory(16, navController);
                    W.a_2 mainContent = new W.a_2(1448169703, mainScreen, true);
                    L2.i_2 mainNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 mainRoute = Q5.x_2.a(AppRoute$Main.class);
                    navGraphBuilder.d(new L2.j_2(mainNavigator, mainRoute, mainContent));
                    ScreenFactory feedScreen = new ScreenFactory(17, navController);
                    W.a_2 feedContent = new W.a_2(1720252085, feedScreen, true);
                    L2.i_2 feedNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 feedRoute = Q5.x_2.a(AppRoute$Feed.class);
                    navGraphBuilder.d(new L2.j_2(feedNavigator, feedRoute, feedContent));
                    W.a_2 matchesContent = Destinations.matchesComposable;
                    L2.i_2 matchesNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 matchesRoute = Q5.x_2.a(AppRoute$Matches.class);
                    navGraphBuilder.d(new L2.j_2(matchesNavigator, matchesRoute, matchesContent));
                    W.a_2 chatListContent = Destinations.chatListComposable;
                    L2.i_2 chatListNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 chatListRoute = Q5.x_2.a(AppRoute$ChatList.class);
                    navGraphBuilder.d(new L2.j_2(chatListNavigator, chatListRoute, chatListContent));
                    ScreenFactory chatScreen = new ScreenFactory(0, navController);
                    W.a_2 chatContent = new W.a_2(-933955336, chatScreen, true);
                    L2.i_2 chatNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 chatRoute = Q5.x_2.a(AppRoute$Chat.class);
                    navGraphBuilder.d(new L2.j_2(chatNavigator, chatRoute, chatContent));
                    ScreenFactory profileScreen = new ScreenFactory(1, navController);
                    W.a_2 profileContent = new W.a_2(-1818691143, profileScreen, true);
                    L2.i_2 profileNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 profileRoute = Q5.x_2.a(AppRoute$Profile.class);
                    navGraphBuilder.d(new L2.j_2(profileNavigator, profileRoute, profileContent));
                    ScreenFactory myPetsScreen = new ScreenFactory(2, navController);
                    W.a_2 myPetsContent = new W.a_2(1591540346, myPetsScreen, true);
                    L2.i_2 myPetsNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 myPetsRoute = Q5.x_2.a(AppRoute$MyPets.class);
                    navGraphBuilder.d(new L2.j_2(myPetsNavigator, myPetsRoute, myPetsContent));
                    ScreenFactory petFormScreen = new ScreenFactory(3, navController);
                    W.a_2 petFormContent = new W.a_2(706804539, petFormScreen, true);
                    L2.i_2 petFormNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 petFormRoute = Q5.x_2.a(AppRoute$PetForm.class);
                    navGraphBuilder.d(new L2.j_2(petFormNavigator, petFormRoute, petFormContent));
                    ScreenFactory petDetailsScreen = new ScreenFactory(4, navController);
                    W.a_2 petDetailsContent = new W.a_2(-177931268, petDetailsScreen, true);
                    L2.i_2 petDetailsNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 petDetailsRoute = Q5.x_2.a(AppRoute$PetDetails.class);
                    navGraphBuilder.d(new L2.j_2(petDetailsNavigator, petDetailsRoute, petDetailsContent));
                    ScreenFactory settingsScreen = new ScreenFactory(5, navController);
                    W.a_2 settingsContent = new W.a_2(-1062667075, settingsScreen, true);
                    L2.i_2 settingsNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 settingsRoute = Q5.x_2.a(AppRoute$Settings.class);
                    navGraphBuilder.d(new L2.j_2(settingsNavigator, settingsRoute, settingsContent));
                    ScreenFactory supportScreen = new ScreenFactory(6, navController);
                    W.a_2 supportContent = new W.a_2(-1947402882, supportScreen, true);
                    L2.i_2 supportNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 supportRoute = Q5.x_2.a(AppRoute$Support.class);
                    navGraphBuilder.d(new L2.j_2(supportNavigator, supportRoute, supportContent));
                    ScreenFactory notificationsScreen = new ScreenFactory(7, navController);
                    W.a_2 notificationsContent = new W.a_2(63245844, notificationsScreen, true);
                    L2.i_2 notificationsNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 notificationsRoute = Q5.x_2.a(AppRoute$Notifications.class);
                    navGraphBuilder.d(new L2.j_2(notificationsNavigator, notificationsRoute, notificationsContent));
                    ScreenFactory organizationDetailsScreen = new ScreenFactory(8, navController);
                    W.a_2 organizationDetailsContent = new W.a_2(-821489963, organizationDetailsScreen, true);
                    L2.i_2 organizationDetailsNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 organizationDetailsRoute = Q5.x_2.a(AppRoute$OrganizationDetails.class);
                    navGraphBuilder.d(new L2.j_2(organizationDetailsNavigator, organizationDetailsRoute, organizationDetailsContent));
                    ScreenFactory userProfileScreen = new ScreenFactory(9, navController);
                    W.a_2 userProfileContent = new W.a_2(-1706225770, userProfileScreen, true);
                    L2.i_2 userProfileNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 userProfileRoute = Q5.x_2.a(AppRoute$UserProfile.class);
                    navGraphBuilder.d(new L2.j_2(userProfileNavigator, userProfileRoute, userProfileContent));
                    // NavContent kind 4 has no case of its own. Billing therefore gets the default
                    // body, which runs the argument check and draws nothing.
                    NavContent billingScreen = new NavContent(4);
                    W.a_2 billingContent = new W.a_2(1704005719, billingScreen, true);
                    L2.i_2 billingNavigator = (L2.i_2) navGraphState.b(r0.c_2.E(L2.i_2.class));
                    Q5.e_2 billingRoute = Q5.x_2.a(AppRoute$Billing.class);
                    navGraphBuilder.d(new L2.j_2(billingNavigator, billingRoute, billingContent));
                    // Reached only after all 24 routes have been added.
                    return C5.B_2.a;
                }
            default:
                {
                    MainViewModel mainViewModel = this.appState;
                    H navController = this.navigator;
                    // The argument must be a QuizAnswerState. A different type throws
                    // ClassCastException.
                    QuizAnswerState quizAnswerState = (QuizAnswerState) arg;
                    Q5.k_2.f("exit", quizAnswerState);
                    // Only a completed quiz sets the two flags. Every other state returns to Main
                    // with the flags left as they were.
                    if (quizAnswerState == QuizAnswerState.Completed) {
                        NavigationFlags navigationFlags = mainViewModel.quizNavigationStore;
                        navigationFlags.openFeedTab = true;
                        // The flags are written before navigating, so they are already set when
                        // Main opens.
                        navigationFlags.showToast = true;
                    }
                    // Every exit state, completed or not, ends on Main.
                    navController.m(AppRoute$Main.INSTANCE, new ErrorInterceptor(10));
                    return C5.B_2.a;
                }
        }
    }
}
