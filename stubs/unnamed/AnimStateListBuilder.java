// Stand-in for Compose animation-core's VectorizedAnimationSpec under the names foundation's
// UpdatableAnimationState calls (getDurationNanos, getValueAt = getValueFromNanos, getVelocityAt =
// getVelocityFromNanos): an adapter over a spec of the build's Output kind.
package unnamed;

public final class AnimStateListBuilder {
    public final Output spec;

    public AnimStateListBuilder(Output spec) {
        this.spec = spec;
    }

    public long getDurationNanos(Node initialValue, Node targetValue, Node initialVelocity) {
        return spec.b(initialValue, targetValue, initialVelocity);
    }

    public Node getValueAt(long playTimeNanos, Node initialValue, Node targetValue, Node initialVelocity) {
        return spec.j(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public Node getVelocityAt(long playTimeNanos, Node initialValue, Node targetValue, Node initialVelocity) {
        return spec.g(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
