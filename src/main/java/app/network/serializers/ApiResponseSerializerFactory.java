/*
 * Builds a new ApiResponseSerializer around the given payload serializer on every call.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class ApiResponseSerializerFactory {
    public final <T> KSerializer serializer(KSerializer valueBinder) {
        return new ApiResponseSerializer(valueBinder);
    }
}
