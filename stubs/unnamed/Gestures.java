// Stand-in for Compose foundation's awaitEachGesture/detector runner as SuspendTaskLambda kind 11
// calls it. The pointer loop it needs is not here, so it throws.
package unnamed;

public final class Gestures {
    private Gestures() {
    }

    public static Object runGesture(GestureScope scope, Object block, Object continuation) {
        throw new UnsupportedOperationException("awaitEachGesture (a Compose foundation internal) is not available");
    }
}
