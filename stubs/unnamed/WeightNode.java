// Stand-in for Compose foundation's LayoutWeightNode: gives its layout node's parent a weight (and
// fill flag) through parent data, which the Row/Column policy (LinearPolicy) reads.
package unnamed;

public final class WeightNode extends ModifierNode implements ParentDataModifierNode {
    public float weight;
    public boolean fill;

    public WeightNode() {
    }

    /** ParentDataModifierNode.modifyParentData: the weight data handed to the Row or Column. */
    @Override
    public Object modifyParentData(Density density, Object parentData) {
        WeightData data = parentData instanceof WeightData ? (WeightData) parentData : new WeightData();
        data.weight = weight;
        data.fill = fill;
        return data;
    }
}
