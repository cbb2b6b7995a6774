/*
 * Reads and writes DashboardTopPetDto as five elements: a required string id, a string name that
 * may be null, and three int counters. The static block creates INSTANCE and the descriptor, whose
 * element order supplies the indices that childSerializers and deserialize follow. deserialize
 * fills locals element by element and records arrivals in a bit mask before building the DTO.
 * serialize delegates the element writes to the model's write$Self method.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.DashboardTopPetDto;

public final class DashboardTopPetDtoSerializer implements GeneratedSerializer {
    public static final DashboardTopPetDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DashboardTopPetDtoSerializer serializer2 = new DashboardTopPetDtoSerializer();
        INSTANCE = serializer2;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.dorrarix.app.core.network.models.DashboardTopPetDto",
            serializer2,
            5
        );
        // id is the only element added with false, so it is the one element not marked optional.
        // The other four may be absent.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("impressions", true);
        serialDescriptor.addElement("likes", true);
        serialDescriptor.addElement("matches", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 uses the bare StringSerializer, matching decodeStringElement. Index 1 uses the
        // serializer returned by AppUtils.makeNullable, matching the nullable decode of name.
        // Indices 2 to 4 share one IntSerializer.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer obj = AppUtils.makeNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer[] serializerArr = new KSerializer[]{stringSerializer, obj, intSerializer, intSerializer, intSerializer};
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // bit mask of the elements found in the input
        int fieldsMask = 0;
        // Counters default to 0 and the strings to null when their elements are absent. If input
        // lacks id, it stays null with bit 1 clear, and the constructor receives that mask.
        int impressions = 0;
        int likes = 0;
        int matches = 0;
        String id = null;
        String name = null;
        boolean running = true;
        while (running) {
            // Each recognised index sets bit 1 << index. Input holding only id and likes yields 1
            // | 8 = 9.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor2, 0);
                    fieldsMask |= 1;
                    break;
                case 1:
                    // The name read so far is passed in as the previous value. Unlike id, this
                    // element accepts an explicit null.
                    name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
                    fieldsMask |= 2;
                    break;
                case 2:
                    impressions = compositeDecoder.decodeIntElement(descriptor2, 2);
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
                default:
                    // Any index beyond 4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The constructor gets the mask first, then the values in descriptor order.
        return new DashboardTopPetDto(fieldsMask, id, name, impressions, likes, matches, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object2) {
        DashboardTopPetDto dashboardTopPetDto = (DashboardTopPetDto)object2;
        // Rejects a null value before the structure is opened. The cast before it already throws
        // for any other type.
        Intrinsics.checkNotNullParameter(dashboardTopPetDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The model writes the elements; this method only opens and closes the structure around
        // them.
        DashboardTopPetDto.write$Self$app_productionRelease(dashboardTopPetDto, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the model has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The same descriptor instance serves every call, in both directions.
        return descriptor;
    }
}
