/*
 * Converts ShelterDonationDto objects to and from kotlinx.serialization formats through one shared
 * instance. The DTO has two optional, nullable string elements: donationUrl at index 0 and
 * donationNote at index 1. deserialize reads them in input order, sets bit 1 or bit 2 as each
 * arrives, and passes both strings and the mask to the ShelterDonationDto constructor. serialize
 * brackets the model's write$Self call with beginStructure and endStructure.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.ShelterDonationDto;

public final class ShelterDonationDtoSerializer implements GeneratedSerializer {
    public static final ShelterDonationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShelterDonationDtoSerializer instance = new ShelterDonationDtoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor g = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.ShelterDonationDto", instance, 2);
        // Both elements are optional, so input may carry either, both or neither.
        g.addElement("donationUrl", true);
        g.addElement("donationNote", true);
        descriptor = g;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer is wrapped as nullable for both slots, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Both fields start as null. If an element never appears it stays null with its bit clear.
        // If it appears as an explicit null it stays null but its bit is set.
        String donationNote = null;
        boolean decoding = true;
        int bitMask = 0;
        String donationUrl = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the loop. Indices 0 and 1 read one string each, and any other index throws
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // Example: {"donationUrl":"x"} sets only bit 1, leaving donationNote null and the
                // mask at 1. Adding donationNote brings the mask to 3.
                donationUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, donationUrl);
                bitMask |= 1;
            } else if (decodeElementIndex == 1) {
                donationNote = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, donationNote);
                bitMask |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the object is built, so the whole element has been
        // consumed.
        beginStructure.endStructure(descriptor2);
        return new ShelterDonationDto(bitMask, donationUrl, donationNote, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShelterDonationDto shelterDonationDto = (ShelterDonationDto) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The model's write$Self decides which of the two strings is written.
        ShelterDonationDto.write$Self$app_productionRelease(shelterDonationDto, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
