package app.di

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.main.MainViewModel
import app.navigation.serializers.NavHostBuilder
import app.navigation.serializers.StartupRouteResolver
import ru.dorrarix.app.navigation.AppRoute
import theme.DorraRixTheme

/** Composable content MainActivity sets. */
object ComposeLambdas {
  /** The root: the app theme around the nav graph, which starts on Splash. */
  @JvmField
  val mainContent: @Composable () -> Unit = { AppRoot() }
}

/**
 * Hosts the nav graph (NavHostBuilder) and reruns the start gate (StartupRouteResolver) whenever the
 * start state changes: auth status, onboarding flag, quiz offer or a new pending deep link.
 */
@Composable
fun AppRoot() {
  DorraRixTheme {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
      val navController = rememberNavController()
      val mainViewModel: MainViewModel = hiltViewModel()
      val authState = mainViewModel.uiStateFlow.collectAsStateWithLifecycle()
      NavHost(
        navController = navController,
        startDestination = AppRoute.Splash,
        modifier = Modifier.safeDrawingPadding(),
      ) {
        NavHostBuilder(navController, mainViewModel).invoke(this)
      }
      LaunchedEffect(authState.value) {
        StartupRouteResolver(navController, mainViewModel, authState, null).invokeSuspend(Unit)
      }
    }
  }
}
