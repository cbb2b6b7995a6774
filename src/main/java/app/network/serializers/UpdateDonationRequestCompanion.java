/*
 * Hands out the single shared serializer for UpdateDonationRequest.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdateDonationRequestCompanion {
    public final KSerializer serializer() {
        return UpdateDonationRequestSerializer.INSTANCE;
    }
}
