package unnamed;

/** RoundedCornerShape(radius) under the name the mode buttons and the tap hint call; see Shapes. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static CornerShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
