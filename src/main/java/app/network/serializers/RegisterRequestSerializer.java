/*
 * Converts RegisterRequest, a twenty-element registration form, to and from a structured encoding.
 * The static block creates the single instance and a descriptor whose name order fixes the indices
 * 0 to 19. c() returns one serializer per index in that order, and a() reads with the matching
 * call per index. a() loops until the index is -1, fills one local per element, records each read
 * in a bit of seen, then passes all twenty values plus the mask to the constructor. b() casts the
 * value and leaves the element writes to RegisterRequest.write$Self inside the opened structure.
 */
package app.network.serializers;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.RegisterRequest;

public final class RegisterRequestSerializer implements p6.C_2 {
    public static final RegisterRequestSerializer INSTANCE;
    private static final n6.g_2 descriptor;

    static {
        RegisterRequestSerializer registerRequestSerializer = new RegisterRequestSerializer();
        INSTANCE = registerRequestSerializer;
        // The count 20 matches the twenty names registered below. Their order is the index order
        // used by a() and the position order in c().
        p6.d0_2 pluginGeneratedSerialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.RegisterRequest", registerRequestSerializer, 20);
        // Six names get false: email, phone, accountType, password, passwordConfirm and
        // privacyAccepted. These are exactly the elements c() lists without the j4.a_2.C wrapper
        // and a() reads without B.
        pluginGeneratedSerialDescriptor.m("email", false);
        pluginGeneratedSerialDescriptor.m("lastName", true);
        pluginGeneratedSerialDescriptor.m("firstName", true);
        pluginGeneratedSerialDescriptor.m("patronymic", true);
        pluginGeneratedSerialDescriptor.m("ageYears", true);
        pluginGeneratedSerialDescriptor.m("city", true);
        pluginGeneratedSerialDescriptor.m("phone", false);
        pluginGeneratedSerialDescriptor.m("accountType", false);
        pluginGeneratedSerialDescriptor.m("organizationName", true);
        pluginGeneratedSerialDescriptor.m("address", true);
        pluginGeneratedSerialDescriptor.m("speciesScope", true);
        pluginGeneratedSerialDescriptor.m("breeds", true);
        pluginGeneratedSerialDescriptor.m("averagePriceRub", true);
        pluginGeneratedSerialDescriptor.m("shortDescription", true);
        pluginGeneratedSerialDescriptor.m("fullDescription", true);
        pluginGeneratedSerialDescriptor.m("organizationPhone", true);
        pluginGeneratedSerialDescriptor.m("avatarContentType", true);
        pluginGeneratedSerialDescriptor.m("password", false);
        pluginGeneratedSerialDescriptor.m("passwordConfirm", false);
        pluginGeneratedSerialDescriptor.m("privacyAccepted", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }

    @Override
    public final l6.a_2[] c() {
        // The breeds element (index 11) takes its serializer from
        // RegisterRequest.$childSerializers instead of a fixed one. a() looks it up in the same
        // array, so both stay in step.
        l6.a_2[] childSerializers = RegisterRequest.$childSerializers;
        p6.q0_2 stringSerializer = p6.q0_2.a;
        // Positions mirror the descriptor order. Index 4 (ageYears) and index 12 (averagePriceRub)
        // use p6.J_2.a, index 19 (privacyAccepted) uses p6.f_2.a, and every other position uses
        // stringSerializer, wrapped or bare.
        return new l6.a_2[]{stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(p6.J_2.a), j4.a_2.C(stringSerializer), stringSerializer, stringSerializer, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(childSerializers[11]), j4.a_2.C(p6.J_2.a), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), stringSerializer, stringSerializer, p6.f_2.a};
    }

