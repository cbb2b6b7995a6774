/*
 * Converts the UserProfile route to and from its kotlinx.serialization form, which has one string
 * element, userId, at index 0. The shared INSTANCE and its static descriptor are what deserialize,
 * serialize and childSerializers are built around. Decoding reads element indices until -1 and
 * closes the structure afterwards. Encoding opens a structure for the descriptor, delegates field
 * writing to UserProfile, then closes it.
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

import ru.dorrarix.app.navigation.AppRoute.UserProfile;

public final class UserProfileRouteSerializer implements GeneratedSerializer<UserProfile> {
    /**
     * Declared ahead of the static block because the descriptor is built with INSTANCE, which
     * would otherwise still be null.
     */
    public static final UserProfileRouteSerializer INSTANCE = new UserProfileRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.navigation.AppRoute.UserProfile", INSTANCE, 1);
        // false marks userId as required.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public UserProfile deserialize(Decoder decoder) {
        boolean decoding = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements that were read
        int seenMask = 0;
        String userId = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means no more elements; any index except 0 throws UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Example: userId "u1" gives userId "u1" and mask 1; with no elements the
                // constructor still gets null and 0.
                userId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask = 1;
            }
        }
        // Closes the structure from beginStructure after all elements are read.
        compositeDecoder.endStructure(serialDescriptor);
        return new UserProfile(seenMask, userId, null);
    }

    @Override
    public void serialize(u0_2 encoder, UserProfile value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.t(serialDescriptor);
        UserProfile.write$Self$app_productionRelease(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One serializer for the one element, kept in the same order as the descriptor's indices.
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
