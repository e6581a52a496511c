/*
 * Flow operator that keeps its owning lambda. Fusing creates a new producer with the same owner
 * and upstream but a new context, capacity and overflow policy. Collecting runs a collect block in
 * a scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowProducer extends FlowOperator {
    public final ComposeLambda owner;

    public FlowProducer(ComposeLambda owner, Flow context, CoroutineContext children,
                 int capacity, BufferOverflow onBufferOverflow) {
        super(context, children, capacity, onBufferOverflow);
        this.owner = owner;
    }

    @Override
    public final BufferedFlow createCopy(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        Flow context2 = upstream;
        ComposeLambda owner = this.owner;
        // The createCopy context argument becomes the new producer's children argument, while the
        // upstream flow carries over unchanged.
        return new FlowProducer(owner, context2, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector collector, SuspendContinuation cont) {
        CollectBlock owned = new CollectBlock(this, collector, null);
        Object result = Equality.runInScope(owned, cont);

        // The suspension marker must pass through so that the caller suspends; any other result
        // becomes unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) return result;
        return UnitValue.instance;
    }
}
