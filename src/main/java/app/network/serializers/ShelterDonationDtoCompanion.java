package app.network.serializers;

import app.adapter.ValueBinder;

public final class ShelterDonationDtoCompanion {
    /**
     * Returns ShelterDonationDtoSerializer.INSTANCE, the serializer shared for this DTO.
     */
    public final ValueBinder serializer() {
        return ShelterDonationDtoSerializer.INSTANCE;
    }
}
