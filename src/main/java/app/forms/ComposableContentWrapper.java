/*
 * Replays one labelled row as a two-argument callback: invoke casts its first argument to a
 * ComposerHandle, unboxes and ignores the second, then calls SwitchRow for variant 0, FilterChip
 * for variant 1 or ComparableUtils.ToggleRow for any other variant with the stored fields. The
 * first constructor fixes variant 2 with a ChangeCallback, so it always reaches ToggleRow; the
 * second takes an ActionFunction and the variant as given.
 */
package app.forms;

import app.helpers.AppUtils;
import callbacks.ActionFunction;
import callbacks.ChangeCallback;
import callbacks.SuspendFunction2;
import core.AnyFunction;
import core.UnitValue;
import modifiersutil.ComparableUtils;
import runtime.ChangedFlags;
import runtime.ComposerHandle;

/** Recomposition callback for a labelled row; {@link #variant} selects the composable. */
public final class ComposableContentWrapper implements SuspendFunction2 {
    /**
     * Read only in invoke. The default branch casts callback to ChangeCallback, so the second
     * constructor needs variant 0 or 1 unless its ActionFunction is also a ChangeCallback.
     */
    public final int variant;
    public final String label;
    public final boolean selected;
    public final AnyFunction callback;
    public final boolean enabled;
    public final int changed;

    public ComposableContentWrapper(String label, boolean selected, ChangeCallback callback, boolean enabled, int changed) {
        this.variant = 2;
        this.label = label;
        this.selected = selected;
        this.callback = callback;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ComposableContentWrapper(String label, boolean selected, boolean enabled, ActionFunction callback, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                // Flags come from the stored changed value with bit 0 forced on, not from the int
                // argument; for example changed 6 becomes 7 before ChangedFlags.update.
                int flags = ChangedFlags.update(this.changed | 1);
                AppUtils.SwitchRow(this.label, this.selected, this.enabled, (ActionFunction) this.callback, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                int flags = ChangedFlags.update(this.changed | 1);
                AppUtils.FilterChip(this.label, this.selected, this.enabled, (ActionFunction) this.callback, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                int flags = ChangedFlags.update(this.changed | 1);
                ComparableUtils.ToggleRow(this.label, this.selected, (ChangeCallback) this.callback, this.enabled, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
