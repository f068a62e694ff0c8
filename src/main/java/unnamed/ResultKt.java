package unnamed;

/** kotlin.ResultKt under the app's name (m = createFailure). */
public final class ResultKt {
    private ResultKt() {
    }

    /** A failed result as Kotlin continuations expect it (kotlin.Result.Failure). */
    public static Object m(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
