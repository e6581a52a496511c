// Stand-in for kotlinx.coroutines' ChannelFlowOperator: a buffered flow that works on an upstream flow.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public abstract class FlowOperator extends BufferedFlow {
    public final Flow upstream;

    public FlowOperator(Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.upstream = upstream;
    }
}
