/*
 * Reads and writes SeekerQuizResponsesRequest, whose single slot is a Map named answers,
 * registered with false. Decoding reads that map through composite.c with the serializer at
 * $childSerializers[0] and stops at index -1. Encoding delegates to
 * write$Self$app_productionRelease. The descriptor and INSTANCE are built once and shared.
 */
package app.network.serializers;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.SeekerQuizResponsesRequest;

public final class SeekerQuizResponsesRequestSerializer implements p6.C_2 {
    public static final SeekerQuizResponsesRequestSerializer INSTANCE = new SeekerQuizResponsesRequestSerializer();
    private static final n6.g_2 descriptor;

    static {
        p6.d0_2 serialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.SeekerQuizResponsesRequest", INSTANCE, 1);
        serialDescriptor.m("answers", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 descriptor = SeekerQuizResponsesRequestSerializer.descriptor;
        o6.a_2 composite = decoder.m(descriptor);
        l6.a_2[] childSerializers = SeekerQuizResponsesRequest.$childSerializers;
        int reading = 1;
        // one bit per field that was read
        int seenFields = 0;
        Map answers = null;
        while (reading != 0) {
            int index = composite.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 or -1 throws, so composite.a below never runs for it.
                    throw new UnknownFieldException(index);
                }
                answers = (Map) composite.c(descriptor, 0, childSerializers[0], answers);
                // Plain assignment is enough because only bit 1 exists; a repeated answers slot
                // keeps it at 1, and an empty body leaves 0 with answers null.
                seenFields = 1;
                continue;
            }
            reading = 0;
        }
        composite.a(descriptor);
        return new SeekerQuizResponsesRequest(seenFields, answers, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        SeekerQuizResponsesRequest request = (SeekerQuizResponsesRequest) value;
        Q5.k_2.f("value", request);
        n6.g_2 descriptor = SeekerQuizResponsesRequestSerializer.descriptor;
        o6.b_2 composite = encoder.t(descriptor);
        SeekerQuizResponsesRequest.write$Self$app_productionRelease(request, composite, descriptor);
        composite.a(descriptor);
    }

    @Override
    public final l6.a_2[] c() {
        // The single bare entry matches the composite.c read in a and is the same array element a
        // uses.
        return new l6.a_2[]{SeekerQuizResponsesRequest.$childSerializers[0]};
    }

    @Override
    public final l6.a_2[] d() {
        return p6.b0_2.b;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }
}
