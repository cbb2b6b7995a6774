/*
 * Answers an HTTP auth challenge by retrying the request at most once with a newer access token.
 * Under one lock it first reuses a token that another thread has already cached. Otherwise it
 * refreshes with the stored refresh token, saves the new tokens, reconnects the chat socket and
 * retries. When the refresh fails, the status code decides whether the session ends or the
 * unverified-email handler runs. Returning null tells OkHttp to give up and pass the failed
 * response on.
 */
package app.api;

import app.auth.session.AuthRepository;
import app.auth.session.SessionInvalidator;
import app.cache2.SecureTokenStore;
import app.cache2.TokenCache;
import app.chat2.ChatSocketClient;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.HttpException;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ErrorMapper;
import ru.dorrarix.app.core.network.models.AuthTokensDto;

public final class TokenRefreshAuthenticator implements Authenticator {
    public final TokenCache tokenCache;
    public final SecureTokenStore tokenStorage;
    public final RefreshApiProvider refreshApiProvider;
    public final SessionInvalidator sessionInvalidator;
    public final AuthRepository sessionManager;
    public final ErrorMapper errorMapper;
    public final ChatSocketClient socketService;
    /**
     * Serializes authenticate calls, so only one refresh runs at a time and later callers can find
     * the token it cached.
     */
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
    public final Request authenticate(Route route, Response response) {
        Response previous = response.priorResponse();
        // Counts this response plus every earlier response in its chain. A first failure gives 1
        // and goes on, but a failed retry gives 2 and stops.
        int count = 1;

        while (previous != null) {
            count++;
            previous = previous.priorResponse();
        }

        if (count >= 2) {
            return null;
        }

        synchronized (this.lock) {
            String cacheToken = this.tokenCache.accessToken;
            String header = response.request().header("Authorization");
            // The token this request was sent with, or null if it carried no Authorization header.
            String requestToken = header != null ? kotlin.text.StringsKt.removePrefix(header, "Bearer ") : null;

            // Another request already refreshed the token; retry with the cached one.
            if (cacheToken != null && !cacheToken.equals(requestToken)) {
                Request.Builder builder = response.request().newBuilder();
                builder.header("Authorization", "Bearer " + cacheToken);

                return builder.build();
            }

            String refreshToken = this.tokenCache.refreshToken;

            // With no refresh token a refresh is impossible, so the request fails as it stands.
            if (refreshToken == null) {
                return null;
            }

            AuthTokensDto newTokens;

            try {
                RefreshTokenBlock refreshBlock = new RefreshTokenBlock(this, refreshToken);
                newTokens = (AuthTokensDto) runBlocking(refreshBlock);
            } catch (HttpException e) {
                // A 401 from the refresh call ends the session. A 403 also ends it unless it maps
                // to an unverified email, which runs that handler instead. Any other code only
                // fails this request.
                int code = e.code();

                if (code == 401) {
                    this.sessionInvalidator.invalidate();
                } else {
                    if (code != 403) {
                        return null;
                    }

                    ApiError mappedError = this.errorMapper.fromHttpException(e);

                    if (mappedError instanceof ApiError.EmailNotVerified) {
                        runBlocking(new EmailNotVerifiedHandler(this.sessionManager));
                    } else {
                        this.sessionInvalidator.invalidate();
                    }

                }

                return null;
            } catch (Exception e3) {
                return null;
            }

            // An empty refresh result is treated as a lost session.
            if (newTokens == null) {
                this.sessionInvalidator.invalidate();
                return null;
            }

            // Saving finishes before the socket reconnects and before the retry request is built.
            runBlocking(new SaveTokensBlock(this, newTokens));
            
            this.socketService.reconnect();

            Request.Builder finalBuilder = response.request().newBuilder();
            finalBuilder.header("Authorization", "Bearer " + newTokens.getAccessToken());

            return finalBuilder.build();
        }
    }

    // runBlocking declares InterruptedException, which is rethrown unwrapped.
    private static Object runBlocking(Function2 block) {
        // Blocks the calling OkHttp thread until the suspend block finishes, then returns its
        // result.
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
