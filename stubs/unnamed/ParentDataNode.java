// Stand-in for two Compose UI node kinds the merged code puts under one name: ParentDataModifierNode
// (modifyParentData: the data a node gives its parent layout, folded innermost first into
// Measurable.parentData(); unchanged by default) and TraversableNode (q() is the traverse key that
// nodes of one kind share; the class name by default).
package unnamed;

public interface ParentDataNode extends ParentDataModifierNode {
    @Override
    default Object modifyParentData(Density density, Object parentData) {
        return parentData;
    }

    default Object q() {
        return getClass().getName();
    }
}
