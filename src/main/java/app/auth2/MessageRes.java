/*
 * Wraps a single integer resource id with value equality; equals, hashCode and toString depend
 * only on that id, so two instances with the same id are interchangeable.
 */
package app.auth2;

public final class MessageRes {

    public final int messageRes;

    public MessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MessageRes)) {
                return false;
            }
            if (this.messageRes != ((MessageRes) obj).messageRes) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so id 7 hashes to 7.
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return "Message(messageRes=" + this.messageRes + ")";
    }
}
