/*
 * Immutable wrapper around one SnackbarPayload, with equality decided by that payload. It mirrors
 * MessageHolder field for field, and its toString prints the same Message(payload=...) text.
 */
package app.profile;

import app.api.SnackbarPayload;
import kotlin.jvm.internal.Intrinsics;

public final class MessageWrapper {
    public final SnackbarPayload payload;

    public MessageWrapper(SnackbarPayload snackbarPayload) {
        this.payload = snackbarPayload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Because of the instanceof test, a MessageWrapper never equals a MessageHolder, even
            // when both hold an equal payload.
            if (!(obj instanceof MessageWrapper)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payload, ((MessageWrapper) obj).payload)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "Message(payload=" + this.payload + ")";
    }
}
