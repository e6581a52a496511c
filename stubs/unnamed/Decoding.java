// Stand-in for a suspending decode step whose state is a DecodeState: decodes the next value of an input
// within its parent; a resumed state hands back the value it was resumed with.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class Decoding {
    public static Object run(DecodeInput input, DecodeParent parent, Continuation continuation) {
        if (continuation instanceof DecodeState && (((DecodeState) continuation).label & Integer.MIN_VALUE) != 0) {
            DecodeState state = (DecodeState) continuation;
            state.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(state.result);
            return state.result;
        }
        return input.read(parent);
    }
}
