// Stand-in for Compose UI's Matrix helpers on a 4x4 column-major float[16].
package unnamed;

public final class MatrixUtil {
    private MatrixUtil() {
    }

    public static float[] newMatrixValues() {
        float[] values = new float[16];
        reset(values);
        return values;
    }

    /** To the identity. */
    public static void reset(float[] v) {
        java.util.Arrays.fill(v, 0.0f);
        v[0] = 1.0f;
        v[5] = 1.0f;
        v[10] = 1.0f;
        v[15] = 1.0f;
    }

    /** Matrix.translate(x, y): post-multiplies a translation. */
    public static void translate(float[] v, float x, float y) {
        float t0 = x * v[0] + y * v[4] + v[12];
        float t1 = x * v[1] + y * v[5] + v[13];
        float t2 = x * v[2] + y * v[6] + v[14];
        float t3 = x * v[3] + y * v[7] + v[15];
        v[12] = t0;
        v[13] = t1;
        v[14] = t2;
        v[15] = t3;
    }

    /** Matrix.map(offset): a packed point through the matrix. */
    public static long map(float[] v, long point) {
        float x = PackedPoint.getX(point);
        float y = PackedPoint.getY(point);
        float w = v[3] * x + v[7] * y + v[15];
        float inverse = w == 0.0f ? 0.0f : 1.0f / w;
        return PackedPoint.of((v[0] * x + v[4] * y + v[12]) * inverse, (v[1] * x + v[5] * y + v[13]) * inverse);
    }

    /** The 2D part as an android.graphics.Matrix. */
    public static void toAndroid(float[] v, android.graphics.Matrix matrix) {
        matrix.setValues(new float[]{v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }
}
