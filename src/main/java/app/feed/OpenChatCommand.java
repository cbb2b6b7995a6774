package app.feed;

import O.e0_2;

public final class OpenChatCommand implements ChatCommand {
    public final String matchId;

    /**
     * Unlike OpenChatEvent, matchId must be non-null here, so hashCode needs no null branch.
     */
    public OpenChatCommand(String str) {
        Q5.k_2.f("matchId", str);
        this.matchId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenChatCommand)) {
            return false;
        }
        return Q5.k_2.a(this.matchId, ((OpenChatCommand) obj).matchId);
    }

    public final int hashCode() {
        return this.matchId.hashCode();
    }

    public final String toString() {
        return e0_2.m(new StringBuilder("OpenChat(matchId="), this.matchId, ")");
    }
}
