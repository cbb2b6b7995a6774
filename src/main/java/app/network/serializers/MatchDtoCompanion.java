/*
 * Returns the shared static MatchDtoSerializer INSTANCE to any caller asking for this serializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class MatchDtoCompanion {
    public final KSerializer serializer() {
        return MatchDtoSerializer.INSTANCE;
    }
}
