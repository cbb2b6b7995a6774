/*
 * Holds five strings as an immutable value object with value-based equality, hashing and a
 * readable text form. equals compares all five fields null-safely in declaration order, hashCode
 * folds them with the usual multiply-by-31 scheme, and toString lists them in that same order.
 */
package chat;
import kotlin.jvm.internal.Intrinsics;


public final class ChatHeader {

    public final String petName;
    public final String secondaryName;
    public final String shelterId;
    public final String counterpartUserId;
    public final String petId;

    public ChatHeader(String petName, String secondaryName, String shelterId, String counterpartUserId, String petId) {
        this.petName = petName;
        this.secondaryName = secondaryName;
        this.shelterId = shelterId;
        this.counterpartUserId = counterpartUserId;
        this.petId = petId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatHeader)) {
            return false;
        }
        ChatHeader chatHeader = (ChatHeader) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so any
        // of the five fields may be null in this comparison.
        if (!Intrinsics.areEqual(this.petName, chatHeader.petName) || !Intrinsics.areEqual(this.secondaryName, chatHeader.secondaryName)
            || !Intrinsics.areEqual(this.shelterId, chatHeader.shelterId)
            || !Intrinsics.areEqual(this.counterpartUserId, chatHeader.counterpartUserId)
            || !Intrinsics.areEqual(this.petId, chatHeader.petId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // petName and secondaryName are hashed without a null check and must be non-null here; the
        // three later fields are each null-checked and count as 0 when absent.
        int result = (this.petName.hashCode() * 31 + this.secondaryName.hashCode()) * 31;
        String shelterId = this.shelterId;
        result = (result + (shelterId == null ? 0 : shelterId.hashCode())) * 31;
        String counterpartUserId = this.counterpartUserId;
        result = (result + (counterpartUserId == null ? 0 : counterpartUserId.hashCode())) * 31;
        String petId = this.petId;
        // The last field is added with no final multiply, so with all three optional fields null
        // the result is (petName hash * 31 + secondaryName hash) * 29791, that is times 31 cubed.
        return result + (petId != null ? petId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChatHeader(petName=");
        sb.append(this.petName);
        sb.append(", secondaryName=");
        sb.append(this.secondaryName);
        sb.append(", shelterId=");
        sb.append(this.shelterId);
        sb.append(", counterpartUserId=");
        sb.append(this.counterpartUserId);
        sb.append(", petId=");
        return sb.append(this.petId).append(")").toString();
    }
}
