/*
 * Returns the shared static BreedDtoSerializer INSTANCE for callers that need this type's
 * serializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class BreedDtoCompanion {
    public final KSerializer serializer() {
        return BreedDtoSerializer.INSTANCE;
    }
}
