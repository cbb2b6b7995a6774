/*
 * Returns the one shared SeekerQuizOptionDtoSerializer instance for SeekerQuizOptionDto values.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;

public final class SeekerQuizOptionDtoCompanion {
   public final KSerializer serializer() {
      return SeekerQuizOptionDtoSerializer.INSTANCE;
   }
}
