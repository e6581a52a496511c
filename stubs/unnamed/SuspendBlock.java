// Stand-in for Kotlin's SuspendLambda: a suspend lambda compiled to a continuation that create() copies
// for each call, with its receiver, and whose invokeSuspend runs the body.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends ContinuationImpl implements BinaryFunction {
    public final int arity;

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A fresh copy of this lambda bound to completion, with value as its receiver. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
