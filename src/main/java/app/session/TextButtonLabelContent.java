package app.session;

import C5.B_2;

import K.g4_2;

import O.p_2;

import P5.f_2;

import Q5.k_2;

import u.k0_2;

public final class TextButtonLabelContent implements f_2 {
    public static final TextButtonLabelContent instance = new TextButtonLabelContent();

    /**
     * Unlike ResourceTextContent, this lambda masks the changed bits with 0x11 and expects 0x10.
     * On a match with composer.B(), the label is not emitted.
     */
    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        k0_2 scope = (k0_2) scopeObj;
        p_2 composer = (p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        k_2.f("$this$TextButton", scope);
        if ((changed & 0x11) == 0x10 && composer.B()) {
            composer.P();
        } else {
            g4_2.b(r0.c_2.W(2131689806, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return B_2.a;
    }
}
