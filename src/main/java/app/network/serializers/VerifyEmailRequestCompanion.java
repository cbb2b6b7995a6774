/*
 * Returns the one shared VerifyEmailRequestSerializer instance for VerifyEmailRequest values.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class VerifyEmailRequestCompanion {
   public final KSerializer serializer() {
      return VerifyEmailRequestSerializer.INSTANCE;
   }
}
