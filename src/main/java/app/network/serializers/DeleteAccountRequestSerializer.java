/*
 * Converts DeleteAccountRequest to and from a structured form with kotlinx.serialization. The
 * structure has a single required string element named password. A static block builds the shared
 * INSTANCE and the descriptor it describes. deserialize reads elements by index until the decoder
 * reports the end. serialize opens a structure and passes the field writing to the model's
 * write$Self$app_productionRelease method. Every method uses the same descriptor, so the element's
 * name and index must stay in step across all of them.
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

import ru.dorrarix.app.core.network.models.DeleteAccountRequest;
import runtime.NullChecks;

public final class DeleteAccountRequestSerializer implements GeneratedSerializer {
   public static final DeleteAccountRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor is built because the descriptor constructor
      // takes this instance. The final argument 1 is the element count.
      DeleteAccountRequestSerializer instance = new DeleteAccountRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.DeleteAccountRequest", instance, 1);
      // Passing false marks password as required, not optional.
      pluginDescriptor.addElement("password", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // one bit per field that was present in the input
      int mask = 0;
      boolean reading = true;
      String password = null;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 is the decoder's end-of-structure code. Any index other than 0 is rejected just
         // below.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            password = composite.decodeStringElement(descriptor, 0);
            // If the password key repeats, it is decoded again and sets the same bit, so the mask
            // stays 1.
            mask |= 1;
         }
      }

      composite.endStructure(descriptor);
      // The presence mask and the decoded string both go to the model constructor. For an input
      // with no password, this line is reached with mask 0 and a null string.
      return new DeleteAccountRequest(mask, password, null);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      // The cast runs before anything is written, so a value of another type fails with
      // ClassCastException.
      NullChecks.checkParameter("value", (DeleteAccountRequest)value);
      SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      DeleteAccountRequest.write$Self$app_productionRelease((DeleteAccountRequest)value, structure, desc);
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
