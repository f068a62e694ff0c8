// Stand-in for kotlin's DoubleArray.asList() (an R8 lambda class with a kind byte): the array as a
// read-only list of Double.
package unnamed;

import java.util.AbstractList;

public final class DoubleSeq extends AbstractList<Double> {
    public final double[] values;
    public final byte kind;

    public DoubleSeq(double[] values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Double get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
