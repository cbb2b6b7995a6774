package app.api

import kotlinx.coroutines.CoroutineScope
import ru.dorrarix.app.core.network.models.AuthTokensDto
import ru.dorrarix.app.core.network.models.RefreshTokenRequest

/**
 * The refresh call TokenRefreshAuthenticator runs: the new tokens, or null when the server answers
 * without them; an HTTP error is thrown as HttpException.
 */
class RefreshTokenBlock(
    private val authenticator: TokenRefreshAuthenticator,
    private val refreshToken: String,
) : suspend (CoroutineScope) -> AuthTokensDto? {
    override suspend fun invoke(scope: CoroutineScope): AuthTokensDto? =
        authenticator.refreshApiProvider.get().refresh(RefreshTokenRequest(refreshToken)).data
}
