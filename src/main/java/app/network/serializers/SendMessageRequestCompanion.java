package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code sendMessageRequest} serializer.
 */
public final class SendMessageRequestCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return SendMessageRequestSerializer.INSTANCE;
    }
}
