// Stand-in for Compose animation-core's VectorizedAnimationSpec (the R8 spellings the callers use):
// a spec over animation vectors (Node) that gives the value, the velocity and the duration of an
// animation from its start value, target value and start velocity.
package unnamed;

public interface Output {
    // isInfinite: an infinite spec has no duration.
    boolean a();

    // getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    Node j(long playTimeNanos, Node initialValue, Node targetValue, Node initialVelocity);

    // getDurationNanos(initialValue, targetValue, initialVelocity)
    long b(Node initialValue, Node targetValue, Node initialVelocity);

    // getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    Node g(long playTimeNanos, Node initialValue, Node targetValue, Node initialVelocity);
}