    @Override
    public final l6.a_2[] d() {
        return p6.b0_2.b;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 serialDescriptor = descriptor;
        o6.a_2 beginStructure = decoder.m(serialDescriptor);
        l6.a_2[] childSerializers = RegisterRequest.$childSerializers;
        // Bit n of seen marks element n as read.
        int seen = 0;
        String email = null;
        String lastName = null;
        String firstName = null;
        String patronymic = null;
        Integer ageYears = null;
        String city = null;
        String phone = null;
        String accountType = null;
        String organizationName = null;
        String address = null;
        String speciesScope = null;
        List breeds = null;
        Integer averagePriceRub = null;
        String shortDescription = null;
        String fullDescription = null;
        String organizationPhone = null;
        String avatarContentType = null;
        String password = null;
        String passwordConfirm = null;
        // privacyAccepted is a primitive, so when index 19 never arrives it reaches the
        // constructor as false rather than null. Only bit 19 of seen tells those two cases apart.
        boolean privacyAccepted = false;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.i(serialDescriptor);
            // Each case stores one element and sets bit n, the value 1 << n. The constants run
            // from 1 for email up to 524288 for privacyAccepted, so all 20 bits fit in an int.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    email = beginStructure.l(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    lastName = (String) beginStructure.B(serialDescriptor, 1, p6.q0_2.a, lastName);
                    seen |= 2;
                    break;
                case 2:
                    firstName = (String) beginStructure.B(serialDescriptor, 2, p6.q0_2.a, firstName);
                    seen |= 4;
                    break;
                case 3:
                    patronymic = (String) beginStructure.B(serialDescriptor, 3, p6.q0_2.a, patronymic);
                    seen |= 8;
                    break;
                case 4:
                    // ageYears and averagePriceRub decode to a boxed Integer through p6.J_2.a, so
                    // either one stays null when its element is not read.
                    ageYears = (Integer) beginStructure.B(serialDescriptor, 4, p6.J_2.a, ageYears);
                    seen |= 16;
                    break;
                case 5:
                    city = (String) beginStructure.B(serialDescriptor, 5, p6.q0_2.a, city);
                    seen |= 32;
                    break;
                case 6:
                    phone = beginStructure.l(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    accountType = beginStructure.l(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    organizationName = (String) beginStructure.B(serialDescriptor, 8, p6.q0_2.a, organizationName);
                    seen |= 256;
                    break;
                case 9:
                    address = (String) beginStructure.B(serialDescriptor, 9, p6.q0_2.a, address);
                    seen |= 512;
                    break;
                case 10:
                    speciesScope = (String) beginStructure.B(serialDescriptor, 10, p6.q0_2.a, speciesScope);
                    seen |= 1024;
                    break;
                case 11:
                    // breeds comes back as a raw List from the serializer at childSerializers[11].
                    // Its element type is whatever that serializer produces.
                    breeds = (List) beginStructure.B(serialDescriptor, 11, childSerializers[11], breeds);
                    seen |= 2048;
                    break;
                case 12:
                    averagePriceRub = (Integer) beginStructure.B(serialDescriptor, 12, p6.J_2.a, averagePriceRub);
                    seen |= 4096;
                    break;
                case 13:
                    shortDescription = (String) beginStructure.B(serialDescriptor, 13, p6.q0_2.a, shortDescription);
                    seen |= 8192;
                    break;
                case 14:
                    fullDescription = (String) beginStructure.B(serialDescriptor, 14, p6.q0_2.a, fullDescription);
                    seen |= 16384;
                    break;
                case 15:
                    organizationPhone = (String) beginStructure.B(serialDescriptor, 15, p6.q0_2.a, organizationPhone);
                    seen |= 32768;
                    break;
                case 16:
                    avatarContentType = (String) beginStructure.B(serialDescriptor, 16, p6.q0_2.a, avatarContentType);
                    seen |= 65536;
                    break;
                case 17:
                    password = beginStructure.l(serialDescriptor, 17);
                    seen |= 131072;
                    break;
                case 18:
                    passwordConfirm = beginStructure.l(serialDescriptor, 18);
                    seen |= 262144;
                    break;
                case 19:
                    // Read with x instead of l or B, which matches the bare p6.f_2.a entry at
                    // position 19 in c().
                    privacyAccepted = beginStructure.x(serialDescriptor, 19);
                    seen |= 524288;
                    break;
                default:
                    // Any index outside -1 to 19 throws UnknownFieldException and abandons the
                    // partly read request.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.a(serialDescriptor);
        // Example: a request holding only the six false-flagged elements gives seen = 1 + 64 + 128
        // + 131072 + 262144 + 524288 = 917697, and the other fourteen values arrive as null.
        return new RegisterRequest(seen, email, lastName, firstName, patronymic, ageYears, city, phone, accountType,
                organizationName, address, speciesScope, breeds, averagePriceRub, shortDescription, fullDescription,
                organizationPhone, avatarContentType, password, passwordConfirm, privacyAccepted, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        RegisterRequest request = (RegisterRequest) value;
        Q5.k_2.f("value", request);
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 beginStructure = encoder.t(serialDescriptor);
        // The element writes are left to RegisterRequest itself. This method only casts, passes
        // the value to Q5.k_2.f with the name "value", and brackets the call between encoder.t and
        // a.
        RegisterRequest.write$Self$app_productionRelease(request, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }
}
