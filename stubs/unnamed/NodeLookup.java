// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf: a composition local's value where a modifier node sits.
package unnamed;

public final class NodeLookup {

    private NodeLookup() {
    }

    public static Object find(ModifierNode node, Object local) {
        return CompositionLocals.currentValueOf(node, local);
    }
}
