/*
 * Stores the progress of a suspended J_2.l call: flow, transform, collector and result persist
 * across suspension, and t re-enters J_2.l with this object.
 */
package app.flow;

import B.m0_2;

import app.flow.J_2;

public final class TransformContinuation extends I5.c_2 {
    public Q5.w_2 flow;
    public P5.e_2 transform;
    public Object result;
    public m0_2 collector;
    public int label;

    public TransformContinuation(G5.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so J_2.l takes everything from this object.
        return J_2.l(null, null, this);
    }
}
