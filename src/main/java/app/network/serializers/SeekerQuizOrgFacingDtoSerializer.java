/*
 * Converts the organisation-facing quiz view (an optional status string and an optional answers
 * list) between its model and any kotlinx.serialization format. The list's serializer comes from
 * the model's static $childSerializers array, and deserialize and childSerializers both read the
 * same slot. deserialize reads the two elements into locals with a bit set and builds the model.
 * serialize hands field writing to the model's write$Self$app_productionRelease.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.SeekerQuizOrgFacingDto;

public final class SeekerQuizOrgFacingDtoSerializer implements GeneratedSerializer {
    public static final SeekerQuizOrgFacingDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SeekerQuizOrgFacingDtoSerializer serializer = new SeekerQuizOrgFacingDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SeekerQuizOrgFacingDto", serializer, 2);
        // Both elements are passed true, so neither is required; an empty input gives i = 0 with
        // status and answers null.
        descriptorBuilder.addElement("status", true);
        descriptorBuilder.addElement("answers", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Read once before the loop; slot 1 supplies the serializer whose result is cast to List
        // for answers.
        KSerializer[] valueBinderArr = SeekerQuizOrgFacingDto.$childSerializers;
        boolean z = true;
        // bit set of the elements read so far
        int i = 0;
        List list = null;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // status is read as nullable, and bit 1 is set even when its value is null.
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // answers goes through decodeSerializableElement, not the nullable variant, with
                // the current list passed as the previous value.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, valueBinderArr[1], list);
                i |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Constructor order is bit set, status, answers, then a trailing null; the locals are
        // declared in the opposite order.
        return new SeekerQuizOrgFacingDto(i, str, list, null);
    }

    @Override
    public final void serialize(Encoder structuredEncoder, Object obj) {
        SeekerQuizOrgFacingDto seekerQuizOrgFacingDto = (SeekerQuizOrgFacingDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = structuredEncoder.beginStructure(serialDescriptor);
        SeekerQuizOrgFacingDto.write$Self$app_productionRelease(seekerQuizOrgFacingDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 wraps the string serializer in j4.a_2.C, while index 1 reuses the same
        // $childSerializers slot that deserialize reads.
        return new KSerializer[]{j4.a_2.C(StringSerializer.INSTANCE), SeekerQuizOrgFacingDto.$childSerializers[1]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return p6.b0_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
