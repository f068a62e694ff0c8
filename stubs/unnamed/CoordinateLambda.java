// Stand-in for Compose foundation's lambdas over a layout's coordinates that R8 merged into one
// class, one body per kind. Kind 6 is the text field's local-to-root transform handed to the input
// service (updateTextLayoutResult): it sets the given 4x4 matrix (Compose's Matrix values, row-major,
// translation in row 3) to the transform from the inner text field to the root, while the field is
// attached. The stand-in layouts only translate, so that is a translation by its position in root.
package unnamed;

public final class CoordinateLambda implements ValueCallback {
    public final Coordinates coordinates;
    public final byte kind;

    public CoordinateLambda(Coordinates coordinates, byte kind) {
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 6: {
                float[] matrix = (float[]) argument;
                if (coordinates.isAttached()) {
                    long position = coordinates.positionInRoot();
                    java.util.Arrays.fill(matrix, 0f);
                    matrix[0] = 1f;
                    matrix[5] = 1f;
                    matrix[10] = 1f;
                    matrix[15] = 1f;
                    matrix[12] = Float.intBitsToFloat((int) (position >> 32));
                    matrix[13] = Float.intBitsToFloat((int) position);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No coordinates lambda of kind " + kind);
        }
    }
}
