/*
 * Reads and writes SeekerQuizQuestionDto as seven slots: id, the strings title, label, text and
 * inputType, and the lists speciesScope and options. One shared INSTANCE and a descriptor built
 * once in the static block serve every call. Decoding switches on each index until -1, reading id
 * with composite.l, options with composite.c and the rest with composite.B, and marks one bit per
 * slot in seenFields. The two list slots take their serializers from the DTO's $childSerializers
 * at positions 5 and 6, so that array must keep those positions. Encoding delegates to
 * write$Self$app_productionRelease.
 */
package app.network.serializers;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto;

public final class SeekerQuizQuestionDtoSerializer implements p6.C_2 {
    public static final SeekerQuizQuestionDtoSerializer INSTANCE = new SeekerQuizQuestionDtoSerializer();
    private static final n6.g_2 descriptor;

    static {
        p6.d0_2 serialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto", INSTANCE, 7);
        serialDescriptor.m("id", false);
        serialDescriptor.m("title", true);
        serialDescriptor.m("label", true);
        serialDescriptor.m("text", true);
        serialDescriptor.m("inputType", true);
        serialDescriptor.m("speciesScope", true);
        serialDescriptor.m("options", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 descriptor = SeekerQuizQuestionDtoSerializer.descriptor;
        o6.a_2 composite = decoder.m(descriptor);
        // The array is fetched once per decode; only entries 5 and 6 are used, each indexed by the
        // same number as its slot.
        l6.a_2[] childSerializers = SeekerQuizQuestionDto.$childSerializers;
        // one bit per field that was read
        int seenFields = 0;
        String id = null;
        String title = null;
        String label = null;
        String text = null;
        String inputType = null;
        List speciesScope = null;
        List options = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.i(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.l(descriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    title = (String) composite.B(descriptor, 1, p6.q0_2.a, title);
                    seenFields |= 2;
                    continue;
                case 2:
                    label = (String) composite.B(descriptor, 2, p6.q0_2.a, label);
                    seenFields |= 4;
                    continue;
                case 3:
                    text = (String) composite.B(descriptor, 3, p6.q0_2.a, text);
                    seenFields |= 8;
                    continue;
                case 4:
                    inputType = (String) composite.B(descriptor, 4, p6.q0_2.a, inputType);
                    seenFields |= 0x10;
                    continue;
                case 5:
                    // speciesScope goes through B with its previous value, while options below
                    // goes through composite.c; c() mirrors this split.
                    speciesScope = (List) composite.B(descriptor, 5, childSerializers[5], speciesScope);
                    seenFields |= 0x20;
                    continue;
                case 6:
                    options = (List) composite.c(descriptor, 6, childSerializers[6], options);
                    // Bits run from 1 through 0x40 in slot order, so a question with id, text and
                    // options gives 1 | 8 | 0x40 = 73.
                    seenFields |= 0x40;
                    continue;
                // Any index above 6 throws here, which skips composite.a.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(descriptor);
        return new SeekerQuizQuestionDto(seenFields, id, title, label, text, inputType, speciesScope, options, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        SeekerQuizQuestionDto dto = (SeekerQuizQuestionDto) value;
        Q5.k_2.f("value", dto);
        n6.g_2 descriptor = SeekerQuizQuestionDtoSerializer.descriptor;
        o6.b_2 composite = encoder.t(descriptor);
        SeekerQuizQuestionDto.write$Self$app_productionRelease(dto, composite, descriptor);
        composite.a(descriptor);
    }

    @Override
    public final l6.a_2[] c() {
        l6.a_2[] childSerializers = SeekerQuizQuestionDto.$childSerializers;
        p6.q0_2 stringSerializer = p6.q0_2.a;
        // The entries follow the index order of a: id and options, which a reads with l and c, get
        // bare serializers, and the five B-read slots get j4.a_2.C wrappers.
        return new l6.a_2[]{stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(childSerializers[5]), childSerializers[6]};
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
