/*
 * Wraps another Output and shifts it later in time by delayNanos. Until the delay has passed, j
 * returns its second argument and g its fourth. After that, both ask the wrapped spec with the
 * elapsed time reduced by the delay, and b adds the delay to the wrapped duration.
 */
package unnamed;

public final class DelayedAnimationSpec implements Output {
    public final Output baseSpec;
    public final long delayNanos;

    public DelayedAnimationSpec(Output baseSpec, long j) {
        this.baseSpec = baseSpec;
        this.delayNanos = j;
    }

    @Override // unnamed.Output
    public final boolean a() {
        return this.baseSpec.a();
    }

    @Override // unnamed.Output
    public final Node j(long j, Node node, Node node2, Node node3) {
        long j2 = this.delayNanos;
        // With delayNanos 100, a time of 250 reaches the wrapped spec as 150, while 50 returns
        // node unchanged.
        return j < j2 ? node : this.baseSpec.j(j - j2, node, node2, node3);
    }

    @Override // unnamed.Output
    public final long b(Node node, Node node2, Node node3) {
        return this.baseSpec.b(node, node2, node3) + this.delayNanos;
    }

    @Override // unnamed.Output
    public final Node g(long j, Node node, Node node2, Node node3) {
        long j2 = this.delayNanos;
        return j < j2 ? node3 : this.baseSpec.g(j - j2, node, node2, node3);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedAnimationSpec)) {
            return false;
        }
        DelayedAnimationSpec delayedAnimationSpec = (DelayedAnimationSpec) obj;
        // Two delayed specs are equal only when both the delay and the wrapped spec match.
        return delayedAnimationSpec.delayNanos == this.delayNanos && ObjectsUtil.l(delayedAnimationSpec.baseSpec, this.baseSpec);
    }

    public final int hashCode() {
        return Long.hashCode(this.delayNanos) + (this.baseSpec.hashCode() * 31);
    }
}
