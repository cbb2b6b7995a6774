/*
 * Calls one of two form field functions with the same captured arguments, chosen by variant.
 * Variant 0 calls FormFieldFactory.FormField, and any other value calls AppUtils.CityAutocomplete.
 * Both receive label, value callback, suggestions, the $valueState callback, hint, modifier, both
 * flags, required, placeholder, the composer, the changed flags with bit 0 set through d_2.Y, and
 * $$default unchanged.
 */
package app.dropdown.compose;

import C5.B_2;
import O.d_2;
import O.p_2;
import P5.c_2;
import P5.e_2;
import a0.q_2;
import app.helpers.AppUtils;
import formfields.FormFieldFactory;
import java.util.List;

public final class FormFieldComposable implements e_2 {
    public final int variant;
    public final String $label;
    public final String $hint;
    public final boolean $enabled;
    public final boolean $isReadOnly;
    public final q_2 $modifier;
    public final int $$changed;
    /**
     * Passed through as it is; only $$changed is altered before forwarding.
     */
    public final int $$default;
    public final String $placeholder;
    public final String $required;
    public final List $suggestions;
    public final c_2 $value;
    /**
     * This extra callback goes in as the fourth argument, between suggestions and hint, for both
     * target functions.
     */
    public final c_2 $valueState;

    public FormFieldComposable(String label, c_2 value, List suggestions, c_2 valueState, String hint, q_2 modifier, boolean enabled, boolean isReadOnly, String required, String placeholder, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$value = value;
        this.$suggestions = suggestions;
        this.$valueState = valueState;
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
        switch (this.variant) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg only has to be an Integer, because its value is ignored. Only the
                // captured $$changed goes on, with bit 0 set, so 8 becomes 9.
                FormFieldFactory.FormField(this.$label, this.$value, this.$suggestions, this.$valueState, this.$hint, this.$modifier, this.$enabled, this.$isReadOnly, this.$required, this.$placeholder, composer, d_2.Y(this.$$changed | 1), this.$$default);
                return B_2.a;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                AppUtils.CityAutocomplete(this.$label, this.$value, this.$suggestions, this.$valueState, this.$hint, this.$modifier, this.$enabled, this.$isReadOnly, this.$required, this.$placeholder, composer, d_2.Y(this.$$changed | 1), this.$$default);
                return B_2.a;
            }
        }
    }
}
