/*
 * Value pairing a pet name with an optional match id; petName must be non-null, while matchId may
 * be null. Equality and hash code cover both fields, a null matchId hashing as 0.
 * PetDetailsUiState holds it as its matchPrompt field.
 */
package app.feed;

public final class MatchPrompt {
    public final String petName;
    public final String matchId;

    public MatchPrompt(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "petName");
        this.petName = str;
        this.matchId = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchPrompt)) {
            return false;
        }
        MatchPrompt matchPrompt = (MatchPrompt) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.petName, matchPrompt.petName) && kotlin.jvm.internal.Intrinsics.areEqual(this.matchId, matchPrompt.matchId);
    }

    public final int hashCode() {
        int i = this.petName.hashCode() * 31;
        String str = this.matchId;
        return i + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return new StringBuilder("MatchPrompt(petName=").append(this.petName).append(", matchId=").append(this.matchId).append(")").toString();
    }
}
