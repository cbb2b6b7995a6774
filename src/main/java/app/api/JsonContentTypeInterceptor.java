package app.api;

import t6.C_2;
import t6.K_2;
import t6.L_2;
import t6.Q_2;

public final class JsonContentTypeInterceptor implements C_2 {
    public static final JsonContentTypeInterceptor INSTANCE = new JsonContentTypeInterceptor();

    // Write requests with a body but no content type are sent as JSON.
    @Override
    public final Q_2 a(z6.e_2 chain) {
        K_2 builder;
        Q_2 b;
        L_2 request = chain.e;
        String method = request.b;
        // Passes through unchanged unless the method is POST, PATCH or PUT, d is set, and no
        // Content-Type exists; an existing type is never overwritten.
        if (!Q5.k_2.a(method, "POST") && !Q5.k_2.a(method, "PATCH") && !Q5.k_2.a(method, "PUT") || request.d == null || request.c.b("Content-Type") != null) {
            b = chain.b(request);
        } else {
            builder = request.b();
            builder.c("Content-Type", "application/json; charset=utf-8");
            request = builder.a();
            b = chain.b(request);
        }
        return b;
    }
}
