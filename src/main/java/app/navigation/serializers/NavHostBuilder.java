/*
 * Builds the app's navigation graph and handles leaving the quiz, with an int kind fixed by which
 * constructor was used. In graph mode invoke takes the NavGraphBuilder and, for each route, adds a
 * composable destination keyed by an AppRoute class. Its body is a prebuilt lambda from
 * Destinations, a ScreenFactory or QuizRouteHandler bound to the shared NavHostController, or a
 * NavContent. In exit mode invoke takes a QuizAnswerState, may raise flags on the view model's
 * quiz store, and then navigates to Main. Both modes read the same two final fields.
 */
package app.navigation.serializers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;

import app.main.MainViewModel;

import app.quiz.QuizAnswerState;

import app.quiz.NavigationFlags;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.dorrarix.app.navigation.AppRoute;

public final class NavHostBuilder implements Function1 {
    // 0: builds the nav graph, otherwise: handles leaving the quiz
    public final int kind;
    /**
     * Read only when building the quiz route and in the exit branch. The other routes get only the
     * controller.
     */
    public final MainViewModel appState;
    /**
     * Shared by every route body built in graph mode, and used directly for the jump to Main in
     * exit mode.
     */
    public final NavHostController navigator;

    /**
     * Controller first selects graph mode. The overload below takes the same two types in the
     * opposite order and selects exit mode, so swapping the arguments at a call site switches
     * behaviour without any compile error.
     */
    public NavHostBuilder(NavHostController navigator, MainViewModel appState) {
        this.kind = 0;
        this.navigator = navigator;
        this.appState = appState;
    }

    /**
     * View model first selects exit mode. invoke in this mode casts its argument to
     * QuizAnswerState.
     */
    public NavHostBuilder(MainViewModel appState, NavHostController navigator) {
        this.kind = 1;
        this.appState = appState;
        this.navigator = navigator;
    }

