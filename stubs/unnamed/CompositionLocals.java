// Stand-in for Compose UI's CompositionLocal helpers as the layout code calls them: LocalDensity,
// currentValueOf (a local's value at a modifier node's layout node) and the box measure policy
// (rememberBoxMeasurePolicy, whose policies are MAT's BoxPolicies).
package unnamed;

public final class CompositionLocals {
    public static final ProvidableLocal LocalDensity = Locals.LOCAL_DENSITY;
    public static final ProvidableLocal LOCAL_DENSITY = Locals.LOCAL_DENSITY;
    /** The local a merged effect lambda (SuspendTaskLambda kind 10) reads and drops: the density. */
    public static final ProvidableLocal DEFAULT = Locals.LOCAL_DENSITY;
    /**
     * Whether buttons show their keys (the manual: "When a keyboard is attached, the buttons show
     * their keys"): the app's DesignPanels.visible, which SettingsScreen provides as "a hardware
     * keyboard is attached".
     */
    public static final ProvidableLocal hintsEnabled = DesignPanels.visible;

    private CompositionLocals() {
    }

    public static <T> T policyFor(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.policyFor(alignment, propagateMinConstraints);
    }

    /**
     * The value of local where node sits: from the composition locals its layout node was composed
     * with (a runtime CompositionLocalMap).
     */
    public static Object currentValueOf(ModifierNode node, Object local) {
        Frame layoutNode = node.requireLayoutNode();
        Object map = layoutNode.compositionLocalMap;
        androidx.compose.runtime.CompositionLocal<Object> key = ComposeBridge.local(local);
        if (map instanceof androidx.compose.runtime.CompositionLocalMap) {
            return ((androidx.compose.runtime.CompositionLocalMap) map).get(key);
        }
        throw new IllegalStateException("Cannot read CompositionLocal " + key + ": the node has no composition locals");
    }
}
