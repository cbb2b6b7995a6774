/*
 * Converts BreedDto values to and from any kotlinx.serialization format as two elements, a
 * required string name and an optional nullable string species. The shared instance owns a static
 * descriptor that both directions read. deserialize walks the elements in whatever order the
 * decoder reports them and records which ones arrived in a bit mask. serialize brackets the
 * model's own write$Self$app_productionRelease routine with beginStructure and endStructure.
 * Element indices are shared across childSerializers, the descriptor and the decode switch, so all
 * three must change together.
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

import ru.dorrarix.app.core.network.models.BreedDto;

public final class BreedDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already built when the descriptor is constructed
     * with it as owner.
     */
    public static final BreedDtoSerializer INSTANCE = new BreedDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 gets a plain string serializer because name is required; index 1 is wrapped with
        // getNullable so species may be null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    static {
        // The element count 2 must match the addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.BreedDto", INSTANCE, 2);
        // The false flag marks name as required; species is flagged optional, so its key may be
        // absent from the input.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("species", true);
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
        String name = null;
        // bit n is set once element n has been read
        int mask = 0;
        String species = null;
        while (decoding) {
            // -1 means the decoder has no further elements; 0 and 1 follow the descriptor's
            // element order, and any other index raises UnknownFieldException.
            switch (index = beginStructure.decodeElementIndex(descriptor2)) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    name = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current species is passed as the previous value, so a repeated key hands
                    // the earlier result back to the decoder.
                    species = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, species);
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Input carrying only name gives mask 1 and leaves species null; with both keys the mask
        // is 3.
        return new BreedDto(mask, name, species, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder encoder2 = encoder;
        BreedDto self = (BreedDto) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder2.beginStructure(descriptor2);
        // Field output is left to the model's static write$Self$app_productionRelease, run while
        // the structure is open so every element lands inside it.
        BreedDto.write$Self$app_productionRelease(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the library's shared empty array; this serializer takes no type-argument
        // serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
