/*
 * Forwards every captured field to AlignmentKt.FormField along with the composer. It ORs 1 into
 * the captured changed flags and passes them through d_2.Y. changedArg is unboxed but otherwise
 * unused, though the cast still throws ClassCastException if it is not an Integer.
 */
package app.dropdown.compose;

import C5.B_2;
import O.d_2;
import O.p_2;
import P5.c_2;
import P5.e_2;
import a0.q_2;
import forms.AlignmentKt;
import java.util.List;

public final class FormFieldAction implements e_2 {
    public final String $label;
    public final String $hint;
    public final boolean $enabled;
    public final boolean $isReadOnly;
    public final q_2 $modifier;
    public final int $$changed;
    public final int $$default;
    public final String $placeholder;
    public final String $required;
    public final List $suggestions;
    public final c_2 $value;

    public FormFieldAction(String label, c_2 value, List suggestions, String hint, q_2 modifier, boolean enabled, boolean isReadOnly, String required, String placeholder, int changed, int defaults) {
        this.$label = label;
        this.$value = value;
        this.$suggestions = suggestions;
        this.$hint = hint;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$isReadOnly = isReadOnly;
        this.$required = required;
        this.$placeholder = placeholder;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The argument order must match: label, value callback, suggestions, hint, modifier,
        // enabled, read-only, required, placeholder, composer, flags, defaults. Setting bit 0 with
        // $$changed | 1 turns 4 into 5 and leaves 5 as 5.
        AlignmentKt.FormField(this.$label, this.$value, this.$suggestions, this.$hint, this.$modifier, this.$enabled, this.$isReadOnly, this.$required, this.$placeholder, composer, d_2.Y(this.$$changed | 1), this.$$default);
        return B_2.a;
    }
}
