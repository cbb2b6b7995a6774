/*
 * Converts SeekerQuizOptionDto to and from a structured format with kotlinx.serialization. The
 * descriptor lists value, label and text at indices 0 to 2. value is a required plain string, and
 * the other two are optional nullable strings. Decoding reads elements by index until the end
 * marker, tracks seen indices as bits and passes them with the values to the model constructor.
 * Encoding lets the model write its own fields.
 */
package app.network.serializers;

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

import ru.dorrarix.app.core.network.models.SeekerQuizOptionDto;

public final class SeekerQuizOptionDtoSerializer implements GeneratedSerializer {
   /**
    * Must stay above the static block, since the descriptor built there receives INSTANCE and Java
    * runs static initializers in text order.
    */
   public static final SeekerQuizOptionDtoSerializer INSTANCE = new SeekerQuizOptionDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SeekerQuizOptionDto", INSTANCE, 3);
      pluginDescriptor.addElement("value", false);
      pluginDescriptor.addElement("label", true);
      pluginDescriptor.addElement("text", true);
      descriptor = pluginDescriptor;
   }

   @NotNull
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entry i must match element i: a plain string for value, nullable wrappers for label and
      // text.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
      // bit mask of the fields present in the input
      int mask = 0;
      // Holds the element named value; it stays null if that element never arrives, and bit 1 in
      // the mask then stays clear.
      String optionValue = null;
      String text = null;
      String label = null;
      boolean running = true;

      while(running) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  text = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, text);
                  // index is reused to carry the new mask for indices 1 and 2, and the assignment
                  // after the branches stores it; for example, value then text gives 1, then 1 | 4
                  // = 5.
                  index = mask | 4;
               } else {
                  label = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
                  index = mask | 2;
               }

               mask = index;
            } else {
               // Uses the non-null string read because value is the one element not flagged
               // optional.
               optionValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
            }
         } else {
            running = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Mask goes first, then the fields in element order.
      return new SeekerQuizOptionDto(mask, optionValue, label, text, (SerializationConstructorMarker)null);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      SeekerQuizOptionDto dto = (SeekerQuizOptionDto)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      SeekerQuizOptionDto.write$Self$app_productionRelease(dto, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
