/*
 * Supplies one of three text bodies, chosen by the variant fixed at construction: a caption, an
 * OutlinedButton label and a TextButton label. e casts its three arguments and passes the stored
 * label to g4_2.b, with a color, font weight or modifier that depends on the variant. Variants 1
 * and 2 call composer.P() instead when the change mask and composer.B() allow it. Variant 0 always
 * emits.
 */
package app.notifications;

import I0.J_2;

import K.g4_2;
import K.n4_2;
import K.o4_2;

import theme.ThemeColors;
import theme.ThemeDimens;

import u.k0_2;

public final class ButtonContent implements P5.f_2 {
    /**
     * Selects the branch of e. Only 0 and 1 are matched explicitly, so 2 and every other value run
     * the TextButton branch.
     */
    public final int variant;
    public final String label;

    public ButtonContent(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // Caption shown inside AnimatedVisibility
                    n.s_2 scope = (n.s_2) receiver;
                    O.p_2 composer = (O.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    Q5.k_2.f("$this$AnimatedVisibility", scope);
                    J_2 style = ((n4_2) composer.k(o4_2.a)).k;
                    long color = ThemeColors.secondaryText;
                    // The bottom spacing is ThemeDimens.spacingSmall. The caption color is
                    // ThemeColors.secondaryText, and the style is field k of the value read
                    // through o4_2.a.
                    a0.q_2 modifier = androidx.compose.foundation.layout.a_2.m(a0.n_2.a, 0.0F, 0.0F, 0.0F, ThemeDimens.spacingSmall, 7);
                    g4_2.b(label, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65528);
                    return C5.B_2.a;
                }
            case 1:
                {
                    // Label of an OutlinedButton
                    k0_2 rowScope = (k0_2) receiver;
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Q5.k_2.f("$this$OutlinedButton", rowScope);
                    // The test holds only when bit 4 is set and bit 0 is clear. A mask of 16 gives
                    // 16 and can skip if composer.B() is true. Masks of 17 and 0 give 17 and 0, so
                    // both emit the label.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        N0.k_2 fontWeight = N0.k_2.u;
                        g4_2.b(label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                196608, 0, 131038);
                    }
                    return C5.B_2.a;
                }
            default:
                {
                    // Label of a TextButton
                    k0_2 rowScope = (k0_2) receiver;
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Q5.k_2.f("$this$TextButton", rowScope);
                    // Uses the same mask test as the OutlinedButton branch. Only the accent color
                    // and the 384 flag passed to g4_2.b differ.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        long color = ThemeColors.accent;
                        g4_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                384, 0, 131066);
                    }
                    return C5.B_2.a;
                }
        }
    }
}
