/*
 * Holds a UI message as an integer resource id plus optional text, with value semantics: two
 * instances are equal only when both the id and the text match.
 */
package app.auth2;

public final class ErrorMessage implements UiMessage {

    public final int messageRes;
    public final String text;

    public ErrorMessage(int messageRes, String text) {
        this.messageRes = messageRes;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorMessage)) {
                return false;
            }
            ErrorMessage errorMessage = (ErrorMessage) obj;
            if (this.messageRes != errorMessage.messageRes) {
                return false;
            }
            // areEqual treats two null texts as equal, so two id-only messages with the same id
            // compare equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, errorMessage.text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is id hash times 31 plus the text hash, and a null text adds 0, which keeps
        // equal objects hashing alike.
        int resHash = Integer.hashCode(this.messageRes) * 31;
        String str = this.text;
        return resHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Message(messageRes=" + this.messageRes + ", text=" + this.text + ")";
    }
}
