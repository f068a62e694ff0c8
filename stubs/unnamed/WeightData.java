// Stand-in for Compose foundation's RowColumnParentData: the weight (and fill flag) a child of a
// Row or Column carries through its parent data.
package unnamed;

public final class WeightData {
    public float weight;
    public boolean fill = true;

    public WeightData() {
    }

    public WeightData(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /** The weight of a child's parent data, 0 when it has none. */
    static float weightOf(Object parentData) {
        if (parentData instanceof WeightData) {
            return ((WeightData) parentData).weight;
        }
        if (parentData instanceof WeightNode) {
            return ((WeightNode) parentData).weight;
        }
        return 0f;
    }

    static boolean fillOf(Object parentData) {
        if (parentData instanceof WeightData) {
            return ((WeightData) parentData).fill;
        }
        if (parentData instanceof WeightNode) {
            return ((WeightNode) parentData).fill;
        }
        return true;
    }
}
