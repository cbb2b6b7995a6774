/*
 * Chat event carrying the total unread count from an inbox:updated payload; ChatEventListener only
 * creates it for counts of zero or more. Equality and hashing depend on the count alone.
 */
package app.chat2;

public final class InboxUpdated implements ChatEvent {
    public final int totalUnreadCount;

    public InboxUpdated(int i) {
        this.totalUnreadCount = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxUpdated)) {
            return false;
        }
        InboxUpdated inboxUpdated = (InboxUpdated) obj;
        return this.totalUnreadCount == inboxUpdated.totalUnreadCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.totalUnreadCount);
    }

    public final String toString() {
        return new StringBuilder("InboxUpdated(totalUnreadCount=").append(this.totalUnreadCount).append(")").toString();
    }
}
