package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code message} serializer.
 */
public final class MessageDtoCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return MessageDtoSerializer.INSTANCE;
    }
}
