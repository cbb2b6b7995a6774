/*
 * Serializes PetMediaDto with kotlinx.serialization as six elements: id, contentType, sortOrder,
 * url, thumbUrl and uploadUrl. The static block builds the shared instance and the descriptor, and
 * the descriptor's order gives the indexes 0 to 5 used by deserialize, the mask bits and
 * childSerializers. deserialize loops over the decoder's element indexes, stores each value and
 * sets its bit, then builds the model from the mask and values. serialize brackets the model's own
 * field writer with beginStructure and endStructure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.PetMediaDto;

public final class PetMediaDtoSerializer implements GeneratedSerializer {
    public static final PetMediaDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PetMediaDtoSerializer petMediaDtoSerializer = new PetMediaDtoSerializer();
        INSTANCE = petMediaDtoSerializer;
        // Six elements, indexed 0 to 5 in the order added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.PetMediaDto", petMediaDtoSerializer, 6);
        // All six elements are flagged optional, so any of them may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        pluginGeneratedSerialDescriptor.addElement("sortOrder", true);
        // url is flagged optional, but when present it is read with decodeStringElement as a
        // non-null string. Its childSerializers entry is likewise the bare StringSerializer.
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("thumbUrl", true);
        pluginGeneratedSerialDescriptor.addElement("uploadUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were present in the input
        int mask = 0;
        // sortOrder is a primitive int, so it defaults to 0 when absent and its bit 4 stays clear.
        int sortOrder = 0;
        String id = null;
        String contentType = null;
        String url = null;
        String thumbUrl = null;
        String uploadUrl = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    // Inside the switch, continue jumps straight back to the while test, so it
                    // works as break would. After -1, the loop stops because decoding is now
                    // false.
                    continue;
                case 0:
                    // The nullable strings pass the value read so far back as the previous value.
                    id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    continue;
                case 1:
                    contentType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, contentType);
                    mask |= 2;
                    continue;
                case 2:
                    sortOrder = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // Unlike its neighbours, url cannot come back null from this call.
                    url = beginStructure.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    thumbUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, thumbUrl);
                    mask |= 16;
                    continue;
                case 5:
                    uploadUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, uploadUrl);
                    // With every element present, mask is 1 + 2 + 4 + 8 + 16 + 32 = 63. With only
                    // url and sortOrder, it is 4 | 8 = 12.
                    mask |= 32;
                    continue;
                default:
                    // An index other than -1 and 0 to 5 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Values go to the constructor in descriptor order after the mask, with sortOrder in third
        // place as an int.
        return new PetMediaDto(mask, id, contentType, sortOrder, url, thumbUrl, uploadUrl, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PetMediaDto petMediaDto = (PetMediaDto) obj;
        Q5.k_2.f("value", petMediaDto);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        PetMediaDto.write$Self$app_productionRelease(petMediaDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // IntSerializer sits at index 2 and the bare StringSerializer at index 3, matching the two
        // elements read without the nullable path.
        return new KSerializer[]{j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), IntSerializer.INSTANCE, stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
