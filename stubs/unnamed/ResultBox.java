// Stand-in for Kotlin's Result.exceptionOrNull on a boxed result: the exception of a failed result, else null.
package unnamed;

public final class ResultBox {
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) return ((ResultFailure) result).exception;
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        return null;
    }
}
