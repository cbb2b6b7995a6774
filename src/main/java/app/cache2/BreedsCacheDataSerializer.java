/*
 * Converts BreedsCacheData to and from a serialized form through one shared instance. The static
 * block builds the descriptor once. a() walks the indexes handed back while decoding and collects
 * up to three fields. b() hands the writing to BreedsCacheData itself. c() and e() expose the
 * child serializers and the descriptor that both directions rely on.
 */
package app.cache2;

import N4.u0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import p6.O_2;
import p6.b0_2;
import p6.d0_2;

// Class: BreedsCacheDataSerializer (singleton object)
public final class BreedsCacheDataSerializer implements p6.C_2 {
    public static final BreedsCacheDataSerializer instance;
    private static final n6.g_2 descriptor;

    static {
        BreedsCacheDataSerializer serializer = new BreedsCacheDataSerializer();
        instance = serializer;
        // The count 3 matches the three names added below, in the same order as indexes 0 to 2 in
        // a().
        d0_2 pluginDescriptor = new d0_2("ru.dorrarix.app.core.storage.BreedsCacheData", serializer, 3);
        pluginDescriptor.m("dogBreeds", true);
        pluginDescriptor.m("catBreeds", true);
        pluginDescriptor.m("updatedAtMillis", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 serialDescriptor = descriptor;
        o6.a_2 composite = decoder.m(serialDescriptor);
        l6.a_2[] childSerializers = BreedsCacheData.$childSerializers;
        // Each field read sets one bit: dogBreeds 1, catBreeds 2, updatedAtMillis 4. A payload
        // holding only dogBreeds and updatedAtMillis ends with 1 | 4 = 5. Absent fields keep null
        // or 0 and leave their bit clear.
        int seenMask = 0;
        long updatedAtMillis = 0;
        List dogBreeds = null;
        List catBreeds = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.i(serialDescriptor);
            // Index -1 ends the loop. Any index other than 0, 1 or 2 throws UnknownFieldException
            // carrying that index.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                dogBreeds = (List) composite.c(serialDescriptor, 0, childSerializers[0], dogBreeds);
                seenMask |= 1;
            } else if (index == 1) {
                catBreeds = (List) composite.c(serialDescriptor, 1, childSerializers[1], catBreeds);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                updatedAtMillis = composite.b(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        composite.a(serialDescriptor);
        return new BreedsCacheData(seenMask, dogBreeds, catBreeds, updatedAtMillis, null);
    }

    @Override
    public final void b(u0_2 encoder, Object obj) {
        BreedsCacheData breedsCacheData = (BreedsCacheData) obj;
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 composite = encoder.t(serialDescriptor);
        BreedsCacheData.write$Self$app_productionRelease(breedsCacheData, composite, serialDescriptor);
        composite.a(serialDescriptor);
    }

    @Override
    public final l6.a_2[] c() {
        l6.a_2[] childSerializers = BreedsCacheData.$childSerializers;
        return new l6.a_2[]{childSerializers[0], childSerializers[1], O_2.a};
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
