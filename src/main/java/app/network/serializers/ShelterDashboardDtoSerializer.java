/*
 * Converts ShelterDashboardDto objects to and from kotlinx.serialization formats. The DTO has four
 * optional elements: a nullable summary, two lists, and nullable paid-service data. The two lists
 * are handled by the serializers that ShelterDashboardDto exposes in its $childSerializers array,
 * at indices 1 and 2. The nested serializers DashboardSummaryDtoSerializer and
 * DashboardPaidServicesDtoSerializer are used directly for the other two. deserialize builds a
 * presence mask as it reads and passes it, together with the values, to the constructor. serialize
 * delegates field output to the model's write$Self between beginStructure and endStructure.
 */
package app.network.serializers;

import java.util.List;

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

import ru.dorrarix.app.core.network.models.DashboardPaidServicesDto;
import ru.dorrarix.app.core.network.models.DashboardSummaryDto;
import ru.dorrarix.app.core.network.models.ShelterDashboardDto;

public final class ShelterDashboardDtoSerializer implements GeneratedSerializer {
    public static final ShelterDashboardDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShelterDashboardDtoSerializer instance = new ShelterDashboardDtoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor g = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.ShelterDashboardDto", instance, 4);
        // Every element is registered as optional, so an empty object decodes without error into a
        // DTO with mask 0.
        g.addElement("summary", true);
        g.addElement("topPets", true);
        g.addElement("recentMatches", true);
        g.addElement("paidServices", true);
        descriptor = g;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1 and 2 are taken from the model's own child-serializer table, so list element
        // types are defined in one place. Slots 0 and 3 are built here as nullable wrappers.
        KSerializer[] childSerializers = ShelterDashboardDto.$childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DashboardSummaryDtoSerializer.INSTANCE), childSerializers[1], childSerializers[2], BuiltinSerializersKt.getNullable(DashboardPaidServicesDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The same table supplies the list serializers during decoding, keeping encode and decode
        // on identical element serializers.
        KSerializer[] childSerializers = ShelterDashboardDto.$childSerializers;
        DashboardSummaryDto dashboardSummaryDto = null;
        List topPets = null;
        List recentMatches = null;
        DashboardPaidServicesDto paidServices = null;
        boolean decoding = true;
        // bit n is set once element n has been read
        int bitMask = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // The nested ifs dispatch on the element index like a switch: -1 ends the loop,
            // indices 0 to 3 read one element each, and anything else throws.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            } else {
                                // The paid-services element may be null in the input, so the
                                // nullable decode call is used.
                                paidServices = (DashboardPaidServicesDto) beginStructure.decodeNullableSerializableElement(descriptor2, 3, DashboardPaidServicesDtoSerializer.INSTANCE, paidServices);
                                bitMask |= 8;
                            }
                        } else {
                            // The lists use the non-null decode call. Passing the current list as
                            // the previous value lets the decoder see what was already read if the
                            // element repeats.
                            recentMatches = (List) beginStructure.decodeSerializableElement(descriptor2, 2, childSerializers[2], recentMatches);
                            bitMask |= 4;
                        }
                    } else {
                        topPets = (List) beginStructure.decodeSerializableElement(descriptor2, 1, childSerializers[1], topPets);
                        bitMask |= 2;
                    }
                } else {
                    // Example: input carrying only summary and topPets sets bits 1 and 2, giving
                    // mask 3 and leaving recentMatches and paidServices null.
                    dashboardSummaryDto = (DashboardSummaryDto) beginStructure.decodeNullableSerializableElement(descriptor2, 0, DashboardSummaryDtoSerializer.INSTANCE, dashboardSummaryDto);
                    bitMask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        // Closing the structure before constructing ensures the decoder has consumed every
        // element.
        beginStructure.endStructure(descriptor2);
        // The values and mask go to the constructor as they are; handling of absent elements
        // happens there.
        return new ShelterDashboardDto(bitMask, dashboardSummaryDto, topPets, recentMatches, paidServices, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShelterDashboardDto shelterDashboardDto = (ShelterDashboardDto) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The model's write$Self chooses which of the four elements to emit.
        ShelterDashboardDto.write$Self$app_productionRelease(shelterDashboardDto, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ShelterDashboardDto takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
