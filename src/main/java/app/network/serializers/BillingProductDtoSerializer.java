/*
 * Reads and writes BillingProductDto as three slots, code, title and amountKopecks, through one
 * shared INSTANCE and a descriptor built in the static block. Decoding loops until the index is
 * -1, setting bit 1, 2 or 4 for each slot it fills, and throws UnknownFieldException for any other
 * index. Encoding delegates the fields to BillingProductDto.write$Self$app_productionRelease.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.BillingProductDto;

public final class BillingProductDtoSerializer implements p6.C_2 {
    public static final BillingProductDtoSerializer INSTANCE = new BillingProductDtoSerializer();
    private static final n6.g_2 descriptor;

    static {
        p6.d0_2 serialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.BillingProductDto", INSTANCE, 3);
        serialDescriptor.m("code", false);
        serialDescriptor.m("title", true);
        serialDescriptor.m("amountKopecks", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 descriptor = BillingProductDtoSerializer.descriptor;
        o6.a_2 composite = decoder.m(descriptor);
        // one bit per field that was read
        int seenFields = 0;
        // This is a primitive int, so an absent amountKopecks reaches the constructor as 0 with
        // bit 4 clear, unlike the nullable Integer used in BillingOrderDtoSerializer.
        int amountKopecks = 0;
        String code = null;
        String title = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // This slot is read with composite.q rather than B, and no previous value
                        // is passed in; a body with code and amountKopecks gives seenFields 1 | 4
                        // = 5.
                        amountKopecks = composite.q(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    }
                    title = (String) composite.B(descriptor, 1, p6.q0_2.a, title);
                    seenFields |= 2;
                    continue;
                }
                code = composite.l(descriptor, 0);
                seenFields |= 1;
                continue;
            }
            reading = 0;
        }
        composite.a(descriptor);
        return new BillingProductDto(seenFields, code, title, amountKopecks, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        BillingProductDto dto = (BillingProductDto) value;
        Q5.k_2.f("value", dto);
        n6.g_2 descriptor = BillingProductDtoSerializer.descriptor;
        o6.b_2 composite = encoder.t(descriptor);
        BillingProductDto.write$Self$app_productionRelease(dto, composite, descriptor);
        composite.a(descriptor);
    }

    @Override
    public final l6.a_2[] c() {
        p6.q0_2 stringSerializer = p6.q0_2.a;
        // Only slot 1 is wrapped in j4.a_2.C, matching title as the only slot a reads with B; code
        // and amountKopecks stay bare.
        return new l6.a_2[]{stringSerializer, j4.a_2.C(stringSerializer), p6.J_2.a};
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
