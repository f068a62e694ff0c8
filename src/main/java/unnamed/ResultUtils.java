package unnamed;

/** kotlin.Result helpers for results kept as plain values (a failure is a Failure object). */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a failed result (the app's ResultFailure or Kotlin's Result.Failure), else null. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).cause;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
