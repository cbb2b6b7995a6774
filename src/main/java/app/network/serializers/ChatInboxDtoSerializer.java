/*
 * Reads and writes ChatInboxDto through kotlinx.serialization as three optional elements: an int
 * totalUnreadCount and two lists, threads and folders. The list serializers come from the model's
 * static $childSerializers array at indices 1 and 2. Both childSerializers and deserialize use
 * those same entries, so the reported and the actually used serializers agree. deserialize loops
 * over element indices from the decoder, stores each value and sets its bit in a mask, then builds
 * the model from the mask and values. serialize defers field output to the model's
 * write$Self$app_productionRelease inside a begun structure.
 */
package app.network.serializers;

import java.util.List;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.dorrarix.app.core.network.models.ChatInboxDto;

public final class ChatInboxDtoSerializer implements GeneratedSerializer {
    /**
     * Created ahead of the static block, which passes it to the descriptor.
     */
    public static final ChatInboxDtoSerializer INSTANCE = new ChatInboxDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ChatInboxDto.$childSerializers;
        // Only slots 1 and 2 of the model's array are used; slot 0 is supplied here as
        // IntSerializer because totalUnreadCount is a primitive int.
        return new KSerializer[]{IntSerializer.INSTANCE, serializers[1], serializers[2]};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.ChatInboxDto", INSTANCE, 3);
        // All three elements are flagged optional, so an empty object decodes with mask 0.
        pluginGeneratedSerialDescriptor.addElement("totalUnreadCount", true);
        pluginGeneratedSerialDescriptor.addElement("threads", true);
        pluginGeneratedSerialDescriptor.addElement("folders", true);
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
        // Fetched once before the loop, so the list cases reuse the element serializers that
        // childSerializers reports.
        KSerializer[] childSerializers = ChatInboxDto.$childSerializers;
        // bit n is set once element n has been read
        int mask = 0;
        // The count starts at 0 and the lists at null; these are the values handed to the
        // constructor when a key never appears.
        int totalUnreadCount = 0;
        List threads = null;
        List folders = null;
        while (decoding) {
            switch (index = beginStructure.decodeElementIndex(descriptor2)) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    totalUnreadCount = beginStructure.decodeIntElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    // Lists go through the non-nullable decodeSerializableElement, and the current
                    // list is passed as the previous value in case the key repeats.
                    threads = (List) beginStructure.decodeSerializableElement(descriptor2, 1, childSerializers[1], threads);
                    mask |= 2;
                    break;
                case 2:
                    folders = (List) beginStructure.decodeSerializableElement(descriptor2, 2, childSerializers[2], folders);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Input with totalUnreadCount and folders only yields mask 1 | 4 = 5, with threads still
        // null.
        return new ChatInboxDto(mask, totalUnreadCount, threads, folders, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder encoder2 = encoder;
        ChatInboxDto self = (ChatInboxDto) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder2.beginStructure(descriptor2);
        // The model's own write routine emits the fields between beginStructure and endStructure.
        ChatInboxDto.write$Self$app_productionRelease(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array; no type-argument serializers are needed.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
