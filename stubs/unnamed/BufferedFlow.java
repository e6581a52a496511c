// Stand-in for kotlinx.coroutines' ChannelFlow: a flow run with its own context, buffer capacity and overflow
// policy, copied with other ones by createCopy.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class BufferedFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public BufferedFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract BufferedFlow createCopy(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    public abstract Object collect(FlowCollector collector, SuspendContinuation cont);
}
