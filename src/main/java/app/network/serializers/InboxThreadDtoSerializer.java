/*
 * Converts an inbox thread summary between its model and any kotlinx.serialization format. It has
 * a required matchId string plus six optional elements: unread count, last-message time, last
 * message, pet, shelter and counterpart. Nested objects are decoded by the matching
 * Inbox*DtoSerializer singletons, so a thread is one structure holding up to four nested ones. The
 * static block fixes the element order, and the switch cases, the bit values and childSerializers
 * all follow it; adding an element means updating all of them and the count of 7.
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

import ru.dorrarix.app.core.network.models.InboxCounterpartDto;
import ru.dorrarix.app.core.network.models.InboxLastMessageDto;
import ru.dorrarix.app.core.network.models.InboxPetDto;
import ru.dorrarix.app.core.network.models.InboxShelterDto;
import ru.dorrarix.app.core.network.models.InboxThreadDto;

public final class InboxThreadDtoSerializer implements GeneratedSerializer {
    public static final InboxThreadDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InboxThreadDtoSerializer serializer = new InboxThreadDtoSerializer();
        INSTANCE = serializer;
        // Seven elements; only matchId is passed false and is therefore required.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.InboxThreadDto", serializer, 7);
        descriptorBuilder.addElement("matchId", false);
        descriptorBuilder.addElement("unreadCount", true);
        descriptorBuilder.addElement("lastMessageAt", true);
        descriptorBuilder.addElement("lastMessage", true);
        descriptorBuilder.addElement("pet", true);
        descriptorBuilder.addElement("shelter", true);
        descriptorBuilder.addElement("counterpart", true);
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
        // unreadCount starts at 0, which is what the model receives when the element is absent.
        int i2 = 0;
        String str = null;
        String str2 = null;
        InboxLastMessageDto inboxLastMessageDto = null;
        InboxPetDto inboxPetDto = null;
        InboxShelterDto inboxShelterDto = null;
        InboxCounterpartDto inboxCounterpartDto = null;
        // Index n sets bit 1 << n. A payload with matchId, unreadCount and lastMessage sets 1 + 2
        // + 8 = 11, leaving bits 4, 16, 32 and 64 clear and their locals null.
        while (z) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // Read as a primitive int through decodeIntElement, not through a nullable
                    // serializer as elements 2 to 6 are.
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    decodeElementIndex = 2;
                    // lastMessageAt is kept as a nullable string; no parsing into a time type
                    // happens here.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, decodeElementIndex, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    decodeElementIndex = 3;
                    // Each nested element is decoded by its own type's serializer singleton, with
                    // the current local passed as the previous value.
                    inboxLastMessageDto = (InboxLastMessageDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, decodeElementIndex, InboxLastMessageDtoSerializer.INSTANCE, inboxLastMessageDto);
                    i |= 8;
                    break;
                case 4:
                    decodeElementIndex = 4;
                    inboxPetDto = (InboxPetDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, decodeElementIndex, InboxPetDtoSerializer.INSTANCE, inboxPetDto);
                    i |= 16;
                    break;
                case 5:
                    decodeElementIndex = 5;
                    inboxShelterDto = (InboxShelterDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, decodeElementIndex, InboxShelterDtoSerializer.INSTANCE, inboxShelterDto);
                    i |= 32;
                    break;
                case 6:
                    decodeElementIndex = 6;
                    inboxCounterpartDto = (InboxCounterpartDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, decodeElementIndex, InboxCounterpartDtoSerializer.INSTANCE, inboxCounterpartDto);
                    i |= 64;
                    break;
                default:
                    // An index outside 0 to 6, other than -1, aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex2);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // After the bit set, the arguments follow descriptor order; the trailing null fills the
        // constructor's final parameter.
        return new InboxThreadDto(i, str, i2, str2, inboxLastMessageDto, inboxPetDto, inboxShelterDto, inboxCounterpartDto, null);
    }

    @Override
    public final void serialize(Encoder structuredEncoder, Object obj) {
        InboxThreadDto inboxThreadDto = (InboxThreadDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = structuredEncoder.beginStructure(serialDescriptor);
        // Field-by-field writing, including any choice about which optional elements to emit, is
        // left to the model's write$Self$app_productionRelease.
        InboxThreadDto.write$Self$app_productionRelease(inboxThreadDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry order must match element indices 0 to 6. matchId and unreadCount use the plain
        // String and Int serializers, while the five remaining entries wrap theirs in j4.a_2.C.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, j4.a_2.C(StringSerializer.INSTANCE), j4.a_2.C(InboxLastMessageDtoSerializer.INSTANCE), j4.a_2.C(InboxPetDtoSerializer.INSTANCE), j4.a_2.C(InboxShelterDtoSerializer.INSTANCE), j4.a_2.C(InboxCounterpartDtoSerializer.INSTANCE)};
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
