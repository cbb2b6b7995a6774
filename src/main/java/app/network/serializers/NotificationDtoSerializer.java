/*
 * Converts NotificationDto to and from kotlinx.serialization formats as an eight-element
 * structure. The four leading strings "id", "type", "title" and "body" are required and non-null.
 * The four trailing strings "entityType", "entityId", "readAt" and "createdAt" are optional and
 * nullable. The static block fixes the element order, and childSerializers and the switch in
 * deserialize must follow the same order. Decoding fills eight locals and a mask with one bit per
 * element. Encoding opens a structure and calls the DTO's own write method.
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

import ru.dorrarix.app.core.network.models.NotificationDto;

public final class NotificationDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor receives
     * it.
     */
    public static final NotificationDtoSerializer INSTANCE = new NotificationDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // NotificationDto is not generic, so no type parameter serializers exist.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.NotificationDto", INSTANCE, 8);
        // Elements 0 to 3 are marked required (false) and elements 4 to 7 optional (true). Their
        // positions here are the indices used in every method below.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        pluginGeneratedSerialDescriptor.addElement("entityType", true);
        pluginGeneratedSerialDescriptor.addElement("entityId", true);
        pluginGeneratedSerialDescriptor.addElement("readAt", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The first four entries are the plain string serializer and accept no null. The last four
        // are wrapped with getNullable to match the optional, nullable elements 4 to 7.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int nDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorConfig);
            // Each case decodes one element and sets bit 2^index in i. -1 ends the loop, and any
            // index above 7 throws.
            switch (nDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Required elements are read with decodeStringElement, which yields a non-null
                    // String.
                    str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorConfig, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorConfig, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorConfig, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorConfig, 3);
                    i |= 8;
                    break;
                case 4:
                    // Optional elements pass their current local as the previous value and store
                    // the result, so an explicit null stays null but still marks the element as
                    // read.
                    str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 4, StringSerializer.INSTANCE, str5);
                    // Bits 16 to 128 cover the optional elements. For example, id, type, title,
                    // body and readAt give 1+2+4+8+64 = 79.
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 5, StringSerializer.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    str7 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 6, StringSerializer.INSTANCE, str7);
                    i |= 64;
                    break;
                case 7:
                    str8 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 7, StringSerializer.INSTANCE, str8);
                    i |= 128;
                    break;
                default:
                    // An index outside 0 to 7 means the input does not fit this descriptor.
                    throw new UnknownFieldException(nDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // The constructor receives all eight values plus the mask. Locals for elements that never
        // appeared remain null.
        return new NotificationDto(i, str, str2, str3, str4, str5, str6, str7, str8, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a NotificationDto fails this cast with ClassCastException.
        NotificationDto value = (NotificationDto) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // The DTO writes its own eight fields inside the structure opened here.
        NotificationDto.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
