/*
 * Converts DislikeResultDto to and from a structured form with kotlinx.serialization. The
 * structure has a single optional boolean element named disliked. A static block creates the
 * shared INSTANCE and then its descriptor. deserialize loops over element indices until the end
 * code and builds the model from the value and a presence mask. serialize delegates the field
 * writing to the model's write$Self$app_productionRelease. The descriptor, the index checks and
 * childSerializers must all describe the same single element at index 0.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.dorrarix.app.core.network.models.DislikeResultDto;
import runtime.NullChecks;

public final class DislikeResultDtoSerializer implements GeneratedSerializer {
   public static final DislikeResultDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      DislikeResultDtoSerializer instance = new DislikeResultDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.DislikeResultDto", instance, 1);
      // Passing true marks disliked as optional, so input may omit it.
      pluginDescriptor.addElement("disliked", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // one bit per field that was present in the input
      int mask = 0;
      boolean reading = true;
      // If the key is absent, this false and a mask of 0 are what reach the constructor.
      boolean disliked = false;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 is the decoder's end code. Every other index except 0 throws.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            disliked = composite.decodeBooleanElement(descriptor, 0);
            // Bit 0 records that disliked was present, even when its decoded value is false.
            mask |= 1;
         }
      }

      composite.endStructure(descriptor);
      return new DislikeResultDto(mask, disliked, null);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      NullChecks.checkParameter("value", (DislikeResultDto)value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      // The cast to DislikeResultDto happens first, so a value of the wrong type fails with
      // ClassCastException.
      DislikeResultDto.write$Self$app_productionRelease((DislikeResultDto)value, structure, desc);
      structure.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
