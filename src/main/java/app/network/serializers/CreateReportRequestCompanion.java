/*
 * Hands out the shared CreateReportRequestSerializer singleton as this model's serializer.
 */
package app.network.serializers;

import app.adapter.ValueBinder;

public final class CreateReportRequestCompanion {
    public final ValueBinder serializer() {
        return CreateReportRequestSerializer.instance;
    }
}
