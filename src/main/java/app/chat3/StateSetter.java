/*
 * A one-argument callback with two behaviours. Variant 0, from the MutableState constructor,
 * stores its argument into that state. Variant 1, from the no-argument constructor, copies a
 * Boolean into the enabled field of a PointerState held in target.
 */
package app.chat3;

import callbacks.Function1;
import internal.Intrinsics;
import pointer.PointerState;
import runtime.MutableState;
import stdlib.Unit;

public final class StateSetter implements Function1 {
    public final int variant;
    /**
     * Not final: the no-argument constructor leaves it null, so variant 1 has no effect until a
     * PointerState is assigned.
     */
    public Object target;

    public StateSetter() {
        this.variant = 1;
    }

    public StateSetter(MutableState target) {
        this.variant = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                ApiErrorMessageKt error = (ApiErrorMessageKt) value;
                Intrinsics.f("it", error);
                ((MutableState) this.target).setValue(error);
                return Unit.a;
            default:
                boolean booleanValue = (Boolean) value;
                PointerState pointerState = (PointerState) this.target;
                // A null target makes the call a no-op that still returns Unit.
                if (pointerState != null) {
                    pointerState.enabled = booleanValue;
                }
                return Unit.a;
        }
    }
}
