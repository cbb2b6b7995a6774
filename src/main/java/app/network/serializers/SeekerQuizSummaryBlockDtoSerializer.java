/*
 * Converts SeekerQuizSummaryBlockDto to and from kotlinx.serialization formats as a seven-element
 * structure in which every element is optional. It holds three nullable strings ("status",
 * "completedAt", "skippedAt"), a nullable nested summary, a list of recommended breeds, nullable
 * suggested filters and a list of alternative breeds. The summary is handled by
 * SeekerQuizSummaryDtoSerializer and the filters by SeekerQuizSuggestedFiltersDtoSerializer. The
 * two list serializers come from the DTO class's $childSerializers array at indices 4 and 6.
 * deserialize loops over element indices into seven locals and a seven-bit mask, then builds the
 * DTO. serialize leaves field writing to the DTO inside one structure.
 */
package app.network.serializers;

import java.util.List;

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

import ru.dorrarix.app.core.network.models.SeekerQuizSuggestedFiltersDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSummaryBlockDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSummaryDto;

public final class SeekerQuizSummaryBlockDtoSerializer implements GeneratedSerializer {
    /**
     * Initialized above the static block in source order, so the descriptor is built with a
     * non-null instance.
     */
    public static final SeekerQuizSummaryBlockDtoSerializer INSTANCE = new SeekerQuizSummaryBlockDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SeekerQuizSummaryBlockDto takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SeekerQuizSummaryBlockDto", INSTANCE, 7);
        // Every element is marked optional (true), so an empty structure decodes to a DTO built
        // with a mask of 0.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("completedAt", true);
        pluginGeneratedSerialDescriptor.addElement("skippedAt", true);
        pluginGeneratedSerialDescriptor.addElement("summary", true);
        pluginGeneratedSerialDescriptor.addElement("recommendedBreeds", true);
        pluginGeneratedSerialDescriptor.addElement("suggestedFilters", true);
        pluginGeneratedSerialDescriptor.addElement("alternativeBreeds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // The list serializers are taken from the DTO class so they match what the DTO itself uses
        // for indices 4 and 6.
        KSerializer[] serializerArr = SeekerQuizSummaryBlockDto.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries follow element order. The strings, the summary and the filters are wrapped
        // with getNullable. The two lists are used as stored in the DTO class, without a nullable
        // wrapper added here.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SeekerQuizSummaryDtoSerializer.INSTANCE), serializerArr[4], BuiltinSerializersKt.getNullable(SeekerQuizSuggestedFiltersDtoSerializer.INSTANCE), serializerArr[6]};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        // Declared outside the loop but assigned on every pass before it is used.
        int nDecodeElementIndex;
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorConfig);
        // The same array as in childSerializers, so decoding uses the same list serializers.
        KSerializer[] serializerArr = SeekerQuizSummaryBlockDto.$childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        SeekerQuizSummaryDto seekerQuizSummaryDto = null;
        List list = null;
        SeekerQuizSuggestedFiltersDto seekerQuizSuggestedFiltersDto = null;
        List list2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            nDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorConfig);
            // Each case decodes one element and sets bit 2^index. -1 stops the loop, and any index
            // above 6 throws.
            switch (nDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current local is passed as the previous value and replaced by the
                    // result. An explicit null keeps the field null but still sets its bit.
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    // The nested summary is decoded as a whole structure by its own serializer, or
                    // is null if the input holds null there.
                    seekerQuizSummaryDto = (SeekerQuizSummaryDto) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 3, SeekerQuizSummaryDtoSerializer.INSTANCE, seekerQuizSummaryDto);
                    i |= 8;
                    break;
                case 4:
                    // The list is read with the serializer at index 4 of the shared array, with
                    // the current list passed as the previous value.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorConfig, 4, serializerArr[4], list);
                    i |= 16;
                    break;
                case 5:
                    // Suggested filters use the same nullable nested pattern as the summary at
                    // index 3, through their own serializer.
                    seekerQuizSuggestedFiltersDto = (SeekerQuizSuggestedFiltersDto) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorConfig, 5, SeekerQuizSuggestedFiltersDtoSerializer.INSTANCE, seekerQuizSuggestedFiltersDto);
                    i |= 32;
                    break;
                case 6:
                    list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorConfig, 6, serializerArr[6], list2);
                    // Bit 64 is the highest one used. With status, summary and recommendedBreeds
                    // present the mask is 1+8+16 = 25.
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 does not belong to this descriptor.
                    throw new UnknownFieldException(nDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // The seven values and the mask go to the constructor. Elements that never appeared are
        // still null with their bits clear.
        return new SeekerQuizSummaryBlockDto(i, str, str2, str3, seekerQuizSummaryDto, list, seekerQuizSuggestedFiltersDto, list2, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // Arguments of any other type fail this cast with ClassCastException.
        SeekerQuizSummaryBlockDto value = (SeekerQuizSummaryBlockDto) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // The DTO writes its own fields, including the nested ones, inside the structure opened
        // above.
        SeekerQuizSummaryBlockDto.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
