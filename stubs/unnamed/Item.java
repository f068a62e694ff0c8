// Stand-in for Compose animation's TransitionAnimationState: one value a transition animates, by
// the transition it belongs to, its value (a snapshot state), the node that animates it and its
// spec. Without frame-driven animation here, a new target is taken at once.
package unnamed;

public class Item {
    public final FallbackHandler transition;
    public final StateHolder2 value;
    public final Object node;
    public final Object spec;
    public Object targetValue;

    public Item(FallbackHandler transition, Object value, Object node, Object spec) {
        this.transition = transition;
        this.value = NodeInvalidator.create(value);
        this.targetValue = value;
        this.node = node;
        this.spec = spec;
    }

    /** updateInitialAndTargetValue: the value runs from initial to target (at once here). */
    public void applyPair(Object initial, Object target, Object animationSpec) {
        targetValue = target;
        value.setValue(target);
    }

    /** updateTargetValue: a changed target is taken (at once here). */
    public void applySingle(Object target, Object animationSpec, Object extra, Object input) {
        if (target == null ? targetValue != null : !target.equals(targetValue)) {
            targetValue = target;
            value.setValue(target);
        }
    }
}
