/*
 * Modifier element carrying a weight and a fill flag. createState builds a WeightNode with both
 * values, and bind copies them onto an existing node. equals and hashCode use the same two fields,
 * so elements built with the same arguments compare equal.
 */
package unnamed;

public final class WeightElement extends ModifierElement {

    public final float weight;

    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final ModifierNode createState() {
        WeightNode weightNode = new WeightNode();
        weightNode.weight = this.weight;
        weightNode.fill = this.fill;
        return weightNode;
    }

    @Override
    public final boolean equals(Object other) {
        WeightElement weightElement;
        if (this == other) {
            return true;
        }
        if (other instanceof WeightElement) {
            weightElement = (WeightElement) other;
        } else {
            weightElement = null;
        }
        return weightElement != null && this.weight == weightElement.weight && this.fill == weightElement.fill;
    }

    @Override
    public final void bind(ModifierNode node) {
        WeightNode weightNode = (WeightNode) node;
        weightNode.weight = this.weight;
        weightNode.fill = this.fill;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × hash(weight) + hash(fill), over the same fields that equals compares.
        int result = Float.hashCode(this.weight) * 31;
        return Boolean.hashCode(this.fill) + result;
    }
}
