package ru.dorrarix.app.core.network;

import J6.F_2;
import J6.j_2;

import app.auth.session.AuthRepository;
import app.auth.session.SessionInvalidator;

import app.api.EmailNotVerifiedHandler;

import java.io.EOFException;

import ru.dorrarix.app.core.network.models.ApiResponse;

import t6.C_2;
import t6.D_2;
import t6.L_2;
import t6.Q_2;
import t6.S_2;
import t6.U_2;

import z6.e_2;

/**
 * The response passes through unchanged. Only a 401 or a 403 causes side effects.
 */
public final class ErrorInterceptor implements C_2 {
    public final SessionInvalidator sessionInvalidator;
    public final ErrorMapper errorMapper;
    public final AuthRepository sessionManager;
    public final q6.c_2 json;

    public ErrorInterceptor(SessionInvalidator sessionInvalidator, ErrorMapper errorMapper,
                            AuthRepository sessionManager, q6.c_2 json) {
        this.sessionInvalidator = sessionInvalidator;
        this.errorMapper = errorMapper;
        this.sessionManager = sessionManager;
        this.json = json;
    }

    @Override
    public final Q_2 a(e_2 chain) {
        try {
            L_2 request = chain.e;
            Q_2 response = chain.b(request);
            int code = response.t;
            if (code == 401) {
                // Any 401 from a path outside the excluded auth paths clears the session through
                // sessionInvalidator.
                String path = request.a.b();
                // Auth endpoints themselves do not invalidate the session
                if (code == 401 && !Y5.j_2.j0(path, "/auth/login", false) && !Y5.j_2.j0(path, "/auth/register", false)
                        && !Y5.j_2.j0(path, "/auth/refresh", false) && !Y5.j_2.j0(path, "/auth/password/", false)) {
                    sessionInvalidator.invalidate();
                }
            } else if (code == 403) {
                U_2 body = response.w;
                // Read the whole body from a peeked source so the response body stays unconsumed
                F_2 source = body.i().peek();
                j_2 buffer = new j_2();
                source.l(Long.MAX_VALUE);
                long read;
                // The copy throws EOFException if the source ends before the expected count has
                // been read.
                for (long remaining = Math.min(Long.MAX_VALUE, source.r.r); remaining > 0L; remaining -= read) {
                    read = source.g(buffer, remaining);
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                D_2 contentType = body.b();
                long size = buffer.r;
                String content = new S_2(contentType, size, buffer, 0).m();
                ApiError apiError = null;
                // An empty body, or one that fails to parse, leaves apiError null, so nothing is
                // triggered and the response is still returned.
                if (!Y5.j_2.t0(content)) {
                    try {
                        q6.c_2 json = this.json;
                        ApiResponse wrapped = (ApiResponse) json.a(content,
                                ApiResponse.Companion.serializer(kotlinx.serialization.json.b_2.Companion.serializer()));
                        // No status is passed, so only the body code decides. A 403 without a
                        // recognised code never counts as EmailNotVerified.
                        apiError = ErrorMapper.fromErrorBody(errorMapper, wrapped.getError());
                    } catch (Exception unused) {
                    }
                }
                // Only EmailNotVerified starts EmailNotVerifiedHandler. The response is returned
                // either way.
                if (apiError instanceof ApiError.EmailNotVerified) {
                    b6.C_2.w(new EmailNotVerifiedHandler(this, null));
                }
            }
            return response;
        } catch (Throwable thrown) {
            // Anything thrown, checked IOException included, is rethrown as is without wrapping.
            // The caller therefore sees the original type, which ErrorMapper.toApiError matches
            // on.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
