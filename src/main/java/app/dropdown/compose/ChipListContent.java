/*
 * Lays out one chip per string in chips, each with a ChipClickAction that forwards that string to
 * onChipClick when enabled is true, and reuses each chip's action unless one of its inputs
 * changes.
 */
package app.dropdown.compose;

import java.util.List;

public final class ChipListContent implements P5.f_2 {
    public final List chips;
    public final boolean enabled;
    public final P5.c_2 onChipClick;

    public ChipListContent(List list, boolean z, P5.c_2 changeCallback) {
        this.chips = list;
        this.enabled = z;
        this.onChipClick = changeCallback;
    }

    @Override // P5.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        u.O_2 flowRowScope = (u.O_2) obj;
        O.p_2 composer = (O.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Q5.k_2.f("$this$FlowRow", flowRowScope);
        // When the flags have bit 0 clear and bit 4 set (for example 16 & 17 == 16) and B()
        // returns true, the body is skipped through P().
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            for (final String str : (List<String>) this.chips) {
                composer.V(-1925309713);
                boolean z = this.enabled;
                boolean changed = composer.g(z) | composer.f(this.onChipClick) | composer.f(str);
                Object rememberedValue = composer.K();
                // A new action is built and passed to f0 when any of the three checks above
                // reports a change, or when the stored value is the O.l_2.a marker.
                if (changed || rememberedValue == O.l_2.a) {
                    rememberedValue = new ChipClickAction(z, this.onChipClick, str);
                    composer.f0(rememberedValue);
                }
                composer.p(false);
                K.w0_2.d((P5.a_2) rememberedValue, W.f_2.b(652890585, new LabelContent(str, 17), composer), null, z, null, null, null, null, null, null, null, null, composer, 390, 0);
            }
        }
        return C5.B_2.a;
    }
}
