/*
 * Serializer for CreateShelterRequest, whose eight elements are the required strings name and
 * speciesScope, a nullable integer averagePriceRub and five nullable strings for descriptions,
 * city, address and phone. deserialize loops over the indices the decoder reports until -1,
 * storing each value and setting its bit in seenMask, then builds the model from the mask and
 * values; serialize wraps the model's write$Self call in beginStructure and endStructure.
 * childSerializers lists element serializers in descriptor order.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import app.adapter.ValueBinder;
import app.helpers.AppUtils;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import intrinsics.Intrinsics;
import plugin.ClassSerialDescriptorBuilder;
import plugin.GeneratedSerializer;
import plugin.IntSerializer;
import plugin.MissingFieldHelper;
import plugin.StringSerializer;
import writers.Encoder;

import ru.dorrarix.app.core.network.models.CreateShelterRequest;

public final class CreateShelterRequestSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, since the builder is given this instance.
     */
    public static final CreateShelterRequestSerializer instance = new CreateShelterRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("ru.dorrarix.app.core.network.models.CreateShelterRequest", instance, 8);
        classSerialDescriptorBuilder.addElement("name", false);
        classSerialDescriptorBuilder.addElement("speciesScope", false);
        // From here on every element is added with the true flag, unlike name and speciesScope.
        classSerialDescriptorBuilder.addElement("averagePriceRub", true);
        classSerialDescriptorBuilder.addElement("shortDescription", true);
        classSerialDescriptorBuilder.addElement("fullDescription", true);
        classSerialDescriptorBuilder.addElement("city", true);
        classSerialDescriptorBuilder.addElement("address", true);
        classSerialDescriptorBuilder.addElement("phone", true);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        int index = 0;
        boolean reading = true;
        // All locals start null; an element the input omits stays null and its bit stays clear.
        Integer averagePriceRub = null;
        String name = null;
        String speciesScope = null;
        String shortDescription = null;
        String fullDescription = null;
        String city = null;
        String address = null;
        String phone = null;
        // Bits 1 through 128 map to indices 0 through 7; e.g. input with name, speciesScope and
        // city yields 1 + 2 + 32 = 35.
        int seenMask = 0;
        while (reading) {
            index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Required strings are read with decodeStringElement, which takes no previous
                    // value.
                    name = compositeDecoder.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    speciesScope = compositeDecoder.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // Nullable elements pass their current value as the previous one, so a
                    // repeated key sees the earlier value.
                    averagePriceRub = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, averagePriceRub);
                    seenMask |= 4;
                    break;
                case 3:
                    shortDescription = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, shortDescription);
                    seenMask |= 8;
                    break;
                case 4:
                    fullDescription = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, fullDescription);
                    seenMask |= 16;
                    break;
                case 5:
                    city = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, city);
                    seenMask |= 32;
                    break;
                case 6:
                    address = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, address);
                    seenMask |= 64;
                    break;
                case 7:
                    phone = (String) compositeDecoder.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, phone);
                    seenMask |= 128;
                    break;
                default:
                    // Indices outside 0 to 7 are not declared by the descriptor.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after -1; an exception from any element skips endStructure.
        compositeDecoder.endStructure(desc);
        return new CreateShelterRequest(seenMask, name, speciesScope, averagePriceRub, shortDescription, fullDescription, city, address, phone, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateShelterRequest value = (CreateShelterRequest) obj;
        // A null value fails here before any structure is begun.
        Intrinsics.checkNotNullParameter("value", value);
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        CreateShelterRequest.write$Self$app_productionRelease(value, compositeEncoder, desc);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final ValueBinder[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 is the nullable integer; every later entry is a nullable string, matching the
        // descriptor.
        return new ValueBinder[]{stringSerializer, stringSerializer, AppUtils.makeNullable(IntSerializer.INSTANCE), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer)};
    }

    @Override
    public final ValueBinder[] typeParametersSerializers() {
        return MissingFieldHelper.EMPTY_SERIALIZERS;
    }
}
