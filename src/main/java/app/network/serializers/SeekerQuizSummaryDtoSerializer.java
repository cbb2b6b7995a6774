/*
 * Converts SeekerQuizSummaryDto to and from kotlinx.serialization formats as a structure of five
 * optional, nullable strings: "targetSpecies", "size", "budget", "housing" and "activity". The
 * SeekerQuizSummaryBlockDto serializer uses this INSTANCE for its nested "summary" element.
 * deserialize reads each element index the decoder reports, stores the string in the matching
 * local and sets that element's mask bit. When the decoder reports the end, it builds the DTO.
 * serialize wraps the DTO's own write method in one structure. The descriptor, childSerializers
 * and the branches in deserialize share one index order.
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

import ru.dorrarix.app.core.network.models.SeekerQuizSummaryDto;

public final class SeekerQuizSummaryDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is set when the descriptor is built with
     * it.
     */
    public static final SeekerQuizSummaryDtoSerializer INSTANCE = new SeekerQuizSummaryDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SeekerQuizSummaryDto is not generic, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SeekerQuizSummaryDto", INSTANCE, 5);
        // All five elements are optional (true). An empty structure is valid input and yields five
        // null values with a mask of 0.
        pluginGeneratedSerialDescriptor.addElement("targetSpecies", true);
        pluginGeneratedSerialDescriptor.addElement("size", true);
        pluginGeneratedSerialDescriptor.addElement("budget", true);
        pluginGeneratedSerialDescriptor.addElement("housing", true);
        pluginGeneratedSerialDescriptor.addElement("activity", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Five nullable string serializers, one per element in descriptor order, so each element
        // accepts an explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        int i = 0;
        boolean z = true;
        while (z) {
            int nDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorConfig);
            // Any index except -1 is dispatched below. -1 falls through to the else branch that
            // ends the loop.
            if (nDecodeElementIndex != -1) {
                if (nDecodeElementIndex == 0) {
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 0, StringSerializer.INSTANCE, str);
                    // Each element owns bit 2^index. targetSpecies and budget alone give 1|4 = 5.
                    i |= 1;
                } else if (nDecodeElementIndex == 1) {
                    // The current local is passed as the previous value, and the decoded result,
                    // possibly null, replaces it.
                    str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (nDecodeElementIndex == 2) {
                    str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                } else if (nDecodeElementIndex == 3) {
                    str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                } else {
                    // Indices 0 to 3 are handled above, so only 4 remains valid. Any other index
                    // is rejected.
                    if (nDecodeElementIndex != 4) {
                        throw new UnknownFieldException(nDecodeElementIndex);
                    }
                    str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 4, StringSerializer.INSTANCE, str5);
                    // 16 is the last bit, so a fully populated summary ends with a mask of 31.
                    i |= 16;
                }
            } else {
                // The decoder reports -1 once no elements remain, and this stops the loop.
                z = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // Strings that never appeared stay null, and only their clear mask bits tell them apart
        // from explicit nulls.
        return new SeekerQuizSummaryDto(i, str, str2, str3, str4, str5, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // Any argument that is not a SeekerQuizSummaryDto fails this cast.
        SeekerQuizSummaryDto value = (SeekerQuizSummaryDto) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // The five fields are written by the DTO itself, inside the structure opened on this
        // encoder.
        SeekerQuizSummaryDto.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
