/*
 * Returns the shared UpdateShelterRequestSerializer instance each time this request's serializer
 * is needed.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdateShelterRequestCompanion {
    public final KSerializer serializer() {
        return UpdateShelterRequestSerializer.INSTANCE;
    }
}
