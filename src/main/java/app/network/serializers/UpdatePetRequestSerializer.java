/*
 * Converts UpdatePetRequest to and from ten elements, each optional and each allowed to be null:
 * seven strings, two Integers (ageMonths and priceRub) and one Boolean (submitForModeration). The
 * static block builds INSTANCE and the descriptor. The descriptor's element order, 0 through 9, is
 * the index scheme for childSerializers, deserialize and the model's write$Self method. Decoding
 * accepts any subset of the fields and sets one mask bit per element that arrives. Encoding is
 * delegated to the model between beginStructure and endStructure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.UpdatePetRequest;

public final class UpdatePetRequestSerializer implements GeneratedSerializer {
    public static final UpdatePetRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdatePetRequestSerializer serializer2 = new UpdatePetRequestSerializer();
        INSTANCE = serializer2;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.dorrarix.app.core.network.models.UpdatePetRequest",
            serializer2,
            10
        );
        // All ten elements are added with true, so any subset, including none, is accepted.
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("species", true);
        serialDescriptor.addElement("breed", true);
        serialDescriptor.addElement("sex", true);
        serialDescriptor.addElement("ageMonths", true);
        serialDescriptor.addElement("priceRub", true);
        serialDescriptor.addElement("shortDescription", true);
        serialDescriptor.addElement("fullDescription", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("submitForModeration", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries run in descriptor order: 0 to 3 and 6 to 8 are strings, 4 and 5 are ints, and 9
        // is a Boolean. Each passes through its own AppUtils.makeNullable call, matching the
        // nullable decodes in deserialize.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer obj = AppUtils.makeNullable(stringSerializer);
        KSerializer obj2 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj3 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj4 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj5 = AppUtils.makeNullable(IntSerializer.INSTANCE);
        KSerializer obj6 = AppUtils.makeNullable(IntSerializer.INSTANCE);
        KSerializer obj7 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj8 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj9 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj10 = AppUtils.makeNullable(BooleanSerializer.INSTANCE);
        KSerializer[] serializerArr = new KSerializer[]{obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9, obj10};
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor3);
        // Every local is a reference type starting at null, so a missing element and an explicit
        // null both decode to null and differ only by the mask bit. The order of these
        // declarations does not matter; the switch indices do.
        Boolean submitForModeration = null;
        String name = null;
        String species = null;
        String breed = null;
        String sex = null;
        Integer ageMonths = null;
        Integer priceRub = null;
        String shortDescription = null;
        String fullDescription = null;
        String status = null;
        boolean running = true;
        // bit mask of the elements found in the input
        int fieldsMask = 0;
        while (running) {
            // Each index i sets bit 1 << i. Sending name, priceRub and status gives 1 | 32 | 256 =
            // 289, and sending all ten gives 1023.
            int index = compositeDecoder.decodeElementIndex(descriptor3);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Every case passes the value decoded so far as the previous value and accepts
                    // an explicit null.
                    name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 0, StringSerializer.INSTANCE, name);
                    fieldsMask |= 1;
                    break;
                case 1:
                    species = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 1, StringSerializer.INSTANCE, species);
                    fieldsMask |= 2;
                    break;
                case 2:
                    breed = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 2, StringSerializer.INSTANCE, breed);
                    fieldsMask |= 4;
                    break;
                case 3:
                    sex = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 3, StringSerializer.INSTANCE, sex);
                    fieldsMask |= 8;
                    break;
                case 4:
                    // ageMonths and priceRub are boxed Integers, so an absent value stays null
                    // rather than becoming 0.
                    ageMonths = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor3, 4, IntSerializer.INSTANCE, ageMonths);
                    fieldsMask |= 16;
                    break;
                case 5:
                    priceRub = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor3, 5, IntSerializer.INSTANCE, priceRub);
                    fieldsMask |= 32;
                    break;
                case 6:
                    shortDescription = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 6, StringSerializer.INSTANCE, shortDescription);
                    fieldsMask |= 64;
                    break;
                case 7:
                    fullDescription = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 7, StringSerializer.INSTANCE, fullDescription);
                    fieldsMask |= 128;
                    break;
                case 8:
                    status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 8, StringSerializer.INSTANCE, status);
                    fieldsMask |= 256;
                    break;
                case 9:
                    // Index 9, the last element, sets the highest bit, 512.
                    submitForModeration = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor3, 9, BooleanSerializer.INSTANCE, submitForModeration);
                    fieldsMask |= 512;
                    break;
                default:
                    // Any index above 9 fails decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after -1. An exception inside the loop skips this call.
        compositeDecoder.endStructure(descriptor3);
        // Values are handed over after the mask in descriptor order, not in the order the locals
        // were declared.
        return new UpdatePetRequest(fieldsMask, name, species, breed, sex, ageMonths, priceRub, shortDescription, fullDescription, status, submitForModeration, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object2) {
        UpdatePetRequest updatePetRequest = (UpdatePetRequest)object2;
        // Null is rejected before beginStructure. A value of any other type has already failed at
        // the cast.
        Intrinsics.checkNotNullParameter(updatePetRequest, "value");
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor3);
        // The model writes its own elements between the opening and the closing of the structure.
        UpdatePetRequest.write$Self$app_productionRelease(updatePetRequest, compositeEncoder, descriptor3);
        compositeEncoder.endStructure(descriptor3);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the empty shared array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Encoding and decoding both read the one descriptor built in the static block.
        return descriptor;
    }
}
