/*
 * Holds a raw array of doubles together with the PenStyle converter kept beside it.
 */
package unnamed;

public final class DoubleArrayData extends Shape2 {

    public final double[] values;

    public final PenStyle converter;

    public DoubleArrayData(double[] values, PenStyle converter) {
        this.values = values;
        this.converter = converter;
    }
}
