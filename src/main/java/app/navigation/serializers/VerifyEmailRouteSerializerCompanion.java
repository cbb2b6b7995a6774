/*
 * Returns the shared VerifyEmailRouteSerializer singleton rather than creating a serializer per
 * call.
 */
package app.navigation.serializers;

import app.adapter.KSerializer;

import ru.dorrarix.app.navigation.AppRoute.VerifyEmail;

public final class VerifyEmailRouteSerializerCompanion {
    public final KSerializer<VerifyEmail> serializer() {
        return VerifyEmailRouteSerializer.INSTANCE;
    }
}
