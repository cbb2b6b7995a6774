/*
 * Wraps one SnackbarPayload in a value object whose equality and hash come entirely from that
 * payload, and renders it as Message(payload=...).
 */
package chat;
import kotlin.jvm.internal.Intrinsics;

import app.api.SnackbarPayload;

public final class Message2 implements ApiErrorUiKt {

    public final SnackbarPayload payload;

    public Message2(SnackbarPayload payload) {
        this.payload = payload;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, ((Message2) obj).payload)) {
            return false;
        }
        return true;
    }

    /**
     * Calls payload.hashCode directly, so payload must be non-null for hashing, although equals
     * accepts a null payload through Intrinsics.areEqual.
     */
    public int hashCode() {
        return this.payload.hashCode();
    }

    public String toString() {
        return "Message(payload=" + this.payload + ")";
    }
}
