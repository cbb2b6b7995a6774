package app.api;

import app.auth.session.AuthRepository;
import app.auth.session.SessionInvalidator;
import app.cache2.SecureTokenStore;
import app.cache2.TokenCache;
import app.chat2.ChatSocketClient;

import b6.C_2;

import retrofit2.HttpException;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ErrorMapper;
import ru.dorrarix.app.core.network.models.AuthTokensDto;

import t6.K_2;
import t6.L_2;
import t6.Q_2;
import t6.V_2;

/**
 * Handles authentication failures by refreshing tokens at most once per request, under one lock so
 * concurrent failures do not each refresh.
 */
public final class TokenRefreshAuthenticator implements t6.b_2 {
    public final TokenCache tokenCache;
    public final SecureTokenStore tokenStorage;
    public final RefreshApiProvider refreshApiProvider;
    public final SessionInvalidator sessionInvalidator;
    public final AuthRepository sessionManager;
    public final ErrorMapper errorMapper;
    public final ChatSocketClient socketService;
    public final Object lock;

    public TokenRefreshAuthenticator(TokenCache tokenCache, SecureTokenStore tokenStorage, RefreshApiProvider refreshApiProvider, SessionInvalidator sessionInvalidator, AuthRepository sessionManager, ErrorMapper errorMapper, ChatSocketClient socketService) {
        this.tokenCache = tokenCache;
        this.tokenStorage = tokenStorage;
        this.refreshApiProvider = refreshApiProvider;
        this.sessionInvalidator = sessionInvalidator;
        this.sessionManager = sessionManager;
        this.errorMapper = errorMapper;
        this.socketService = socketService;
        this.lock = new Object();
    }

    @Override
    public final L_2 a(V_2 route, Q_2 response) {
        Q_2 previous = response.z;
        int count = 1;

        while (previous != null) {
            count++;
            previous = previous.z;
        }

        // A prior response means this request was already retried once, so give up instead of
        // looping.
        if (count >= 2) {
            return null;
        }

        // The refresh call runs with this lock held, so other failing requests wait here and see
        // the cache afterwards.
        synchronized (this.lock) {
            String cacheToken = this.tokenCache.accessToken;
            String header = response.q.c.b("Authorization");
            String requestToken = header != null ? Y5.j_2.B0(header, "Bearer ") : null;

            // Another request already refreshed the token; retry with the cached one.
            if (cacheToken != null && !cacheToken.equals(requestToken)) {
                K_2 builder = response.q.b();
                builder.c("Authorization", "Bearer " + cacheToken);

                return builder.a();
            }

            String refreshToken = this.tokenCache.refreshToken;

            // Without a refresh token there is nothing to retry with.
            if (refreshToken == null) {
                return null;
            }

            AuthTokensDto newTokens;

            try {
                RefreshTokenBlock refreshBlock = new RefreshTokenBlock(this, refreshToken, null);
                newTokens = (AuthTokensDto) C_2.v(G5.j_2.q, refreshBlock);
            } catch (HttpException e) {
                // On 401 the session is invalidated. On 403 an unverified email runs
                // EmailNotVerifiedBlock instead, and other 403s invalidate. Other codes and
                // non-HTTP errors just skip the retry.
                int code = e.a();

                if (code == 401) {
                    this.sessionInvalidator.invalidate();
                } else {
                    if (code != 403) {
                        return null;
                    }

                    ApiError mappedError = this.errorMapper.mapError(e);

                    if (mappedError instanceof ApiError.EmailNotVerified) {
                        C_2.w(new EmailNotVerifiedBlock(this, null));
                    } else {
                        this.sessionInvalidator.invalidate();
                    }

                }

                return null;
            } catch (Exception e3) {
                return null;
            }

            // An empty refresh result is treated like a rejected refresh.
            if (newTokens == null) {
                this.sessionInvalidator.invalidate();
                return null;
            }

            C_2.w(new SaveTokensBlock(this, newTokens, null));
            
            this.socketService.reconnect();

            // The retry keeps the original request and replaces only the Authorization header.
            K_2 finalBuilder = response.q.b();
            finalBuilder.c("Authorization", "Bearer " + newTokens.getAccessToken());

            return finalBuilder.a();
        }
    }
}
