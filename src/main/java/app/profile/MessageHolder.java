/*
 * Immutable wrapper that carries one SnackbarPayload as the element type of SettingsViewModel's
 * event channel. Two holders are equal when their payloads are equal.
 */
package app.profile;

import app.api.SnackbarPayload;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHolder {
    public final SnackbarPayload payload;

    public MessageHolder(SnackbarPayload snackbarPayload) {
        this.payload = snackbarPayload;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise only another MessageHolder whose payload
        // matches, compared null-safely by Intrinsics.areEqual, counts as equal.
        if (this != obj) {
            if (!(obj instanceof MessageHolder)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payload, ((MessageHolder) obj).payload)) {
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
