/*
 * Converts AvatarUploadResponseDto to and from two named slots, uploadUrl and url, through one
 * shared INSTANCE and a descriptor built once in the static block. Reading (a) takes indices from
 * the composite until -1, stores each slot, sets a bit in seenFields, then passes the bits and
 * both values to the DTO constructor. Writing (b) delegates the field work to the DTO's own
 * write$Self$app_productionRelease method.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import ru.dorrarix.app.core.network.models.AvatarUploadResponseDto;

public final class AvatarUploadResponseDtoSerializer implements p6.C_2 {
    /**
     * Declared before the static block so it is already set when that block passes it to p6.d0_2;
     * placed after it, the block would pass null.
     */
    public static final AvatarUploadResponseDtoSerializer INSTANCE = new AvatarUploadResponseDtoSerializer();
    private static final n6.g_2 descriptor;

    static {
        p6.d0_2 serialDescriptor = new p6.d0_2("ru.dorrarix.app.core.network.models.AvatarUploadResponseDto", INSTANCE, 2);
        serialDescriptor.m("uploadUrl", true);
        serialDescriptor.m("url", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(o6.c_2 decoder) {
        n6.g_2 descriptor = AvatarUploadResponseDtoSerializer.descriptor;
        o6.a_2 composite = decoder.m(descriptor);
        int reading = 1;
        // one bit per field that was read
        int seenFields = 0;
        String uploadUrl = null;
        String url = null;
        while (reading != 0) {
            int index = composite.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    url = (String) composite.B(descriptor, 1, p6.q0_2.a, url);
                    // Bits are 1 for uploadUrl and 2 for url, so a body with only url ends at 2
                    // and one with both at 3; a repeated index leaves the bits unchanged.
                    seenFields |= 2;
                    continue;
                }
                uploadUrl = (String) composite.B(descriptor, 0, p6.q0_2.a, uploadUrl);
                seenFields |= 1;
                continue;
            }
            reading = 0;
        }
        composite.a(descriptor);
        return new AvatarUploadResponseDto(seenFields, uploadUrl, url, null);
    }

    @Override
    public final void b(N4.u0_2 encoder, Object value) {
        AvatarUploadResponseDto dto = (AvatarUploadResponseDto) value;
        Q5.k_2.f("value", dto);
        n6.g_2 descriptor = AvatarUploadResponseDtoSerializer.descriptor;
        o6.b_2 composite = encoder.t(descriptor);
        AvatarUploadResponseDto.write$Self$app_productionRelease(dto, composite, descriptor);
        composite.a(descriptor);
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
    public final n6.g_2 e() {
        return descriptor;
    }
}
