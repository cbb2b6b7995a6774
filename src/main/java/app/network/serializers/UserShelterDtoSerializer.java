/*
 * Converts UserShelterDto to and from a structured encoding with seven elements: id, kind, name,
 * city, address, verified and avatarUrl. The static block builds the single instance and its
 * descriptor, and the name order there fixes both c()'s array positions and the cases in a(). a()
 * loops over indices until -1, stores each element in a local, and marks it in the seen mask. It
 * then builds the DTO from the values and the mask. b() casts the value and delegates the element
 * writes to UserShelterDto.write$Self inside the opened structure.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.UserShelterDto;

public final class UserShelterDtoSerializer implements p6.C_2 {
    public static final UserShelterDtoSerializer INSTANCE;
    private static final n6.g_2 descriptor;

    static {
        UserShelterDtoSerializer userShelterDtoSerializer = new UserShelterDtoSerializer();
        INSTANCE = userShelterDtoSerializer;
        // The seven names are registered in the order that fixes indices 0 to 6. Only id gets
        // false, and it alone is read with l in a() and listed bare in c().
        p6.d0_2 pluginGeneratedSerialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.UserShelterDto", userShelterDtoSerializer, 7);
        pluginGeneratedSerialDescriptor.m("id", false);
        pluginGeneratedSerialDescriptor.m("kind", true);
        pluginGeneratedSerialDescriptor.m("name", true);
        pluginGeneratedSerialDescriptor.m("city", true);
        pluginGeneratedSerialDescriptor.m("address", true);
        pluginGeneratedSerialDescriptor.m("verified", true);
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
        // verified at position 5 is the one element using p6.f_2.a; the six other positions use
        // stringSerializer.
        return new l6.a_2[]{stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(p6.f_2.a), j4.a_2.C(stringSerializer)};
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
        String kind = null;
        String name = null;
        String city = null;
        String address = null;
        // A boxed Boolean, so an unread verified stays null instead of defaulting to false.
        Boolean verified = null;
        String avatarUrl = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.i(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.l(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = (String) beginStructure.B(serialDescriptor, 1, p6.q0_2.a, kind);
                    seen |= 2;
                    break;
                case 2:
                    name = (String) beginStructure.B(serialDescriptor, 2, p6.q0_2.a, name);
                    seen |= 4;
                    break;
                case 3:
                    city = (String) beginStructure.B(serialDescriptor, 3, p6.q0_2.a, city);
                    seen |= 8;
                    break;
                case 4:
                    address = (String) beginStructure.B(serialDescriptor, 4, p6.q0_2.a, address);
                    seen |= 16;
                    break;
                case 5:
                    verified = (Boolean) beginStructure.B(serialDescriptor, 5, p6.f_2.a, verified);
                    seen |= 32;
                    break;
                case 6:
                    avatarUrl = (String) beginStructure.B(serialDescriptor, 6, p6.q0_2.a, avatarUrl);
                    seen |= 64;
                    break;
                // Indices outside -1 to 6 throw UnknownFieldException, so the close call after the
                // loop is skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.a(serialDescriptor);
        // Example: input with id, name and verified gives seen = 1 | 4 | 32 = 37, while kind,
        // city, address and avatarUrl stay null.
        return new UserShelterDto(seen, id, kind, name, city, address, verified, avatarUrl, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        UserShelterDto dto = (UserShelterDto) value;
        Q5.k_2.f("value", dto);
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 beginStructure = encoder.t(serialDescriptor);
        // The element writes are done by UserShelterDto.write$Self. This method only brackets them
        // with the structure opened by encoder.t and closed by a.
        UserShelterDto.write$Self$app_productionRelease(dto, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }
}
