/*
 * Turns an ApiError into text for the user. messageResId picks a string resource per variant.
 * getErrorMessage prefers the non-blank server message from ApiErrorMessageKt and falls back to
 * that resource. toSnackbarPayload stores both choices so that resolveMessage can repeat the same
 * decision later, once a Context is available.
 */
package ru.dorrarix.app.core.network;

import app.api.SnackbarPayload;

import android.content.Context;

import java.net.UnknownHostException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public abstract class ApiErrorMapper {
    public static final int messageResId(ApiError apiError) {
        int resId;
        if (apiError instanceof ApiError.Network)
            resId = ((ApiError.Network) apiError).throwable instanceof UnknownHostException ? 2131689590 : 2131689597;
        else if (apiError instanceof ApiError.Validation)
            resId = 2131689607;
        else if (apiError.equals(ApiError.Unauthorized.INSTANCE))
            resId = 2131689727;
        else if (apiError.equals(ApiError.EmailNotVerified.INSTANCE))
            resId = 2131689728;
        else if (apiError instanceof ApiError.RateLimited)
            resId = 2131689604;
        else if (apiError instanceof ApiError.Conflict)
            resId = StringsKt.equals(((ApiError.Conflict) apiError).code, "MATCH_CLOSED", true) ? 2131689594 : StringsKt.equals(((ApiError.Conflict) apiError).code, "CONFLICT", true) ? 2131689982 : 2131689589;
        else if (apiError instanceof ApiError.Forbidden)
            resId = 2131689593;
        else if (apiError instanceof ApiError.Server)
            resId = 2131689605;
        else if (!(apiError instanceof ApiError.NotFound) && !apiError.equals(ApiError.InvalidResponse.INSTANCE) && !apiError.equals(ApiError.Unknown.INSTANCE))
            throw new NoWhenBranchMatchedException();
        else
            resId = 2131689606;
        return resId;
    }

    public static final String getErrorMessage(ApiError apiError, Context context) {
        String apiErrorMessage = ApiErrorMessageKt.apiErrorMessage(apiError);
        if (apiErrorMessage != null) {
            return apiErrorMessage;
        } else {
            String string = context.getString(messageResId(apiError));
            return string;
        }
    }

    public static SnackbarPayload toSnackbarPayload(ApiError apiError) {
        // A null error gets the same resource as NotFound and Unknown, with no server message.
        return apiError == null
                ? new SnackbarPayload(2131689606, null)
                : new SnackbarPayload(messageResId(apiError), ApiErrorMessageKt.apiErrorMessage(apiError));
    }

    /**
     * This is resolved at display time. The server message is used only when it is non-null and
     * not blank.
     */
    public static final String resolveMessage(SnackbarPayload snackbarPayload, Context context) {
        String serverMessage = snackbarPayload.serverMessage;
        if (serverMessage != null) {
            if (StringsKt.isBlank(serverMessage)) serverMessage = null;
            if (serverMessage != null) return serverMessage;
        }
        String string = context.getString(snackbarPayload.messageRes);
        return string;
    }
}
