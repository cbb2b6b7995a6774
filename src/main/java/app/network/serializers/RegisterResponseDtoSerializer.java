/*
 * Converts RegisterResponseDto to and from a structured encoding with six elements: ok,
 * emailVerificationRequired, accessToken, refreshToken, avatarUploadUrl and avatarUrl. The static
 * block creates one instance and the descriptor shared by e(), a() and b(). a() reads indices
 * until -1, decodes each element through B into a local, sets bit n of seen for index n, and
 * rejects any index above 5. The collected values and the mask go to the DTO constructor. b()
 * casts the value and lets RegisterResponseDto write its elements between opening and closing the
 * structure.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.RegisterResponseDto;

public final class RegisterResponseDtoSerializer implements p6.C_2 {
    public static final RegisterResponseDtoSerializer INSTANCE;
    private static final n6.g_2 descriptor;

    static {
        RegisterResponseDtoSerializer registerResponseDtoSerializer = new RegisterResponseDtoSerializer();
        INSTANCE = registerResponseDtoSerializer;
        // All six names are registered with true, and c() wraps every serializer in j4.a_2.C.
        // Accordingly, a() reads each element through B, and any of them can stay null.
        p6.d0_2 pluginGeneratedSerialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.RegisterResponseDto", registerResponseDtoSerializer, 6);
        pluginGeneratedSerialDescriptor.m("ok", true);
        pluginGeneratedSerialDescriptor.m("emailVerificationRequired", true);
        pluginGeneratedSerialDescriptor.m("accessToken", true);
        pluginGeneratedSerialDescriptor.m("refreshToken", true);
        pluginGeneratedSerialDescriptor.m("avatarUploadUrl", true);
        pluginGeneratedSerialDescriptor.m("avatarUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final n6.g_2 e() {
        return descriptor;
    }

    @Override
    public final l6.a_2[] c() {
        p6.f_2 booleanSerializer = p6.f_2.a;
        // The two Boolean elements, ok and emailVerificationRequired, come first.
        // booleanSerializer therefore fills positions 0 and 1, and stringSerializer fills
        // positions 2 to 5.
        l6.a_2 nullableOk = j4.a_2.C(booleanSerializer);
        l6.a_2 nullableVerificationRequired = j4.a_2.C(booleanSerializer);
        p6.q0_2 stringSerializer = p6.q0_2.a;
        return new l6.a_2[]{nullableOk, nullableVerificationRequired, j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer), j4.a_2.C(stringSerializer)};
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
        // These are boxed Boolean rather than primitive boolean, so ok and
        // emailVerificationRequired stay null when their elements are never read, instead of
        // defaulting to false.
        Boolean ok = null;
        Boolean emailVerificationRequired = null;
        String accessToken = null;
        String refreshToken = null;
        String avatarUploadUrl = null;
        String avatarUrl = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.i(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // ok's current value is passed as B's last argument. Every element in this loop
                // follows the same pattern with its own local.
                ok = (Boolean) beginStructure.B(serialDescriptor, 0, p6.f_2.a, ok);
                seen |= 1;
            } else if (index == 1) {
                emailVerificationRequired = (Boolean) beginStructure.B(serialDescriptor, 1, p6.f_2.a, emailVerificationRequired);
                seen |= 2;
            } else if (index == 2) {
                accessToken = (String) beginStructure.B(serialDescriptor, 2, p6.q0_2.a, accessToken);
                seen |= 4;
            } else if (index == 3) {
                refreshToken = (String) beginStructure.B(serialDescriptor, 3, p6.q0_2.a, refreshToken);
                seen |= 8;
            } else if (index == 4) {
                avatarUploadUrl = (String) beginStructure.B(serialDescriptor, 4, p6.q0_2.a, avatarUploadUrl);
                seen |= 16;
            } else if (index == 5) {
                avatarUrl = (String) beginStructure.B(serialDescriptor, 5, p6.q0_2.a, avatarUrl);
                seen |= 32;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.a(serialDescriptor);
        // Example: a body with only ok and accessToken leaves seen = 1 | 4 = 5, with the other
        // four fields null.
        return new RegisterResponseDto(seen, ok, emailVerificationRequired, accessToken, refreshToken, avatarUploadUrl, avatarUrl, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        RegisterResponseDto dto = (RegisterResponseDto) value;
        Q5.k_2.f("value", dto);
        n6.g_2 serialDescriptor = descriptor;
        o6.b_2 beginStructure = encoder.t(serialDescriptor);
        RegisterResponseDto.write$Self$app_productionRelease(dto, beginStructure, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }
}
