package unnamed;

/** A matrix of floats in its values array (row-major). */
public class FloatMatrix {
    public final float[] values;

    public FloatMatrix(float[] values) {
        this.values = values;
    }
}
