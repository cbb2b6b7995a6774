/*
 * Returns the shared ShelterDtoSerializer instance as the ShelterDto serializer.
 */
package app.network.serializers;

import app.adapter.ValueBinder;

public final class ShelterDtoCompanion {
    public final ValueBinder serializer() {
        return ShelterDtoSerializer.instance;
    }
}
