/*
 * Returns the shared OkResponseDtoSerializer INSTANCE as this model's serializer.
 */
package app.network.serializers;

import app.adapter.ValueBinder;

public final class OkResponseDtoCompanion {
    public final ValueBinder serializer() {
        return OkResponseDtoSerializer.INSTANCE;
    }
}
