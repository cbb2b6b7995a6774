package app.network.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Java access to the {@code createBillingOrderRequest} serializer.
 */
public final class CreateBillingOrderRequestCompanion {
    /**
     * Returns the shared singleton rather than creating a new serializer each call.
     */
    public final KSerializer serializer() {
        return CreateBillingOrderRequestSerializer.INSTANCE;
    }
}
