package app.api

/**
 * Gives TokenRefreshAuthenticator the API for POST api/v1/auth/refresh, created on first use so the
 * HTTP client and the Retrofit service built on it need not exist before the authenticator.
 */
class RefreshApiProvider(create: () -> ApiService) {
    private val api by lazy(create)

    fun get(): ApiService = api
}
