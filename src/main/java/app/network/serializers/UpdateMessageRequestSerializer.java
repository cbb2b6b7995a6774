/*
 * Serializes UpdateMessageRequest with kotlinx.serialization as a single required string element,
 * body. The static block builds the shared instance and a one-element descriptor. deserialize
 * accepts only index 0, records whether body was seen, and passes that flag and the value to the
 * model's constructor. serialize opens a structure, lets the model write body, and closes it.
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
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.UpdateMessageRequest;

public final class UpdateMessageRequestSerializer implements GeneratedSerializer {
    public static final UpdateMessageRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateMessageRequestSerializer updateMessageRequestSerializer = new UpdateMessageRequestSerializer();
        INSTANCE = updateMessageRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.UpdateMessageRequest", updateMessageRequestSerializer, 1);
        // The false flag makes body the only element and a required one.
        pluginGeneratedSerialDescriptor.addElement("body", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // bit mask of the elements that were present in the input
        int mask = 0;
        // body stays null if the input never contains it.
        String body = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than -1 and 0 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // Read as a plain non-null string, matching the required flag.
                body = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Assigning 1 outright gives the same result as OR-ing it in, because bit 1 is the
                // only bit this type has.
                mask = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is 0 if body was absent and 1 if it was read.
        return new UpdateMessageRequest(mask, body, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateMessageRequest updateMessageRequest = (UpdateMessageRequest) obj;
        Q5.k_2.f("value", updateMessageRequest);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model writes body into the structure opened just above.
        UpdateMessageRequest.write$Self$app_productionRelease(updateMessageRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry is the bare StringSerializer, matching the required body element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return p6.b0_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
