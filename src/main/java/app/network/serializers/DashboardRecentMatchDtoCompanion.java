/*
 * Hands out the single shared serializer for DashboardRecentMatchDto.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class DashboardRecentMatchDtoCompanion {
    public final KSerializer serializer() {
        return DashboardRecentMatchDtoSerializer.INSTANCE;
    }
}
