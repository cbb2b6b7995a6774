/*
 * Reads and writes UpdateShelterRequest as nine elements, each optional and each allowed to be
 * null: seven strings, the breeds list and the averagePriceRub Integer. The breeds serializer
 * comes from the model's static $childSerializers array at position 4, which must line up with
 * this descriptor's index 4. The static block builds INSTANCE and the descriptor. deserialize
 * gathers any subset of the elements and sets one mask bit for each. serialize lets the model
 * write its elements inside the structure.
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
import kotlinx.serialization.internal.StringSerializer;

import app.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.UpdateShelterRequest;

public final class UpdateShelterRequestSerializer implements GeneratedSerializer {
    public static final UpdateShelterRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateShelterRequestSerializer serializer2 = new UpdateShelterRequestSerializer();
        INSTANCE = serializer2;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.dorrarix.app.core.network.models.UpdateShelterRequest",
            serializer2,
            9
        );
        // Each element is added with true, so any of the nine may be left out of input.
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("shortDescription", true);
        serialDescriptor.addElement("fullDescription", true);
        serialDescriptor.addElement("speciesScope", true);
        serialDescriptor.addElement("breeds", true);
        serialDescriptor.addElement("averagePriceRub", true);
        serialDescriptor.addElement("address", true);
        serialDescriptor.addElement("city", true);
        serialDescriptor.addElement("phone", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Indices 0 to 3 and 6 to 8 use StringSerializer, index 5 uses IntSerializer, and index 4
        // uses the model's own serializer for breeds. All of them pass through
        // AppUtils.makeNullable, matching the nullable decodes below.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer obj = AppUtils.makeNullable(stringSerializer);
        KSerializer obj2 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj3 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj4 = AppUtils.makeNullable(stringSerializer);
        // Position 4 of this array is read because breeds is element 4. No other position is used
        // here.
        KSerializer[] childSerializers = UpdateShelterRequest.$childSerializers;
        KSerializer obj5 = AppUtils.makeNullable(childSerializers[4]);
        KSerializer obj6 = AppUtils.makeNullable(IntSerializer.INSTANCE);
        KSerializer obj7 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj8 = AppUtils.makeNullable(stringSerializer);
        KSerializer obj9 = AppUtils.makeNullable(stringSerializer);
        KSerializer[] serializerArr = new KSerializer[]{obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9};
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor3);
        // Fetched once so that case 4 decodes with the same serializer that childSerializers
        // exposes.
        KSerializer[] childSerializers = UpdateShelterRequest.$childSerializers;
        // phone is declared first but is element 8; the switch index, not declaration order,
        // decides which local a value lands in. All locals start at null, so absent and
        // explicit-null elements differ only in the mask.
        String phone = null;
        String name = null;
        String shortDescription = null;
        String fullDescription = null;
        String speciesScope = null;
        List breeds = null;
        Integer averagePriceRub = null;
        String address = null;
        String city = null;
        boolean running = true;
        // bit mask of the elements found in the input
        int fieldsMask = 0;
        while (running) {
            // Each index i sets bit 1 << i. Sending name, breeds and city gives 1 | 16 | 128 =
            // 145, and sending all nine gives 511.
            int index = compositeDecoder.decodeElementIndex(descriptor3);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 0, StringSerializer.INSTANCE, name);
                    fieldsMask |= 1;
                    break;
                case 1:
                    shortDescription = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 1, StringSerializer.INSTANCE, shortDescription);
                    fieldsMask |= 2;
                    break;
                case 2:
                    fullDescription = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 2, StringSerializer.INSTANCE, fullDescription);
                    fieldsMask |= 4;
                    break;
                case 3:
                    speciesScope = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 3, StringSerializer.INSTANCE, speciesScope);
                    fieldsMask |= 8;
                    break;
                case 4:
                    // The list read so far is passed as the previous value, and the result is cast
                    // to a raw List.
                    breeds = (List) compositeDecoder.decodeNullableSerializableElement(descriptor3, 4, childSerializers[4], breeds);
                    fieldsMask |= 16;
                    break;
                case 5:
                    // averagePriceRub is a boxed Integer, so an absent value stays null instead of
                    // becoming 0.
                    averagePriceRub = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor3, 5, IntSerializer.INSTANCE, averagePriceRub);
                    fieldsMask |= 32;
                    break;
                case 6:
                    address = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 6, StringSerializer.INSTANCE, address);
                    fieldsMask |= 64;
                    break;
                case 7:
                    city = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 7, StringSerializer.INSTANCE, city);
                    fieldsMask |= 128;
                    break;
                case 8:
                    phone = (String) compositeDecoder.decodeNullableSerializableElement(descriptor3, 8, StringSerializer.INSTANCE, phone);
                    fieldsMask |= 256;
                    break;
                default:
                    // An index beyond 8 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure once the loop has seen -1. The constructor then takes the mask and
        // the nine values in descriptor order.
        compositeDecoder.endStructure(descriptor3);
        return new UpdateShelterRequest(fieldsMask, name, shortDescription, fullDescription, speciesScope, breeds, averagePriceRub, address, city, phone, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object2) {
        UpdateShelterRequest updateShelterRequest = (UpdateShelterRequest)object2;
        // Null is rejected before the structure is opened. A value of another class fails at the
        // cast.
        Intrinsics.checkNotNullParameter(updateShelterRequest, "value");
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor3);
        // The model emits the elements. The begin and end calls must stay around this call.
        UpdateShelterRequest.write$Self$app_productionRelease(updateShelterRequest, compositeEncoder, descriptor3);
        compositeEncoder.endStructure(descriptor3);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the request has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the single descriptor shared by encoding and decoding.
        return descriptor;
    }
}
