/*
 * FeedCommand carrying a match id that the constructor requires to be non-null. Equality, hash
 * code and the OpenChat(matchId=...) text all use only that id, so two commands for the same match
 * are equal.
 */
package app.feed;

public final class OpenChatCommand implements FeedCommand {
    public final String matchId;

    public OpenChatCommand(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "matchId");
        this.matchId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenChatCommand)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.matchId, ((OpenChatCommand) obj).matchId);
    }

    public final int hashCode() {
        return this.matchId.hashCode();
    }

    public final String toString() {
        return new StringBuilder("OpenChat(matchId=").append(this.matchId).append(")").toString();
    }
}
