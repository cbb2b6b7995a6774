/*
 * Chat event wrapping the MessageDto decoded from a message:deleted payload. The constructor
 * rejects null, and equals, hashCode and toString all delegate to the wrapped message, so two
 * events are equal when their messages are.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.MessageDto;

public final class MessageDeleted implements ChatEvent {
    public final MessageDto message;

    public MessageDeleted(MessageDto message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDeleted)) {
            return false;
        }
        MessageDeleted messageDeleted = (MessageDeleted) obj;
        return Intrinsics.areEqual(this.message, messageDeleted.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "MessageDeleted(message=" + this.message + ")";
    }
}
