// Stand-in for Compose foundation's LayoutWeightElement under the name DimensionValue (see
// WeightModifier).
package unnamed;

public final class DimensionValue extends WeightModifier {
    public DimensionValue(float weight, boolean fill) {
        super(weight, fill);
    }
}
