/*
 * Returns the one shared RegisterResponseDtoSerializer instance for RegisterResponseDto values.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class RegisterResponseDtoCompanion {
   public final KSerializer serializer() {
      return RegisterResponseDtoSerializer.INSTANCE;
   }
}
