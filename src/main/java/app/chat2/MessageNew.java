/*
 * Chat event wrapping the MessageDto decoded from a message:new payload. The constructor rejects
 * null, and equality and hashing delegate to the message, so duplicate deliveries of an equal
 * message compare equal.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.MessageDto;

public final class MessageNew implements ChatEvent {
    public final MessageDto message;

    public MessageNew(MessageDto messageDto) {
        Intrinsics.checkNotNullParameter(messageDto, "message");
        this.message = messageDto;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageNew)) {
            return false;
        }
        MessageNew messageNew = (MessageNew) obj;
        return Intrinsics.areEqual(this.message, messageNew.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "MessageNew(message=" + this.message + ")";
    }
}
