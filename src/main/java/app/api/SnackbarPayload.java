/*
 * Holds a message resource id and an optional server message, and equality, hashing and the string
 * form all use both fields.
 */
package app.api;

public final class SnackbarPayload {
    public final int messageRes;
    public final String serverMessage;

    public SnackbarPayload(int messageRes, String serverMessage) {
        this.messageRes = messageRes;
        this.serverMessage = serverMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SnackbarPayload)) {
            return false;
        }
        SnackbarPayload other = (SnackbarPayload) o;
        int otherMessageRes = other.messageRes;
        if (this.messageRes != otherMessageRes) {
            return false;
        }
        // Null-safe comparison, so two null server messages count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serverMessage, other.serverMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals: messageRes 5 with a null message gives 5 *
        // 31 + 0 = 155.
        int result = Integer.hashCode(this.messageRes) * 31;
        String message = this.serverMessage;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "SnackbarPayload(messageRes=" + this.messageRes + ", serverMessage=" + this.serverMessage + ")";
    }

}
