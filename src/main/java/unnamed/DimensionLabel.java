package unnamed;

/**
 * A value shown beside the shape just drawn (its length, width, diameter or radius), which the
 * user can tap to type a new one: setter makes the constraint that holds the typed value. Its name
 * is the label the placed sizes' panel shows.
 */
public final class DimensionLabel extends ItemLabel {
    public final String name;
    public final double value;
    public final ValueCallback setter;

    public DimensionLabel(String name, double value, ValueCallback setter) {
        super(name);
        this.name = name;
        this.value = value;
        this.setter = setter;
    }

    public String toString() {
        return name + " " + value;
    }
}
