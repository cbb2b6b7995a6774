/*
 * Converts MatchDto to and from kotlinx.serialization formats as nine elements. These are a
 * required string id, five optional nullable strings (petId, seekerId, ownerId, status,
 * createdAt), an optional nullable nested pet, and two optional nullable nested users, seeker and
 * owner. Nested values go through PetDtoSerializer and PublicUserDtoSerializer, so a match embeds
 * their element layouts. One static descriptor, built with the shared instance, fixes the element
 * indices. childSerializers, the decode switch and the mask bits all depend on those indices.
 * deserialize accepts elements in any order and records arrivals in a mask; serialize hands field
 * output to the model's write$Self$app_productionRelease.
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

import ru.dorrarix.app.core.network.models.MatchDto;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PublicUserDto;

public final class MatchDtoSerializer implements GeneratedSerializer {
    /**
     * Must be initialised before the static block, which registers it as the descriptor's owner.
     */
    public static final MatchDtoSerializer INSTANCE = new MatchDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array slots follow element indices 0 to 8; reordering either this array or the
        // addElement calls would pair a field with the wrong serializer.
        KSerializer[] serializers = new KSerializer[9];
        // id is required, so its serializer is not wrapped with getNullable.
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[6] = BuiltinSerializersKt.getNullable(PetDtoSerializer.INSTANCE);
        // Slots 7 and 8 both use PublicUserDtoSerializer because seeker and owner share the same
        // nested type.
        serializers[7] = BuiltinSerializersKt.getNullable(PublicUserDtoSerializer.INSTANCE);
        serializers[8] = BuiltinSerializersKt.getNullable(PublicUserDtoSerializer.INSTANCE);
        return serializers;
    }

    static {
        // The count 9 equals the number of addElement calls below and the length of
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.MatchDto", INSTANCE, 9);
        // Only id is flagged required; every later element may be missing from the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("petId", true);
        pluginGeneratedSerialDescriptor.addElement("seekerId", true);
        pluginGeneratedSerialDescriptor.addElement("ownerId", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("pet", true);
        pluginGeneratedSerialDescriptor.addElement("seeker", true);
        pluginGeneratedSerialDescriptor.addElement("owner", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        boolean decoding = true;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String id = null;
        String petId = null;
        String seekerId = null;
        String ownerId = null;
        String status = null;
        String createdAt = null;
        PetDto pet = null;
        PublicUserDto seeker = null;
        PublicUserDto owner = null;
        // bit n is set once element n has been read
        int mask = 0;
        // Each pass asks the decoder for the next element index; -1 ends the loop, and any index
        // outside 0 to 8 raises UnknownFieldException.
        while (decoding) {
            switch (index = beginStructure.decodeElementIndex(descriptor2)) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value, so a repeated key hands
                    // the earlier result to the decoder.
                    petId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, petId);
                    mask |= 2;
                    break;
                case 2:
                    seekerId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, seekerId);
                    mask |= 4;
                    break;
                case 3:
                    ownerId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, ownerId);
                    mask |= 8;
                    break;
                case 4:
                    status = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, status);
                    mask |= 16;
                    break;
                case 5:
                    createdAt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, createdAt);
                    mask |= 32;
                    break;
                case 6:
                    // Nested objects are decoded by their own serializers. An explicit null still
                    // sets bit 64 while a missing key does not, so the mask separates the two
                    // cases.
                    pet = (PetDto) beginStructure.decodeNullableSerializableElement(descriptor2, 6, PetDtoSerializer.INSTANCE, pet);
                    mask |= 64;
                    break;
                case 7:
                    seeker = (PublicUserDto) beginStructure.decodeNullableSerializableElement(descriptor2, 7, PublicUserDtoSerializer.INSTANCE, seeker);
                    mask |= 128;
                    break;
                case 8:
                    owner = (PublicUserDto) beginStructure.decodeNullableSerializableElement(descriptor2, 8, PublicUserDtoSerializer.INSTANCE, owner);
                    mask |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Input with id, status and owner gives mask 1 | 16 | 256 = 273, leaving the other six
        // values null.
        return new MatchDto(mask, id, petId, seekerId, ownerId, status, createdAt, pet, seeker, owner, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder encoder2 = encoder;
        MatchDto self = (MatchDto) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder2.beginStructure(descriptor2);
        // The model's write routine emits the elements inside the opened structure, which
        // endStructure then closes.
        MatchDto.write$Self$app_productionRelease(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, as no type-argument serializers are used.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
