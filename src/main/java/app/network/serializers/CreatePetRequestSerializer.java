/*
 * Converts CreatePetRequest objects to and from any kotlinx.serialization format through a single
 * shared instance. The static block builds the ten-element descriptor once. deserialize reads
 * elements in whatever order the decoder reports them and records each one seen in a bit mask,
 * which it hands to the CreatePetRequest constructor along with the values. serialize opens a
 * structure and lets the model's own write$Self method emit the fields. The element order in the
 * descriptor, in childSerializers and in the decode switch must stay identical, because indices 0
 * to 9 link them.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.CreatePetRequest;

public final class CreatePetRequestSerializer implements GeneratedSerializer {
    public static final CreatePetRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreatePetRequestSerializer instance = new CreatePetRequestSerializer();
        INSTANCE = instance;
        // The count of 10 must equal the number of addElement calls below, since element indices
        // are assigned in call order.
        PluginGeneratedSerialDescriptor g = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.CreatePetRequest", instance, 10);
        // The second argument marks an element as optional. Only name, species and ageMonths are
        // passed false here, so every other element may be missing from the input.
        g.addElement("name", false);
        g.addElement("species", false);
        g.addElement("breed", true);
        g.addElement("sex", true);
        g.addElement("ageMonths", false);
        g.addElement("priceRub", true);
        g.addElement("shortDescription", true);
        g.addElement("fullDescription", true);
        g.addElement("shelterId", true);
        g.addElement("submitForModeration", true);
        descriptor = g;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is indexed like the descriptor: 0 and 1 are plain strings, 2 and 3 are
        // nullable strings, 4 is a plain int, 5 is a nullable int, 6 to 8 are nullable strings,
        // and 9 is a nullable boolean.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer makeNullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, makeNullable, nullable, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Boolean submitForModeration = null;
        String name = null;
        String species = null;
        String breed = null;
        String sex = null;
        Integer priceRub = null;
        String shortDescription = null;
        String fullDescription = null;
        String shelterId = null;
        boolean decoding = true;
        // bit n is set once element n has been read
        int bitMask = 0;
        // A primitive int cannot be null, so ageMonths starts at 0. Only bit 16 in the mask shows
        // whether it was actually read.
        int ageMonths = 0;

        while (decoding) {
            // The decoder returns -1 when the structure has no more elements. Otherwise it returns
            // the descriptor index of the next element, in input order.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    name = beginStructure.decodeStringElement(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    species = beginStructure.decodeStringElement(descriptor2, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // Nullable elements go through decodeNullableSerializableElement with the
                    // current value as the previous value. An explicit null in the input therefore
                    // leaves the variable null but still sets the bit.
                    breed = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, breed);
                    bitMask |= 4;
                    break;
                case 3:
                    sex = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, sex);
                    bitMask |= 8;
                    break;
                case 4:
                    ageMonths = beginStructure.decodeIntElement(descriptor2, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    priceRub = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, priceRub);
                    bitMask |= 32;
                    break;
                case 6:
                    shortDescription = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, shortDescription);
                    bitMask |= 64;
                    break;
                case 7:
                    fullDescription = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, fullDescription);
                    bitMask |= 128;
                    break;
                case 8:
                    shelterId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, shelterId);
                    bitMask |= 256;
                    break;
                case 9:
                    submitForModeration = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 9, BooleanSerializer.INSTANCE, submitForModeration);
                    bitMask |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 means the decoder reported an element this
                    // descriptor does not define, so decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the object is built, so the decoder has consumed the
        // whole element.
        beginStructure.endStructure(descriptor2);
        // Example: input holding only name, species and ageMonths produces the mask 1 | 2 | 16 =
        // 19, and every other field is passed as null.
        return new CreatePetRequest(bitMask, name, species, breed, sex, ageMonths, priceRub, shortDescription, fullDescription, shelterId, submitForModeration, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreatePetRequest createPetRequest = (CreatePetRequest) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Which elements are written, and in what form, is decided by the model's write$Self
        // method rather than here.
        CreatePetRequest.write$Self$app_productionRelease(createPetRequest, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CreatePetRequest has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
