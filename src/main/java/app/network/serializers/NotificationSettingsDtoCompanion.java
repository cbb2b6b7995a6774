/*
 * Returns the one shared NotificationSettingsDtoSerializer instance whenever a serializer for this
 * DTO is asked for.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class NotificationSettingsDtoCompanion {
    public final KSerializer serializer() {
        return NotificationSettingsDtoSerializer.INSTANCE;
    }
}
