/*
 * Reads and writes MarkNotificationsReadRequest as two slots, a List named ids and a Boolean named
 * all, with one shared INSTANCE and a descriptor built in the static block. The serializer for ids
 * comes from entry 0 of the request class's own $childSerializers array, both when decoding and in
 * c(). Decoding sets bit 1 for ids and bit 2 for all until index -1. Encoding delegates to
 * write$Self$app_productionRelease.
 */
package app.network.serializers;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.MarkNotificationsReadRequest;

public final class MarkNotificationsReadRequestSerializer implements p6.C_2 {
    public static final MarkNotificationsReadRequestSerializer INSTANCE = new MarkNotificationsReadRequestSerializer();
    private static final n6.g_2 descriptor;

    static {
        p6.d0_2 serialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.MarkNotificationsReadRequest", INSTANCE, 2);
        serialDescriptor.m("ids", true);
        serialDescriptor.m("all", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 descriptor = MarkNotificationsReadRequestSerializer.descriptor;
        o6.a_2 composite = decoder.m(descriptor);
        // The array is fetched once before the loop so every ids read uses the same entry held by
        // the request class.
        l6.a_2[] childSerializers = MarkNotificationsReadRequest.$childSerializers;
        int reading = 1;
        // one bit per field that was read
        int seenFields = 0;
        List ids = null;
        Boolean all = null;
        while (reading != 0) {
            int index = composite.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    all = (Boolean) composite.B(descriptor, 1, p6.f_2.a, all);
                    seenFields |= 2;
                    continue;
                }
                // The list read so far is passed back in; a request carrying only all gives
                // seenFields 2 and leaves ids null, and one with both gives 3.
                ids = (List) composite.B(descriptor, 0, childSerializers[0], ids);
                seenFields |= 1;
                continue;
            }
            reading = 0;
        }
        composite.a(descriptor);
        return new MarkNotificationsReadRequest(seenFields, ids, all, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        MarkNotificationsReadRequest request = (MarkNotificationsReadRequest) value;
        Q5.k_2.f("value", request);
        n6.g_2 descriptor = MarkNotificationsReadRequestSerializer.descriptor;
        o6.b_2 composite = encoder.t(descriptor);
        MarkNotificationsReadRequest.write$Self$app_productionRelease(request, composite, descriptor);
        composite.a(descriptor);
    }

    @Override
    public final l6.a_2[] c() {
        // Both entries go through j4.a_2.C, matching the two B reads in a; entry 0 reads
        // $childSerializers[0] directly instead of a local copy.
        return new l6.a_2[]{j4.a_2.C(MarkNotificationsReadRequest.$childSerializers[0]), j4.a_2.C(p6.f_2.a)};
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
