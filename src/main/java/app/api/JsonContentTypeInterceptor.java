package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonContentTypeInterceptor implements Interceptor {
    public static final JsonContentTypeInterceptor INSTANCE = new JsonContentTypeInterceptor();

    // Write requests with a body but no content type are sent as JSON.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder;
        Response b;
        Request request = chain.request();
        String method = request.method();
        // Passes through unchanged unless the method is POST, PATCH or PUT, a body is set, and no
        // Content-Type exists; an existing type is never overwritten.
        if (!method.equals("POST") && !method.equals("PATCH") && !method.equals("PUT") || request.body() == null || request.headers().get("Content-Type") != null) {
            b = chain.proceed(request);
        } else {
            builder = request.newBuilder();
            builder.header("Content-Type", "application/json; charset=utf-8");
            request = builder.build();
            b = chain.proceed(request);
        }
        return b;
    }
}
