/*
 * Converts ValidationError, a pair of field and message strings, to and from a structured
 * encoding. The static block creates the single instance and a two-element descriptor used by
 * every method. a() reads indices until -1, decodes each string through B, and records each read
 * in the seen mask before building the error. b() casts the value and lets ValidationError write
 * its own elements inside the opened structure.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.ValidationError;

public final class ValidationErrorSerializer implements p6.C_2 {
    public static final ValidationErrorSerializer INSTANCE;
    private static final n6.g_2 descriptor;

    static {
        ValidationErrorSerializer validationErrorSerializer = new ValidationErrorSerializer();
        INSTANCE = validationErrorSerializer;
        p6.d0_2 pluginGeneratedSerialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.ValidationError", validationErrorSerializer, 2);
        // Both names get true. Both elements are read through B, using the wrapped serializers
        // that c() returns.
        pluginGeneratedSerialDescriptor.m("field", true);
        pluginGeneratedSerialDescriptor.m("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }

    @Override
    public final l6.a_2[] c() {
        p6.q0_2 stringSerializer = p6.q0_2.a;
        return new l6.a_2[]{j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
        String field = null;
        String message = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.i(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                field = (String) beginStructure.B(serialDescriptor, 0, p6.q0_2.a, field);
                seen |= 1;
            } else if (index == 1) {
                message = (String) beginStructure.B(serialDescriptor, 1, p6.q0_2.a, message);
                seen |= 2;
            } else {
                // Only indices 0 and 1 are accepted, besides the -1 end marker.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.a(serialDescriptor);
        // An empty structure leaves seen at 0 and both field and message null. One with only
        // message gives seen = 2.
        return new ValidationError(seen, field, message, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        ValidationError error = (ValidationError) value;
        Q5.k_2.f("value", error);
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 beginStructure = encoder.t(serialDescriptor);
        ValidationError.write$Self$app_productionRelease(error, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }
}
