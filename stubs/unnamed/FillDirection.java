// Stand-in for Compose foundation's Direction (of FillElement/WrapContentElement): Vertical,
// Horizontal or Both. The constants are MaterialSpec values, the name the fill element stores.
package unnamed;

public class FillDirection {
    public static final MaterialSpec Vertical = new MaterialSpec("Vertical", 0);
    public static final MaterialSpec Horizontal = new MaterialSpec("Horizontal", 1);
    public static final MaterialSpec Both = new MaterialSpec("Both", 2);

    private final String name;
    private final int ordinal;

    FillDirection(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }

    public final String name() {
        return name;
    }

    public static FillDirection[] values() {
        return new FillDirection[] {Vertical, Horizontal, Both};
    }

    @Override
    public final String toString() {
        return name;
    }
}
