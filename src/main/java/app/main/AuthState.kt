package app.main

import app.auth.session.AuthStatus

/**
 * What the start gate knows: whether the first checks have run (ready), the session status, the
 * onboarding flag, whether to offer the seeker quiz at launch, and the pending deep link.
 */
data class AuthState(
  @JvmField val ready: Boolean = false,
  @JvmField val status: AuthStatus = AuthStatus.LOADING,
  @JvmField val onboardingCompleted: Boolean = false,
  @JvmField val showQuizOnLaunch: Boolean = false,
  @JvmField val pendingDeepLink: String? = null,
)
