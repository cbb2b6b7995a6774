/*
 * Converts CreateMediaRequest to and from kotlinx.serialization formats as a structure with one
 * required string, "contentType". The descriptor is built once in the static block and shared by
 * both directions. Decoding walks the element indices the decoder reports and fills a single local
 * plus a one-bit presence mask, then builds the DTO from them. Encoding brackets the DTO's own
 * write method with a begin/end structure pair on the encoder.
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

import ru.dorrarix.app.core.network.models.CreateMediaRequest;

public final class CreateMediaRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE comes before the static block in source order, so it is non-null when the
     * descriptor is built with it.
     */
    public static final CreateMediaRequestSerializer INSTANCE = new CreateMediaRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CreateMediaRequest is not generic, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.CreateMediaRequest", INSTANCE, 1);
        // The only element is at index 0 and is required (false). deserialize accepts only that
        // index.
        pluginGeneratedSerialDescriptor.addElement("contentType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // One entry, at the same index as "contentType" in the descriptor. It is not wrapped with
        // getNullable, so a null value is not accepted.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorConfig);
        String str = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int nDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorConfig);
            // The decoder returns -1 once every element of the structure has been consumed, and
            // that ends the loop.
            if (nDecodeElementIndex == -1) {
                z = false;
            } else {
                // With a one-element descriptor, any index other than 0 means the input does not
                // match the layout.
                if (nDecodeElementIndex != 0) {
                    throw new UnknownFieldException(nDecodeElementIndex);
                }
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorConfig, 0);
                // Setting i to 1 equals OR-ing in bit 0. If "contentType" appears twice, the later
                // value is kept.
                i = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // For input with no "contentType", str is null and i is 0, so the mask shows that element
        // 0 was missing.
        return new CreateMediaRequest(i, str, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        CreateMediaRequest value = (CreateMediaRequest) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // The DTO writes its fields, and this method only opens and closes the structure around
        // that call.
        CreateMediaRequest.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
