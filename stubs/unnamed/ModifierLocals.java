// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf as the merged
// ClickableNode lambda calls it: a composition local's value where a modifier node sits.
package unnamed;

public final class ModifierLocals {
    private ModifierLocals() {
    }

    public static Object read(ModifierNode node, Object local) {
        return CompositionLocals.currentValueOf(node, local);
    }
}
