/*
 * Returns PetMediaDtoSerializer.INSTANCE, the same static reference on every call.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class PetMediaDtoCompanion {
    public final KSerializer serializer() {
        return PetMediaDtoSerializer.INSTANCE;
    }
}
