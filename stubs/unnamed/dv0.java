// Stand-in for Compose foundation's LayoutWeightElement under the name dv0 (see WeightModifier).
package unnamed;

public final class dv0 extends WeightModifier {
    public dv0(float weight, boolean fill) {
        super(weight, fill);
    }
}
