/*
 * Converts EmailRequest to and from a one-element structured form with kotlinx.serialization. The
 * element is a required string named email. The static block sets INSTANCE and then builds the
 * descriptor that references it. deserialize collects the email and a presence bit until the
 * decoder signals the end, then constructs the model. serialize opens a structure and delegates to
 * write$Self$app_productionRelease. All methods share the descriptor, so renaming or reordering
 * the element must be done everywhere at once.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.EmailRequest;
import runtime.NullChecks;

public final class EmailRequestSerializer implements GeneratedSerializer {
   public static final EmailRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      EmailRequestSerializer instance = new EmailRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.EmailRequest", instance, 1);
      // Passing false makes email a required element.
      pluginDescriptor.addElement("email", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // one bit per field that was present in the input
      int mask = 0;
      boolean reading = true;
      String email = null;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // The decoder returns -1 once no elements remain.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               // An index the descriptor does not define ends decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
            }

            email = composite.decodeStringElement(descriptor, 0);
            // A repeated email key overwrites the earlier value and leaves the mask at 1.
            mask |= 1;
         }
      }

      composite.endStructure(descriptor);
      // When email is missing, the constructor gets mask 0 and a null string.
      return new EmailRequest(mask, email, null);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      NullChecks.checkParameter("value", (EmailRequest)value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      EmailRequest.write$Self$app_productionRelease((EmailRequest)value, structure, desc);
      structure.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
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
