/*
 * FeedCommand that carries one SnackbarPayload and is compared and hashed by that payload alone.
 * Its toString prints Message(payload=...), the same text MessageEvent produces, so the two look
 * identical in logs.
 */
package app.feed;

import app.api.SnackbarPayload;

public final class MessageCommand implements FeedCommand {
    public final SnackbarPayload payload;

    public MessageCommand(SnackbarPayload snackbarPayload) {
        this.payload = snackbarPayload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCommand)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.payload, ((MessageCommand) obj).payload);
    }

    public final int hashCode() {
        return this.payload.hashCode();
    }

    public final String toString() {
        return "Message(payload=" + this.payload + ")";
    }
}
