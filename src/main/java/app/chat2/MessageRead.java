/*
 * Chat event for a message:read payload, holding the match id and the reader's user id.
 * ChatEventListener passes "" when matchId is missing and null when userId is blank or missing,
 * and equals and hashCode both allow that null.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRead implements ChatEvent {
    public final String matchId;
    public final String userId;

    public MessageRead(String str, String str2) {
        this.matchId = str;
        this.userId = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRead)) {
            return false;
        }
        MessageRead messageRead = (MessageRead) obj;
        return Intrinsics.areEqual(this.matchId, messageRead.matchId) && Intrinsics.areEqual(this.userId, messageRead.userId);
    }

    public final int hashCode() {
        // With a null userId the hash is just matchId.hashCode() * 31, since the null part adds 0.
        int iHashCode = this.matchId.hashCode() * 31;
        String str = this.userId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageRead(matchId=");
        sb.append(this.matchId);
        sb.append(", userId=");
        return sb.append(this.userId).append(")").toString();
    }
}
