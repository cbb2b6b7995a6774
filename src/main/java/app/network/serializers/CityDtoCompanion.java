package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code city} serializer.
 */
public final class CityDtoCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return CityDtoSerializer.INSTANCE;
    }
}
