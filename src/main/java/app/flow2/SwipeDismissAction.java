/*
 * Settles a swipe by comparing the current offset with a threshold applied symmetrically in both
 * directions. Past the threshold, the matching callback runs; inside the band, the offset snaps
 * back to zero.
 */
package app.flow2;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwipeDismissAction implements Function0<Unit> {
    public final float threshold;
    public final Function0<Unit> onPositive;
    public final Function0<Unit> onNegative;
    public final MutableFloatState offsetState;

    public SwipeDismissAction(float threshold, Function0<Unit> onconfirmcallback, Function0<Unit> oncancelcallback, MutableFloatState offsetstate) {
        this.threshold = threshold;
        onPositive = onconfirmcallback;
        onNegative = oncancelcallback;
        this.offsetState = offsetstate;
    }

    @Override
    public final Unit invoke() {
        MutableFloatState state = offsetState;
        float os = state.getFloatValue();
        float threshold = this.threshold;
        // Both comparisons are strict. With threshold 100, an offset of 100 resets to 0, 101
        // triggers onPositive and -101 triggers onNegative.
        if (os > threshold) {
            // This method leaves the offset unchanged when either callback runs.
            onPositive.invoke();
        }
        else if (state.getFloatValue() < -threshold) {
            onNegative.invoke();
        }
        else {
            state.setFloatValue(0.0F);
        }
        return Unit.INSTANCE;
    }
}
