/*
 * Returns the shared static BillingProductDtoSerializer INSTANCE as a KSerializer.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return BillingProductDtoSerializer.INSTANCE;
    }
}
