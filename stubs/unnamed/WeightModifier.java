// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight(weight,
// fill)).
package unnamed;

public class WeightModifier implements l51 {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        // Infinity passes this check and is kept as is, unlike Compose's weight(), which caps it
        // at Float.MAX_VALUE.
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode createState() {
        WeightNode node = new WeightNode();
        node.weight = weight;
        node.fill = fill;
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        WeightNode weightNode = (WeightNode) node;
        weightNode.weight = weight;
        weightNode.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
