package app.api

import kotlinx.coroutines.CoroutineScope
import ru.dorrarix.app.core.network.models.AuthTokensDto

/** Stores the refreshed tokens; TokenWriter puts them in the token cache as well. */
class SaveTokensBlock(
    private val authenticator: TokenRefreshAuthenticator,
    private val tokens: AuthTokensDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        authenticator.tokenStorage.saveTokens(tokens.accessToken, tokens.refreshToken)
    }
}
