/*
 * Wraps a SnackbarPayload as a Message2, delegating equality and hashing to the payload's own
 * equals and hashCode.
 */
package app.auth2;

import app.api.SnackbarPayload;

public final class PayloadMessage implements Message2 {
    public final SnackbarPayload payload;

    /**
     * The payload is not null-checked: equals still works through areEqual, but hashCode would
     * throw NullPointerException on a null payload.
     */
    public PayloadMessage(SnackbarPayload payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PayloadMessage)) {
                return false;
            }
            PayloadMessage payloadMessage = (PayloadMessage) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payload, payloadMessage.payload)) {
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
