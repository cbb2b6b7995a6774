/*
 * Starts the main view model's auth state. It waits for preferences, checks authorization and
 * e-mail verification, and refreshes the user when a token exists. It then publishes one
 * AuthState. After that, it launches four collectors that keep that state current from the auth
 * state, the user, the onboarding flag and the pending deep link. Each collector is given its own
 * index.
 */
package app.main

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.userStatusContinuation(authViewModel: MainViewModel) {
  val ready = authViewModel.preferences.awaitReady()
  authViewModel.sessionManager.checkAuthorization()
  authViewModel.authRepository.needsEmailVerification()
  // Without a token there is no user to fetch: the 401 would end the session, and with it a
  // pending e-mail verification.
  if (authViewModel.sessionManager.hasToken()) authViewModel.authRepository.refreshCurrentUser()
  val value = authViewModel.sessionManager.user.value
  val status = value?.seekerQuiz?.status
  val accountType = value?.accountType
  val role = value?.role
  // Example: status "not_started" with account type "Seeker" gives true whatever the role. Any
  // other status gives false.
  val loggedIn = status == "not_started" &&
      (accountType?.lowercase(Locale.ROOT) == "seeker" ||
          role?.lowercase(Locale.ROOT) == "seeker")
  authViewModel.uiState.value = AuthState(
    ready = true,
    status = authViewModel.sessionManager.authState.value,
    onboardingCompleted = ready,
    showQuizOnLaunch = loggedIn,
  )
  // Each launch returns at once, so this function ends while the collectors keep running in the
  // caller's scope.
  launch {
    authViewModel.sessionManager.authState.collect(StateUpdateCollector(0, authViewModel))
  }
  launch {
    authViewModel.sessionManager.user.collect(StateUpdateCollector(1, authViewModel))
  }
  launch {
    authViewModel.preferences.onboardingCompleted.collect(StateUpdateCollector(2, authViewModel))
  }
  launch {
    authViewModel.pendingDeepLinkStore.pendingUri.collect(StateUpdateCollector(3, authViewModel))
  }
}

/** The start gate's init coroutine (MainViewModel launches it); its body is userStatusContinuation. */
class MainViewModel2(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    scope.userStatusContinuation(viewModel)
  }
}
