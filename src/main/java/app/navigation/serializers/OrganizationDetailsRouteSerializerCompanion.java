/*
 * Returns the shared OrganizationDetailsRouteSerializer singleton, so every caller uses the same
 * descriptor.
 */
package app.navigation.serializers;

import app.adapter.KSerializer;

import ru.dorrarix.app.navigation.AppRoute.OrganizationDetails;

public final class OrganizationDetailsRouteSerializerCompanion {
    public final KSerializer<OrganizationDetails> serializer() {
        return OrganizationDetailsRouteSerializer.INSTANCE;
    }
}
