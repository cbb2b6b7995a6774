/*
 * A MessageEvent that carries one SnackbarPayload, with equality and hash taken from the payload
 * alone.
 */
package app.pets.screens;

import app.api.SnackbarPayload;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadMessage implements MessageEvent {
    public final SnackbarPayload payload;

    public PayloadMessage(SnackbarPayload snackbarPayload) {
        // The payload is stored exactly as given, with no null check.
        this.payload = snackbarPayload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.payload, ((PayloadMessage) obj).payload);
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is printed under the name Message rather than the class name.
        return "Message(payload=" + this.payload + ")";
    }
}
