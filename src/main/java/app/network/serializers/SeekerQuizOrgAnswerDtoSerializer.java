/*
 * Converts one quiz answer record (a required id string with optional question and answer strings)
 * between its model and any kotlinx.serialization format. The static block creates the shared
 * instance and a three-element descriptor once. deserialize fills three string locals and a bit
 * set from the element indices the decoder yields, then passes them to the model constructor.
 * serialize lets the model's write$Self$app_productionRelease emit the fields inside one
 * structure.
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
import kotlinx.serialization.internal.StringSerializer;

import ru.dorrarix.app.core.network.models.SeekerQuizOrgAnswerDto;

public final class SeekerQuizOrgAnswerDtoSerializer implements GeneratedSerializer {
    public static final SeekerQuizOrgAnswerDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SeekerQuizOrgAnswerDtoSerializer serializer = new SeekerQuizOrgAnswerDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.SeekerQuizOrgAnswerDto", serializer, 3);
        // id is passed false and is required; question and answer are passed true and are
        // optional.
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("question", true);
        descriptorBuilder.addElement("answer", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // bit set of the elements read so far
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        // With id and answer present but no question, i ends as 1 | 4 = 5 and str2 stays null.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // id uses decodeStringElement directly, while indices 1 and 2 go through
                // decodeNullableSerializableElement, so only those two are read as nullable.
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The local's previous value is passed in. A null in the input still sets bit 2,
                // which tells it apart from an absent question.
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else {
                // Any other index besides -1 fails decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new SeekerQuizOrgAnswerDto(i, str, str2, str3, null);
    }

    @Override
    public final void serialize(Encoder structuredEncoder, Object obj) {
        SeekerQuizOrgAnswerDto seekerQuizOrgAnswerDto = (SeekerQuizOrgAnswerDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = structuredEncoder.beginStructure(serialDescriptor);
        SeekerQuizOrgAnswerDto.write$Self$app_productionRelease(seekerQuizOrgAnswerDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance is used for all three slots; only the question and answer
        // entries go through j4.a_2.C, matching the nullable reads in deserialize.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
