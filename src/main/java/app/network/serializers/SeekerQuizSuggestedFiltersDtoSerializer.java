/*
 * Converts SeekerQuizSuggestedFiltersDto to and from kotlinx.serialization formats as four
 * optional nullable elements. species and breed are strings, and price_min and price_max are boxed
 * integers. The strings added to the descriptor, not the Java local names priceMin and priceMax,
 * are the element names formats see. A static descriptor built with the shared instance fixes
 * indices 0 to 3. childSerializers, the decode switch and mask bits 1, 2, 4 and 8 all follow those
 * indices. serialize delegates field output to the model's write$Self$app_productionRelease.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.SeekerQuizSuggestedFiltersDto;

public final class SeekerQuizSuggestedFiltersDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which builds the descriptor with it.
     */
    public static final SeekerQuizSuggestedFiltersDtoSerializer INSTANCE = new SeekerQuizSuggestedFiltersDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Ints are wrapped with getNullable, so a missing or null price bound can be held as a
        // null Integer.
        serializers[2] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return serializers;
    }

    static {
        // The count 4 matches the addElement calls and the length of childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SeekerQuizSuggestedFiltersDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("species", true);
        pluginGeneratedSerialDescriptor.addElement("breed", true);
        // price_min and price_max are the names formats read and write; renaming the locals below
        // does not change them.
        pluginGeneratedSerialDescriptor.addElement("price_min", true);
        pluginGeneratedSerialDescriptor.addElement("price_max", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        boolean decoding = true;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // bit n is set once element n has been read
        int mask = 0;
        String species = null;
        String breed = null;
        // Boxed Integer rather than int, so a missing bound stays null instead of becoming 0.
        Integer priceMin = null;
        Integer priceMax = null;
        while (decoding) {
            // -1 ends decoding, and any index outside 0 to 3 raises UnknownFieldException.
            switch (index = beginStructure.decodeElementIndex(descriptor2)) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated key hands
                    // the earlier result to the decoder.
                    species = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, species);
                    mask |= 1;
                    break;
                case 1:
                    breed = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, breed);
                    mask |= 2;
                    break;
                case 2:
                    // An explicit null still sets bit 4, so the mask separates a null bound from
                    // an absent one.
                    priceMin = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, priceMin);
                    mask |= 4;
                    break;
                case 3:
                    priceMax = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, priceMax);
                    mask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Input with species and price_max only gives mask 1 | 8 = 9, leaving breed and priceMin
        // null.
        return new SeekerQuizSuggestedFiltersDto(mask, species, breed, priceMin, priceMax, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder encoder2 = encoder;
        SeekerQuizSuggestedFiltersDto self = (SeekerQuizSuggestedFiltersDto) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder2.beginStructure(descriptor2);
        // The model's write routine emits its elements while the structure is open.
        SeekerQuizSuggestedFiltersDto.write$Self$app_productionRelease(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array; no type-argument serializers are needed.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