    /**
     * The argument type follows the kind: NavGraphBuilder for kind 0, QuizAnswerState for any
     * other. Anything else fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        // The kind never changes after construction, so one instance only ever builds the graph or
        // only ever handles the exit.
        switch (this.kind) {
            case 0:
                {
                    // Registers every app destination in the nav graph.
                    NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                    // A null builder throws here, before any destination is added.
                    Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                    ComposableLambda splashContent = Destinations.splashComposable;
                    // One provider serves the ComposeNavigator lookups for all 24 routes added
                    // below.
                    NavigatorProvider navGraphState = navGraphBuilder.getProvider();
                    // getClass() on the provider throws NullPointerException if getProvider
                    // returned null, so a missing provider fails before the first route.
                    navGraphState.getClass();
                    // Each route repeats the same three steps: fetch the ComposeNavigator from the
                    // provider by class, key the route by its AppRoute class, then add the entry to
                    // the builder.
                    ComposeNavigator splashNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    // The destination is identified by the AppRoute class itself, not a string.
                    // The navigate calls in RouteHandler pass instances of these same classes.
                    KClass splashRoute = Reflection.getOrCreateKotlinClass(AppRoute.Splash.class);
                    // The empty map registers no custom argument types for this route, and every
                    // route below passes the same empty map.
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(splashNavigator, splashRoute, MapsKt.emptyMap(), (Function4) splashContent));
                    // The controller is read once and handed to every ScreenFactory and to the
                    // quiz handler, so all routes navigate through the one back stack it holds.
                    NavHostController navController = this.navigator;
                    // ScreenFactory kinds 10 to 19 go to the first routes and 0 to 9 to the later
                    // ones, each kind used once. The later ones are not in numeric order, so check
                    // ScreenFactory's switch before moving or adding a route.
                    ScreenFactory onboardingScreen = new ScreenFactory(10, navController);
                    // The keys passed to composableLambdaInstance are all different. Each one stays
                    // with its own route when entries are added or moved.
                    ComposableLambda onboardingContent = ComposableLambdaKt.composableLambdaInstance(-63878433, true, onboardingScreen);
                    ComposeNavigator onboardingNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass onboardingRoute = Reflection.getOrCreateKotlinClass(AppRoute.Onboarding.class);
                    // Adding an entry only registers the destination. No navigation happens while
                    // the graph is being built.
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(onboardingNavigator, onboardingRoute, MapsKt.emptyMap(), (Function4) onboardingContent));
                    // Welcome reuses the same controller as onboarding. Only the ScreenFactory
                    // kind changes between these routes.
                    ScreenFactory welcomeScreen = new ScreenFactory(11, navController);
                    ComposableLambda welcomeContent = ComposableLambdaKt.composableLambdaInstance(-948614240, true, welcomeScreen);
                    ComposeNavigator welcomeNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass welcomeRoute = Reflection.getOrCreateKotlinClass(AppRoute.Welcome.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(welcomeNavigator, welcomeRoute, MapsKt.emptyMap(), (Function4) welcomeContent));
                    ScreenFactory loginScreen = new ScreenFactory(12, navController);
                    ComposableLambda loginContent = ComposableLambdaKt.composableLambdaInstance(-1833350047, true, loginScreen);
                    ComposeNavigator loginNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass loginRoute = Reflection.getOrCreateKotlinClass(AppRoute.Login.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(loginNavigator, loginRoute, MapsKt.emptyMap(), (Function4) loginContent));
                    ScreenFactory registerScreen = new ScreenFactory(13, navController);
                    ComposableLambda registerContent = ComposableLambdaKt.composableLambdaInstance(1576881442, true, registerScreen);
                    ComposeNavigator registerNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass registerRoute = Reflection.getOrCreateKotlinClass(AppRoute.Register.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(registerNavigator, registerRoute, MapsKt.emptyMap(), (Function4) registerContent));
                    // Splash and forgot password take the prebuilt entries
                    // from Destinations, not a new entry built here.
                    ComposableLambda forgotPasswordContent = Destinations.forgotPasswordComposable;
                    ComposeNavigator forgotPasswordNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass forgotPasswordRoute = Reflection.getOrCreateKotlinClass(AppRoute.ForgotPassword.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(forgotPasswordNavigator, forgotPasswordRoute, MapsKt.emptyMap(), (Function4) forgotPasswordContent));
                    ScreenFactory verifyEmailScreen = new ScreenFactory(14, navController);
                    // A new ScreenFactory and lambda are made on every graph build, unlike the
                    // Destinations lambdas, which are created once per class load.
                    ComposableLambda verifyEmailContent = ComposableLambdaKt.composableLambdaInstance(-192590172, true, verifyEmailScreen);
                    ComposeNavigator verifyEmailNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass verifyEmailRoute = Reflection.getOrCreateKotlinClass(AppRoute.VerifyEmail.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(verifyEmailNavigator, verifyEmailRoute, MapsKt.emptyMap(), (Function4) verifyEmailContent));
                    ScreenFactory resetPasswordScreen = new ScreenFactory(15, navController);
                    ComposableLambda resetPasswordContent = ComposableLambdaKt.composableLambdaInstance(-1077325979, true, resetPasswordScreen);
                    ComposeNavigator resetPasswordNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass resetPasswordRoute = Reflection.getOrCreateKotlinClass(AppRoute.ResetPassword.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(resetPasswordNavigator, resetPasswordRoute, MapsKt.emptyMap(), (Function4) resetPasswordContent));
                    // The quiz route is the only destination here that receives the view model,
                    // passed through QuizRouteHandler together with the controller.
                    MainViewModel mainViewModel = this.appState;
                    QuizRouteHandler quizRouteHandler = new QuizRouteHandler(mainViewModel, navController);
                    ComposableLambda quizContent = ComposableLambdaKt.composableLambdaInstance(-1962061786, true, quizRouteHandler);
                    ComposeNavigator quizNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass quizRoute = Reflection.getOrCreateKotlinClass(AppRoute.Quiz.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(quizNavigator, quizRoute, MapsKt.emptyMap(), (Function4) quizContent));
                    // Main is also where the exit branch below navigates, using
                    // AppRoute.Main.INSTANCE, which matches this class key.
                    ScreenFactory mainScreen = new ScreenFactory(16, navController);
                    ComposableLambda mainContent = ComposableLambdaKt.composableLambdaInstance(1448169703, true, mainScreen);
                    ComposeNavigator mainNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass mainRoute = Reflection.getOrCreateKotlinClass(AppRoute.Main.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(mainNavigator, mainRoute, MapsKt.emptyMap(), (Function4) mainContent));
                    ScreenFactory feedScreen = new ScreenFactory(17, navController);
                    ComposableLambda feedContent = ComposableLambdaKt.composableLambdaInstance(1720252085, true, feedScreen);
                    ComposeNavigator feedNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass feedRoute = Reflection.getOrCreateKotlinClass(AppRoute.Feed.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(feedNavigator, feedRoute, MapsKt.emptyMap(), (Function4) feedContent));
                    // Uses the same key as Destinations.matchesComposable, but wraps ScreenFactory
                    // kind 18 and passes true. The Matches route receives this new lambda.
                    ComposableLambda matchesContent = ComposableLambdaKt.composableLambdaInstance(835516278, true, new ScreenFactory(18, navController));
                    ComposeNavigator matchesNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass matchesRoute = Reflection.getOrCreateKotlinClass(AppRoute.Matches.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(matchesNavigator, matchesRoute, MapsKt.emptyMap(), (Function4) matchesContent));
                    // Likewise shares its key with Destinations.chatListComposable, while the
                    // ChatList route gets ScreenFactory kind 19.
                    ComposableLambda chatListContent = ComposableLambdaKt.composableLambdaInstance(-49219529, true, new ScreenFactory(19, navController));
                    ComposeNavigator chatListNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass chatListRoute = Reflection.getOrCreateKotlinClass(AppRoute.ChatList.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(chatListNavigator, chatListRoute, MapsKt.emptyMap(), (Function4) chatListContent));
                    // ScreenFactory kinds restart at 0 from the chat route onward.
                    ScreenFactory chatScreen = new ScreenFactory(0, navController);
                    ComposableLambda chatContent = ComposableLambdaKt.composableLambdaInstance(-933955336, true, chatScreen);
                    ComposeNavigator chatNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    // Chat is keyed by class even though RouteHandler builds it with a chat id, so
                    // one destination serves every chat.
                    KClass chatRoute = Reflection.getOrCreateKotlinClass(AppRoute.Chat.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(chatNavigator, chatRoute, MapsKt.emptyMap(), (Function4) chatContent));
                    ScreenFactory profileScreen = new ScreenFactory(1, navController);
                    ComposableLambda profileContent = ComposableLambdaKt.composableLambdaInstance(-1818691143, true, profileScreen);
                    ComposeNavigator profileNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass profileRoute = Reflection.getOrCreateKotlinClass(AppRoute.Profile.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(profileNavigator, profileRoute, MapsKt.emptyMap(), (Function4) profileContent));
                    ScreenFactory myPetsScreen = new ScreenFactory(2, navController);
                    ComposableLambda myPetsContent = ComposableLambdaKt.composableLambdaInstance(1591540346, true, myPetsScreen);
                    ComposeNavigator myPetsNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass myPetsRoute = Reflection.getOrCreateKotlinClass(AppRoute.MyPets.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(myPetsNavigator, myPetsRoute, MapsKt.emptyMap(), (Function4) myPetsContent));
                    ScreenFactory petFormScreen = new ScreenFactory(3, navController);
                    ComposableLambda petFormContent = ComposableLambdaKt.composableLambdaInstance(706804539, true, petFormScreen);
                    ComposeNavigator petFormNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass petFormRoute = Reflection.getOrCreateKotlinClass(AppRoute.PetForm.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(petFormNavigator, petFormRoute, MapsKt.emptyMap(), (Function4) petFormContent));
                    // PetDetails is the target of RouteHandler kinds 1, 4 and its default branch.
                    // PetForm, just above, is the target of kinds 3 and 7.
                    ScreenFactory petDetailsScreen = new ScreenFactory(4, navController);
                    ComposableLambda petDetailsContent = ComposableLambdaKt.composableLambdaInstance(-177931268, true, petDetailsScreen);
                    ComposeNavigator petDetailsNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass petDetailsRoute = Reflection.getOrCreateKotlinClass(AppRoute.PetDetails.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(petDetailsNavigator, petDetailsRoute, MapsKt.emptyMap(), (Function4) petDetailsContent));
                    // Organization details takes kind 8, while notifications below takes 7 and
                    // settings takes 5. The numbers do not follow registration order.
                    ScreenFactory organizationDetailsScreen = new ScreenFactory(8, navController);
                    ComposableLambda organizationDetailsContent = ComposableLambdaKt.composableLambdaInstance(-821489963, true, organizationDetailsScreen);
                    ComposeNavigator organizationDetailsNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass organizationDetailsRoute = Reflection.getOrCreateKotlinClass(AppRoute.OrganizationDetails.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(organizationDetailsNavigator, organizationDetailsRoute, MapsKt.emptyMap(), (Function4) organizationDetailsContent));
                    ScreenFactory notificationsScreen = new ScreenFactory(7, navController);
                    ComposableLambda notificationsContent = ComposableLambdaKt.composableLambdaInstance(63245844, true, notificationsScreen);
                    ComposeNavigator notificationsNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass notificationsRoute = Reflection.getOrCreateKotlinClass(AppRoute.Notifications.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(notificationsNavigator, notificationsRoute, MapsKt.emptyMap(), (Function4) notificationsContent));
                    ScreenFactory settingsScreen = new ScreenFactory(5, navController);
                    ComposableLambda settingsContent = ComposableLambdaKt.composableLambdaInstance(-1062667075, true, settingsScreen);
                    ComposeNavigator settingsNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass settingsRoute = Reflection.getOrCreateKotlinClass(AppRoute.Settings.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(settingsNavigator, settingsRoute, MapsKt.emptyMap(), (Function4) settingsContent));
                    ScreenFactory supportScreen = new ScreenFactory(6, navController);
                    ComposableLambda supportContent = ComposableLambdaKt.composableLambdaInstance(-1947402882, true, supportScreen);
                    ComposeNavigator supportNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass supportRoute = Reflection.getOrCreateKotlinClass(AppRoute.Support.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(supportNavigator, supportRoute, MapsKt.emptyMap(), (Function4) supportContent));
                    // UserProfile, opened by RouteHandler kind 6, takes ScreenFactory kind 9.
                    ScreenFactory userProfileScreen = new ScreenFactory(9, navController);
                    ComposableLambda userProfileContent = ComposableLambdaKt.composableLambdaInstance(-1706225770, true, userProfileScreen);
                    ComposeNavigator userProfileNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass userProfileRoute = Reflection.getOrCreateKotlinClass(AppRoute.UserProfile.class);
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(userProfileNavigator, userProfileRoute, MapsKt.emptyMap(), (Function4) userProfileContent));
                    // NavContent kind 4 has no case of its own. Billing therefore gets the default
                    // body, which runs the argument check and draws the billing screen.
                    NavContent billingScreen = new NavContent(4);
                    // Billing is the only route whose body is built here from NavContent. The
                    // other NavContent kinds come in through Destinations.
                    ComposableLambda billingContent = ComposableLambdaKt.composableLambdaInstance(1704005719, true, billingScreen);
                    ComposeNavigator billingNavigator = navGraphState.getNavigator(ComposeNavigator.class);
                    KClass billingRoute = Reflection.getOrCreateKotlinClass(AppRoute.Billing.class);
                    // Billing is the 24th and last destination added, after which graph mode
                    // returns.
                    navGraphBuilder.destination(new ComposeNavigatorDestinationBuilder(billingNavigator, billingRoute, MapsKt.emptyMap(), (Function4) billingContent));
                    // Reached after every route above has been added (the commented ones join with their areas).
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Both fields are copied to locals. The controller performs the navigation and
                    // the view model holds the flags.
                    MainViewModel mainViewModel = this.appState;
                    NavHostController navController = this.navigator;
                    // The state arrives as Object and is cast before its null check, so a wrong
                    // type fails first, with ClassCastException.
                    QuizAnswerState quizAnswerState = (QuizAnswerState) arg;
                    // A null state throws here, before any flag changes or navigation.
                    Intrinsics.checkNotNullParameter(quizAnswerState, "exit");
                    // Only Completed raises the flags. Any other state goes to Main with both
                    // flags left as they were.
                    if (quizAnswerState == QuizAnswerState.Completed) {
                        // The store is an object held by the view model and changed in place, so
                        // any code holding the same reference sees the new values.
                        NavigationFlags navigationFlags = mainViewModel.quizNavigationStore;
                        navigationFlags.openFeedTab = true;
                        // Both flags are set to true and never cleared here, so repeated
                        // completions leave them true.
                        navigationFlags.showToast = true;
                    }
                    // Runs in every case, after any flags are set, with NavigationLambda kind 10
                    // as the options block for this navigate call.
                    navController.navigate(AppRoute.Main.INSTANCE, new NavigationLambda(10));
                    return Unit.INSTANCE;
                }
        }
    }
}
