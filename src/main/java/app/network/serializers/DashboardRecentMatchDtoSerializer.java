/*
 * Reads and writes DashboardRecentMatchDto through kotlinx.serialization: a required string id and
 * three optional, nullable strings. The static block builds one shared instance and a four-element
 * descriptor, and the descriptor's order sets the indexes used by deserialize and
 * childSerializers. deserialize loops over the elements the decoder reports, stores each value and
 * sets its bit, then builds the model from the mask and the values. serialize opens a structure
 * and lets the model write itself.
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

import ru.dorrarix.app.core.network.models.DashboardRecentMatchDto;

public final class DashboardRecentMatchDtoSerializer implements GeneratedSerializer {
    public static final DashboardRecentMatchDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DashboardRecentMatchDtoSerializer dashboardRecentMatchDtoSerializer = new DashboardRecentMatchDtoSerializer();
        INSTANCE = dashboardRecentMatchDtoSerializer;
        // Four elements, given indexes 0 to 3 in the order they are added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.DashboardRecentMatchDto", dashboardRecentMatchDtoSerializer, 4);
        // The false flag makes id required; the other three elements are flagged optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("petName", true);
        pluginGeneratedSerialDescriptor.addElement("seekerName", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were present in the input
        int mask = 0;
        // If the input never contains id, it reaches the constructor as null with bit 1 clear.
        String id = null;
        String petName = null;
        String seekerName = null;
        String createdAt = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // id is read as a plain non-null string, unlike the other three elements, which go
                // through decodeNullableSerializableElement with StringSerializer.
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                petName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, petName);
                // With id, seekerName and createdAt present, mask ends as 1 | 4 | 8 = 13.
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                seekerName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, seekerName);
                mask |= 4;
            } else if (decodeElementIndex != 3) {
                // Index 3 falls through to the else branch below; any other index that is not -1
                // is an unknown field and aborts the read.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, createdAt);
                mask |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask and the four values go to the model's constructor in descriptor order.
        return new DashboardRecentMatchDto(mask, id, petName, seekerName, createdAt, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DashboardRecentMatchDto dashboardRecentMatchDto = (DashboardRecentMatchDto) obj;
        Q5.k_2.f("value", dashboardRecentMatchDto);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model's own method writes the fields between beginStructure and endStructure.
        DashboardRecentMatchDto.write$Self$app_productionRelease(dashboardRecentMatchDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The first entry is the bare StringSerializer for the required id. The other three
        // positions match the optional elements in order.
        return new KSerializer[]{stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return p6.b0_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block.
        return descriptor;
    }
}
