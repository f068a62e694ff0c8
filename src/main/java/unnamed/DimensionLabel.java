package unnamed;

/**
 * A value shown beside the shape just drawn (its length, width, diameter or radius), which the
 * user can tap to type a new one: setter makes the constraint that holds the typed value.
 */
public final class DimensionLabel {
    public final String name;
    public final double value;
    public final ValueCallback setter;

    public DimensionLabel(String name, double value, ValueCallback setter) {
        this.name = name;
        this.value = value;
        this.setter = setter;
    }

    public String toString() {
        return name + " " + value;
    }
}
