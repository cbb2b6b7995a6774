/*
 * Gives callers the shared DashboardTopPetDtoSerializer instance on every call.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class DashboardTopPetDtoCompanion {
    public final KSerializer serializer() {
        return DashboardTopPetDtoSerializer.INSTANCE;
    }
}
