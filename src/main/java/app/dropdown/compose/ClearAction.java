/*
 * When invoked, passes the stored option string first to $onSelect and then to $onChange. It then
 * writes Boolean.FALSE into $selectedLabel$delegate. Both switch branches are the same, so
 * variants 0 and 1 behave alike.
 */
package app.dropdown.compose;

import C5.B_2;
import O.Y_2;
import P5.a_2;
import P5.c_2;

public final class ClearAction implements a_2 {
    public final int variant;
    public final c_2 $onChange;
    public final c_2 $onSelect;
    public final String $option;
    public final Y_2 $selectedLabel$delegate;

    public ClearAction(c_2 onSelect, String option, c_2 onChange, Y_2 selectedLabel, int variant) {
        this.variant = variant;
        this.$onSelect = onSelect;
        this.$option = option;
        this.$onChange = onChange;
        this.$selectedLabel$delegate = selectedLabel;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                c_2 onSelect = this.$onSelect;
                String option = this.$option;
                // The order is fixed: both callbacks receive the same option before the holder is
                // set to false.
                onSelect.a(option);
                this.$onChange.a(option);
                this.$selectedLabel$delegate.setValue(Boolean.FALSE);
                return B_2.a;
            }
            default: {
                c_2 onSelect = this.$onSelect;
                String option = this.$option;
                onSelect.a(option);
                this.$onChange.a(option);
                this.$selectedLabel$delegate.setValue(Boolean.FALSE);
                return B_2.a;
            }
        }
    }
}
