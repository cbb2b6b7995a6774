/*
 * Converts CityDto to and from any kotlinx.serialization format as a structure with one string
 * element, "name". A static block builds the descriptor once, and both directions share it.
 * deserialize reads element indices from the decoder until the end marker, notes each element it
 * reads in a bit mask, and passes the value and the mask to the DTO constructor. serialize opens a
 * structure and leaves writing the fields to the DTO's own write method. Callers use the single
 * INSTANCE.
 */
package app.network.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.CityDto;

public final class CityDtoSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block because Java runs static initializers in source order, so
     * INSTANCE is already set when the block hands it to the descriptor.
     */
    public static final CityDtoSerializer INSTANCE = new CityDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CityDto has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.CityDto", INSTANCE, 1);
        // Element 0 is marked required (false). Its index must match its position in
        // childSerializers and the index tested in deserialize.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorConfig);
        String str = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int nDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorConfig);
            // -1 is the decoder's signal that no elements remain.
            if (nDecodeElementIndex == -1) {
                z = false;
            } else {
                // A one-element descriptor can only produce index 0, so any other index is
                // rejected.
                if (nDecodeElementIndex != 0) {
                    throw new UnknownFieldException(nDecodeElementIndex);
                }
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorConfig, 0);
                // A plain assignment works here because bit 0 is the only bit. A repeated "name"
                // just overwrites str.
                i = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorConfig);
        // If "name" never appeared, str is still null and i is 0, so the mask records that element
        // 0 was not read.
        return new CityDto(i, str, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        CityDto value = (CityDto) obj;
        Q5.k_2.f("value", value);
        SerialDescriptor serialDescriptorConfig = getDescriptor();
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptorConfig);
        // The DTO writes its own fields. This method only brackets that call with beginStructure
        // and endStructure.
        CityDto.write$Self$app_productionRelease(value, encoderBeginStructure, serialDescriptorConfig);
        encoderBeginStructure.endStructure(serialDescriptorConfig);
    }
}
