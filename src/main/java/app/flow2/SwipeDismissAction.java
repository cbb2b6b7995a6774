package app.flow2;

import callbacks.ActionFunction;

import core.Unit;

import runtime.ScrollState;

public final class SwipeDismissAction implements ActionFunction {
    public final float threshold;
    public final ActionFunction onPositive;
    public final ActionFunction onNegative;
    public final ScrollState offsetState;

    public SwipeDismissAction(float threshold, ActionFunction onconfirmcallback, ActionFunction oncancelcallback, ScrollState offsetstate) {
        this.threshold = threshold;
        onPositive = onconfirmcallback;
        onNegative = oncancelcallback;
        this.offsetState = offsetstate;
    }

    @Override
    public final Object invoke() {
        ScrollState state = offsetState;
        float os = state.getFloatValue();
        float threshold = this.threshold;
        // A callback fires only when the offset is strictly beyond the threshold in either
        // direction. At or within the threshold, the offset returns to 0. The callbacks do not
        // reset the offset here.
        if (os > threshold) {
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
