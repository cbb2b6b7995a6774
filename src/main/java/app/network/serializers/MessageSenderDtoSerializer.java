/*
 * Converts MessageSenderDto to and from kotlinx.serialization formats as a three-element
 * structure: a required string "id" and two optional, nullable strings, "displayName" and "role".
 * A static block builds the descriptor once. deserialize loops over the element indices the
 * decoder reports, stores each value in a local, and sets one mask bit per element (1, 2, 4). It
 * then builds the DTO from the values and the mask. serialize delegates field writing to the DTO
 * inside one structure. All three index-ordered parts must stay aligned: the descriptor,
 * childSerializers and the branches in deserialize.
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

import ru.dorrarix.app.core.network.models.MessageSenderDto;

public final class MessageSenderDtoSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block in source order, because the descriptor is built with
     * this instance.
     */
    public static final MessageSenderDtoSerializer INSTANCE = new MessageSenderDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // MessageSenderDto has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.MessageSenderDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // displayName and role are marked optional (true), so the input may leave them out. id is
        // required.
        pluginGeneratedSerialDescriptor.addElement("displayName", true);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The serializers are listed in element order. Indices 1 and 2 are wrapped with
        // getNullable so they can carry an explicit null; id at index 0 cannot.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        int i = 0;
        boolean z = true;
        while (z) {
            int nDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorConfig);
            if (nDecodeElementIndex == -1) {
                z = false;
            } else if (nDecodeElementIndex == 0) {
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorConfig, 0);
                // Each element owns one bit: id is 1, displayName 2, role 4. Input holding only id
                // and role ends with a mask of 1|4 = 5.
                i |= 1;
            } else if (nDecodeElementIndex == 1) {
                // The current str2 is passed as the previous value and replaced by the decoded
                // result, which may be null.
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else {
                // Indices 0 and 1 are handled above, so only 2 is valid here. Anything else is an
                // element this descriptor does not have.
                if (nDecodeElementIndex != 2) {
                    throw new UnknownFieldException(nDecodeElementIndex);
                }
                str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // Elements that were not read keep their null start values, and their bits stay clear in
        // i.
        return new MessageSenderDto(i, str, str2, str3, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // A value of any other type fails here with ClassCastException.
        MessageSenderDto value = (MessageSenderDto) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // Writing the three fields is left to the DTO, between beginStructure and endStructure.
        MessageSenderDto.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
