/*
 * Returns the same PetDetailsRouteSerializer instance on every call, never a fresh serializer.
 */
package app.navigation.serializers;

import app.adapter.KSerializer;

import ru.dorrarix.app.navigation.AppRoute.PetDetails;

public final class PetDetailsRouteSerializerCompanion {
    public final KSerializer<PetDetails> serializer() {
        return PetDetailsRouteSerializer.INSTANCE;
    }
}
