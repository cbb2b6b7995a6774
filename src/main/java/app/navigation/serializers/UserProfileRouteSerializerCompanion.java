/*
 * Returns the same UserProfileRouteSerializer instance every time, so callers share one
 * descriptor.
 */
package app.navigation.serializers;

import app.adapter.KSerializer;

import ru.dorrarix.app.navigation.AppRoute.UserProfile;

public final class UserProfileRouteSerializerCompanion {
    public final KSerializer<UserProfile> serializer() {
        return UserProfileRouteSerializer.INSTANCE;
    }
}
