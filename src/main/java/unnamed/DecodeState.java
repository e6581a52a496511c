/*
 * Holds the decoder, parent, last result and resume label across a suspension of Decoding.run.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DecodeState extends ContinuationImpl {
    public DecodeInput decoder;
    public DecodeParent parent;
    public Object result;
    public int label;

    public DecodeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering Decoding.run with this state and null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return Decoding.run(null, null, this);
    }
}
