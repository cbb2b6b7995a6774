package ru.dorrarix.app.core.network;

import kotlin.text.StringsKt;

public abstract class ApiErrorMessageKt {
    /**
     * Only message-carrying variants can return text. Network, Unauthorized, EmailNotVerified,
     * InvalidResponse and Unknown always give null. A null message, or a blank one,
     * also gives null, and callers then fall back to a resource string.
     */
    public static final String apiErrorMessage(ApiError apiError) {
        String msg = null;
        if (apiError instanceof ApiError.Validation) {
            msg = ((ApiError.Validation) apiError).message;
        } else if (apiError instanceof ApiError.Conflict) {
            msg = ((ApiError.Conflict) apiError).message;
        } else if (apiError instanceof ApiError.Forbidden) {
            msg = ((ApiError.Forbidden) apiError).message;
        } else if (apiError instanceof ApiError.NotFound) {
            msg = ((ApiError.NotFound) apiError).message;
        } else if (apiError instanceof ApiError.RateLimited) {
            msg = ((ApiError.RateLimited) apiError).message;
        } else if (apiError instanceof ApiError.Server) {
            msg = ((ApiError.Server) apiError).message;
        }
        if (msg == null) return null;
        if (StringsKt.isBlank(msg)) return null;
        return msg;
    }
}
