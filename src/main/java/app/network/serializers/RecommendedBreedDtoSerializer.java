/*
 * Converts RecommendedBreedDto to and from a four-element structure with kotlinx.serialization.
 * The elements are a required name, an optional nullable species string, an optional nullable
 * score double, and an optional reasons list. The serializer for the list is not built here but
 * taken from the model's $childSerializers array at position 3. Both deserialize and
 * childSerializers read that array. deserialize maps each index through nested checks to its
 * decoder call, builds a presence mask, and constructs the model. serialize delegates to
 * write$Self$app_productionRelease.
 */
package app.network.serializers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.RecommendedBreedDto;
import runtime.NullChecks;

public final class RecommendedBreedDtoSerializer implements GeneratedSerializer {
   public static final RecommendedBreedDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RecommendedBreedDtoSerializer instance = new RecommendedBreedDtoSerializer();
      INSTANCE = instance;
      // 4 is the element count and must equal the number of addElement calls.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.RecommendedBreedDto", instance, 4);
      pluginDescriptor.addElement("name", false);
      pluginDescriptor.addElement("species", true);
      pluginDescriptor.addElement("score", true);
      pluginDescriptor.addElement("reasons", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Only position 3 of this array is used, for the reasons list.
      KSerializer[] children = RecommendedBreedDto.$childSerializers;
      boolean reading = true;
      String name = null;
      String species = null;
      Double score = null;
      List reasons = null;
      // one bit per field that was present in the input
      int mask = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 signals the end of the structure.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // An index above 3, or any negative code other than -1, is rejected.
                     throw new UnknownFieldException(index);
                  }

                  // reasons is decoded with the non-nullable call and the serializer from
                  // $childSerializers. The previous list is handed in as the previous value.
                  reasons = (List)composite.decodeSerializableElement(descriptor, 3, children[3], reasons);
                  mask |= 8;
               } else {
                  // score goes through the nullable path, so an explicit null decodes to a null
                  // Double.
                  score = (Double)composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, score);
                  mask |= 4;
               }
            } else {
               species = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, species);
               mask |= 2;
            }
         } else {
            name = composite.decodeStringElement(descriptor, 0);
            // The nested checks test 0, then 1, then 2, then 3. For example, input with species
            // and name in that order sets bit 2 and then bit 1, giving mask 3.
            mask |= 1;
         }
      }

      composite.endStructure(descriptor);
      // The constructor receives the mask and the four values in descriptor order.
      return new RecommendedBreedDto(mask, name, species, score, reasons, null);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      // The cast to RecommendedBreedDto comes first, so a value of the wrong type fails with
      // ClassCastException.
      NullChecks.checkParameter("value", (RecommendedBreedDto)value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      RecommendedBreedDto.write$Self$app_productionRelease((RecommendedBreedDto)value, structure, desc);
      structure.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] children = RecommendedBreedDto.$childSerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      // The positions match the descriptor indices. The entry for reasons is the same object
      // deserialize uses, so both directions agree on the list element type.
      return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), children[3]};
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
