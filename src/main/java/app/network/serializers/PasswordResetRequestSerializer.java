/*
 * Serializes PasswordResetRequest with kotlinx.serialization as three optional, nullable strings:
 * email, token and password. The static block creates the one shared instance and a descriptor
 * whose element order gives the indexes 0, 1 and 2 used throughout. deserialize reads the elements
 * in any order, tracks which ones appeared in a bit mask, and passes the mask and values to the
 * model's constructor. serialize delegates field output to the model between opening and closing
 * the structure.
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

import ru.dorrarix.app.core.network.models.PasswordResetRequest;

public final class PasswordResetRequestSerializer implements GeneratedSerializer {
    public static final PasswordResetRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PasswordResetRequestSerializer passwordResetRequestSerializer = new PasswordResetRequestSerializer();
        INSTANCE = passwordResetRequestSerializer;
        // Three elements; the order of the addElement calls below is the index order that
        // deserialize and childSerializers rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.PasswordResetRequest", passwordResetRequestSerializer, 3);
        // All three elements are flagged optional, so an empty object is accepted by this loop and
        // produces mask 0.
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("token", true);
        pluginGeneratedSerialDescriptor.addElement("password", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were present in the input
        int mask = 0;
        // These stay null for any element the input leaves out.
        String email = null;
        String token = null;
        String password = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is handed back as the previous value when a key repeats.
                email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, email);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                token = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, token);
                // For example, input with email and password but no token gives mask 1 | 4 = 5.
                mask |= 2;
            } else if (decodeElementIndex != 2) {
                // Only index 2 reaches the else branch; any other index that is not -1 throws.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                password = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, password);
                mask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor gets the mask first, then the values in descriptor order.
        return new PasswordResetRequest(mask, email, token, password, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PasswordResetRequest passwordResetRequest = (PasswordResetRequest) obj;
        Q5.k_2.f("value", passwordResetRequest);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The model writes its own fields; this method only brackets that call with beginStructure
        // and endStructure.
        PasswordResetRequest.write$Self$app_productionRelease(passwordResetRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // There are three entries, one per element in order, each built from the same
        // StringSerializer.
        return new KSerializer[]{j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
