// Stand-in for Compose animation-core's Animation as the frame runner reads it: its type converter
// (params), its target value, its duration, and its value and velocity at a play time.
package unnamed;

public interface AnimationSource {
    TwoWayConverter params();

    Object target();

    long getDurationNanos();

    Object getValueFromNanos(long playTimeNanos);

    VelocityVector getVelocityVectorFromNanos(long playTimeNanos);

    /** Whether the animation has ended at this play time: by default once its duration has passed. */
    default boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }
}
