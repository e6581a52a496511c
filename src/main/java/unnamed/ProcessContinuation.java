/*
 * Continuation frame for SemanticsHost.runEventLoop. It keeps the loop's pendingNodes and channel
 * iterator across suspensions. invokeSuspend stores the resumed value, sets the sign bit of label
 * to mark a resumption, and re-enters runEventLoop with this frame.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

public final class ProcessContinuation extends ContinuationImpl {
    public NodeArrayMap pendingNodes;
    public ChannelIterator iterator;
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ SemanticsHost host;

    public ProcessContinuation(SemanticsHost semanticsHost, ContinuationImpl continuation) {
        super(continuation);
        this.host = semanticsHost;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.runEventLoop(this);
    }
}
