package unnamed;

final class NodeFactory extends ModifierElement {
    public final Source source;

    public NodeFactory(Source source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactory)) {
            return false;
        }
        // Sources are compared by reference, so factories over distinct but equal sources are not
        // equal.
        return this.source == ((NodeFactory) obj).source;
    }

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
        // Each new node gets its own holder whose handler dispatches back to that node.
        DispatchFunction dispatch = new DispatchFunction(nodeState, (byte) 2);
        HolderNode holder = new HolderNode();
        holder.handler = dispatch;
        nodeState.attachHolder(holder);
        return nodeState;
    }
}
