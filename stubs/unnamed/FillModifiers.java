// Stand-in for Compose foundation's RowScope.weight(1f, fill = true) as the dimension input's rows
// use it: the child takes an equal share of the row's space left after its unweighted children.
package unnamed;

public final class FillModifiers {
    private FillModifiers() {
    }

    public static Modifier2 fill(Object modifier) {
        return ((Modifier2) modifier).then(new WeightModifier(1.0F, true));
    }
}
