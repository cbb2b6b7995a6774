/*
 * Carries the login request, which has two required strings, email and password, between its model
 * and any kotlinx.serialization format. A single instance and its descriptor are set up once in
 * the static block and shared. deserialize reads the two string elements in whatever order the
 * decoder reports them, records each in a bit set, then calls the model constructor. serialize
 * wraps the model's write$Self$app_productionRelease in beginStructure and endStructure.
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

import ru.dorrarix.app.core.network.models.LoginRequest;

public final class LoginRequestSerializer implements GeneratedSerializer {
    public static final LoginRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LoginRequestSerializer serializer = new LoginRequestSerializer();
        INSTANCE = serializer;
        // The element count 2 matches the two addElement calls, and both are added with false, so
        // neither is optional.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.LoginRequest", serializer, 2);
        descriptorBuilder.addElement("email", false);
        descriptorBuilder.addElement("password", false);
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
        // The loop ends only on -1. If the input has password before email, the second branch runs
        // first. Either way, both present gives i = 3, while email alone gives i = 1 with str2
        // still null.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Indices above 1 throw rather than being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new LoginRequest(i, str, str2, null);
    }

    @Override
    public final void serialize(Encoder structuredEncoder, Object obj) {
        LoginRequest loginRequest = (LoginRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = structuredEncoder.beginStructure(serialDescriptor);
        // beginStructure and endStructure must bracket the field writes, in that order, using the
        // same descriptor.
        LoginRequest.write$Self$app_productionRelease(loginRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots share StringSerializer.INSTANCE: index 0 for email and 1 for password.
        KSerializer[] valueBinderArr = new KSerializer[2];
        valueBinderArr[1] = valueBinderArr[0] = StringSerializer.INSTANCE;
        return valueBinderArr;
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
