/*
 * Maps the avatar upload request, which carries one required contentType string, to and from any
 * kotlinx.serialization format. The shared instance and its one-element descriptor are created
 * once in the static block. deserialize reads element 0 into a local and passes it with a presence
 * flag to the model constructor. serialize delegates field writing to the model's
 * write$Self$app_productionRelease.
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

import ru.dorrarix.app.core.network.models.AvatarUploadRequest;

public final class AvatarUploadRequestSerializer implements GeneratedSerializer {
    public static final AvatarUploadRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AvatarUploadRequestSerializer serializer = new AvatarUploadRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.AvatarUploadRequest", serializer, 1);
        // Passed false, so contentType is required.
        descriptorBuilder.addElement("contentType", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // bit set of the elements read so far; only one element exists
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Plain assignment is enough here. With a single element, setting the flag to 1
                // gives the same result as OR-ing in bit 1, and a repeated key leaves it at 1.
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If contentType never arrives, i stays 0 and str stays null when the model is built.
        return new AvatarUploadRequest(i, str, null);
    }

    @Override
    public final void serialize(Encoder structuredEncoder, Object obj) {
        AvatarUploadRequest avatarUploadRequest = (AvatarUploadRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = structuredEncoder.beginStructure(serialDescriptor);
        AvatarUploadRequest.write$Self$app_productionRelease(avatarUploadRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry lines up with index 0 of the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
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
