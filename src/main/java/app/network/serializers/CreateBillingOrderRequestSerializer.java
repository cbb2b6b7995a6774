/*
 * Reads and writes CreateBillingOrderRequest as a two-element structure: a required string
 * "productCode" and an optional, nullable string "petId". The descriptor, the childSerializers
 * array and the branches in deserialize all use index 0 then 1. Adding or reordering an element
 * means changing all three together. Decoding loops until the decoder reports the end and collects
 * the values plus a mask of which elements were read. Encoding passes the value to the DTO's write
 * method inside one structure.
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

import ru.dorrarix.app.core.network.models.CreateBillingOrderRequest;

public final class CreateBillingOrderRequestSerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block below, which passes INSTANCE to the descriptor.
     * Source order guarantees this.
     */
    public static final CreateBillingOrderRequestSerializer INSTANCE = new CreateBillingOrderRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.CreateBillingOrderRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("productCode", false);
        // true marks petId as optional, so the input may leave it out. Being optional is separate
        // from being nullable, which childSerializers decides.
        pluginGeneratedSerialDescriptor.addElement("petId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only index 1 is wrapped with getNullable, so petId may hold an explicit null.
        // productCode at index 0 uses the plain string serializer.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
            if (nDecodeElementIndex == -1) {
                z = false;
            } else if (nDecodeElementIndex == 0) {
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorConfig, 0);
                // Bit value 1 stands for element 0. With both elements present the mask ends as
                // 1|2 = 3; with only productCode it ends as 1.
                i |= 1;
            } else {
                if (nDecodeElementIndex != 1) {
                    throw new UnknownFieldException(nDecodeElementIndex);
                }
                // str2 is passed in as the previous value and replaced by the result. An explicit
                // null in the input leaves petId null but still sets bit 2.
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // Both values and the mask go to the constructor. Any element that was not read keeps its
        // null start value and an unset bit.
        return new CreateBillingOrderRequest(i, str, str2, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not a CreateBillingOrderRequest fails this cast with
        // ClassCastException before anything is written.
        CreateBillingOrderRequest value = (CreateBillingOrderRequest) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // Field writing belongs to the DTO. It must happen between beginStructure and endStructure
        // on the same encoder.
        CreateBillingOrderRequest.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
