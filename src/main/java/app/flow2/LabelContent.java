/*
 * Composable lambda that redraws PetInfoKt.infoLabel from the text, color, spacing, modifier and
 * flags captured when it was created, using the composer it is handed.
 */
package app.flow2;

import callbacks.SuspendFunction2;

import components2.PetInfoKt;

import core.Unit;

import modifiers.ComposeModifier;

import runtime.Composer;
import runtime.Updater;

public final class LabelContent implements SuspendFunction2 {
    public final String text;
    public final long color;
    public final float   spacing;
    public final ComposeModifier modifier;
    public final int flags;

    public LabelContent(String $text, long color, float $spacing, ComposeModifier $modifier, int flags) {
        text = $text;
        this.color = color;
        spacing = $spacing;
        modifier = $modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object changedArg) {
        Composer $composer2 = ((Composer) $composer);
        ((Integer) changedArg).intValue();
        // The incoming changed argument is unboxed but not used further. Only the captured flags,
        // with their lowest bit set and passed through updateChangedFlags, reach infoLabel.
        int updatedFlags = Updater.updateChangedFlags(flags | 1);
        PetInfoKt.infoLabel(text, color, spacing, modifier, $composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
