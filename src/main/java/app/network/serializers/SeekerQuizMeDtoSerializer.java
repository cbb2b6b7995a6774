/*
 * Converts SeekerQuizMeDto to and from a structured format with kotlinx.serialization. All eight
 * elements are optional. status, completedAt, skippedAt and disclaimer are nullable strings,
 * answers is a nullable map, recommendedBreeds and alternativeBreeds are non-null lists, and
 * suggestedFilters uses SeekerQuizSuggestedFiltersDtoSerializer as nullable. The collection
 * serializers come from the model's $childSerializers table, which childSerializers and
 * deserialize both index into. Decoding switches on each element index, stores the value and sets
 * bit 1 << index, then builds the model from the mask and the values; encoding hands field output
 * to the model.
 */
package app.network.serializers;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import ru.dorrarix.app.core.network.models.SeekerQuizMeDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSuggestedFiltersDto;

public final class SeekerQuizMeDtoSerializer implements GeneratedSerializer {
   /**
    * Must stay above the static block, since the descriptor built there receives INSTANCE and Java
    * runs static initializers in text order.
    */
   public static final SeekerQuizMeDtoSerializer INSTANCE = new SeekerQuizMeDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Eight elements at indices 0 to 7 in addElement order; the switch cases in deserialize use
      // the same numbers.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SeekerQuizMeDto", INSTANCE, 8);
      pluginDescriptor.addElement("status", true);
      pluginDescriptor.addElement("completedAt", true);
      pluginDescriptor.addElement("skippedAt", true);
      pluginDescriptor.addElement("answers", true);
      pluginDescriptor.addElement("recommendedBreeds", true);
      pluginDescriptor.addElement("suggestedFilters", true);
      pluginDescriptor.addElement("alternativeBreeds", true);
      pluginDescriptor.addElement("disclaimer", true);
      descriptor = pluginDescriptor;
   }

   @NotNull
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] childSerializers = SeekerQuizMeDto.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Slot i must describe element i; answers wraps table entry 3 as nullable, while entries 4
      // and 6 are used as they are, matching the nullable and non-null decode calls below.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[3]), childSerializers[4], BuiltinSerializersKt.getNullable(SeekerQuizSuggestedFiltersDtoSerializer.INSTANCE), childSerializers[6], BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @NotNull
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @NotNull
   @Override
   public final Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Same table that childSerializers reads, so cases 3, 4 and 6 decode with the same
      // serializers the descriptor's children report.
      KSerializer[] childSerializers = SeekerQuizMeDto.$childSerializers;
      String status = null;
      String completedAt = null;
      String skippedAt = null;
      Map answers = null;
      List recommendedBreeds = null;
      SeekerQuizSuggestedFiltersDto suggestedFilters = null;
      List alternativeBreeds = null;
      String disclaimer = null;
      // bit mask of the fields present in the input
      int mask = 0;
      boolean running = true;

      while(running) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch (index) {
            // -1 is the decoder's signal that no elements remain.
            case -1:
               running = false;
               break;
            case 0:
               status = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
               mask |= 1;
               break;
            case 1:
               completedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, completedAt);
               mask |= 2;
               break;
            case 2:
               skippedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, skippedAt);
               mask |= 4;
               break;
            case 3:
               // A nullable read, so answers may end up null either because it was absent or
               // because it arrived as null; bit 8 tells the two apart.
               answers = (Map)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], answers);
               mask |= 8;
               break;
            case 4:
               // Non-null read for a list element; if the key is absent, the local stays null and
               // bit 16 stays clear.
               recommendedBreeds = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], recommendedBreeds);
               mask |= 16;
               break;
            case 5:
               suggestedFilters = (SeekerQuizSuggestedFiltersDto)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, SeekerQuizSuggestedFiltersDtoSerializer.INSTANCE, suggestedFilters);
               mask |= 32;
               break;
            case 6:
               alternativeBreeds = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, childSerializers[6], alternativeBreeds);
               mask |= 64;
               break;
            case 7:
               disclaimer = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, disclaimer);
               // Bits run 1, 2, 4 up to 128 for indices 0 to 7; status plus answers plus
               // disclaimer gives 1 | 8 | 128 = 137, and all eight give 255.
               mask |= 128;
               break;
            default:
               // Any index beyond 7 means the decoder reports an element this descriptor does not
               // declare.
               throw new UnknownFieldException(index);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The constructor takes the mask first and then the values in element order.
      return new SeekerQuizMeDto(mask, status, completedAt, skippedAt, answers, recommendedBreeds, suggestedFilters, alternativeBreeds, disclaimer, (SerializationConstructorMarker)null);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      SeekerQuizMeDto dto = (SeekerQuizMeDto)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      SeekerQuizMeDto.write$Self$app_productionRelease(dto, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
