/*
 * Hands out the single shared serializer for PetDto.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class PetDtoCompanion {
    public final KSerializer serializer() {
        return PetDtoSerializer.INSTANCE;
    }
}
