// Stand-in for an R8-merged holder (e21) of Compose animation-core's spec factories and a node
// helper: R = tween(durationMillis, easing), P = spring(dampingRatio, stiffness,
// visibilityThreshold), l = the layout node a modifier node is attached to.
package unnamed;

public class e21 {
    /** tween(durationMillis, delayMillis = 0, easing); bit 1 of mask: easing left out. */
    @SuppressWarnings("unchecked")
    public static <T> T R(int durationMillis, Object easing, int mask) {
        return (T) new MatTweenSpec(durationMillis, 0, (mask & 2) != 0 || !(easing instanceof SpringSpec) ? null : (SpringSpec) easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); bit 0 of mask: damping left out (1). */
    @SuppressWarnings("unchecked")
    public static <T> T P(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return (T) new SpringSpecValue((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness);
    }

    /** requireCoordinator(node, kind): the layout node the modifier node belongs to. */
    public static Object l(Object node, Object kind) {
        return ((ModifierNode) node).requireLayoutNode();
    }
}
