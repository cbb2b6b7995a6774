package app.auth2;

/**
 * Pairs an integer resource id with optional text, implementing UiText, and compares by value:
 * equal only when the id and the text both match.
 */
public final class InfoMessage implements UiText {

    public final int messageRes;
    public final String text;

    public InfoMessage(int messageRes, String text) {
        this.messageRes = messageRes;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InfoMessage)) {
                return false;
            }
            InfoMessage infoMessage = (InfoMessage) obj;
            if (this.messageRes != infoMessage.messageRes) {
                return false;
            }
            // Null texts on both sides count as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, infoMessage.text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is id hash times 31 plus the text hash, with 0 for a null text, consistent with
        // equals.
        int resHash = Integer.hashCode(this.messageRes) * 31;
        String str = this.text;
        return resHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Message(messageRes=" + this.messageRes + ", text=" + this.text + ")";
    }
}
