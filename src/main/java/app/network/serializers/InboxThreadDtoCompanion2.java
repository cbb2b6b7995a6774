/*
 * Returns the shared InboxThreadDtoSerializer singleton rather than a new serializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class InboxThreadDtoCompanion2 {
    public final KSerializer serializer() {
        return InboxThreadDtoSerializer.INSTANCE;
    }
}
