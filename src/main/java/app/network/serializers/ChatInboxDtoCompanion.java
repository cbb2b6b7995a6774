package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code chatInbox} serializer.
 */
public final class ChatInboxDtoCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return ChatInboxDtoSerializer.INSTANCE;
    }
}
