/*
 * Converts InboxFolderDto to and from a structured format with kotlinx.serialization. Its
 * descriptor holds four elements in index order: pet, unreadCount, lastMessageAt and threads, and
 * pet is the only one not flagged optional. Decoding sends each element index to a typed decode
 * call: pet goes through InboxPetDtoSerializer, and threads uses the serializer taken from the
 * model's $childSerializers table. Each index that is seen sets a bit, and the bits go to the
 * model constructor. Encoding hands field output to the model.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import ru.dorrarix.app.core.network.models.InboxFolderDto;
import ru.dorrarix.app.core.network.models.InboxPetDto;

public final class InboxFolderDtoSerializer implements GeneratedSerializer {
   /**
    * Must stay above the static block, because the descriptor built there receives INSTANCE and
    * Java runs static initializers in text order.
    */
   public static final InboxFolderDtoSerializer INSTANCE = new InboxFolderDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.InboxFolderDto", INSTANCE, 4);
      pluginDescriptor.addElement("pet", false);
      pluginDescriptor.addElement("unreadCount", true);
      pluginDescriptor.addElement("lastMessageAt", true);
      pluginDescriptor.addElement("threads", true);
      descriptor = pluginDescriptor;
   }

   @NotNull
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] childSerializers = InboxFolderDto.$childSerializers;
      // Order must match the descriptor indices; slot 3 is read from the model's own table so
      // deserialize and this array use the same list serializer, lastMessageAt is a nullable
      // string and unreadCount a plain int.
      return new KSerializer[]{InboxPetDtoSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[3]};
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
      KSerializer[] childSerializers = InboxFolderDto.$childSerializers;
      InboxPetDto pet = null;
      // Starts at 0, which is what reaches the constructor if unreadCount never appears; bit 2 in
      // the mask is what tells that case apart from an explicit 0.
      int unreadCount = 0;
      // bit mask of the fields present in the input
      int mask = 0;
      String lastMessageAt = null;
      List threads = null;
      boolean running = true;

      while(running) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // Bit 8 marks threads; with pet, unreadCount and threads all present the mask
                     // is 1 | 2 | 8 = 11, leaving bit 4 clear for the missing lastMessageAt.
                     threads = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], threads);
                     mask |= 8;
                  } else {
                     lastMessageAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastMessageAt);
                     mask |= 4;
                  }
               } else {
                  unreadCount = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                  mask |= 2;
               }
            } else {
               pet = (InboxPetDto)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, InboxPetDtoSerializer.INSTANCE, pet);
               mask |= 1;
            }
         } else {
            running = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // If pet never arrived, pet is still null and bit 1 stays clear, which is the only record
      // that the non-optional element was missing.
      return new InboxFolderDto(mask, pet, unreadCount, lastMessageAt, threads, (SerializationConstructorMarker)null);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      InboxFolderDto dto = (InboxFolderDto)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      InboxFolderDto.write$Self$app_productionRelease(dto, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
