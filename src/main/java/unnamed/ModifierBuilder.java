package unnamed;

/** RowScope.weight(1f) as the tool panel's Cancel and Done take it: each button gets an equal share of the row. */
public final class ModifierBuilder {
    private ModifierBuilder() {
    }

    public static Modifier2 fillWidth(Object modifier) {
        return MatSupport.modifier(modifier).then(new WeightModifier(1.0F, true));
    }
}
