/*
 * Sorts failures into ApiError variants. toApiError dispatches on the exception type. HTTP errors
 * go to fromHttpException, which reads the error body and decodes it with the shared Json
 * instance. fromBody then picks a variant from the body's error code first and the HTTP status
 * second. fromErrorBody runs the same rules with no status, for callers such as ErrorInterceptor
 * that have already decoded an envelope.
 */
package ru.dorrarix.app.core.network;

import app.helpers.AppHelpers;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.dorrarix.app.core.network.models.ApiErrorBody;
import ru.dorrarix.app.core.network.models.ApiResponse;

public final class ErrorMapper {
    public final Json json;

    public ErrorMapper(Json json) {
        this.json = json;
    }

    /**
     * Maps an exception coming from Retrofit (HttpException, IOException, etc.) to an ApiError.
     */
    public final ApiError toApiError(Exception throwable) {
        // A CancellationException is rethrown so that coroutine cancellation is not turned into an
        // error value.
        if (throwable instanceof CancellationException) throw (CancellationException) throwable;
        // An ApiError passed in comes back as is, so mapping the same error twice gives the same
        // value.
        if (throwable instanceof ApiError) return (ApiError) throwable;
        if (throwable instanceof SerializationException) return ApiError.InvalidResponse.INSTANCE;
        // Transport failures keep the original exception, which ApiErrorMapper inspects later.
        if (throwable instanceof IOException) return new ApiError.Network(throwable);
        if (throwable instanceof HttpException) return fromHttpException((HttpException) throwable);
        return ApiError.Unknown.INSTANCE;
    }

    public final ApiError fromHttpException(HttpException http) {
        ApiErrorBody errorBody = null;

        // When http.response() gives null, errorBody stays null and only the HTTP status decides
        // the result.
        Response<?> response = http.response();
        if (response != null) {
            ResponseBody rawBody = response.errorBody();
            String rawJson = null;
            // A body that cannot be read counts as no body.
            if (rawBody != null) try { rawJson = rawBody.string(); } catch (IOException ignored) {}

            if (rawJson != null) {
                try {
                    // The body is first decoded as an ApiResponse envelope and its error taken. If
                    // that throws, it is decoded again as a bare ApiErrorBody. An envelope that
                    // decodes but has no error leaves errorBody null.
                    ApiResponse wrapped = (ApiResponse) json.decodeFromString(
                            ApiResponse.Companion.serializer(JsonElement.Companion.serializer()), rawJson);
                    errorBody = wrapped.getError();
                } catch (Exception e) {
                    try {
                        errorBody = json.decodeFromString(ApiErrorBody.Companion.serializer(), rawJson);
                    } catch (Exception ignored) {}
                }
            }
        }

        return fromBody(errorBody, Integer.valueOf(http.code()));
    }

    public static ApiError fromBody(ApiErrorBody body, Integer httpStatus) {
        final String rawCode = body != null ? body.getCode() : null;
        // Upper-casing with Locale.ROOT makes code matching ignore case whatever the device
        // locale. A missing body or code becomes "", which matches no case below.
        final String code = (rawCode != null ? rawCode : "").toUpperCase(Locale.ROOT);

        if (code.equals("EMAIL_NOT_VERIFIED")) return ApiError.EmailNotVerified.INSTANCE;
        // Besides the exact code, a code that contains "EMAIL" together with "VERIF" or "CONFIRM"
        // also yields EmailNotVerified.
        if (StringsKt.contains(code, "EMAIL", false) && (StringsKt.contains(code, "VERIF", false) || StringsKt.contains(code, "CONFIRM", false)))
            return ApiError.EmailNotVerified.INSTANCE;

        // A recognised body code wins over the status. For example, a 500 whose body code is
        // NOT_FOUND yields NotFound, not Server.
        switch (code) {
            case "VALIDATION_ERROR":       return new ApiError.Validation(body != null ? body.getMessage() : null, AppHelpers.INSTANCE.extractErrorMessages(body));
            case "UNAUTHORIZED":           return ApiError.Unauthorized.INSTANCE;
            case "FORBIDDEN":              return new ApiError.Forbidden(body != null ? body.getMessage() : null);
            case "NOT_FOUND":              return new ApiError.NotFound(body != null ? body.getMessage() : null);
            case "RATE_LIMITED":           return new ApiError.RateLimited(body != null ? body.getMessage() : null);
            case "CONFLICT":
            // Both codes build a Conflict that keeps the upper-cased code, which messageResId uses
            // to choose between their resources.
            case "MATCH_CLOSED":           return new ApiError.Conflict(body != null ? body.getMessage() : null, code, AppHelpers.INSTANCE.extractErrorMessages(body));
            case "INTERNAL_ERROR":         return new ApiError.Server(body != null ? body.getMessage() : null);
        }

        // The status rules apply only when no code matched above. With a null status, as from
        // fromErrorBody, they are all skipped and the result is Unknown.
        if (httpStatus != null && httpStatus.intValue() == 401) return ApiError.Unauthorized.INSTANCE;
        if (httpStatus != null && httpStatus.intValue() == 403) return new ApiError.Forbidden(body != null ? body.getMessage() : null);
        if (httpStatus != null && httpStatus.intValue() == 404 ) return new ApiError.NotFound(body != null ? body.getMessage() : null);
        // For a 409 the code is kept unless it is blank, in which case it is null.
        if (httpStatus != null && httpStatus.intValue() == 409) return new ApiError.Conflict(body != null ? body.getMessage() : null, !StringsKt.isBlank(code) ? code : null, AppHelpers.INSTANCE.extractErrorMessages(body));
        if (httpStatus != null && httpStatus.intValue() == 429) return new ApiError.RateLimited(body != null ? body.getMessage() : null);
        // The IntRange is inclusive, so both 500 and 599 map to Server.
        if (httpStatus != null && new IntRange(500, 599).contains(httpStatus.intValue())) return new ApiError.Server(body != null ? body.getMessage() : null);
        if (httpStatus != null && httpStatus.intValue() == 400) return new ApiError.Validation(body != null ? body.getMessage() : null, AppHelpers.INSTANCE.extractErrorMessages(body));
        // For example, a 418 with an unrecognised or missing code ends here.
        return ApiError.Unknown.INSTANCE;
    }

    /**
     * This passes a null status, so only the body's code can select a variant other than Unknown.
     */
    public static ApiError fromErrorBody(ErrorMapper errorMapper, ApiErrorBody body) {
        return fromBody(body, null);
    }

}
