package app.feed;

import O.e0_2;

public final class OpenChatEvent implements PetDetailsEvent {
    public final String matchId;

    /**
     * matchId may be null here. Equality treats null as a value and hashing maps it to 0.
     */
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
        return Q5.k_2.a(this.matchId, ((OpenChatEvent) obj).matchId);
    }

    public final int hashCode() {
        String str = this.matchId;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return e0_2.m(new StringBuilder("OpenChat(matchId="), this.matchId, ")");
    }
}
