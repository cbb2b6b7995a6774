/*
 * Converts InboxCounterpartDto to and from a structured encoding with three elements: id,
 * displayName and avatarUrl. The static block builds the single instance and its descriptor once,
 * and e(), a() and b() all share that descriptor. a() reads element indices until -1, stores each
 * value, sets a bit in a mask, then passes the values and the mask to the DTO constructor. b()
 * leaves the element writes to the DTO's own write$Self method, between opening and closing the
 * structure.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.InboxCounterpartDto;

public final class InboxCounterpartDtoSerializer implements p6.C_2 {
    public static final InboxCounterpartDtoSerializer INSTANCE;
    private static final n6.g_2 descriptor;

    static {
        InboxCounterpartDtoSerializer inboxCounterpartDtoSerializer = new InboxCounterpartDtoSerializer();
        INSTANCE = inboxCounterpartDtoSerializer;
        // The count 3 matches the three names registered below. Their order fixes the indices 0 to
        // 2 that a() branches on and the positions in the array c() returns.
        p6.d0_2 pluginGeneratedSerialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.InboxCounterpartDto", inboxCounterpartDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("displayName", true);
        pluginGeneratedSerialDescriptor.m("avatarUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }

    @Override
    public final l6.a_2[] c() {
        p6.q0_2 stringSerializer = p6.q0_2.a;
        return new l6.a_2[]{stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
        String id = null;
        String displayName = null;
        String avatarUrl = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.i(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // id alone is read through l rather than B, which matches its bare
                // stringSerializer entry in c(). The other two follow the wrapped entries.
                id = beginStructure.l(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                displayName = (String) beginStructure.B(serialDescriptor, 1, p6.q0_2.a, displayName);
                seen |= 2;
            } else if (index == 2) {
                avatarUrl = (String) beginStructure.B(serialDescriptor, 2, p6.q0_2.a, avatarUrl);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.a(serialDescriptor);
        // Example: input holding only id and avatarUrl leaves seen at 1 | 4 = 5, and displayName
        // reaches the constructor as null.
        return new InboxCounterpartDto(seen, id, displayName, avatarUrl, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        InboxCounterpartDto dto = (InboxCounterpartDto) value;
        Q5.k_2.f("value", dto);
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 beginStructure = encoder.t(serialDescriptor);
        InboxCounterpartDto.write$Self$app_productionRelease(dto, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }
}
