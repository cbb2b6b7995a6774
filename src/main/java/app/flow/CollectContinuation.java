/*
 * Keeps the progress of a suspended call to flowCollector.m between suspensions. collector and
 * savedState hold locals across resumption, value holds the result passed back in, and t re-enters
 * m with this object.
 */
package app.flow;

import B.m0_2;

public final class CollectContinuation extends I5.c_2 {
    public m0_2 collector;
    public final m0_2 flowCollector;
    public Object savedState;
    public Object value;
    public int label;

    public CollectContinuation(m0_2 flowCollector, G5.d_2 continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // m gets null as its first argument and reads its progress from this object instead.
        return this.flowCollector.m(null, this);
    }
}
