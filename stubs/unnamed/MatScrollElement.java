// Stand-in for Compose foundation's ScrollingLayoutElement (Modifier.verticalScroll(state,
// enabled)).
package unnamed;

/**
 * Unlike Compose's verticalScroll, this stub takes no reverseScrolling flag, so offset zero always
 * shows the content's top or start edge.
 */
public final class MatScrollElement implements l51 {
    public final MatScrollState state;
    public final boolean vertical;
    public final boolean enabled;

    public MatScrollElement(MatScrollState state, boolean vertical, boolean enabled) {
        this.state = state;
        this.vertical = vertical;
        this.enabled = enabled;
    }

    @Override
    public ModifierNode createState() {
        MatScrollNode node = new MatScrollNode();
        node.state = state;
        node.vertical = vertical;
        node.enabled = enabled;
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        MatScrollNode scroll = (MatScrollNode) node;
        if (scroll.state != state && scroll.isAttached()) {
            scroll.state.nodes.remove(scroll);
            state.nodes.add(scroll);
        }
        scroll.state = state;
        scroll.vertical = vertical;
        scroll.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatScrollElement && ((MatScrollElement) other).state == state
                && ((MatScrollElement) other).vertical == vertical && ((MatScrollElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 4 + (vertical ? 2 : 0) + (enabled ? 1 : 0);
    }
}
