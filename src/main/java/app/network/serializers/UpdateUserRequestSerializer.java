/*
 * Converts UpdateUserRequest to and from an eight-element structure with kotlinx.serialization.
 * Every element is optional and nullable: five strings, an age integer and two booleans. The
 * static block fixes the names at indices 0 to 7. deserialize reads index after index, storing
 * each value and setting bit 1 shifted by the index in a presence mask. It then builds the model
 * from the mask and the eight values in index order. serialize delegates to
 * write$Self$app_productionRelease. childSerializers must keep the same index order as the
 * descriptor.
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

import ru.dorrarix.app.core.network.models.UpdateUserRequest;
import runtime.NullChecks;

public final class UpdateUserRequestSerializer implements GeneratedSerializer {
   public static final UpdateUserRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      UpdateUserRequestSerializer instance = new UpdateUserRequestSerializer();
      INSTANCE = instance;
      // 8 is the element count and must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.UpdateUserRequest", instance, 8);
      // Every element here passes true, so an empty object is valid input.
      pluginDescriptor.addElement("firstName", true);
      pluginDescriptor.addElement("lastName", true);
      pluginDescriptor.addElement("patronymic", true);
      pluginDescriptor.addElement("ageYears", true);
      pluginDescriptor.addElement("city", true);
      pluginDescriptor.addElement("phone", true);
      pluginDescriptor.addElement("notificationsEnabled", true);
      pluginDescriptor.addElement("emailNotifications", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String firstName = null;
      String lastName = null;
      String patronymic = null;
      Integer ageYears = null;
      String city = null;
      String phone = null;
      Boolean notificationsEnabled = null;
      Boolean emailNotifications = null;
      // one bit per field that was present in the input
      int mask = 0;
      // This int works as a flag: 1 keeps the loop reading and 0 stops it.
      int reading = 1;

      // The outer loop body runs at most once, because it always ends in the return below.
      while(true) {
         while(reading != 0) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
               // -1 is the decoder's end code, which clears the flag.
               case -1:
                  reading = 0;
                  break;
               case 0:
                  // Each element uses nullable decoding, so an explicit null and an absent key
                  // both leave the local null. Only the mask bit tells the two cases apart.
                  firstName = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, firstName);
                  mask |= 1;
                  break;
               case 1:
                  lastName = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastName);
                  mask |= 2;
                  break;
               case 2:
                  patronymic = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, patronymic);
                  mask |= 4;
                  break;
               case 3:
                  ageYears = (Integer)composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, ageYears);
                  mask |= 8;
                  break;
               case 4:
                  // For example, input with firstName and city gives 1 | 16 = 17.
                  city = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, city);
                  mask |= 16;
                  break;
               case 5:
                  phone = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, phone);
                  mask |= 32;
                  break;
               case 6:
                  // The booleans are boxed, so null stays distinct from false.
                  notificationsEnabled = (Boolean)composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, notificationsEnabled);
                  mask |= 64;
                  break;
               case 7:
                  emailNotifications = (Boolean)composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, emailNotifications);
                  mask |= 128;
                  break;
               default:
                  // Indices outside 0 to 7, and decoder codes other than -1, raise
                  // UnknownFieldException.
                  throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // With empty input, this line is reached with mask 0 and every field null.
         return new UpdateUserRequest(mask, firstName, lastName, patronymic, ageYears, city, phone, notificationsEnabled, emailNotifications, null);
      }
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      // The cast to UpdateUserRequest comes first, so a value of another type fails with
      // ClassCastException.
      NullChecks.checkParameter("value", (UpdateUserRequest)value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      UpdateUserRequest.write$Self$app_productionRelease((UpdateUserRequest)value, structure, desc);
      structure.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // Each position wraps its base serializer with getNullable, matching the nullable decoding
      // of every element. Position 3 is the integer age, and positions 6 and 7 are the booleans.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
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
