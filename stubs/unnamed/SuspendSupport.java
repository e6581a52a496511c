// Stand-in for Kotlin's coroutine intrinsics used to start a suspend block with a receiver (hands on to
// kotlin.coroutines.intrinsics).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SuspendSupport {
    /** A coroutine that runs block with receiver and completes completion, not started yet. */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Runs block with receiver at once on this thread; its result or the suspended marker. */
    public static Object invokeUnintercepted(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }
}
