/*
 * PetDetailsEvent carrying one SnackbarPayload, the event counterpart of MessageCommand. Equality
 * and hash code depend only on the payload, and it prints as Message(payload=...).
 */
package app.feed;

import app.api.SnackbarPayload;

public final class MessageEvent implements PetDetailsEvent {
    public final SnackbarPayload payload;

    public MessageEvent(SnackbarPayload snackbarPayload) {
        this.payload = snackbarPayload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageEvent)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.payload, ((MessageEvent) obj).payload);
    }

    public final int hashCode() {
        return this.payload.hashCode();
    }

    public final String toString() {
        return "Message(payload=" + this.payload + ")";
    }
}
