/*
 * Converts the VerifyEmail route to and from its kotlinx.serialization form, whose only element is
 * the string token at index 0, declared optional. The single INSTANCE holds the static descriptor
 * that every method here uses. deserialize opens a structure, reads indices until the decoder
 * gives -1, then closes it. serialize opens a structure, lets VerifyEmail write its own field, and
 * closes it afterwards.
 */
package app.navigation.serializers;

import N4.u0_2;
import kotlinx.serialization.UnknownFieldException;
import app.adapter.KSerializer;
import n6.SerialDescriptor;
import o6.CompositeDecoder;
import o6.CompositeEncoder;
import o6.Decoder;
import p6.GeneratedSerializer;
import p6.PluginGeneratedSerialDescriptor;
import p6.StringSerializer;
import p6.b0_2;

import ru.dorrarix.app.navigation.AppRoute.VerifyEmail;

public final class VerifyEmailRouteSerializer implements GeneratedSerializer<VerifyEmail> {
    /**
     * Must precede the static block, because the descriptor constructor takes INSTANCE and would
     * otherwise get null.
     */
    public static final VerifyEmailRouteSerializer INSTANCE = new VerifyEmailRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.navigation.AppRoute.VerifyEmail", INSTANCE, 1);
        // true makes token optional, so an encoded VerifyEmail may have no token element.
        pluginGeneratedSerialDescriptor.addElement("token", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public VerifyEmail deserialize(Decoder decoder) {
        boolean decoding = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements that were read
        int seenMask = 0;
        String token = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 finishes the loop; any index other than 0 is rejected.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If token is missing, as the optional flag allows, the constructor receives null
                // with seenMask 0; a repeated token keeps the last value.
                token = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask = 1;
            }
        }
        // Must follow the loop to close the structure opened by beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        return new VerifyEmail(seenMask, token, null);
    }

    @Override
    public void serialize(u0_2 encoder, VerifyEmail value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.t(serialDescriptor);
        VerifyEmail.write$Self$app_productionRelease(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // StringSerializer at position 0 corresponds to the token element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
