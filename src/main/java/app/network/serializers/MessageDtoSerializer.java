/*
 * Converts MessageDto to and from kotlinx.serialization formats as fourteen elements. These are a
 * required string id, a non-nullable boolean isDeleted, a nested sender read by
 * MessageSenderDtoSerializer, a nested media attachment read by MessageAttachmentDtoSerializer,
 * and ten nullable strings. All elements except id are flagged optional. The shared instance owns
 * a static descriptor whose element order supplies the indices used by childSerializers, the
 * decode switch and the mask bits. deserialize gathers elements in whatever order the decoder
 * gives and flags each in a 14-bit mask before building the model. serialize leaves field output
 * to the model's write$Self$app_productionRelease.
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
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.MessageAttachmentDto;
import ru.dorrarix.app.core.network.models.MessageDto;
import ru.dorrarix.app.core.network.models.MessageSenderDto;

public final class MessageDtoSerializer implements GeneratedSerializer {
    /**
     * Must exist before the static block, which passes it to the descriptor.
     */
    public static final MessageDtoSerializer INSTANCE = new MessageDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 to 13 follow the descriptor's element indices; a mismatch would decode a field
        // with another field's serializer.
        KSerializer[] serializers = new KSerializer[14];
        // id is required and non-nullable, so it gets the bare string serializer.
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // sender is a nested object, wrapped with getNullable so null is allowed.
        serializers[3] = BuiltinSerializersKt.getNullable(MessageSenderDtoSerializer.INSTANCE);
        serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[10] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // isDeleted is a primitive boolean and stays unwrapped even though its element is
        // optional.
        serializers[11] = BooleanSerializer.INSTANCE;
        serializers[12] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // media reuses the attachment serializer, nesting its url and contentType elements.
        serializers[13] = BuiltinSerializersKt.getNullable(MessageAttachmentDtoSerializer.INSTANCE);
        return serializers;
    }

    static {
        // The count 14 must match the addElement calls and the length of childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.MessageDto", INSTANCE, 14);
        // Only id is required; every element added after it is optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("matchId", true);
        pluginGeneratedSerialDescriptor.addElement("senderId", true);
        pluginGeneratedSerialDescriptor.addElement("sender", true);
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("editedAt", true);
        pluginGeneratedSerialDescriptor.addElement("deletedAt", true);
        pluginGeneratedSerialDescriptor.addElement("isDeleted", true);
        pluginGeneratedSerialDescriptor.addElement("uploadUrl", true);
        pluginGeneratedSerialDescriptor.addElement("media", true);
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
        String id = null;
        String matchId = null;
        String senderId = null;
        MessageSenderDto sender = null;
        String body = null;
        String contentType = null;
        String url = null;
        String status = null;
        String createdAt = null;
        String editedAt = null;
        String deletedAt = null;
        // The primitive default false is what the model receives when the isDeleted key never
        // appears; bit 2048 then stays clear.
        boolean isDeleted = false;
        String uploadUrl = null;
        MessageAttachmentDto media = null;
        // The loop runs until the decoder returns -1; an index outside 0 to 13 raises
        // UnknownFieldException.
        while (decoding) {
            switch (index = beginStructure.decodeElementIndex(descriptor2)) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    // Each nullable case passes the current value as the previous value, so a
                    // repeated key hands the earlier result to the decoder.
                    matchId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, matchId);
                    mask |= 2;
                    break;
                case 2:
                    senderId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, senderId);
                    mask |= 4;
                    break;
                case 3:
                    // An explicit null sender still sets bit 8, so the mask tells a null value
                    // apart from a missing key.
                    sender = (MessageSenderDto) beginStructure.decodeNullableSerializableElement(descriptor2, 3, MessageSenderDtoSerializer.INSTANCE, sender);
                    mask |= 8;
                    break;
                case 4:
                    body = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, body);
                    mask |= 16;
                    break;
                case 5:
                    contentType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, contentType);
                    mask |= 32;
                    break;
                case 6:
                    url = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, url);
                    mask |= 64;
                    break;
                case 7:
                    status = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, status);
                    mask |= 128;
                    break;
                case 8:
                    createdAt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, createdAt);
                    mask |= 256;
                    break;
                case 9:
                    editedAt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, editedAt);
                    mask |= 512;
                    break;
                case 10:
                    deletedAt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, deletedAt);
                    mask |= 1024;
                    break;
                case 11:
                    // Read with decodeBooleanElement rather than the nullable path because the
                    // value is a primitive.
                    isDeleted = beginStructure.decodeBooleanElement(descriptor2, 11);
                    mask |= 2048;
                    break;
                case 12:
                    uploadUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, uploadUrl);
                    mask |= 4096;
                    break;
                case 13:
                    // media ends up null both for an explicit null and for a missing key; only bit
                    // 8192 differs between the two.
                    media = (MessageAttachmentDto) beginStructure.decodeNullableSerializableElement(descriptor2, 13, MessageAttachmentDtoSerializer.INSTANCE, media);
                    mask |= 8192;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // A message with id, body and isDeleted gives mask 1 | 16 | 2048 = 2065, and every other
        // reference field stays null.
        return new MessageDto(mask, id, matchId, senderId, sender, body, contentType, url, status, createdAt, editedAt, deletedAt, isDeleted, uploadUrl, media, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder encoder2 = encoder;
        MessageDto self = (MessageDto) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder2.beginStructure(descriptor2);
        // The model writes its own elements while the structure is open, and endStructure must
        // follow.
        MessageDto.write$Self$app_productionRelease(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the library's shared empty array; no type-argument serializers are involved.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
