package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code messageSender} serializer.
 */
public final class MessageSenderDtoCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return MessageSenderDtoSerializer.INSTANCE;
    }
}
