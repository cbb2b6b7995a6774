/*
 * Gives callers the one shared ResetPasswordRouteSerializer instance, the same object on every
 * call.
 */
package app.navigation.serializers;

import app.adapter.KSerializer;

import ru.dorrarix.app.navigation.AppRoute.ResetPassword;

public final class ResetPasswordRouteSerializerCompanion {
    public final KSerializer<ResetPassword> serializer() {
        return ResetPasswordRouteSerializer.INSTANCE;
    }
}
