package unnamed;

/** kotlin.coroutines.intrinsics' markers under the name the coroutine bodies use. */
public final class CoroutineMarkers {
    /** Returned by a suspending call that did not complete yet: Kotlin's own marker. */
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
