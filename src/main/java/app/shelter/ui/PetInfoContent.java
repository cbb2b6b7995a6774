/*
 * Builds the composable content of a pet's organisation block, with two roles chosen by
 * $r8$classId. The default instance is the outer content: it creates an instance with id 0 that
 * carries the same phone, context and description, and hands it through W.f_2.b to
 * ComposeHelpers.contentSurface. The id-0 instance draws inside that block. It shows an action
 * button built from the phone value and the context when the phone is non-null, then the
 * description text when that is non-null. Each part is skipped on its own when its value is null.
 */
package app.shelter.ui;

import C5.B_2;

import I0.J_2;

import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.p_2;

import android.content.Context;

import app.ui.UiHelpers;
import app.ui.compose.ComposeHelpers;

import theme.ThemeColors;

import u.w_2;

public final class PetInfoContent implements P5.f_2 {
    public final int $r8$classId;
    public final Context $context$inlined;
    public final String $description$inlined;
    public final String $orgPhone$inlined;

    public PetInfoContent(String str, Context context, String str2, int i10) {
        this.$r8$classId = i10;
        this.$orgPhone$inlined = str;
        this.$context$inlined = context;
        this.$description$inlined = str2;
    }

    @Override
    public final Object e(Object p02, Object p13, Object p22) {
        switch ($r8$classId) {
            case 0:
                w_2 $this$OrgBlock = (w_2) p02;
                p_2 $composer2 = (p_2) p13;
                int $changed2 = ((Number) p22).intValue();
                // Bits of $changed2 are filled in from f($this$OrgBlock) only when the caller left
                // them unset. The later ($changed2 & 14) == 4 test reuses those bits.
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.f($this$OrgBlock) ? 4 : 2;
                }
                if (($changed2 & 19) == 18 && $composer2.B()) {
                    $composer2.P();
                } else {
                    $composer2.V(1232490325);
                    String str = this.$orgPhone$inlined;
                    // Action button, shown only when the organisation value is present
                    if (str != null) {
                        String stringResource = r0.c_2.W(2131689843, $composer2);
                        $composer2.V(1232497010);
                        // The checks are joined with the non-short-circuit |, so all three run on
                        // every pass. The ShelterLinkAction is rebuilt when any of them reports a
                        // change, or when the cache still holds O.l_2.a.
                        boolean changed = ($changed2 & 14) == 4 | $composer2.h(this.$context$inlined) | $composer2.f(str);
                        Object it$iv$iv = $composer2.K();
                        if (changed || it$iv$iv == O.l_2.a) {
                            it$iv$iv = new ShelterLinkAction($this$OrgBlock, this.$context$inlined, str);
                            $composer2.f0(it$iv$iv);
                        }
                        P5.a_2 uVar = (P5.a_2) it$iv$iv;
                        $composer2.p(false);
                        UiHelpers.LabeledActionButton(stringResource, uVar, null, false, false, $composer2, 0, 28);
                    }
                    // This p(false) matches the V call made before the phone check and sits
                    // outside the if, so it runs whether or not the button was shown.
                    $composer2.p(false);
                    String str2 = this.$description$inlined;
                    if (str2 != null) {
                        J_2 bodyMedium = ((n4_2) $composer2.k(o4_2.a)).k;
                        long j10 = ThemeColors.text;
                        g4_2.b(str2, null, j10, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer2, 0, 0, 65530);
                    }
                }
                return B_2.a;
            default:
                p_2 $composer = (p_2) p13;
                int $changed = ((Number) p22).intValue();
                // When ($changed & 17) == 16 and B() is true, only P() runs, so the inner content
                // is not built on that pass.
                if (($changed & 17) == 16 && $composer.B()) {
                    $composer.P();
                } else {
                    ComposeHelpers.contentSurface(W.f_2.b(1802622962, new PetInfoContent(this.$orgPhone$inlined, this.$context$inlined, this.$description$inlined, 0), $composer), $composer, 6);
                }
                return B_2.a;
        }
    }
}
