/*
 * Reads and writes PetDto through kotlinx.serialization. The descriptor has eighteen elements:
 * strings, two ints, a media list and two nested objects handled by their own shared serializers.
 * The static block fixes element order, and that order must match the switch cases, the mask bits,
 * the constructor argument order and childSerializers. deserialize walks the elements the decoder
 * reports, stores each one by index, and sets bit n for element n. It then passes the mask and all
 * values to the model's constructor. serialize opens a structure, lets the model write itself, and
 * closes it.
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
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetShelterDto;
import ru.dorrarix.app.core.network.models.PetViewerStateDto;

public final class PetDtoSerializer implements GeneratedSerializer {
    public static final PetDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PetDtoSerializer petDtoSerializer = new PetDtoSerializer();
        INSTANCE = petDtoSerializer;
        // Eighteen elements, indexed 0 to 17 in the order added below. Inserting one in the middle
        // shifts every later index, case and bit.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.PetDto", petDtoSerializer, 18);
        // id and name are flagged required (false); the remaining sixteen are flagged optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("ownerId", true);
        pluginGeneratedSerialDescriptor.addElement("shelterId", true);
        pluginGeneratedSerialDescriptor.addElement("species", true);
        pluginGeneratedSerialDescriptor.addElement("breed", true);
        pluginGeneratedSerialDescriptor.addElement("ageMonths", true);
        pluginGeneratedSerialDescriptor.addElement("sex", true);
        pluginGeneratedSerialDescriptor.addElement("priceRub", true);
        pluginGeneratedSerialDescriptor.addElement("shortDescription", true);
        pluginGeneratedSerialDescriptor.addElement("fullDescription", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("rejectionReason", true);
        pluginGeneratedSerialDescriptor.addElement("boostedUntil", true);
        pluginGeneratedSerialDescriptor.addElement("media", true);
        pluginGeneratedSerialDescriptor.addElement("shelter", true);
        pluginGeneratedSerialDescriptor.addElement("viewerState", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The model's own serializer array supplies the one for index 14 (media), so the same
        // instance serves decoding and childSerializers.
        KSerializer[] serializers = PetDto.$childSerializers;
        String id = null;
        String name = null;
        String ownerId = null;
        String shelterId = null;
        String species = null;
        String breed = null;
        // ageMonths and priceRub are primitive ints, so an absent value stays 0 with its bit (64
        // or 256) clear.
        int ageMonths = 0;
        String sex = null;
        int priceRub = 0;
        String shortDescription = null;
        String fullDescription = null;
        String status = null;
        String rejectionReason = null;
        String boostedUntil = null;
        List media = null;
        PetShelterDto shelter = null;
        PetViewerStateDto viewerState = null;
        String createdAt = null;
        // bit mask of the elements that were present in the input
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Each case stores one element and sets its bit. Case -1 ends the loop, and any other
            // index is rejected by the default case.
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // id and name are read as plain non-null strings, matching their required
                    // flag.
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    ownerId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, ownerId);
                    mask |= 4;
                    break;
                case 3:
                    shelterId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, shelterId);
                    mask |= 8;
                    break;
                case 4:
                    species = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, species);
                    mask |= 16;
                    break;
                case 5:
                    breed = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, breed);
                    mask |= 32;
                    break;
                case 6:
                    // Read with decodeIntElement; a repeated key simply overwrites the earlier
                    // value.
                    ageMonths = beginStructure.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    sex = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sex);
                    mask |= 128;
                    break;
                case 8:
                    priceRub = beginStructure.decodeIntElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    shortDescription = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, shortDescription);
                    mask |= 512;
                    break;
                case 10:
                    fullDescription = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, fullDescription);
                    mask |= 1024;
                    break;
                case 11:
                    status = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, status);
                    mask |= 2048;
                    break;
                case 12:
                    rejectionReason = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, rejectionReason);
                    mask |= 4096;
                    break;
                case 13:
                    boostedUntil = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, boostedUntil);
                    mask |= 8192;
                    break;
                case 14:
                    // media is the one element decoded with decodeSerializableElement rather than
                    // the nullable form. It uses the model-supplied serializer at index 14, with
                    // the list read so far as the previous value.
                    media = (List) beginStructure.decodeSerializableElement(serialDescriptor, 14, serializers[14], media);
                    mask |= 16384;
                    break;
                case 15:
                    // The nested shelter and viewerState objects are decoded by their own
                    // singleton serializers and may be null.
                    shelter = (PetShelterDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, PetShelterDtoSerializer.INSTANCE, shelter);
                    mask |= 32768;
                    break;
                case 16:
                    viewerState = (PetViewerStateDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, PetViewerStateDtoSerializer.INSTANCE, viewerState);
                    mask |= 65536;
                    break;
                case 17:
                    createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, createdAt);
                    // The bits for all eighteen elements add up to 262143. For example, input with
                    // only id, name and media gives 1 | 2 | 16384 = 16387.
                    mask |= 131072;
                    break;
                default:
                    // Any index outside -1 and 0 to 17 aborts decoding before endStructure.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor order after the leading mask. Reordering the locals here
        // without reordering the descriptor would put values in the wrong fields.
        return new PetDto(mask, id, name, ownerId, shelterId, species, breed, ageMonths, sex, priceRub, shortDescription, fullDescription, status, rejectionReason, boostedUntil, media, shelter, viewerState, createdAt, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PetDto petDto = (PetDto) obj;
        Q5.k_2.f("value", petDto);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model's own method writes every field into the open structure.
        PetDto.write$Self$app_productionRelease(petDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same model array is read again so that position 14 here is the serializer
        // deserialize used for media.
        KSerializer[] serializers = PetDto.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The bare StringSerializer sits at positions 0 and 1 (id, name) and IntSerializer at 6
        // and 8 (ageMonths, priceRub). Position 14 comes from the model, and the remaining
        // positions cover the optional strings and the two nested serializers.
        return new KSerializer[]{stringSerializer, stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), IntSerializer.INSTANCE, j4.a_2.C(stringSerializer), IntSerializer.INSTANCE, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), serializers[14], j4.a_2.C(PetShelterDtoSerializer.INSTANCE), j4.a_2.C(PetViewerStateDtoSerializer.INSTANCE), j4.a_2.C(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return p6.b0_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the eighteen-element descriptor built once in the static block.
        return descriptor;
    }
}
