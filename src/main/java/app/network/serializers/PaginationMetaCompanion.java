/*
 * Returns the shared PaginationMetaSerializer instance as this model's serializer.
 */
package app.network.serializers;

import app.adapter.ValueBinder;

public final class PaginationMetaCompanion {
    public final ValueBinder serializer() {
        return PaginationMetaSerializer.instance;
    }
}
