package unnamed;

/**
 * Holds the measure policy of an inline text placeholder's content (DEFAULT): every child is
 * measured with the placeholder's constraints and placed at its top start corner.
 */
public final class Unit2 {
    public static final m21 DEFAULT = new BoxPolicy(BiasAlignment.TOP_START, true);

    private Unit2() {
    }
}
