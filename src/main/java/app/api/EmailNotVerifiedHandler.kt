package app.api

import app.auth.session.AuthRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the server answers EMAIL_NOT_VERIFIED (ErrorInterceptor, TokenRefreshAuthenticator):
 * the session moves to e-mail verification, keeping the pending e-mail already stored.
 */
class EmailNotVerifiedHandler(private val sessionManager: AuthRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sessionManager.requestVerification(null)
    }
}
