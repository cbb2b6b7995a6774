package app.api;

import ru.dorrarix.app.core.network.ErrorInterceptor;

import java.util.concurrent.TimeUnit;

import t6.H;

public final class HttpClientFactory {
    public final ApiErrorMapper sessionStore;
    public final ErrorInterceptor networkErrorHandler;
    public final FallbackDns appDns;

    public HttpClientFactory(ApiErrorMapper sessionStore, ErrorInterceptor networkErrorHandler, FallbackDns appDns) {
        this.sessionStore = sessionStore;
        this.networkErrorHandler = networkErrorHandler;
        this.appDns = appDns;
    }

    public final H createHttpClient() {
        H builder = new H();
        // Host lookups go through FallbackDns, so a failed system lookup gets a second attempt.
        builder.a(this.appDns);
        // The three durations below are all in seconds: 15, 30 and 30.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.w = v6.b_2.b(15L, timeUnit);
        builder.b(30L, timeUnit);
        builder.y = v6.b_2.b(30L, timeUnit);

        return builder;
    }
}
