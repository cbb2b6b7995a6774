/*
 * Serializer for ShelterDto with seventeen elements: id and name are required strings, breeds is
 * an optional list whose serializer comes from ShelterDto.$childSerializers, and the rest are
 * optional nullable strings, an integer price and a Boolean verified flag. deserialize reads
 * elements in the order the decoder reports them until -1, sets one seenMask bit per element and
 * passes the mask and values to the model's constructor. serialize delegates to the model's
 * write$Self method inside beginStructure and endStructure, and childSerializers gives each
 * element's serializer in descriptor order.
 */
package app.network.serializers;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.adapter.ValueBinder;
import app.helpers.AppUtils;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import intrinsics.Intrinsics;
import plugin.BooleanSerializer;
import plugin.ClassSerialDescriptorBuilder;
import plugin.GeneratedSerializer;
import plugin.IntSerializer;
import plugin.MissingFieldHelper;
import plugin.StringSerializer;
import writers.Encoder;

import ru.dorrarix.app.core.network.models.ShelterDto;

public final class ShelterDtoSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block, which hands it to the descriptor builder.
     */
    public static final ShelterDtoSerializer instance = new ShelterDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("ru.dorrarix.app.core.network.models.ShelterDto", instance, 17);
        // Element order defines the indices used by deserialize, childSerializers and the seenMask
        // bits; id at 0 and name at 2 are the only required ones.
        classSerialDescriptorBuilder.addElement("id", false);
        classSerialDescriptorBuilder.addElement("kind", true);
        classSerialDescriptorBuilder.addElement("name", false);
        classSerialDescriptorBuilder.addElement("shortDescription", true);
        classSerialDescriptorBuilder.addElement("fullDescription", true);
        classSerialDescriptorBuilder.addElement("avatarUrl", true);
        classSerialDescriptorBuilder.addElement("speciesScope", true);
        // breeds is optional yet decoded without the nullable wrapper.
        classSerialDescriptorBuilder.addElement("breeds", true);
        classSerialDescriptorBuilder.addElement("averagePriceRub", true);
        classSerialDescriptorBuilder.addElement("highlightedUntil", true);
        classSerialDescriptorBuilder.addElement("city", true);
        classSerialDescriptorBuilder.addElement("address", true);
        classSerialDescriptorBuilder.addElement("phone", true);
        classSerialDescriptorBuilder.addElement("verified", true);
        classSerialDescriptorBuilder.addElement("verifiedAt", true);
        classSerialDescriptorBuilder.addElement("donationUrl", true);
        classSerialDescriptorBuilder.addElement("donationNote", true);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // The model's own array supplies the breeds serializer at index 7, the same entry
        // childSerializers returns, so both paths handle the list the same way.
        ValueBinder[] serializers = ShelterDto.$childSerializers;
        boolean reading = true;
        // Takes the bit value for indices 15 and 16 before it is ORed into seenMask, and 0 once
        // the loop ends.
        int flag = 0;
        String id = null;
        String kind = null;
        String name = null;
        String shortDescription = null;
        String fullDescription = null;
        String avatarUrl = null;
        String speciesScope = null;
        String donationNote = null;
        List breeds = null;
        Integer averagePriceRub = null;
        String highlightedUntil = null;
        String city = null;
        String address = null;
        Boolean verified = null;
        String phone = null;
        String verifiedAt = null;
        String donationUrl = null;
        // Bit n marks element n as read; e.g. id, name, breeds and verified give 1 + 4 + 128 +
        // 8192 = 8325. Index 16 needs bit 65536, well within an int.
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    flag = 0;
                    reading = false;
                    break;
                case 0:
                    // Required strings use decodeStringElement with no previous value.
                    id = compositeDecoder.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // Nullable elements pass the current value as the previous one, so a repeated
                    // key is decoded with the earlier value available.
                    kind = (String) compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, kind);
                    seenMask |= 2;
                    break;
                case 2:
                    name = compositeDecoder.decodeStringElement(desc, 2);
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
                    avatarUrl = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, avatarUrl);
                    seenMask |= 32;
                    break;
                case 6:
                    speciesScope = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, speciesScope);
                    seenMask |= 64;
                    break;
                case 7:
                    // The bit is set before decoding here; if decoding throws, deserialize exits
                    // anyway, so the order does not change the result.
                    seenMask |= 128;
                    // Uses decodeSerializableElement rather than the nullable variant; an omitted
                    // breeds simply stays null with bit 128 clear.
                    breeds = (List) compositeDecoder.decodeSerializableElement(desc, 7, serializers[7], breeds);
                    break;
                case 8:
                    averagePriceRub = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, averagePriceRub);
                    seenMask |= 256;
                    break;
                case 9:
                    highlightedUntil = (String) compositeDecoder.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, highlightedUntil);
                    seenMask |= 512;
                    break;
                case 10:
                    city = (String) compositeDecoder.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, city);
                    seenMask |= 1024;
                    break;
                case 11:
                    address = (String) compositeDecoder.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, address);
                    seenMask |= 2048;
                    break;
                case 12:
                    phone = (String) compositeDecoder.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, phone);
                    seenMask |= 4096;
                    break;
                case 13:
                    // verified is the only Boolean element and averagePriceRub at index 8 the only
                    // integer.
                    verified = (Boolean) compositeDecoder.decodeNullableSerializableElement(desc, 13, BooleanSerializer.INSTANCE, verified);
                    seenMask |= 8192;
                    break;
                case 14:
                    verifiedAt = (String) compositeDecoder.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, verifiedAt);
                    seenMask |= 16384;
                    break;
                case 15:
                    donationUrl = (String) compositeDecoder.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, donationUrl);
                    // 32768 is bit 15, for donationUrl.
                    flag = 32768;
                    seenMask |= flag;
                    break;
                case 16:
                    donationNote = (String) compositeDecoder.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, donationNote);
                    // 65536 is bit 16, for donationNote, the last element.
                    flag = 65536;
                    seenMask |= flag;
                    break;
                default:
                    // Any index above 16 is not declared by the descriptor and ends decoding with
                    // an exception, skipping endStructure.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // Arguments follow descriptor order after the mask, with a trailing null.
        return new ShelterDto(seenMask, id, kind, name, shortDescription, fullDescription, avatarUrl, speciesScope, breeds, averagePriceRub, highlightedUntil, city, address, phone, verified, verifiedAt, donationUrl, donationNote, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShelterDto value = (ShelterDto) obj;
        // A null value fails before beginStructure is called.
        Intrinsics.checkNotNullParameter("value", value);
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        ShelterDto.write$Self$app_productionRelease(value, compositeEncoder, desc);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final ValueBinder[] childSerializers() {
        // Index 7 reuses the model's breeds serializer unwrapped; every other optional entry is
        // wrapped as nullable, matching the decode calls above.
        ValueBinder[] serializers = ShelterDto.$childSerializers;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new ValueBinder[]{stringSerializer, AppUtils.makeNullable(stringSerializer), stringSerializer, AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), serializers[7], AppUtils.makeNullable(IntSerializer.INSTANCE), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(BooleanSerializer.INSTANCE), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer), AppUtils.makeNullable(stringSerializer)};
    }

    @Override
    public final ValueBinder[] typeParametersSerializers() {
        // ShelterDto has no type parameters, so the shared empty array is returned.
        return MissingFieldHelper.EMPTY_SERIALIZERS;
    }
}
