/*
 * Holds one shared AnchorSpec, built once when the class loads from a ShapeRef and a byte.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final AnchorSpec DEFAULT_SPEC;

    static {
        ShapeRef shapeRef = new ShapeRef((byte) 4);
        int i = 1;
        DEFAULT_SPEC = new AnchorSpec(shapeRef, (byte) i);
    }
}
