/*
 * Converts DashboardSummaryDto to and from a kotlinx.serialization format as seven elements: six
 * ints and one long. The static block builds the single INSTANCE and the descriptor that names the
 * elements in a fixed order. That order sets the element indices that childSerializers,
 * deserialize and the model's write$Self method all rely on. Decoding walks the indices the
 * decoder reports and records in a bit mask which ones arrived. Encoding is handed to the model
 * itself between beginStructure and endStructure.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.DashboardSummaryDto;

public final class DashboardSummaryDtoSerializer implements GeneratedSerializer {
    public static final DashboardSummaryDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given this instance so that it can take the element serializers from
        // childSerializers.
        DashboardSummaryDtoSerializer serializer2 = new DashboardSummaryDtoSerializer();
        INSTANCE = serializer2;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.dorrarix.app.core.network.models.DashboardSummaryDto",
            serializer2,
            7
        );
        // Element order fixes indices 0 to 6, which every switch case below uses. The true flag
        // marks each element optional, so input may omit any of them.
        serialDescriptor.addElement("impressions", true);
        serialDescriptor.addElement("detailViews", true);
        serialDescriptor.addElement("swipes", true);
        serialDescriptor.addElement("likes", true);
        serialDescriptor.addElement("matches", true);
        serialDescriptor.addElement("transfers", true);
        serialDescriptor.addElement("transferAmountKopecks", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow descriptor order. Indices 0 to 5 share the one IntSerializer, and index 6
        // (transferAmountKopecks) takes LongSerializer. Reordering here without also changing the
        // descriptor makes the two disagree.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer[] serializerArr = new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, LongSerializer.INSTANCE};
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // bit mask of the elements found in the input
        int fieldsMask = 0;
        // Locals start at 0, so an omitted element reaches the constructor as 0 with its mask bit
        // clear.
        int impressions = 0;
        int detailViews = 0;
        int swipes = 0;
        int likes = 0;
        int matches = 0;
        int transfers = 0;
        long transferAmountKopecks = 0L;
        boolean running = true;
        while (running) {
            // decodeElementIndex gives the index of the next element found in input, or -1 once
            // the structure is done. Each case sets bit 1 << index. For example, input holding
            // only likes and matches gives 8 | 16 = 24.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    impressions = compositeDecoder.decodeIntElement(descriptor2, 0);
                    fieldsMask |= 1;
                    break;
                case 1:
                    detailViews = compositeDecoder.decodeIntElement(descriptor2, 1);
                    fieldsMask |= 2;
                    break;
                case 2:
                    swipes = compositeDecoder.decodeIntElement(descriptor2, 2);
                    fieldsMask |= 4;
                    break;
                case 3:
                    likes = compositeDecoder.decodeIntElement(descriptor2, 3);
                    fieldsMask |= 8;
                    break;
                case 4:
                    matches = compositeDecoder.decodeIntElement(descriptor2, 4);
                    fieldsMask |= 16;
                    break;
                case 5:
                    transfers = compositeDecoder.decodeIntElement(descriptor2, 5);
                    fieldsMask |= 32;
                    break;
                case 6:
                    transferAmountKopecks = compositeDecoder.decodeLongElement(descriptor2, 6);
                    fieldsMask |= 64;
                    break;
                // Any index outside 0..6 fails the whole decode with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after the loop has seen -1. If a case throws, this call is skipped.
        compositeDecoder.endStructure(descriptor2);
        // The mask travels with the values, so an element read as 0 can be told apart from one
        // that never appeared.
        return new DashboardSummaryDto(fieldsMask, impressions, detailViews, swipes, likes, matches, transfers, transferAmountKopecks, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object2) {
        // The cast throws for any other type, and the null check rejects null before anything is
        // written.
        DashboardSummaryDto dashboardSummaryDto = (DashboardSummaryDto)object2;
        Intrinsics.checkNotNullParameter(dashboardSummaryDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The model writes its own elements. beginStructure and endStructure must stay paired
        // around this call.
        DashboardSummaryDto.write$Self$app_productionRelease(dashboardSummaryDto, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    /**
     * The model has no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Returns the static descriptor built once in the initializer. Encoding and decoding both use
     * it.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
