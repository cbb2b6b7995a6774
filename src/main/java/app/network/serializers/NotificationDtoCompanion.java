package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code notification} serializer.
 */
public final class NotificationDtoCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return NotificationDtoSerializer.INSTANCE;
    }
}
