/*
 * Chat event wrapping the MessageDto decoded from a message:updated payload. The constructor
 * rejects null, and equals, hashCode and toString delegate to the message, so events with equal
 * messages are equal.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.MessageDto;

public final class MessageUpdated implements ChatEvent {
    public final MessageDto message;

    public MessageUpdated(MessageDto message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageUpdated)) {
            return false;
        }
        MessageUpdated messageUpdated = (MessageUpdated) obj;
        return Intrinsics.areEqual(this.message, messageUpdated.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "MessageUpdated(message=" + this.message + ")";
    }
}
