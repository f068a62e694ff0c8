// Stand-in for Compose foundation's RowScope/ColumnScope.weight(1f) as a helper.
package unnamed;

public class LayoutWeights {
    /** modifier.weight(1f, fill = true). */
    public static Modifier2 fillWeight(Object modifier) {
        return MatSupport.modifier(modifier).then(new WeightModifier(1f, true));
    }
}
