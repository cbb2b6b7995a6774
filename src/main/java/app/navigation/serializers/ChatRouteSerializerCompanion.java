/*
 * Hands callers the single shared ChatRouteSerializer instance, never a new one.
 */
package app.navigation.serializers;

import app.adapter.KSerializer;

import ru.dorrarix.app.navigation.AppRoute.Chat;

public final class ChatRouteSerializerCompanion {
    public final KSerializer<Chat> serializer() {
        return ChatRouteSerializer.INSTANCE;
    }
}
