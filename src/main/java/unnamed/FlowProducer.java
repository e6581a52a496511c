package unnamed;

public final class FlowProducer extends FlowOperator {
    public final ComposeLambda owner;

    public FlowProducer(ComposeLambda owner, FlowSource context, ExecutionContext children,
                 int capacity, OverflowPolicy onBufferOverflow) {
        super(context, children, capacity, onBufferOverflow);
        this.owner = owner;
    }

    @Override
    public final BufferedFlow createCopy(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        FlowSource context2 = upstream;
        ComposeLambda owner = this.owner;
        return new FlowProducer(owner, context2, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowSink collector, SuspendContinuation cont) {
        CollectBlock owned = new CollectBlock(this, collector, null);
        Object result = Equality.runInScope(owned, cont);

        // The suspended marker is passed up so the caller suspends; any other result completes as
        // unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) return result;
        return UnitValue.instance;
    }
}
