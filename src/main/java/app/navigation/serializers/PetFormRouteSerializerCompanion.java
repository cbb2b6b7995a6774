/*
 * Returns the shared PetFormRouteSerializer singleton to callers instead of a new instance.
 */
package app.navigation.serializers;

import app.adapter.KSerializer;

import ru.dorrarix.app.navigation.AppRoute.PetForm;

public final class PetFormRouteSerializerCompanion {
    public final KSerializer<PetForm> serializer() {
        return PetFormRouteSerializer.INSTANCE;
    }
}
