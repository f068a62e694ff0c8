package unnamed;

/** What the dimension input shows about the dimension being edited: whether it is an angle (unit °) or a length (mm). */
public final class DimensionInfo {
    public final boolean isAngle;

    public DimensionInfo(boolean isAngle) {
        this.isAngle = isAngle;
    }
}
