// Stand-in for Compose UI's dash PathEffect: an android.graphics.DashPathEffect in a PathEffect.
package unnamed;

public class DashEffect extends PathEffect2 {
    public DashEffect(android.graphics.PathEffect effect) {
        super(effect);
    }
}
