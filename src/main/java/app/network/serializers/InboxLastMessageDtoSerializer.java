/*
 * Converts InboxLastMessageDto to and from a structured format with kotlinx.serialization. All
 * five elements (id, body, senderId, contentType and createdAt) are optional nullable strings.
 * Every slot in childSerializers is therefore the same nullable string serializer, and every
 * decode branch uses the nullable path. Decoding loops over element indices until the decoder
 * signals the end, fills the matching local, sets that index's bit, and passes values and bits to
 * the model constructor. Encoding hands field output to the model between beginStructure and
 * endStructure.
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

import ru.dorrarix.app.core.network.models.InboxLastMessageDto;

public final class InboxLastMessageDtoSerializer implements GeneratedSerializer {
   /**
    * Must precede the static block: the descriptor constructor there receives INSTANCE, and Java
    * runs static initializers in text order.
    */
   public static final InboxLastMessageDtoSerializer INSTANCE = new InboxLastMessageDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element count is 5; indices follow addElement order, id at 0 up to createdAt at 4, and the
      // nested if chain in deserialize tests them with that same numbering.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.InboxLastMessageDto", INSTANCE, 5);
      pluginDescriptor.addElement("id", true);
      pluginDescriptor.addElement("body", true);
      pluginDescriptor.addElement("senderId", true);
      pluginDescriptor.addElement("contentType", true);
      pluginDescriptor.addElement("createdAt", true);
      descriptor = pluginDescriptor;
   }

   @NotNull
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One StringSerializer is wrapped five times; index i here must describe descriptor element
      // i.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
      // Each local starts null, so a field absent from the input and one sent as null end up equal
      // here; only the mask separates them.
      String createdAt = null;
      String contentType = null;
      String senderId = null;
      String body = null;
      String id = null;
      boolean running = true;

      while(running) {
         // decodeElementIndex returns -1 once the structure has no more elements, which ends the
         // loop; any index above 4 is rejected with UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        if(index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        createdAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, createdAt);
                        // The bit for index i is 1 << i, so createdAt at 4 sets 16; input with
                        // only id and createdAt yields 1 | 16 = 17.
                        mask |= 16;
                     } else {
                        contentType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contentType);
                        mask |= 8;
                     }
                  } else {
                     senderId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, senderId);
                     mask |= 4;
                  }
               } else {
                  body = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, body);
                  mask |= 2;
               }
            } else {
               id = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
               mask |= 1;
            }
         } else {
            running = false;
         }
      }

      // Runs after the loop and before the object is built so the decoder closes the structure it
      // opened in beginStructure.
      compositeDecoder.endStructure(serialDescriptor);
      return new InboxLastMessageDto(mask, id, body, senderId, contentType, createdAt, (SerializationConstructorMarker)null);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      InboxLastMessageDto dto = (InboxLastMessageDto)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      InboxLastMessageDto.write$Self$app_productionRelease(dto, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
