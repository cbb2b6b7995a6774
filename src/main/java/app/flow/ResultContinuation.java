/*
 * Stores the progress of a suspended flowBuilder.b call: collector and result persist across
 * suspension, and t re-enters b with this object.
 */
package app.flow;

import B.m0_2;

public final class ResultContinuation extends I5.c_2 {
    public final L.J_2 flowBuilder;
    public m0_2 collector;
    public Object result;
    public int label;

    public ResultContinuation(L.J_2 flowBuilder, G5.d_2 continuation) {
        super(continuation);
        this.flowBuilder = flowBuilder;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // b gets null first and recovers its progress from this object.
        return this.flowBuilder.b(null, this);
    }
}
