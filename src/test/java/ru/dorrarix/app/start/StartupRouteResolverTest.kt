package ru.dorrarix.app.start

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthStatus
import app.di.SingletonComponentImpl
import app.main.AuthState
import app.main.MainViewModel
import app.navigation.serializers.StartupRouteResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dorrarix.app.DorraRixApp
import ru.dorrarix.app.StubServerRule
import ru.dorrarix.app.navigation.AppRoute

/**
 * The start gate's routing and deep links (StartupRouteResolver) on a graph of blank destinations,
 * for the routes whose screens join the app graph with later areas.
 */
@RunWith(RobolectricTestRunner::class)
class StartupRouteResolverTest {
  companion object {
    @get:ClassRule @JvmStatic val stub = StubServerRule()
  }

  @get:Rule val compose = createComposeRule()
  private lateinit var nav: NavHostController
  private lateinit var viewModel: MainViewModel

  @Before fun setUp() {
    val c = ApplicationProvider.getApplicationContext<DorraRixApp>().generatedComponent() as SingletonComponentImpl
    viewModel = MainViewModel(c.sessionManager, c.authRepository, c.userPreferences, c.sessionHolder, c.navigationFlags)
    compose.setContent {
      nav = rememberNavController()
      NavHost(nav, AppRoute.Splash) {
        composable<AppRoute.Splash> {}
        composable<AppRoute.Welcome> {}
        composable<AppRoute.Main> {}
        composable<AppRoute.VerifyEmail> {}
        composable<AppRoute.PetDetails> {}
        composable<AppRoute.ResetPassword> {}
      }
    }
  }

  private fun resolve(status: AuthStatus, link: String? = null) = compose.runOnIdle {
    if (link != null) pending.value = Uri.parse(link)
    val state = mutableStateOf(AuthState(ready = true, status = status, onboardingCompleted = true))
    StartupRouteResolver(nav, viewModel, state, null).invokeSuspend(Unit)
  }

  private val pending get() = viewModel.pendingDeepLinkStore.pendingUri
  private val route get() = nav.currentDestination?.route.orEmpty()

  @Test fun unverifiedUserGoesToEmailVerification() {
    resolve(AuthStatus.NEEDS_VERIFICATION)
    compose.runOnIdle { assertEquals(AppRoute.VerifyEmail(""), nav.currentBackStackEntry!!.toRoute<AppRoute.VerifyEmail>()) }
  }

  @Test fun linkWithoutSessionWaitsThenOpensOnceOverMain() {
    resolve(AuthStatus.UNAUTHORIZED, "https://app.example/pet/pet-7")
    compose.runOnIdle {
      assertTrue(route, route.endsWith("Welcome"))
      assertEquals("https://app.example/pet/pet-7", pending.value.toString())
    }
    resolve(AuthStatus.AUTHORIZED)
    compose.runOnIdle {
      assertEquals(AppRoute.PetDetails("pet-7"), nav.currentBackStackEntry!!.toRoute<AppRoute.PetDetails>())
      assertTrue(nav.previousBackStackEntry!!.destination.route!!.endsWith("Main"))
      assertNull(pending.value)
    }
  }

  @Test fun tokenLinksOpenWithoutSessionAndUnknownLinksAreDropped() {
    resolve(AuthStatus.UNAUTHORIZED, "https://app.example/auth/reset-password?token=t-1")
    compose.runOnIdle {
      assertEquals(AppRoute.ResetPassword("t-1"), nav.currentBackStackEntry!!.toRoute<AppRoute.ResetPassword>())
      assertNull(pending.value)
    }
    resolve(AuthStatus.UNAUTHORIZED, "https://app.example/pet/pet-7/photos")
    compose.runOnIdle {
      assertTrue(route, route.contains("ResetPassword"))
      assertNull(pending.value)
    }
  }
}
