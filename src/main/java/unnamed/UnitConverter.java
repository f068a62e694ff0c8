package unnamed;

/** RoundedCornerShape(radius) under the name the export panel's buttons call it by; see {@link Shapes}. */
public final class UnitConverter {
    private UnitConverter() {
    }

    public static CornerShape roundedCorners(float radius) {
        return Shapes.roundedCorners(radius);
    }
}
