/*
 * Reads and writes the token pair model, which has two required string elements, accessToken and
 * refreshToken, through kotlinx.serialization. A single instance and its descriptor are built once
 * in the static initializer and reused for every call. deserialize walks the decoder's element
 * indices into two locals and a bit set, then builds the model. serialize opens a structure and
 * lets the model's write$Self$app_productionRelease fill it.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.AuthTokensDto;

public final class AuthTokensDtoSerializer implements GeneratedSerializer {
    public static final AuthTokensDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthTokensDtoSerializer serializer = new AuthTokensDtoSerializer();
        INSTANCE = serializer;
        // The descriptor holds a reference back to this serializer and expects exactly 2 elements,
        // matching the two addElement calls.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.AuthTokensDto", serializer, 2);
        // The false argument makes both elements required rather than optional.
        descriptorBuilder.addElement("accessToken", false);
        descriptorBuilder.addElement("refreshToken", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // bit set of the elements read so far
        int i = 0;
        String str = null;
        String str2 = null;
        // Reads until -1. With both keys present, i ends at 1 | 2 = 3. If refreshToken is missing,
        // i is 1 and str2 is still null when the model is built.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Any other index is rejected instead of ignored.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new AuthTokensDto(i, str, str2, null);
    }

    @Override
    public final void serialize(Encoder structuredEncoder, Object obj) {
        AuthTokensDto authTokensDto = (AuthTokensDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = structuredEncoder.beginStructure(serialDescriptor);
        AuthTokensDto.write$Self$app_productionRelease(authTokensDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] valueBinderArr = new KSerializer[2];
        // One StringSerializer serves both slots: index 0 for accessToken and 1 for refreshToken,
        // matching the descriptor order.
        valueBinderArr[1] = valueBinderArr[0] = StringSerializer.INSTANCE;
        return valueBinderArr;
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
