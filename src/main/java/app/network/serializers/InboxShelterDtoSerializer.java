/*
 * Converts InboxShelterDto to and from a structured format with kotlinx.serialization. Its
 * descriptor holds id, kind, name and avatarUrl at indices 0 to 3. id is a required plain string,
 * and the other three are optional nullable strings. Decoding reads each element by index until
 * the decoder reports the end, tracks seen indices as bits and passes values and bits to the model
 * constructor. Encoding lets the model emit its fields inside a structure opened and closed here.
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

import ru.dorrarix.app.core.network.models.InboxShelterDto;

public final class InboxShelterDtoSerializer implements GeneratedSerializer {
   /**
    * Must stay above the static block, since the descriptor built there receives INSTANCE and Java
    * runs static initializers in text order.
    */
   public static final InboxShelterDtoSerializer INSTANCE = new InboxShelterDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.InboxShelterDto", INSTANCE, 4);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("kind", true);
      pluginDescriptor.addElement("name", true);
      pluginDescriptor.addElement("avatarUrl", true);
      descriptor = pluginDescriptor;
   }

   @NotNull
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Slot i serializes element i, so reordering the addElement calls above requires reordering
      // this array too.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
      String id = null;
      String kind = null;
      String avatarUrl = null;
      String name = null;
      boolean running = true;

      while(running) {
         // -1 ends the loop; indices outside 0 to 3 throw UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     avatarUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, avatarUrl);
                     // For indices 1 to 3, index is reused to hold the new mask and the single
                     // assignment after the branches stores it; index 0 sets its bit directly
                     // instead.
                     index = mask | 8;
                  } else {
                     name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                     index = mask | 4;
                  }
               } else {
                  kind = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, kind);
                  index = mask | 2;
               }

               // Example: id, then kind, then avatarUrl gives 1, then 1 | 2 = 3, then 3 | 8 = 11.
               mask = index;
            } else {
               // Read as a non-null string because id is not optional; if it is absent, id stays
               // null and only the clear bit 1 shows that.
               id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
            }
         } else {
            running = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Constructor arguments follow element order after the mask: id, kind, name, avatarUrl.
      return new InboxShelterDto(mask, id, kind, name, avatarUrl, (SerializationConstructorMarker)null);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      InboxShelterDto dto = (InboxShelterDto)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      InboxShelterDto.write$Self$app_productionRelease(dto, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
