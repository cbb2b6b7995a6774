/*
 * Returns the one shared DashboardSummaryDtoSerializer instance to callers that ask for this
 * model's serializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class DashboardSummaryDtoCompanion {
    public final KSerializer serializer() {
        return DashboardSummaryDtoSerializer.INSTANCE;
    }
}
