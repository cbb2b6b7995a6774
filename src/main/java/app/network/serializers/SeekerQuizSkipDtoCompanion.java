/*
 * Returns the shared static SeekerQuizSkipDtoSerializer INSTANCE as this type's serializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class SeekerQuizSkipDtoCompanion {
    public final KSerializer serializer() {
        return SeekerQuizSkipDtoSerializer.INSTANCE;
    }
}
