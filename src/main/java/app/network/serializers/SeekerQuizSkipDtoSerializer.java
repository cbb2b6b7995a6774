/*
 * Reads and writes SeekerQuizSkipDto in kotlinx.serialization formats as a single optional
 * nullable string, skippedAt. The shared instance builds a one-element static descriptor.
 * deserialize loops over indices from the decoder, sets bit 0 of a mask when skippedAt arrives,
 * and hands the mask and value to the model's constructor. serialize defers to the model's
 * write$Self$app_productionRelease inside an opened structure.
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

import ru.dorrarix.app.core.network.models.SeekerQuizSkipDto;

public final class SeekerQuizSkipDtoSerializer implements GeneratedSerializer {
    /**
     * Created before the static block that passes it to the descriptor.
     */
    public static final SeekerQuizSkipDtoSerializer INSTANCE = new SeekerQuizSkipDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[1];
        // The single slot is nullable, matching skippedAt being optional and nullable.
        serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return serializers;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SeekerQuizSkipDto", INSTANCE, 1);
        // Flagged optional, so an empty object is accepted and leaves skippedAt null.
        pluginGeneratedSerialDescriptor.addElement("skippedAt", true);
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
        String skippedAt = null;
        while (decoding) {
            // -1 ends the loop; index 0 is the only element, and any other index raises
            // UnknownFieldException.
            switch (index = beginStructure.decodeElementIndex(descriptor2)) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated key hands
                    // the earlier result to the decoder.
                    skippedAt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, skippedAt);
                    mask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Empty input yields mask 0; a present skippedAt, even an explicit null, yields mask 1.
        return new SeekerQuizSkipDto(mask, skippedAt, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder encoder2 = encoder;
        SeekerQuizSkipDto self = (SeekerQuizSkipDto) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder2.beginStructure(descriptor2);
        // Writing is done by the model's routine between beginStructure and endStructure.
        SeekerQuizSkipDto.write$Self$app_productionRelease(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array; no type-argument serializers are needed.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
