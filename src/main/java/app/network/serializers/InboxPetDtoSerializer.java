/*
 * Converts InboxPetDto to and from a structured format with kotlinx.serialization. The descriptor
 * lists id, name, species, status and media at indices 0 to 4, and id is the only element not
 * flagged optional. id is a plain string and the next three are nullable strings. media uses the
 * serializer at slot 4 of the model's $childSerializers table. Decoding maps each element index to
 * its typed read, sets the matching mask bit and builds the model through its mask-taking
 * constructor, while encoding lets the model write its own fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import ru.dorrarix.app.core.network.models.InboxPetDto;

public final class InboxPetDtoSerializer implements GeneratedSerializer {
   /**
    * Must stay above the static block, since the descriptor built there receives INSTANCE and Java
    * runs static initializers in text order.
    */
   public static final InboxPetDtoSerializer INSTANCE = new InboxPetDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.InboxPetDto", INSTANCE, 5);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("name", true);
      pluginDescriptor.addElement("species", true);
      pluginDescriptor.addElement("status", true);
      pluginDescriptor.addElement("media", true);
      descriptor = pluginDescriptor;
   }

   @NotNull
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] childSerializers = InboxPetDto.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Slots follow descriptor indices; media at 4 is used without a nullable wrapper, matching
      // the decodeSerializableElement call in deserialize rather than the nullable variant.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[4]};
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
      KSerializer[] childSerializers = InboxPetDto.$childSerializers;
      // bit mask of the fields present in the input
      int mask = 0;
      String id = null;
      String name = null;
      String status = null;
      String species = null;
      List media = null;
      boolean running = true;

      while(running) {
         // Returns -1 when no elements remain; indices are tested 0 through 4 in nested ifs, and
         // anything else throws UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        if(index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        media = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], media);
                        // media sets bit 16; an input with id, name and media gives 1 | 2 | 16 =
                        // 19.
                        mask |= 16;
                     } else {
                        status = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, status);
                        mask |= 8;
                     }
                  } else {
                     species = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, species);
                     mask |= 4;
                  }
               } else {
                  name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                  mask |= 2;
               }
            } else {
               // id is read as a non-null string, so it has no nullable branch; when it is missing
               // entirely, id stays null and bit 1 stays clear in the mask sent to the
               // constructor.
               id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
            }
         } else {
            running = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Arguments go mask first, then fields in element order, not in the order the locals were
      // declared above.
      return new InboxPetDto(mask, id, name, species, status, media, (SerializationConstructorMarker)null);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      InboxPetDto dto = (InboxPetDto)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      InboxPetDto.write$Self$app_productionRelease(dto, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
