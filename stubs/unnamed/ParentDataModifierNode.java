// Stand-in for Compose UI's ParentDataModifierNode: a modifier node that adds data for the parent
// layout (layout id, weight, alignment). A layout node's parentData() folds them innermost first.
package unnamed;

public interface ParentDataModifierNode {
    Object modifyParentData(Density density, Object parentData);
}
