/*
 * Reads and writes BillingOrderDto as six named slots, id through createdAt, with one shared
 * INSTANCE and a descriptor built once in the static block. Decoding loops over the index stream,
 * sending each index to its slot and OR-ing a bit into seenFields, and stops at -1. Only id is
 * read with composite.l and registered with false, while the other five go through composite.B and
 * are registered with true. Encoding hands the field work to
 * BillingOrderDto.write$Self$app_productionRelease between encoder.t and composite.a.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.BillingOrderDto;

public final class BillingOrderDtoSerializer implements p6.C_2 {
    public static final BillingOrderDtoSerializer INSTANCE = new BillingOrderDtoSerializer();
    private static final n6.g_2 descriptor;

    static {
        p6.d0_2 serialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.BillingOrderDto", INSTANCE, 6);
        serialDescriptor.m("id", false);
        serialDescriptor.m("productCode", true);
        serialDescriptor.m("status", true);
        serialDescriptor.m("amountKopecks", true);
        serialDescriptor.m("petId", true);
        serialDescriptor.m("createdAt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 descriptor = BillingOrderDtoSerializer.descriptor;
        o6.a_2 composite = decoder.m(descriptor);
        // one bit per field that was read
        int seenFields = 0;
        String id = null;
        String productCode = null;
        String status = null;
        Integer amountKopecks = null;
        String petId = null;
        String createdAt = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.i(descriptor);
            switch (index) {
                // This case is the loop's only exit besides an exception, so composite.a below
                // runs only after it, and an UnknownFieldException skips it.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.l(descriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    productCode = (String) composite.B(descriptor, 1, p6.q0_2.a, productCode);
                    seenFields |= 2;
                    continue;
                case 2:
                    status = (String) composite.B(descriptor, 2, p6.q0_2.a, status);
                    seenFields |= 4;
                    continue;
                case 3:
                    amountKopecks = (Integer) composite.B(descriptor, 3, p6.J_2.a, amountKopecks);
                    // Bit values double per index, so an order with id and amountKopecks yields 1
                    // | 8 = 9, and an empty body leaves 0 with every slot null.
                    seenFields |= 8;
                    continue;
                case 4:
                    petId = (String) composite.B(descriptor, 4, p6.q0_2.a, petId);
                    seenFields |= 0x10;
                    continue;
                case 5:
                    createdAt = (String) composite.B(descriptor, 5, p6.q0_2.a, createdAt);
                    seenFields |= 0x20;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(descriptor);
        return new BillingOrderDto(seenFields, id, productCode, status, amountKopecks, petId, createdAt, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        BillingOrderDto dto = (BillingOrderDto) value;
        Q5.k_2.f("value", dto);
        n6.g_2 descriptor = BillingOrderDtoSerializer.descriptor;
        o6.b_2 composite = encoder.t(descriptor);
        BillingOrderDto.write$Self$app_productionRelease(dto, composite, descriptor);
        composite.a(descriptor);
    }

    @Override
    public final l6.a_2[] c() {
        p6.q0_2 stringSerializer = p6.q0_2.a;
        // The entries follow the same index order as a: slot 0 is the bare stringSerializer
        // matching the composite.l read, and the five slots read with B are wrapped in j4.a_2.C.
        return new l6.a_2[]{stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(p6.J_2.a), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
