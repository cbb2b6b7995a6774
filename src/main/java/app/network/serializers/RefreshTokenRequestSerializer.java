/*
 * Converts RefreshTokenRequest to and from a structured encoding with a single element,
 * refreshToken, using a descriptor built once in the static block. a() loops over element indices
 * until -1. It accepts only index 0, rejects any other index with UnknownFieldException, and
 * builds the request from the value and the seen mask. b() casts the value and lets
 * RefreshTokenRequest write its own element inside the opened structure.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.RefreshTokenRequest;

public final class RefreshTokenRequestSerializer implements p6.C_2 {
    public static final RefreshTokenRequestSerializer INSTANCE;
    private static final n6.g_2 descriptor;

    static {
        RefreshTokenRequestSerializer refreshTokenRequestSerializer = new RefreshTokenRequestSerializer();
        INSTANCE = refreshTokenRequestSerializer;
        p6.d0_2 pluginGeneratedSerialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.RefreshTokenRequest", refreshTokenRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.m("refreshToken", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }

    @Override
    public final l6.a_2[] c() {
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
        String refreshToken = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.i(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                refreshToken = beginStructure.l(serialDescriptor, 0);
                // A plain assignment is enough because bit 0 is the only bit. If refreshToken
                // never arrives, seen stays 0 and a null refreshToken reaches the constructor.
                seen = 1;
            }
        }
        // Reached only when the loop ends on -1; an UnknownFieldException skips this call.
        beginStructure.a(serialDescriptor);
        return new RefreshTokenRequest(seen, refreshToken, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        RefreshTokenRequest request = (RefreshTokenRequest) value;
        Q5.k_2.f("value", request);
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 beginStructure = encoder.t(serialDescriptor);
        RefreshTokenRequest.write$Self$app_productionRelease(request, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }
}
