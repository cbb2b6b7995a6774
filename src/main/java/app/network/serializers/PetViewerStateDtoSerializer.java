/*
 * Serializes PetViewerStateDto as four optional elements: a boolean swiped and three strings that
 * may be null (direction, matchId and matchStatus). The static block sets up INSTANCE and the
 * descriptor in the element order that childSerializers and deserialize depend on. deserialize
 * steps through the reported indices with an if-else chain and tracks each element seen in a bit
 * mask. serialize hands element writing to the model.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.PetViewerStateDto;

public final class PetViewerStateDtoSerializer implements GeneratedSerializer {
    public static final PetViewerStateDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PetViewerStateDtoSerializer serializer2 = new PetViewerStateDtoSerializer();
        INSTANCE = serializer2;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.dorrarix.app.core.network.models.PetViewerStateDto",
            serializer2,
            4
        );
        // All four elements are added with true, so any of them may be missing from input.
        serialDescriptor.addElement("swiped", true);
        serialDescriptor.addElement("direction", true);
        serialDescriptor.addElement("matchId", true);
        serialDescriptor.addElement("matchStatus", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 is the plain BooleanSerializer, matching decodeBooleanElement. Indices 1 to 3
        // use StringSerializer passed through AppUtils.makeNullable, matching the nullable
        // decodes.
        KSerializer[] serializerArr = new KSerializer[]{BooleanSerializer.INSTANCE, AppUtils.makeNullable(StringSerializer.INSTANCE), AppUtils.makeNullable(StringSerializer.INSTANCE), AppUtils.makeNullable(StringSerializer.INSTANCE)};
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // bit mask of the elements found in the input
        int fieldsMask = 0;
        // swiped is a primitive, so it stays false when absent. A clear bit 1 is then the only
        // sign that it was not sent.
        boolean swiped = false;
        String direction = null;
        String matchId = null;
        String matchStatus = null;
        boolean running = true;
        while (running) {
            // -1 ends the loop, and indices 0 to 3 each set bit 1 << index. Input with swiped and
            // matchId gives 1 | 4 = 5.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                swiped = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                fieldsMask |= 1;
            } else if (index == 1) {
                // Each nullable string is decoded with the value read so far passed as the
                // previous value.
                direction = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, direction);
                fieldsMask |= 2;
            } else if (index == 2) {
                matchId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, matchId);
                fieldsMask |= 4;
            } else if (index == 3) {
                matchStatus = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, matchStatus);
                fieldsMask |= 8;
            } else {
                // Any other index aborts with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the DTO is built from the mask and the four values.
        compositeDecoder.endStructure(descriptor2);
        return new PetViewerStateDto(fieldsMask, swiped, direction, matchId, matchStatus, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object2) {
        PetViewerStateDto petViewerStateDto = (PetViewerStateDto)object2;
        // Null is rejected before the structure is opened.
        Intrinsics.checkNotNullParameter(petViewerStateDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The model writes its own elements. The begin and end calls must wrap this call.
        PetViewerStateDto.write$Self$app_productionRelease(petViewerStateDto, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty, as the model takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor.
        return descriptor;
    }
}
