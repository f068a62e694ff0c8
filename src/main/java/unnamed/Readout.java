// A measurement readout a sketch tool offers while placing: its values, shown joined by the chart in
// the pill next to the cursor.
package unnamed;

public class Readout {
    public final Object[] values;

    public Readout(Object... values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return java.util.Arrays.toString(values);
    }
}
