/*
 * Gives callers the shared static MessageAttachmentDtoSerializer INSTANCE as this type's
 * serializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class MessageAttachmentDtoCompanion {
    public final KSerializer serializer() {
        return MessageAttachmentDtoSerializer.INSTANCE;
    }
}
