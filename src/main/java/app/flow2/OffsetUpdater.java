/*
 * Callback whose behavior depends on mode, with every mode sharing one ScrollState. Mode 0 turns
 * the current float value into a pixel offset for an offset modifier. Every other mode adds the
 * incoming float delta to that same state, so a drag and the offset it produces stay linked
 * through one value.
 */
package app.flow2;

import callbacks.ChangeCallback;

import core.Unit;

import interop.Intrinsics;

import runtime.ScrollState;

import components2.PetInfoKt;

import resources.StringResources;

import unit.DensityScope;
import unit.PixelOffset;

public final class OffsetUpdater implements ChangeCallback {
    public final int mode;
    public final ScrollState offsetState;

    public OffsetUpdater(ScrollState scrollstate, int mode) {
        this.mode = mode;
        this.offsetState = scrollstate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                DensityScope density = (DensityScope) obj;
                // A null receiver fails here before the state is read.
                Intrinsics.checkNotNullParameter("$this$offset", density);
                // The horizontal component comes from the state's value passed through roundToInt,
                // and the vertical component is fixed at 0. Both are packed into one long.
                long packedOffset = StringResources.offsetOf(PetInfoKt.roundToInt(offsetState.getFloatValue()), 0);
                return new PixelOffset(packedOffset);
            case 1:
                float f2 = (Float) obj;
                ScrollState state = this.offsetState;
                // Deltas accumulate: a value of 10 followed by deltas 5 and -3 ends at 12. The
                // default branch behaves the same way.
                state.setFloatValue(state.getFloatValue() + f2);
                return Unit.INSTANCE;
            default:
                float f3 = (Float) obj;
                ScrollState state2 = this.offsetState;
                state2.setFloatValue(state2.getFloatValue() + f3);
                return Unit.INSTANCE;
        }
    }
}
