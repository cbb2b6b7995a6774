/*
 * Converts DashboardPaidServicesDto to and from any kotlinx.serialization format, with five
 * Boolean fields that may each be absent or null. The static block builds one shared instance and
 * one descriptor. The descriptor's element order fixes the indexes that deserialize switches on
 * and the order of childSerializers. Decoding reads elements in whatever order the decoder reports
 * them, records each index it sees as a bit, and passes the bits and the values to the model's
 * constructor. Encoding opens a structure, lets the model write its own fields, and closes it.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import ru.dorrarix.app.core.network.models.DashboardPaidServicesDto;

public final class DashboardPaidServicesDtoSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by the companion's serializer(). It is also passed into the descriptor,
     * so it is assigned before the descriptor is built.
     */
    public static final DashboardPaidServicesDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DashboardPaidServicesDtoSerializer dashboardPaidServicesDtoSerializer = new DashboardPaidServicesDtoSerializer();
        INSTANCE = dashboardPaidServicesDtoSerializer;
        // The descriptor has five elements, and the order of the addElement calls below gives them
        // indexes 0 to 4. deserialize and childSerializers must follow the same order. Adding a
        // field means adding an element here, a branch and bit in deserialize, and an entry in
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.DashboardPaidServicesDto", dashboardPaidServicesDtoSerializer, 5);
        // The true flag marks each element optional, so the input may leave out any of the five.
        pluginGeneratedSerialDescriptor.addElement("verification", true);
        pluginGeneratedSerialDescriptor.addElement("promotions", true);
        pluginGeneratedSerialDescriptor.addElement("profileHighlight", true);
        pluginGeneratedSerialDescriptor.addElement("priorityModeration", true);
        pluginGeneratedSerialDescriptor.addElement("catalog", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were present in the input
        int mask = 0;
        // An absent element stays null. An explicit null in the input also yields null, but its
        // bit is still set, which is how the two cases are told apart.
        Boolean verification = null;
        Boolean promotions = null;
        Boolean profileHighlight = null;
        Boolean priorityModeration = null;
        Boolean catalog = null;
        boolean decoding = true;
        while (decoding) {
            // Returns the index of the next element in input order, or -1 once the structure has
            // no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed as the previous value, so a key that repeats is
                // decoded again with it.
                verification = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, verification);
                // Bit n stands for element n. For example, input holding only verification and
                // catalog leaves mask at 1 | 16 = 17.
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                promotions = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, promotions);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                profileHighlight = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, profileHighlight);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                priorityModeration = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, priorityModeration);
                mask |= 8;
            } else if (decodeElementIndex != 4) {
                // Any index other than -1 and 0 to 4 aborts decoding here, before endStructure is
                // reached.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                catalog = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, catalog);
                mask |= 16;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first so the model receives which of the five fields were actually read.
        return new DashboardPaidServicesDto(mask, verification, promotions, profileHighlight, priorityModeration, catalog, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DashboardPaidServicesDto dashboardPaidServicesDto = (DashboardPaidServicesDto) obj;
        Q5.k_2.f("value", dashboardPaidServicesDto);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model writes its own fields into the open structure; this method only opens and
        // closes it around that call.
        DashboardPaidServicesDto.write$Self$app_productionRelease(dashboardPaidServicesDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // There is one entry per element in descriptor order, and each of the five positions is
        // built from the same BooleanSerializer.
        return new KSerializer[]{j4.a_2.C(booleanSerializer), j4.a_2.C(booleanSerializer), j4.a_2.C(booleanSerializer), j4.a_2.C(booleanSerializer), j4.a_2.C(booleanSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return p6.b0_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, shared by every call.
        return descriptor;
    }
}
