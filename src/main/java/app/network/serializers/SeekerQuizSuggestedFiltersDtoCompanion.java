/*
 * Returns the shared static SeekerQuizSuggestedFiltersDtoSerializer INSTANCE to callers needing
 * this type's serializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class SeekerQuizSuggestedFiltersDtoCompanion {
    public final KSerializer serializer() {
        return SeekerQuizSuggestedFiltersDtoSerializer.INSTANCE;
    }
}
