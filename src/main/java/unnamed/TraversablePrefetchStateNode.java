/*
 * Modifier node holding a tw0 value, whose q returns a fixed class-name string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode implements ParentDataNode {
    public tw0 s;

    @Override
    public final Object q() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
