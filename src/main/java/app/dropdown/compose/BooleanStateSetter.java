/*
 * Takes a Boolean and writes it to $state$delegate through setValue, but only when $enabled is
 * true and $suggestions has at least one entry. Otherwise the holder is left as it was. Both
 * switch branches run identical code, so the variant number has no effect on the result.
 */
package app.dropdown.compose;

import C5.B_2;
import O.Y_2;
import P5.c_2;
import java.util.Collection;
import java.util.List;

public final class BooleanStateSetter implements c_2 {
    /**
     * Chooses a branch in a. Branch 0 and every other value behave alike.
     */
    public final int variant;
    public final boolean $enabled;
    public final Y_2 $state$delegate;
    public final List $suggestions;

    public BooleanStateSetter(boolean enabled, List suggestions, Y_2 state, int variant) {
        this.variant = variant;
        this.$enabled = enabled;
        this.$suggestions = suggestions;
        this.$state$delegate = state;
    }

    @Override
    public final Object a(Object value) {
        switch (this.variant) {
            case 0: {
                boolean expanded = ((Boolean) value).booleanValue();
                // Both conditions must hold. With $enabled false or an empty list, the incoming
                // value is dropped: enabled=true with suggestions=[] writes nothing.
                if (this.$enabled && !((Collection) this.$suggestions).isEmpty()) {
                    this.$state$delegate.setValue(Boolean.valueOf(expanded));
                }
                return B_2.a;
            }
            default: {
                boolean expanded = ((Boolean) value).booleanValue();
                if (this.$enabled && !((Collection) this.$suggestions).isEmpty()) {
                    this.$state$delegate.setValue(Boolean.valueOf(expanded));
                }
                return B_2.a;
            }
        }
    }
}
