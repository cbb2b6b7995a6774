/*
 * Hands out the single shared serializer for PasswordResetRequest.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class PasswordResetRequestCompanion {
    public final KSerializer serializer() {
        return PasswordResetRequestSerializer.INSTANCE;
    }
}
