/*
 * Defines a closed set of failure types for network calls, each a final nested subclass of one
 * Exception type, so a failure can be thrown or passed around as a value. ErrorMapper builds these
 * values from exceptions, error bodies and HTTP statuses. ApiErrorMapper and ApiErrorMessageKt
 * read them to choose user-facing text. Variants that carry data compare by their fields. The four
 * field-less variants are singletons that compare by type.
 */
package ru.dorrarix.app.core.network;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public abstract class ApiError extends Exception {
    /**
     * The constructor is private, so only classes nested in ApiError can extend it. The final
     * nested classes below are therefore every variant, and the branching in
     * ApiErrorMapper.messageResId depends on that closed set.
     */
    private ApiError() {}

    /**
     * ErrorMapper.toApiError builds this from any IOException. ApiErrorMapper.messageResId then
     * checks whether the wrapped exception is an UnknownHostException.
     */
    public static final class Network extends ApiError {
        public final Exception throwable;

        public Network(Exception throwable) {
            this.throwable = throwable;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiError.Network)) return false;
            ApiError.Network other = (ApiError.Network) o;
            // Exception does not override equals, so unless the wrapped class does, two Network
            // errors are equal only when they wrap the same exception object.
            return Objects.equals(throwable, other.throwable);
        }

        @Override
        public final int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public final String toString() {
            return "Network(throwable=" + throwable + ")";
        }
    }

    /**
     * Built for the VALIDATION_ERROR code or, when no code matches, for HTTP 400. It carries the
     * server message and the detail list taken from the error body.
     */
    public static final class Validation extends ApiError {
        public final String message;
        /**
         * This is a raw List, so its element type is not checked here. Equality and hashing go
         * through the list's own equals and hashCode.
         */
        public final List details;

        /**
         * The no-argument form passes a null message and an empty list as details.
         */
        public Validation() {
            this(null, CollectionsKt.emptyList());
        }

        public Validation(String message, List details) {
            this.message = message;
            this.details = details;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiError.Validation)) return false;
            ApiError.Validation other = (ApiError.Validation) o;
            return Objects.equals(message, other.message) && Objects.equals(details, other.details);
        }

        @Override
        public final int hashCode() {
            // Message hash times 31, plus the details hash. For example, a null message with an
            // empty list gives 0 * 31 + 1 = 1, because an empty List hashes to 1.
            int result = (message == null ? 0 : message.hashCode()) * 31;
            return details.hashCode() + result;
        }

        @Override
        public final String toString() {
            // The message field is labelled serverMessage, as in the other message-carrying
            // variants.
            return "Validation(serverMessage=" + message + ", details=" + details + ")";
        }
    }

    public static final class Unauthorized extends ApiError {
        /**
         * INSTANCE is the only object, because the constructor is private. equals still accepts
         * any Unauthorized, so ApiErrorMapper's equals checks against INSTANCE match it.
         */
        public static final Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ApiError.Unauthorized;
        }

        @Override
        public final int hashCode() {
            // The fixed hash stays consistent with equals, because every Unauthorized is equal to
            // every other one.
            return -2140254146;
        }

        @Override
        public final String toString() {
            return "Unauthorized";
        }
    }

    public static final class EmailNotVerified extends ApiError {
        /**
         * ErrorMapper.fromBody returns this singleton for EMAIL_NOT_VERIFIED and for similar
         * codes. ErrorInterceptor runs a handler when a 403 body maps to it.
         */
        public static final EmailNotVerified INSTANCE = new EmailNotVerified();

        private EmailNotVerified() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ApiError.EmailNotVerified;
        }

        @Override
        public final int hashCode() {
            return 954216393;
        }

        @Override
        public final String toString() {
            return "EmailNotVerified";
        }
    }

    /**
     * Built for the RATE_LIMITED code or for HTTP 429. The message may be null.
     */
    public static final class RateLimited extends ApiError {
        public final String message;

        public RateLimited() {
            this(null);
        }

        public RateLimited(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiError.RateLimited)) return false;
            ApiError.RateLimited other = (ApiError.RateLimited) o;
            return Objects.equals(message, other.message);
        }

        @Override
        public final int hashCode() {
            // A null message hashes to 0, which agrees with Objects.equals treating two nulls as
            // equal.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public final String toString() {
            return "RateLimited(serverMessage=" + message + ")";
        }
    }

    /**
     * code holds the upper-cased error code, or null. ApiErrorMapper.messageResId uses it to tell
     * MATCH_CLOSED and CONFLICT apart from other conflicts.
     */
    public static final class Conflict extends ApiError {
        public final String message;
        public final String code;
        public final List details;

        /**
         * The no-argument form passes null message, null code and an empty list as details.
         */
        public Conflict() {
            this(null, null, CollectionsKt.emptyList());
        }

        public Conflict(String message, String code, List details) {
            this.message = message;
            this.code = code;
            this.details = details;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiError.Conflict)) return false;
            ApiError.Conflict other = (ApiError.Conflict) o;
            return Objects.equals(message, other.message)
                    && Objects.equals(code, other.code)
                    && Objects.equals(details, other.details);
        }

        @Override
        public final int hashCode() {
            // Worked example: message "a" (hash 97), null code and empty details give (97 * 31 +
            // 0) * 31 + 1 = 93218.
            int result = (message == null ? 0 : message.hashCode()) * 31;
            result = (result + (code != null ? code.hashCode() : 0)) * 31;
            return details.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Conflict(serverMessage=" + message + ", code=" + code + ", details=" + details + ")";
        }
    }

    /**
     * Built for the FORBIDDEN code or for HTTP 403 when no code matches.
     */
    public static final class Forbidden extends ApiError {
        public final String message;

        public Forbidden() {
            this(null);
        }

        public Forbidden(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiError.Forbidden)) return false;
            ApiError.Forbidden other = (ApiError.Forbidden) o;
            return Objects.equals(message, other.message);
        }

        @Override
        public final int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public final String toString() {
            return "Forbidden(serverMessage=" + message + ")";
        }
    }

    /**
     * Built for the NOT_FOUND code or for HTTP 404 when no code matches.
     */
    public static final class NotFound extends ApiError {
        public final String message;

        public NotFound() {
            this(null);
        }

        public NotFound(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiError.NotFound)) return false;
            ApiError.NotFound other = (ApiError.NotFound) o;
            return Objects.equals(message, other.message);
        }

        @Override
        public final int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public final String toString() {
            return "NotFound(serverMessage=" + message + ")";
        }
    }

    /**
     * Built for the INTERNAL_ERROR code or for any status from 500 through 599 when no code
     * matches.
     */
    public static final class Server extends ApiError {
        public final String message;

        public Server() {
            this(null);
        }

        public Server(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiError.Server)) return false;
            ApiError.Server other = (ApiError.Server) o;
            return Objects.equals(message, other.message);
        }

        @Override
        public final int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public final String toString() {
            return "Server(serverMessage=" + message + ")";
        }
    }

    public static final class InvalidResponse extends ApiError {
        /**
         * ErrorMapper.toApiError returns this when a response could not be decoded
         * (SerializationException).
         */
        public static final InvalidResponse INSTANCE = new InvalidResponse();

        private InvalidResponse() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ApiError.InvalidResponse;
        }

        @Override
        public final int hashCode() {
            return 2030424014;
        }

        @Override
        public final String toString() {
            return "InvalidResponse";
        }
    }

    public static final class Unknown extends ApiError {
        /**
         * The fallback for exceptions and statuses that match no other branch, including any body
         * decoded without an HTTP status whose code is not recognised.
         */
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {}

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ApiError.Unknown;
        }

        @Override
        public final int hashCode() {
            return -19214656;
        }

        @Override
        public final String toString() {
            return "Unknown";
        }
    }
}
