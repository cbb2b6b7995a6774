package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code seekerQuizSummaryBlock} serializer.
 */
public final class SeekerQuizSummaryBlockDtoCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return SeekerQuizSummaryBlockDtoSerializer.INSTANCE;
    }
}
