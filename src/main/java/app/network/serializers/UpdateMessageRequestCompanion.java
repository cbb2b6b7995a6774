/*
 * Hands out the single shared serializer for UpdateMessageRequest.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdateMessageRequestCompanion {
    public final KSerializer serializer() {
        return UpdateMessageRequestSerializer.INSTANCE;
    }
}
