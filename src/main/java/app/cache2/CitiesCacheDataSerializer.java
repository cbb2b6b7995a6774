/*
 * Converts CitiesCacheData to and from a serialized form through one shared instance with a
 * two-field descriptor built once. a() reads indexes until -1 and fills names and updatedAtMillis.
 * b() writes each field only under a condition, so a field can be left out of the output. c()
 * lists the child serializers used for both directions.
 */
package app.cache2;

import N4.u0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import p6.O_2;
import p6.b0_2;
import p6.d0_2;

// Class: CitiesCacheDataSerializer (singleton object)
public final class CitiesCacheDataSerializer implements p6.C_2 {
    public static final CitiesCacheDataSerializer instance;
    private static final n6.g_2 descriptor;

    static {
        CitiesCacheDataSerializer serializer = new CitiesCacheDataSerializer();
        instance = serializer;
        d0_2 pluginDescriptor = new d0_2("ru.dorrarix.app.core.storage.CitiesCacheData", serializer, 2);
        pluginDescriptor.m("names", true);
        pluginDescriptor.m("updatedAtMillis", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 serialDescriptor = descriptor;
        o6.a_2 composite = decoder.m(serialDescriptor);
        l6.a_2[] childSerializers = CitiesCacheData.childSerializers;
        // Bit 1 marks names and bit 2 marks updatedAtMillis. A payload with only names yields mask
        // 1, and updatedAtMillis stays 0. Index values other than -1, 0 and 1 throw
        // UnknownFieldException.
        int seenMask = 0;
        long updatedAtMillis = 0;
        List list = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.i(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                list = (List) composite.c(serialDescriptor, 0, childSerializers[0], list);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                updatedAtMillis = composite.b(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        composite.a(serialDescriptor);
        return new CitiesCacheData(seenMask, list, updatedAtMillis);
    }

    @Override
    public final void b(u0_2 encoder, Object obj) {
        CitiesCacheData citiesCacheData = (CitiesCacheData) obj;
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 composite = encoder.t(serialDescriptor);
        CitiesCacheDataCompanion companion = CitiesCacheData.Companion;
        boolean encodeNames = composite.b(serialDescriptor);
        List list = citiesCacheData.names;
        // names is written when composite.b returns true or when Q5.k_2.a(list, D5.u_2.q) is
        // false; otherwise the field is left out.
        if (encodeNames || !Q5.k_2.a(list, D5.u_2.q)) {
            ((u0_2) composite).U(serialDescriptor, 0, CitiesCacheData.childSerializers[0], list);
        }
        boolean encodeUpdatedAt = composite.b(serialDescriptor);
        long updatedAtMillis = citiesCacheData.updatedAtMillis;
        // A timestamp of 0 is left out unless composite.b returns true. Decoding a payload without
        // it keeps updatedAtMillis at 0 with bit 2 clear, the same value the data class defaults
        // to.
        if (encodeUpdatedAt || updatedAtMillis != 0) {
            ((u0_2) composite).S(serialDescriptor, 1, updatedAtMillis);
        }
        composite.a(serialDescriptor);
    }

    @Override
    public final l6.a_2[] c() {
        return new l6.a_2[]{CitiesCacheData.childSerializers[0], O_2.a};
    }

    @Override
    public final l6.a_2[] d() {
        return b0_2.b;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }
}
