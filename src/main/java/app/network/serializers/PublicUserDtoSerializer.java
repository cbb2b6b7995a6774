/*
 * Converts PublicUserDto to and from a twelve-element structure with kotlinx.serialization. Only
 * id is required. The other elements are nullable strings, a nullable age integer, and a nullable
 * nested SeekerQuizOrgFacingDto. The static block fixes the element names and their indices 0 to
 * 11. deserialize switches on each decoded index, stores the value, and sets bit 1 shifted by that
 * index in a mask. It then passes the mask and all values to the model constructor in index order.
 * serialize delegates to write$Self$app_productionRelease, and childSerializers must list one
 * serializer per index in the same order as the descriptor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.PublicUserDto;
import ru.dorrarix.app.core.network.models.SeekerQuizOrgFacingDto;
import runtime.NullChecks;

public final class PublicUserDtoSerializer implements GeneratedSerializer {
   public static final PublicUserDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PublicUserDtoSerializer instance = new PublicUserDtoSerializer();
      INSTANCE = instance;
      // 12 is the element count and must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.PublicUserDto", instance, 12);
      // id is the only element marked required. Every later element passes true and is optional.
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("displayName", true);
      pluginDescriptor.addElement("firstName", true);
      pluginDescriptor.addElement("lastName", true);
      pluginDescriptor.addElement("patronymic", true);
      pluginDescriptor.addElement("ageYears", true);
      pluginDescriptor.addElement("city", true);
      pluginDescriptor.addElement("accountType", true);
      pluginDescriptor.addElement("role", true);
      pluginDescriptor.addElement("avatarUrl", true);
      pluginDescriptor.addElement("createdAt", true);
      pluginDescriptor.addElement("seekerQuiz", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // These locals are declared in a different order from the element indices. The constructor
      // call at the end uses index order, which is the order that matters.
      String id = null;
      SeekerQuizOrgFacingDto seekerQuiz = null;
      String displayName = null;
      String firstName = null;
      String lastName = null;
      String patronymic = null;
      String createdAt = null;
      Integer ageYears = null;
      String city = null;
      String accountType = null;
      String role = null;
      String avatarUrl = null;
      // one bit per field that was present in the input
      int mask = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            // The decoder reports -1 when the structure has no more elements.
            case -1:
               reading = false;
               break;
            case 0:
               // id is read as a plain string, while the other elements go through nullable
               // decoding so an explicit null is accepted.
               id = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               // The current value is passed in as the previous value. A repeated key decodes
               // again and sets the same bit a second time.
               displayName = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
               mask |= 2;
               break;
            case 2:
               firstName = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, firstName);
               mask |= 4;
               break;
            case 3:
               lastName = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lastName);
               mask |= 8;
               break;
            case 4:
               patronymic = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, patronymic);
               mask |= 16;
               break;
            case 5:
               // For example, input holding only id and ageYears gives 1 | 32 = 33.
               ageYears = (Integer)composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, ageYears);
               mask |= 32;
               break;
            case 6:
               city = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, city);
               mask |= 64;
               break;
            case 7:
               accountType = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, accountType);
               mask |= 128;
               break;
            case 8:
               role = (String)composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, role);
               mask |= 256;
               break;
            case 9:
               avatarUrl = (String)composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, avatarUrl);
               mask |= 512;
               break;
            case 10:
               createdAt = (String)composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, createdAt);
               mask |= 1024;
               break;
            case 11:
               // The nested quiz object is decoded by its own serializer instance through the same
               // nullable path.
               seekerQuiz = (SeekerQuizOrgFacingDto)composite.decodeNullableSerializableElement(descriptor, 11, SeekerQuizOrgFacingDtoSerializer.INSTANCE, seekerQuiz);
               mask |= 2048;
               break;
            default:
               // Any index outside 0 to 11, including decoder codes other than -1, is rejected.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // The argument order follows the descriptor indices, with the mask first.
      return new PublicUserDto(mask, id, displayName, firstName, lastName, patronymic, ageYears, city, accountType, role, avatarUrl, createdAt, seekerQuiz, null);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      // The cast to PublicUserDto comes first, so a value of another type fails with
      // ClassCastException.
      NullChecks.checkParameter("value", (PublicUserDto)value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      PublicUserDto.write$Self$app_productionRelease((PublicUserDto)value, structure, desc);
      structure.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // The array position matches the descriptor index. Position 0 is the non-null string for id,
      // position 5 is the nullable integer, and position 11 is the nullable nested quiz
      // serializer.
      return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(SeekerQuizOrgFacingDtoSerializer.INSTANCE)};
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
