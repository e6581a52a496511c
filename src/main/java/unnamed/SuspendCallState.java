/*
 * Continuation frame for a suspend function: on resume it stores the result, marks label as
 * resumed and calls the owner's execute again with itself.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {
    public final SuspendFunction owner;
    public Object result;
    public int label;

    public SuspendCallState(SuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.execute(null, this);
        // Returns the suspended marker whatever execute produced.
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
