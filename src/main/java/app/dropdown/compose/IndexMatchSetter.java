/*
 * Callback that receives a Boolean and writes it into the target state holder only when the
 * expected index equals the value source.j() returns at call time. For any other index the call
 * has no effect and still returns Unit.
 */
package app.dropdown.compose;

import O.Y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexMatchSetter implements Function1 {
    public final int expected;
    public final x.d_2 source;
    public final Y_2 target;

    public IndexMatchSetter(int expected, x.d_2 source, Y_2 target) {
        this.expected = expected;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean flagValue = (Boolean) value;
        // Only the entry whose index is the current one stores the value
        int current = this.source.j();
        if (this.expected == current) {
            this.target.setValue(flagValue);
        }
        return Unit.INSTANCE;
    }
}
