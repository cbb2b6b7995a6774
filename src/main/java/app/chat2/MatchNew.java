/*
 * Chat event carrying the id from a match:new payload, which ChatEventListener only emits when
 * that id is not blank. Equality and the hash both depend on that id alone.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class MatchNew implements ChatEvent {
    public final String matchId;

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
        return Intrinsics.areEqual(this.matchId, matchNew.matchId);
    }

    public final int hashCode() {
        return this.matchId.hashCode();
    }

    public final String toString() {
        return new StringBuilder("MatchNew(matchId=").append(this.matchId).append(")").toString();
    }
}
