/*
 * Reads and writes MarkTransferredRequest as three slots, transferAmountKopecks, matchId and note,
 * through one shared INSTANCE and a descriptor built once in the static block. Every slot is
 * registered with true and read through composite.B, so this decoder has no composite.l or
 * composite.q read. Decoding fills slots by index until -1 and records bits 1, 2 and 4 in
 * seenFields. Encoding delegates to write$Self$app_productionRelease.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.MarkTransferredRequest;

public final class MarkTransferredRequestSerializer implements p6.C_2 {
    public static final MarkTransferredRequestSerializer INSTANCE = new MarkTransferredRequestSerializer();
    private static final n6.g_2 descriptor;

    static {
        p6.d0_2 serialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.MarkTransferredRequest", INSTANCE, 3);
        serialDescriptor.m("transferAmountKopecks", true);
        serialDescriptor.m("matchId", true);
        serialDescriptor.m("note", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 descriptor = MarkTransferredRequestSerializer.descriptor;
        o6.a_2 composite = decoder.m(descriptor);
        // one bit per field that was read
        int seenFields = 0;
        // This is a nullable Integer, so an absent amount reaches the constructor as null with bit
        // 1 clear, not as 0.
        Integer transferAmountKopecks = null;
        String matchId = null;
        String note = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        note = (String) composite.B(descriptor, 2, p6.q0_2.a, note);
                        // A body with matchId and note but no amount yields 2 | 4 = 6; an index of
                        // 3 or higher ends decoding with UnknownFieldException before composite.a
                        // runs.
                        seenFields |= 4;
                        continue;
                    }
                    matchId = (String) composite.B(descriptor, 1, p6.q0_2.a, matchId);
                    seenFields |= 2;
                    continue;
                }
                transferAmountKopecks = (Integer) composite.B(descriptor, 0, p6.J_2.a, transferAmountKopecks);
                seenFields |= 1;
                continue;
            }
            reading = 0;
        }
        composite.a(descriptor);
        return new MarkTransferredRequest(seenFields, transferAmountKopecks, matchId, note, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        // A value of another type fails this cast with ClassCastException before the encoder is
        // touched.
        MarkTransferredRequest request = (MarkTransferredRequest) value;
        Q5.k_2.f("value", request);
        n6.g_2 descriptor = MarkTransferredRequestSerializer.descriptor;
        o6.b_2 composite = encoder.t(descriptor);
        MarkTransferredRequest.write$Self$app_productionRelease(request, composite, descriptor);
        composite.a(descriptor);
    }

    @Override
    public final l6.a_2[] c() {
        // All three entries are wrapped in j4.a_2.C in the same index order a uses, because each
        // slot is read with B.
        l6.a_2 nullableAmount = j4.a_2.C(p6.J_2.a);
        p6.q0_2 stringSerializer = p6.q0_2.a;
        return new l6.a_2[]{nullableAmount, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
