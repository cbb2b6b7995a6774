/*
 * Converts NotificationSettingsDto to and from kotlinx.serialization formats as a three-element
 * structure: two booleans, "notificationsEnabled" and "emailNotifications", and a list,
 * "disabledTypes". All three are marked optional. deserialize fills primitive locals and a list
 * while keeping a mask of which elements it read, then builds the DTO from them. The list is
 * handled by a serializer held in the DTO class's $childSerializers array, which both
 * childSerializers and deserialize read at index 2. serialize hands field writing to the DTO
 * inside one structure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.dorrarix.app.core.network.models.NotificationSettingsDto;

public final class NotificationSettingsDtoSerializer implements GeneratedSerializer {
    /**
     * Must be set before the static block runs, because the descriptor is built with this
     * instance.
     */
    public static final NotificationSettingsDtoSerializer INSTANCE = new NotificationSettingsDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // NotificationSettingsDto has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.NotificationSettingsDto", INSTANCE, 3);
        // All three elements are optional (true), so an empty structure is valid input.
        pluginGeneratedSerialDescriptor.addElement("notificationsEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("emailNotifications", true);
        pluginGeneratedSerialDescriptor.addElement("disabledTypes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // The booleans use BooleanSerializer, which is not wrapped with getNullable, so they
        // cannot be null. The list serializer comes from the DTO class at the same index 2 used
        // for "disabledTypes".
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, NotificationSettingsDto.$childSerializers[2]};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorConfig);
        // The same shared array is read again here, so the list is decoded with exactly the
        // serializer childSerializers reports.
        KSerializer[] serializerArr = NotificationSettingsDto.$childSerializers;
        List list = null;
        int i = 0;
        // Boolean locals start as false. If an element is absent the local stays false, and only
        // the cleared mask bit shows that it was not read.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = true;
        while (z3) {
            int nDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorConfig);
            if (nDecodeElementIndex != -1) {
                if (nDecodeElementIndex == 0) {
                    z = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptorConfig, 0);
                    // Bits are 1, 2 and 4 for the three elements. Input with only
                    // emailNotifications and disabledTypes ends with a mask of 2|4 = 6.
                    i |= 1;
                } else if (nDecodeElementIndex == 1) {
                    z2 = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptorConfig, 1);
                    i |= 2;
                } else {
                    if (nDecodeElementIndex != 2) {
                        throw new UnknownFieldException(nDecodeElementIndex);
                    }
                    // list is passed as the previous value to decodeSerializableElement, and the
                    // returned list replaces it.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorConfig, 2, serializerArr[2], list);
                    i |= 4;
                }
            } else {
                // -1 from the decoder means no elements remain.
                z3 = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // The two booleans, the list (null if absent) and the mask are passed to the constructor.
        return new NotificationSettingsDto(i, z, z2, list, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // Any argument that is not a NotificationSettingsDto fails this cast.
        NotificationSettingsDto value = (NotificationSettingsDto) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // The DTO writes its own fields between beginStructure and endStructure.
        NotificationSettingsDto.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
