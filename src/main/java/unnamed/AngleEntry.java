package unnamed;

/** Something found around a point, with the angle (radians) it lies at, for sorting by direction. */
public final class AngleEntry {
    public final Object item;
    public final double angle;

    public AngleEntry(Object item, double angle) {
        this.item = item;
        this.angle = angle;
    }
}
