/*
 * Hands out the shared CreateShelterRequestSerializer instance for callers asking for a
 * serializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return CreateShelterRequestSerializer.INSTANCE;
    }
}
