/*
 * Converts ApiErrorBody to and from a structured format through the kotlinx.serialization encoder
 * and decoder API. A static descriptor lists three optional elements, code, message and details,
 * and childSerializers gives one serializer per element in that same index order. deserialize
 * walks the incoming elements by index, collects their values and notes which indices were seen,
 * then builds the model through its mask-taking constructor. serialize opens a structure and lets
 * the model write its own fields into it.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import org.jetbrains.annotations.NotNull;

import ru.dorrarix.app.core.network.models.ApiErrorBody;

public final class ApiErrorBodySerializer implements GeneratedSerializer {
   /**
    * Must stay above the static block: Java runs static initializers in text order, and the
    * descriptor built there receives INSTANCE, which would still be null if this line moved below
    * it.
    */
   public static final ApiErrorBodySerializer INSTANCE = new ApiErrorBodySerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The third argument is the element count; each addElement call takes the next index, so
      // code is 0, message 1 and details 2, and the true flag marks each element optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.ApiErrorBody", INSTANCE, 3);
      pluginDescriptor.addElement("code", true);
      pluginDescriptor.addElement("message", true);
      pluginDescriptor.addElement("details", true);
      descriptor = pluginDescriptor;
   }

   @NotNull
   @Override
   public final KSerializer[] childSerializers() {
      // Entry i serializes element i; details may arrive as JSON null, hence the nullable wrapper,
      // while code and message are plain strings read with decodeStringElement.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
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
      String code = null;
      String message = null;
      JsonElement details = null;
      // bit mask of the fields present in the input
      int mask = 0;
      boolean running = true;

      while(running) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  details = (JsonElement)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, details);
                  // index is reused to carry the updated mask, and the shared assignment after the
                  // branches copies it into mask; for input holding code and details the mask ends
                  // as 1 | 4 = 5.
                  index = mask | 4;
               } else {
                  message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  index = mask | 2;
               }
            } else {
               code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               index = mask | 1;
            }

            mask = index;
         } else {
            running = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Fields never seen stay null in the locals, so the mask is the only thing that tells an
      // absent field from one decoded as null.
      return new ApiErrorBody(mask, code, message, details, (SerializationConstructorMarker)null);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      ApiErrorBody body = (ApiErrorBody)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      ApiErrorBody.write$Self$app_productionRelease(body, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
