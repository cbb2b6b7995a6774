/*
 * Returns the one shared CreatePetRequestSerializer instance whenever a serializer for this
 * request is asked for.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class CreatePetRequestCompanion {
    public final KSerializer serializer() {
        return CreatePetRequestSerializer.INSTANCE;
    }
}
