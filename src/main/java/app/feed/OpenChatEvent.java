/*
 * PetDetailsEvent carrying a match id which, unlike OpenChatCommand's, may be null. A null id
 * hashes as 0, two events with null ids are equal, and it prints in the same OpenChat(matchId=...)
 * form as the command.
 */
package app.feed;

public final class OpenChatEvent implements PetDetailsEvent {
    public final String matchId;

    public OpenChatEvent(String str) {
        this.matchId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenChatEvent)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.matchId, ((OpenChatEvent) obj).matchId);
    }

    public final int hashCode() {
        String str = this.matchId;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return new StringBuilder("OpenChat(matchId=").append(this.matchId).append(")").toString();
    }
}
