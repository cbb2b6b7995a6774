/*
 * Stores the progress of a suspended J_2.k call: collector, flow and label persist across
 * suspension, and t re-enters J_2.k with this object.
 */
package app.flow;

import A0.K1_2;

import app.flow.J_2;

public final class FlowCollectContinuation extends I5.c_2 {
    public K1_2 collector;
    public Object result;
    public Q5.w_2 flow;
    public int label;

    public FlowCollectContinuation(G5.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The null argument leaves J_2.k to read its state from this object.
        return J_2.k(null, this);
    }
}
