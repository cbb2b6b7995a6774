/*
 * Returns the shared PetShelterDtoSerializer instance whenever the model's serializer is
 * requested.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class PetShelterDtoCompanion {
    public final KSerializer serializer() {
        return PetShelterDtoSerializer.INSTANCE;
    }
}
