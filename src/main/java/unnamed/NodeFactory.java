/*
 * A modifier element keyed on one Source object: it creates a NodeState node for that Source and,
 * on update, points an existing node at the current Source. It also holds shared size modifiers
 * and helpers that forward to SizeModifiers.
 */
package unnamed;

final class NodeFactory extends ModifierElement {
    /** The layout node constructor composer.createNode takes (ComposeUiNode.Constructor). */
    public static final NodeConstructor CONSTRUCTOR = Frame.NODE_FACTORY;
    /** Modifier.fillMaxWidth() on the empty modifier. */
    public static final Modifier2 fillWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE);
    /** Modifier.fillMaxSize() on the empty modifier. */
    public static final Modifier2 fillSize = SizeModifiers.FILL_MAX_SIZE;

    public final Source source;

    /** Modifier.size(size) (dp). */
    public static Modifier2 size(Object modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Modifier.height(height) (dp). */
    public static Modifier2 height(Object modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** Modifier.heightIn(min, max) (dp), with the R8 default mask. */
    public static Modifier2 heightIn(Object modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    public NodeFactory(Source source) {
        this.source = source;
    }

    /**
     * Elements match only when they hold the very same Source object, so a new but equal Source
     * makes a new element. hashCode uses the Source's own hash, which identical sources always
     * share.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactory)) {
            return false;
        }
        return this.source == ((NodeFactory) obj).source;
    }

    /**
     * Called for a reused node: only the source changes, and the holder and dispatch built in
     * createState stay as they are.
     */
    @Override
    public final void bind(ModifierNode modifierNode) {
        ((NodeState) modifierNode).source = this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final ModifierNode createState() {
        NodeState nodeState = new NodeState();
        nodeState.source = this.source;
        // Each node gets its own HolderNode, whose handler dispatches back to this node state; it
        // is attached before the node is returned.
        DispatchFunction dispatch = new DispatchFunction(nodeState, (byte) 2);
        HolderNode holder = new HolderNode();
        holder.handler = dispatch;
        nodeState.attachHolder(holder);
        return nodeState;
    }
}
