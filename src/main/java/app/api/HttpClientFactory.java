/*
 * Builds an OkHttp client builder that resolves hosts through the fallback DNS, sets fixed
 * timeouts and adds three interceptors. The builder is returned unbuilt, so callers can add more
 * settings before building it.
 */
package app.api;

import app.cache2.TokenCache;

import ru.dorrarix.app.core.network.ErrorInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClientFactory {
    public final TokenCache sessionStore;
    public final ErrorInterceptor networkErrorHandler;
    public final FallbackDns appDns;

    public HttpClientFactory(TokenCache sessionStore, ErrorInterceptor networkErrorHandler, FallbackDns appDns) {
        this.sessionStore = sessionStore;
        this.networkErrorHandler = networkErrorHandler;
        this.appDns = appDns;
    }

    /**
     * Interceptors run in the order they are added: the bearer token first, then the JSON content
     * type, then the network error handler.
     */
    public final OkHttpClient.Builder createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dns(this.appDns);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        // A request without an Authorization header gets the current access token, if any.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // The token is read again on every request, so a newly stored token reaches later
            // calls; a null token sends the request unchanged.
            String token = this.sessionStore.accessToken;
            if (token == null || request.header("Authorization") != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
        });
        builder.addInterceptor(JsonContentTypeInterceptor.INSTANCE);
        builder.addInterceptor(this.networkErrorHandler);

        return builder;
    }
}
