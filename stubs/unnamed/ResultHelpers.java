// Stand-in for Kotlin's createFailure: a failed Result holding exception (hands on to kotlin.ResultKt).
package unnamed;

import kotlin.ResultKt;

public final class ResultHelpers {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
