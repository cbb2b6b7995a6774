/*
 * Takes a Boolean and stores it in $selectedState$delegate only when $enabled is true and the
 * options list is not empty. When the stored value is true, it also clears $textState$delegate to
 * an empty string.
 */
package app.dropdown.compose;

import C5.B_2;
import O.Y_2;
import P5.c_2;
import java.util.Collection;
import java.util.List;

public final class ToggleFormAction implements c_2 {
    public final boolean $enabled;
    public final Y_2 $selectedState$delegate;
    public final List $options;
    public final Y_2 $textState$delegate;

    public ToggleFormAction(boolean enabled, List options, Y_2 selectedState, Y_2 textState) {
        this.$enabled = enabled;
        this.$options = options;
        this.$selectedState$delegate = selectedState;
        this.$textState$delegate = textState;
    }

    @Override
    public final Object a(Object value) {
        boolean expanded = ((Boolean) value).booleanValue();
        if (this.$enabled && !((Collection) this.$options).isEmpty()) {
            this.$selectedState$delegate.setValue(Boolean.valueOf(expanded));
            // Clearing happens only on true, so storing false keeps the typed text. With no
            // options, neither holder changes.
            if (expanded) {
                this.$textState$delegate.setValue("");
            }
        }
        return B_2.a;
    }
}
