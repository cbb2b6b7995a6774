/*
 * Converts the result of a like action between its model and any kotlinx.serialization format,
 * using three optional elements: liked, matchId and alreadyLiked. The singleton and its descriptor
 * are built once in the static block. deserialize tests indices through nested ifs rather than a
 * switch, collecting two booleans, a nullable string and a bit set. serialize passes field writing
 * to the model's write$Self$app_productionRelease.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.LikeResultDto;

public final class LikeResultDtoSerializer implements GeneratedSerializer {
    public static final LikeResultDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LikeResultDtoSerializer serializer = new LikeResultDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.LikeResultDto", serializer, 3);
        // All three elements are passed true, so none is required; an empty input object gives i =
        // 0 with both booleans false and matchId null.
        descriptorBuilder.addElement("liked", true);
        descriptorBuilder.addElement("matchId", true);
        descriptorBuilder.addElement("alreadyLiked", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // bit set of the elements read so far
        int i = 0;
        String str = null;
        boolean z2 = false;
        boolean z3 = false;
        while (z) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(serialDescriptor);
            // The checks run -1, then not 0, then not 1, then not 2. Index 0 lands in the final
            // else, index 1 in the inner else, and index 2 after the innermost test.
            if (decodeElementIndex2 == -1) {
                z = false;
            } else if (decodeElementIndex2 != 0) {
                if (decodeElementIndex2 != 1) {
                    if (decodeElementIndex2 != 2) {
                        throw new UnknownFieldException(decodeElementIndex2);
                    }
                    decodeElementIndex = 2;
                    z3 = beginStructure.decodeBooleanElement(serialDescriptor, decodeElementIndex);
                    i |= 4;
                } else {
                    decodeElementIndex = 1;
                    // matchId is the only element read as nullable. Input with liked true and
                    // matchId null sets i = 1 | 2 = 3 and leaves str null; if matchId is absent,
                    // str is also null but i is 1.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, decodeElementIndex, StringSerializer.INSTANCE, str);
                    i |= 2;
                }
            } else {
                z2 = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The model receives liked, matchId and alreadyLiked in descriptor order, not in the order
        // the locals are declared.
        return new LikeResultDto(i, z2, str, z3, null);
    }

    @Override
    public final void serialize(Encoder structuredEncoder, Object obj) {
        LikeResultDto likeResultDto = (LikeResultDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = structuredEncoder.beginStructure(serialDescriptor);
        LikeResultDto.write$Self$app_productionRelease(likeResultDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order is liked, matchId, alreadyLiked; only the middle entry goes through j4.a_2.C,
        // matching the one element decoded as nullable.
        return new KSerializer[]{BooleanSerializer.INSTANCE, j4.a_2.C(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return p6.b0_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
