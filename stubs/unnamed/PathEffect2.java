// Stand-in for Compose UI's PathEffect (AndroidPathEffect): wraps an android.graphics.PathEffect.
package unnamed;

public class PathEffect2 {
    public final android.graphics.PathEffect nativePathEffect;

    public PathEffect2(android.graphics.PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }

    /** PathEffect.dashPathEffect(intervals, phase). */
    public static DashEffect dash(float[] intervals, float phase) {
        return new DashEffect(new android.graphics.DashPathEffect(intervals, phase));
    }
}
