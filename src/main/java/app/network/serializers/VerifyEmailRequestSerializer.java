/*
 * Converts VerifyEmailRequest to and from a structured encoding with one element, token, using a
 * descriptor built once in the static block. a() loops over indices until -1 and accepts only
 * index 0; any other index throws UnknownFieldException. It then builds the request from token and
 * the seen mask. b() casts the value and lets VerifyEmailRequest write its element between opening
 * and closing the structure.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.VerifyEmailRequest;

public final class VerifyEmailRequestSerializer implements p6.C_2 {
    public static final VerifyEmailRequestSerializer INSTANCE;
    private static final n6.g_2 descriptor;

    static {
        VerifyEmailRequestSerializer verifyEmailRequestSerializer = new VerifyEmailRequestSerializer();
        INSTANCE = verifyEmailRequestSerializer;
        p6.d0_2 pluginGeneratedSerialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.VerifyEmailRequest", verifyEmailRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.m("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }

    @Override
    public final l6.a_2[] c() {
        // The single entry is the bare p6.q0_2.a, which matches the false flag on token and its
        // read through l in a().
        return new l6.a_2[]{p6.q0_2.a};
    }

    @Override
    public final l6.a_2[] d() {
        return p6.b0_2.b;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 serialDescriptor = descriptor;
        o6.a_2 beginStructure = decoder.m(serialDescriptor);
        // Bit n of seen marks element n as read.
        int seen = 0;
        String token = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.i(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                token = beginStructure.l(serialDescriptor, 0);
                // A plain assignment is enough because bit 0 is the only bit. If token never
                // arrives, seen stays 0 and a null token reaches the constructor.
                seen = 1;
            }
        }
        // Reached only when the loop ends on -1; an UnknownFieldException skips this call.
        beginStructure.a(serialDescriptor);
        return new VerifyEmailRequest(seen, token, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        VerifyEmailRequest request = (VerifyEmailRequest) value;
        Q5.k_2.f("value", request);
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 beginStructure = encoder.t(serialDescriptor);
        VerifyEmailRequest.write$Self$app_productionRelease(request, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }
}
