package unnamed;

/**
 * An animation spec with a fixed timeline (a duration-based vectorized spec): where it starts and
 * how long it runs, and its value and velocity at a play time (nanoseconds) between an initial and
 * a target vector with an initial velocity.
 */
public interface ColorHolder {
    int getStart();

    int getPosition();

    Node findNode(long playTimeNanos, Node initialValue, Node targetValue, Node initialVelocity);

    Node findNext(long playTimeNanos, Node initialValue, Node targetValue, Node initialVelocity);
}
