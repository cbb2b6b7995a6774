/*
 * Returns ShelterDonationDtoSerializer.INSTANCE, typed as a KSerializer unlike the sibling
 * companions.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class ShelterDonationDtoCompanion {
    public final KSerializer serializer() {
        return ShelterDonationDtoSerializer.INSTANCE;
    }
}
