/*
 * Converts SendMessageRequest to and from kotlinx.serialization formats as a two-element structure
 * of optional, nullable strings, "body" and "contentType". A static block builds the descriptor
 * that all methods share. deserialize loops over the element indices from the decoder, stores each
 * string and sets its bit in a presence mask, then builds the request from the values and the
 * mask. serialize opens a structure, lets the DTO write its own fields, and closes the structure.
 * The index order 0 then 1 must stay the same in the descriptor, childSerializers and deserialize.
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
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.SendMessageRequest;

public final class SendMessageRequestSerializer implements GeneratedSerializer {
    /**
     * Set before the static block in source order, because the descriptor is built with this
     * instance.
     */
    public static final SendMessageRequestSerializer INSTANCE = new SendMessageRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SendMessageRequest takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SendMessageRequest", INSTANCE, 2);
        // Both elements are optional (true), so a structure with neither of them still decodes.
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both entries are wrapped with getNullable, so either element may carry an explicit null.
        // They are in the same order as the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        String str2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int nDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorConfig);
            // -1 means the decoder has no elements left in this structure.
            if (nDecodeElementIndex == -1) {
                z = false;
            } else if (nDecodeElementIndex == 0) {
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 0, StringSerializer.INSTANCE, str);
                // body sets bit 1 and contentType sets bit 2. Input with only contentType ends
                // with a mask of 2, and empty input leaves it at 0.
                i |= 1;
            } else {
                // Only index 1 remains valid after the earlier checks. Any other index is
                // rejected.
                if (nDecodeElementIndex != 1) {
                    throw new UnknownFieldException(nDecodeElementIndex);
                }
                // str2 is passed as the previous value and replaced by the decoded result. A
                // repeated contentType keeps the last one.
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // Missing elements arrive at the constructor as null with their mask bits clear.
        return new SendMessageRequest(i, str, str2, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // An argument of any other type fails this cast with ClassCastException.
        SendMessageRequest value = (SendMessageRequest) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // The DTO writes body and contentType itself, between beginStructure and endStructure.
        SendMessageRequest.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
