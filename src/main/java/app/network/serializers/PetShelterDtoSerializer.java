/*
 * Maps PetShelterDto to and from five elements: a required id string, three strings that may be
 * null (kind, name and verifiedAt), and a verified flag that may also be null. The static block
 * builds INSTANCE and the descriptor. The descriptor's element order is the index scheme that
 * childSerializers and deserialize must match. Decoding loops over the indices the decoder reports
 * and keeps one bit per element seen. Encoding opens the structure and lets the model write its
 * elements.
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

import ru.dorrarix.app.core.network.models.PetShelterDto;

public final class PetShelterDtoSerializer implements GeneratedSerializer {
    public static final PetShelterDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PetShelterDtoSerializer serializer2 = new PetShelterDtoSerializer();
        INSTANCE = serializer2;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.dorrarix.app.core.network.models.PetShelterDto",
            serializer2,
            5
        );
        // Only id is added with false, so it is the single element not marked optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("kind", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("verified", true);
        serialDescriptor.addElement("verifiedAt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 keeps the bare StringSerializer for decodeStringElement. Indices 1, 2 and 4 wrap
        // it with AppUtils.makeNullable, and index 3 wraps BooleanSerializer, matching the
        // nullable decodes below.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer obj = AppUtils.makeNullable(stringSerializer);
        KSerializer obj2 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj3 = AppUtils.makeNullable(BooleanSerializer.INSTANCE);
        KSerializer[] serializerArr = new KSerializer[]{stringSerializer, obj, obj2, obj3, AppUtils.makeNullable(stringSerializer)};
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor3);
        // One StringSerializer reference is reused for the three nullable string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // bit mask of the elements found in the input
        int fieldsMask = 0;
        // Every local starts as null, so an absent element and one sent as null both reach the
        // constructor as null. Only the mask bit separates the two.
        String id = null;
        String kind = null;
        String name = null;
        Boolean verified = null;
        String verifiedAt = null;
        boolean running = true;
        while (running) {
            // Index i sets bit 1 << i. Input carrying id, name and verified gives 1 | 4 | 8 = 13.
            int index = compositeDecoder.decodeElementIndex(descriptor3);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor3, 0);
                    fieldsMask |= 1;
                    break;
                case 1:
                    kind = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 1, stringSerializer, kind);
                    fieldsMask |= 2;
                    break;
                case 2:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 2, stringSerializer, name);
                    fieldsMask |= 4;
                    break;
                case 3:
                    // verified is a boxed Boolean, so it can hold true, false or null.
                    verified = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor3, 3, BooleanSerializer.INSTANCE, verified);
                    fieldsMask |= 8;
                    break;
                case 4:
                    verifiedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 4, stringSerializer, verifiedAt);
                    fieldsMask |= 16;
                    break;
                default:
                    // An index past 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closing the structure after the loop lets the decoder finish its input. The DTO is then
        // built from the mask and the values in descriptor order.
        compositeDecoder.endStructure(descriptor3);
        return new PetShelterDto(fieldsMask, id, kind, name, verified, verifiedAt, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object2) {
        PetShelterDto petShelterDto = (PetShelterDto)object2;
        // Null is refused before any output is started. A value of another class has already
        // failed at the cast.
        Intrinsics.checkNotNullParameter(petShelterDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The model's static write method emits the elements. Keep it between beginStructure and
        // endStructure.
        PetShelterDto.write$Self$app_productionRelease(petShelterDto, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block.
        return descriptor;
    }
}
