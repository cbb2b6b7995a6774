/*
 * Converts ReportMessageRequest to and from a structured format with kotlinx.serialization; its
 * only element is an optional nullable reason string. Decoding loops until the decoder reports no
 * more elements. It accepts only index 0, records it as bit 1, and then builds the model from the
 * mask and the value. Encoding hands field output to the model.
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

import ru.dorrarix.app.core.network.models.ReportMessageRequest;

public final class ReportMessageRequestSerializer implements GeneratedSerializer {
   /**
    * Must stay above the static block, since the descriptor built there receives INSTANCE and Java
    * runs static initializers in text order.
    */
   public static final ReportMessageRequestSerializer INSTANCE = new ReportMessageRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // One element, so the only valid element index is 0.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.ReportMessageRequest", INSTANCE, 1);
      pluginDescriptor.addElement("reason", true);
      descriptor = pluginDescriptor;
   }

   @NotNull
   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
      String reason = null;
      boolean running = true;

      while(running) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         // -1 ends decoding; any index other than 0 means the decoder reports an element this
         // descriptor lacks, so UnknownFieldException is thrown.
         if(index == -1) {
            running = false;
         } else {
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            // If reason appears more than once, the later read replaces the earlier one and the
            // bit simply stays set.
            reason = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, reason);
            mask |= 1;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // mask is 0 for an empty object and 1 when reason was present, including when it was present
      // as null.
      return new ReportMessageRequest(mask, reason, (SerializationConstructorMarker)null);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      ReportMessageRequest request = (ReportMessageRequest)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      ReportMessageRequest.write$Self$app_productionRelease(request, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
