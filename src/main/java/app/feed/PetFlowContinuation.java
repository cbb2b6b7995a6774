/*
 * Suspension frame for MappingFlowCollector.emit. Resuming stores the result, sets the top bit of
 * label and calls emit again with a null value and this frame.
 */
package app.feed;

import app.cache2.MappingFlowCollector;
import frames.SuspendFrame;
import resume.SuspendCallback;

public final class PetFlowContinuation extends SuspendFrame {
    public final MappingFlowCollector owner;
    public int label;
    public Object result;

    public PetFlowContinuation(MappingFlowCollector owner, SuspendCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
