package unnamed;

/** Waiting for pointer frames from bodies that pass themselves (a CoroutineBody) as the continuation. */
public final class PointerAwaits {
    private PointerAwaits() {
    }

    /** The next frame of scope at pass: the frame, or COROUTINE_SUSPENDED until it comes. */
    public static Object awaitWithPass(CoroutineScope2 scope, vi1 pass, Object continuation) {
        return scope.awaitEvent(pass, continuation);
    }
}
