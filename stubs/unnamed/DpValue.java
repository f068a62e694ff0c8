// Stand-in for Compose UI's Dp kept in state; see w10.
package unnamed;

public class DpValue extends w10 {
    public DpValue(float value) {
        super(value);
    }

    public static boolean isEqual(float first, float second) {
        return Dp.isEqual(first, second);
    }
}
