/*
 * Returns the one shared ShelterDashboardDtoSerializer instance whenever a serializer for this DTO
 * is asked for.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class ShelterDashboardDtoCompanion {
    public final KSerializer serializer() {
        return ShelterDashboardDtoSerializer.INSTANCE;
    }
}
