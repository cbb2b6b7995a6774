/*
 * Converts UserDto to and from an eighteen-element structure with kotlinx.serialization. id is the
 * only required element. The rest are nullable: strings, an age integer, two notification
 * booleans, and two nested objects. The nested objects, shelter and seekerQuiz, are each decoded
 * by their own serializer. The static block fixes names at indices 0 to 17. deserialize switches
 * on each index, stores the value, and sets bit 1 shifted by the index in the mask. The highest
 * bit, 131072, is for createdAt and fits easily in an int. serialize delegates to
 * write$Self$app_productionRelease, and childSerializers mirrors the descriptor order position by
 * position.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.SeekerQuizSummaryBlockDto;
import ru.dorrarix.app.core.network.models.UserDto;
import ru.dorrarix.app.core.network.models.UserShelterDto;
import runtime.NullChecks;

public final class UserDtoSerializer implements GeneratedSerializer {
   public static final UserDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      UserDtoSerializer instance = new UserDtoSerializer();
      INSTANCE = instance;
      // 18 is the element count and must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.UserDto", instance, 18);
      // Only id passes false. Every later element is optional.
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("email", true);
      pluginDescriptor.addElement("firstName", true);
      pluginDescriptor.addElement("lastName", true);
      pluginDescriptor.addElement("patronymic", true);
      pluginDescriptor.addElement("ageYears", true);
      pluginDescriptor.addElement("city", true);
      pluginDescriptor.addElement("phone", true);
      pluginDescriptor.addElement("displayName", true);
      pluginDescriptor.addElement("accountType", true);
      pluginDescriptor.addElement("role", true);
      pluginDescriptor.addElement("emailVerifiedAt", true);
      pluginDescriptor.addElement("notificationsEnabled", true);
      pluginDescriptor.addElement("emailNotifications", true);
      pluginDescriptor.addElement("shelter", true);
      pluginDescriptor.addElement("seekerQuiz", true);
      pluginDescriptor.addElement("avatarUrl", true);
      pluginDescriptor.addElement("createdAt", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // These locals are declared in a different order from the element indices. The constructor
      // call uses index order.
      String id = null;
      String email = null;
      String firstName = null;
      String lastName = null;
      String patronymic = null;
      String displayName = null;
      String accountType = null;
      String role = null;
      Integer ageYears = null;
      String city = null;
      String phone = null;
      String emailVerifiedAt = null;
      Boolean notificationsEnabled = null;
      Boolean emailNotifications = null;
      UserShelterDto shelter = null;
      SeekerQuizSummaryBlockDto seekerQuiz = null;
      String avatarUrl = null;
      String createdAt = null;
      // one bit per field that was present in the input
      int mask = 0;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            // -1 ends the loop once the decoder has no more elements.
            case -1:
               reading = false;
               break;
            case 0:
               // id is decoded as a plain non-null string. All other elements use the nullable
               // path with the current value as the previous value.
               id = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               email = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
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
               // For example, input holding id, ageYears and phone gives 1 | 32 | 128 = 161.
               ageYears = (Integer)composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, ageYears);
               mask |= 32;
               break;
            case 6:
               city = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, city);
               mask |= 64;
               break;
            case 7:
               phone = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, phone);
               mask |= 128;
               break;
            case 8:
               displayName = (String)composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, displayName);
               mask |= 256;
               break;
            case 9:
               accountType = (String)composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, accountType);
               mask |= 512;
               break;
            case 10:
               role = (String)composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, role);
               mask |= 1024;
               break;
            case 11:
               emailVerifiedAt = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, emailVerifiedAt);
               mask |= 2048;
               break;
            case 12:
               // The two notification flags are boxed Booleans, so an absent or null value stays
               // null and does not become false.
               notificationsEnabled = (Boolean)composite.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, notificationsEnabled);
               mask |= 4096;
               break;
            case 13:
               emailNotifications = (Boolean)composite.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, emailNotifications);
               mask |= 8192;
               break;
            case 14:
               // The shelter and seekerQuiz objects are decoded by their own serializer instances.
               // A null or absent value leaves them null.
               shelter = (UserShelterDto)composite.decodeNullableSerializableElement(descriptor, 14, UserShelterDtoSerializer.INSTANCE, shelter);
               mask |= 16384;
               break;
            case 15:
               seekerQuiz = (SeekerQuizSummaryBlockDto)composite.decodeNullableSerializableElement(descriptor, 15, SeekerQuizSummaryBlockDtoSerializer.INSTANCE, seekerQuiz);
               mask |= 32768;
               break;
            case 16:
               avatarUrl = (String)composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, avatarUrl);
               mask |= 65536;
               break;
            case 17:
               createdAt = (String)composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, createdAt);
               // Bit 17 is the highest one used. A mask with all fields present equals 262143.
               mask |= 131072;
               break;
            default:
               // Any index outside 0 to 17, and any decoder code other than -1, is rejected.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // The mask comes first, then the eighteen values in descriptor index order.
      return new UserDto(mask, id, email, firstName, lastName, patronymic, ageYears, city, phone, displayName, accountType, role, emailVerifiedAt, notificationsEnabled, emailNotifications, shelter, seekerQuiz, avatarUrl, createdAt, null);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      // The cast to UserDto comes first, so a value of another type fails with ClassCastException.
      NullChecks.checkParameter("value", (UserDto)value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      UserDto.write$Self$app_productionRelease((UserDto)value, structure, desc);
      structure.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // Position 0 is the bare string serializer for id. Positions 1 to 17 are nullable wrappers
      // in descriptor order, including the nested shelter and quiz serializers at 14 and 15.
      return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserShelterDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SeekerQuizSummaryBlockDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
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
