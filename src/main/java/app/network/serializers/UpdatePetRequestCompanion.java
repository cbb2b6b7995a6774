/*
 * Returns the shared UpdatePetRequestSerializer instance for this request type.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdatePetRequestCompanion {
    public final KSerializer serializer() {
        return UpdatePetRequestSerializer.INSTANCE;
    }
}
