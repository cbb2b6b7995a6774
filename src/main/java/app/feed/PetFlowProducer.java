/*
 * Flow source over the state held by a StateView. Collect wraps the downstream collector in a
 * MappingFlowCollector and subscribes the wrapper to source.state. That state must be a
 * StateHolder, or the cast throws.
 */
package app.feed;

import app.cache2.MappingFlowCollector;
import flow.StateHolder;
import flow.StateView;
import flow.ValueCollector;
import flow.ValueSource;
import resume.SuspendCallback;
import suspension.SuspendMarker;

public final class PetFlowProducer implements ValueSource {
    public final StateView source;
    public final int type;

    public PetFlowProducer(StateView source, int type) {
        super();
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendCallback callback) {
        // Type 0 builds the wrapper with argument 3, and any other type uses 5. Both branches
        // return COROUTINE_SUSPENDED whatever the inner collect returns.
        switch(this.type) {
            case 0: {
                MappingFlowCollector mappingCollector = new MappingFlowCollector(collector, 3);
                ((StateHolder)this.source.state).collect(mappingCollector, callback);
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
            default: {
                MappingFlowCollector mappingCollector = new MappingFlowCollector(collector, 5);
                ((StateHolder)this.source.state).collect(mappingCollector, callback);
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
        }
    }
}
