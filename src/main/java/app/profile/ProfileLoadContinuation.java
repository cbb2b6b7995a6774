/*
 * Resumes a suspended MappingFlowCollector.collect call by keeping the delivered result and
 * re-entering collect with this same continuation object.
 */
package app.profile;

import app.cache2.MappingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector repository;

    public ProfileLoadContinuation(MappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.repository = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while OR keeps its lower bits, before collect is re-entered
        // with a null value.
        this.label |= Integer.MIN_VALUE;
        return repository.collect(null, this);
    }
}
