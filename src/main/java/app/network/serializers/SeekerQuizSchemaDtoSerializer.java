/*
 * Reads and writes SeekerQuizSchemaDto as two slots, the List questions and the String disclaimer,
 * with one shared INSTANCE and a descriptor built in the static block. Decoding takes questions
 * through composite.c with the DTO's $childSerializers[0] and disclaimer through composite.B,
 * marking bits 1 and 2 until index -1. Encoding delegates to write$Self$app_productionRelease
 * between encoder.t and composite.a.
 */
package app.network.serializers;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.SeekerQuizSchemaDto;

public final class SeekerQuizSchemaDtoSerializer implements p6.C_2 {
    public static final SeekerQuizSchemaDtoSerializer INSTANCE = new SeekerQuizSchemaDtoSerializer();
    private static final n6.g_2 descriptor;

    static {
        p6.d0_2 serialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.SeekerQuizSchemaDto", INSTANCE, 2);
        serialDescriptor.m("questions", true);
        serialDescriptor.m("disclaimer", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 descriptor = SeekerQuizSchemaDtoSerializer.descriptor;
        o6.a_2 composite = decoder.m(descriptor);
        l6.a_2[] childSerializers = SeekerQuizSchemaDto.$childSerializers;
        int reading = 1;
        // one bit per field that was read
        int seenFields = 0;
        List questions = null;
        String disclaimer = null;
        while (reading != 0) {
            int index = composite.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    disclaimer = (String) composite.B(descriptor, 1, p6.q0_2.a, disclaimer);
                    // A schema carrying only disclaimer gives seenFields 2 with questions left
                    // null; both slots give 3, and a repeated slot leaves the bits as they were.
                    seenFields |= 2;
                    continue;
                }
                questions = (List) composite.c(descriptor, 0, childSerializers[0], questions);
                seenFields |= 1;
                continue;
            }
            reading = 0;
        }
        composite.a(descriptor);
        return new SeekerQuizSchemaDto(seenFields, questions, disclaimer, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        SeekerQuizSchemaDto dto = (SeekerQuizSchemaDto) value;
        Q5.k_2.f("value", dto);
        n6.g_2 descriptor = SeekerQuizSchemaDtoSerializer.descriptor;
        o6.b_2 composite = encoder.t(descriptor);
        SeekerQuizSchemaDto.write$Self$app_productionRelease(dto, composite, descriptor);
        composite.a(descriptor);
    }

    @Override
    public final l6.a_2[] c() {
        // Entry 0 stays bare and entry 1 is wrapped in j4.a_2.C, mirroring the c and B reads in a;
        // both arrays must stay in slot order.
        return new l6.a_2[]{SeekerQuizSchemaDto.$childSerializers[0], j4.a_2.C(p6.q0_2.a)};
    }

    @Override
    public final l6.a_2[] d() {
        // Returns the same shared p6.b0_2.b that the sibling serializers return.
        return p6.b0_2.b;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }
}
