/*
 * Converts OkResponseDto objects, which have a single optional nullable boolean element "ok", to
 * and from kotlinx.serialization formats through one shared instance. deserialize loops over the
 * elements the decoder reports and passes the value and a presence mask to the OkResponseDto
 * constructor. serialize wraps the model's write$Self call in beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.dorrarix.app.core.network.models.OkResponseDto;

public final class OkResponseDtoSerializer implements GeneratedSerializer {
    public static final OkResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OkResponseDtoSerializer instance = new OkResponseDtoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor g = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.OkResponseDto", instance, 1);
        // true makes "ok" optional, so input without it still decodes.
        g.addElement("ok", true);
        descriptor = g;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry for element 0: a nullable boolean, matching the decode call below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Stays null if "ok" is absent or explicitly null. The mask tells these two cases apart.
        Boolean bool = null;
        boolean decoding = true;
        int bitMask = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 signals the end of the structure and stops the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                // Only index 0 exists, so any other index means an element outside the descriptor.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, bool);
                // There is only one element, so the mask is set to 1 directly instead of OR-ing a
                // bit in. Example: {"ok":true} gives TRUE with mask 1, and {} gives null with mask
                // 0.
                bitMask = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The trailing null fills the constructor's last parameter.
        return new OkResponseDto(bitMask, bool, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OkResponseDto okResponseDto = (OkResponseDto) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The model's write$Self decides whether and how "ok" is emitted.
        OkResponseDto.write$Self$app_productionRelease(okResponseDto, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO is not generic, so no type-parameter serializers exist.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
