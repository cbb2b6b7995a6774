package app.chat2;

import O.e0_2;

import Q5.k_2;

public final class MatchNew implements ChatEvent {
    public final String matchId;

    /**
     * Equality uses matchId alone; the socket listener never passes null, which would make
     * hashCode throw.
     */
    public MatchNew(String matchId) {
        this.matchId = matchId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchNew)) {
            return false;
        }
        MatchNew matchNew = (MatchNew) obj;
        return k_2.a(this.matchId, matchNew.matchId);
    }

    public final int hashCode() {
        return this.matchId.hashCode();
    }

    public final String toString() {
        return e0_2.m(new StringBuilder("MatchNew(matchId="), this.matchId, ")");
    }
}
