/*
 * Carries a one-off UiEvent made of an int messageRes and an optional text, with equals and
 * hashCode over both fields.
 */
package app.auth2;

public final class UiMessage2 implements app.auth2.UiEvent {

    public final int messageRes;
    public final java.lang.String text;

    public UiMessage2(final int messageRes, final java.lang.String text) {
        super();
        this.messageRes = messageRes;
        this.text = text;
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.auth2.UiMessage2)) {
            return false;
        }
        final app.auth2.UiMessage2 other = (app.auth2.UiMessage2) o;
        return this.messageRes == other.messageRes && kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public int hashCode() {
        final int hashCode = java.lang.Integer.hashCode(this.messageRes);
        final java.lang.String text = this.text;
        final int textHash = text == null ? 0 : text.hashCode();
        // Integer.hashCode returns the int itself, so messageRes 5 with a null text hashes to 5 *
        // 31 + 0 = 155.
        return hashCode * 31 + textHash;
    }

    @Override
    public java.lang.String toString() {
        // The printed name is Message, not the class name, so log output does not match the type.
        final StringBuilder sb = new java.lang.StringBuilder("Message(messageRes=");
        sb.append(this.messageRes);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
