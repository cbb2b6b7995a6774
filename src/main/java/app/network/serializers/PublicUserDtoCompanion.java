/*
 * Hands the one shared PublicUserDto serializer instance to callers.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class PublicUserDtoCompanion {
   public final KSerializer serializer() {
      return PublicUserDtoSerializer.INSTANCE;
   }
}
