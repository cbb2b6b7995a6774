/*
 * Maps MessageAttachmentDto to and from kotlinx.serialization formats as two optional nullable
 * strings, url and contentType. A static descriptor built with the shared instance names the
 * elements. deserialize reads them in any order, sets one mask bit per element seen, and passes
 * the mask and values to the model's constructor. serialize wraps the model's
 * write$Self$app_productionRelease in beginStructure and endStructure. MessageDtoSerializer nests
 * this serializer for its media element.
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

import ru.dorrarix.app.core.network.models.MessageAttachmentDto;

public final class MessageAttachmentDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor can be built with it.
     */
    public static final MessageAttachmentDtoSerializer INSTANCE = new MessageAttachmentDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots are nullable strings, matching the two optional elements in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.MessageAttachmentDto", INSTANCE, 2);
        // Both elements are flagged optional, so an empty object is accepted and decodes with mask
        // 0 and both values null.
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("contentType", true);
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
        String url = null;
        // bit n is set once element n has been read
        int mask = 0;
        String contentType = null;
        while (decoding) {
            // -1 ends decoding, 0 is url and 1 is contentType; anything else raises
            // UnknownFieldException.
            switch (index = beginStructure.decodeElementIndex(descriptor2)) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Passing url as the previous value hands an earlier result to the decoder if
                    // the key repeats.
                    url = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, url);
                    mask |= 1;
                    break;
                case 1:
                    contentType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, contentType);
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Only contentType present gives mask 2; both present give 3.
        return new MessageAttachmentDto(mask, url, contentType, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder encoder2 = encoder;
        MessageAttachmentDto self = (MessageAttachmentDto) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder2.beginStructure(descriptor2);
        // The model writes its own fields between the opening and closing of the structure.
        MessageAttachmentDto.write$Self$app_productionRelease(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array; this type takes no type-argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
