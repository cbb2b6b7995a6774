/*
 * Returns MarkNotificationsReadRequestSerializer.INSTANCE from serializer(), the same static
 * object on each call.
 */
package app.network.serializers;

public final class MarkNotificationsReadRequestCompanion {
    public final l6.a_2 serializer() {
        return MarkNotificationsReadRequestSerializer.INSTANCE;
    }
}
