package ru.dorrarix.app.profile

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import app.main.MainViewModel
import app.navigation.serializers.NavHostBuilder
import app.navigation.serializers.StartupRouteResolver
import kotlinx.coroutines.runBlocking
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.MainActivity
import ru.dorrarix.app.navigation.AppRoute
import theme.DorraRixTheme

/**
 * Signs in through the app's repository, starts MainActivity and, once the main tabs are up, hosts
 * the app's own nav graph and start gate (as AppRoot does) with its controller in reach, so a test
 * can open a route the way the app's buttons do.
 */
class AppUnderTest(private val compose: ComposeTestRule) {
  val component get() = ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl
  lateinit var nav: NavHostController
  lateinit var scenario: ActivityScenario<MainActivity>

  fun start(email: String = "anna@dorrarix.test") {
    runBlocking { component.authRepository.login(email, "Password123") }
    scenario = ActivityScenario.launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    waitFor("Профиль")
    scenario.onActivity { activity ->
      activity.setContent {
        DorraRixTheme {
          val navController = rememberNavController().also { nav = it }
          val mainViewModel: MainViewModel = hiltViewModel()
          val authState = mainViewModel.uiStateFlow.collectAsStateWithLifecycle()
          NavHost(navController, startDestination = AppRoute.Splash) { NavHostBuilder(navController, mainViewModel).invoke(this) }
          LaunchedEffect(authState.value) { StartupRouteResolver(navController, mainViewModel, authState, null).invokeSuspend(Unit) }
        }
      }
    }
    waitFor("Профиль")
  }

  fun open(route: Any) {
    compose.runOnIdle { nav.navigate(route) }
  }

  /** Picks a tab of the main bottom bar. */
  fun openTab(label: String) {
    compose.onNode(hasText(label).and(isSelectable())).performClick()
  }

  /** Opens a screen through the profile tab's button of that name. */
  fun openFromProfile(button: String) {
    openTab("Профиль")
    waitFor(button)
    compose.onNodeWithText(button).performScrollTo().performClick()
  }

  fun waitFor(vararg texts: String) = compose.waitUntil(15_000) {
    texts.any { compose.onAllNodes(hasText(it, substring = true)).fetchSemanticsNodes().isNotEmpty() }
  }
}
