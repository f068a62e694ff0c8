/*
 * Fling constants read once at class load: the platform scroll friction, a decay ratio of ln 0.78
 * / ln 0.9 (about 2.358), and that ratio minus one (about 1.358).
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConfig {
    public static final float scrollFriction;
    public static final double flingDecayRatio;
    public static final double flingDecayOffset;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
        flingDecayRatio = Math.log(0.78d) / Math.log(0.9d);
        flingDecayOffset = FlingConfig.flingDecayRatio - 1.0d;
    }
}
