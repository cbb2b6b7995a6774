/*
 * Returns the shared SeekerQuizOrgFacingDtoSerializer singleton rather than creating a new one.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class SeekerQuizOrgFacingDtoCompanion {
    public final KSerializer serializer() {
        return SeekerQuizOrgFacingDtoSerializer.INSTANCE;
    }
}
