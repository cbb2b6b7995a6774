/*
 * An OkHttp interceptor that returns every response unchanged but reacts to two statuses. A 401
 * from a non-auth path invalidates the session through SessionInvalidator. For a 403, it reads a
 * copy of the body, decodes the ApiResponse envelope and passes its error to ErrorMapper. If the
 * result is EmailNotVerified, it runs EmailNotVerifiedHandler with the AuthRepository and blocks
 * the calling thread until the handler finishes. Any throwable, checked or not, is rethrown as is.
 */
package ru.dorrarix.app.core.network;

import app.auth.session.AuthRepository;
import app.auth.session.SessionInvalidator;

import app.api.EmailNotVerifiedHandler;

import java.io.EOFException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import ru.dorrarix.app.core.network.models.ApiResponse;

public final class ErrorInterceptor implements Interceptor {
    public final SessionInvalidator sessionInvalidator;
    public final ErrorMapper errorMapper;
    public final AuthRepository sessionManager;
    public final Json json;

    public ErrorInterceptor(SessionInvalidator sessionInvalidator, ErrorMapper errorMapper,
                            AuthRepository sessionManager, Json json) {
        this.sessionInvalidator = sessionInvalidator;
        this.errorMapper = errorMapper;
        this.sessionManager = sessionManager;
        this.json = json;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            // The request goes down the chain first, and only the response that comes back is
            // inspected.
            Response response = chain.proceed(request);
            int code = response.code();
            if (code == 401) {
                // The path check is a substring match on the encoded path without the query, so
                // "/v1/auth/login" also counts as an auth endpoint.
                String path = request.url().encodedPath();
                // Auth endpoints themselves do not invalidate the session
                if (code == 401 && !StringsKt.contains(path, "/auth/login", false) && !StringsKt.contains(path, "/auth/register", false)
                        && !StringsKt.contains(path, "/auth/refresh", false) && !StringsKt.contains(path, "/auth/password/", false)) {
                    sessionInvalidator.invalidate();
                }
            } else if (code == 403) {
                ResponseBody body = response.body();
                // Read the whole body from a peeked source so the response body stays unconsumed
                BufferedSource source = body.source().peek();
                Buffer buffer = new Buffer();
                // Asking for Long.MAX_VALUE bytes makes the peek source buffer the whole body, so
                // the loop below starts from its full size and copies all of it.
                source.request(Long.MAX_VALUE);
                long read;
                for (long remaining = Math.min(Long.MAX_VALUE, source.getBuffer().size()); remaining > 0L; remaining -= read) {
                    read = source.read(buffer, remaining);
                    // Getting -1 before the remaining count reaches zero means the body ended
                    // early.
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                MediaType contentType = body.contentType();
                long size = buffer.size();
                // string() decodes with the charset from the content type, or UTF-8 when none is
                // given.
                String content = ResponseBody.create(buffer, contentType, size).string();
                ApiError apiError = null;
                // A blank body skips decoding and leaves apiError null.
                if (!StringsKt.isBlank(content)) {
                    try {
                        Json json = this.json;
                        ApiResponse wrapped = (ApiResponse) json.decodeFromString(
                                ApiResponse.Companion.serializer(JsonElement.Companion.serializer()), content);
                        // fromErrorBody passes no HTTP status, so only the body's code decides. A
                        // 403 with an unrecognised code or no error object maps to Unknown here,
                        // not Forbidden.
                        apiError = ErrorMapper.fromErrorBody(errorMapper, wrapped.getError());
                    } catch (Exception unused) {
                    }
                }
                if (apiError instanceof ApiError.EmailNotVerified) {
                    // runBlocking holds this OkHttp thread until the handler completes, and the
                    // untouched response is returned afterwards.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new EmailNotVerifiedHandler(this.sessionManager));
                }
            }
            return response;
        } catch (Throwable thrown) {
            // The override declares no checked exceptions. Passing the throwable through
            // sneakyThrow lets an IOException, for example, reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown. The
        // RuntimeException return type only lets the caller write "throw".
        throw (T) thrown;
    }
}
