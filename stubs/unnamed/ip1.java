// Stand-in for Compose foundation's RoundedCornerShapeKt (R8 name ip1): a/rounded =
// RoundedCornerShape(dp).
package unnamed;

public class ip1 {
    public static CornerShape a(float radius) {
        return new CornerShape(new CornerSize(radius));
    }

    public static CornerShape rounded(float radius) {
        return a(radius);
    }

    /** RoundedCornerShape(percent) (50 makes a pill or circle). */
    public static CornerShape percent(int percent) {
        return new CornerShape(new CornerSize(percent, true));
    }
}
