/*
 * Reads and writes UpdateDonationRequest through kotlinx.serialization as two optional, nullable
 * strings, donationUrl and donationNote. The static block creates one shared instance and a
 * two-element descriptor. The descriptor's order gives index 0 to donationUrl and index 1 to
 * donationNote in deserialize, the mask and childSerializers. serialize leaves field output to the
 * model between opening and closing the structure.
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

import ru.dorrarix.app.core.network.models.UpdateDonationRequest;

public final class UpdateDonationRequestSerializer implements GeneratedSerializer {
    public static final UpdateDonationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateDonationRequestSerializer updateDonationRequestSerializer = new UpdateDonationRequestSerializer();
        INSTANCE = updateDonationRequestSerializer;
        // Two elements, indexed by the order they are added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.UpdateDonationRequest", updateDonationRequestSerializer, 2);
        // Both elements are optional, so an empty object decodes to two nulls and mask 0.
        pluginGeneratedSerialDescriptor.addElement("donationUrl", true);
        pluginGeneratedSerialDescriptor.addElement("donationNote", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // bit mask of the elements that were present in the input
        int mask = 0;
        // Absent elements stay null. A present null also stays null, but it sets its bit.
        String donationUrl = null;
        String donationNote = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                donationUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, donationUrl);
                // For example, input with only donationUrl gives mask 1; with both elements, mask
                // is 1 | 2 = 3.
                mask |= 1;
            } else if (decodeElementIndex != 1) {
                // Only index 1 reaches the else branch; any other index that is not -1 throws.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                donationNote = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, donationNote);
                mask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, followed by the two values in descriptor order.
        return new UpdateDonationRequest(mask, donationUrl, donationNote, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateDonationRequest updateDonationRequest = (UpdateDonationRequest) obj;
        Q5.k_2.f("value", updateDonationRequest);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model's own method writes both fields into the open structure.
        UpdateDonationRequest.write$Self$app_productionRelease(updateDonationRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There are two entries, one per element, each built from the same StringSerializer.
        return new KSerializer[]{j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
