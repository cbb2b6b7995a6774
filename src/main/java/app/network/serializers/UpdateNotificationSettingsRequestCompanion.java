/*
 * Returns the shared UpdateNotificationSettingsRequestSerializer instance whenever this request's
 * serializer is asked for.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdateNotificationSettingsRequestCompanion {
    public final KSerializer serializer() {
        return UpdateNotificationSettingsRequestSerializer.INSTANCE;
    }
}
