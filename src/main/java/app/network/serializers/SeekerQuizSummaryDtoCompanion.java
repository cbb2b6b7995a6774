package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code seekerQuizSummary} serializer.
 */
public final class SeekerQuizSummaryDtoCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return SeekerQuizSummaryDtoSerializer.INSTANCE;
    }
}
