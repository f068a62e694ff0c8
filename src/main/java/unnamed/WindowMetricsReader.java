/*
 * Reads window density and bounds from the Android WindowManager, serving both as a density
 * resolver and as a window metrics source. Two separate instances are created when the class
 * loads.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsReader implements DimensionResolver, WindowMetricsSource {

    public static final WindowMetricsReader INSTANCE;
    public static final WindowMetricsReader COMPAT_INSTANCE;

    @Override
    public float resolve(Context context) {
        // Density comes from the current window metrics of the context's WindowManager.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public WindowSize computeWindowMetrics(
            Context context,
            DimensionResolver densityResolver
    ) {
        WindowManager wm;
        // A UI context supplies its own WindowManager; any other context falls back to the
        // application context's.
        if (context.isUiContext()) {
            wm = context.getSystemService(WindowManager.class);
        } else {
            Context applicationContext = context.getApplicationContext();
            wm = applicationContext.getSystemService(WindowManager.class);
        }
        // Bounds and density come from two separate getCurrentWindowMetrics calls, and null bounds
        // throw NullPointerException.
        WindowSize metrics = new WindowSize(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), wm.getCurrentWindowMetrics().getDensity());
        return metrics;
    }

    static {
        // INSTANCE and COMPAT_INSTANCE are distinct objects of the same class.
        WindowMetricsReader reader = new WindowMetricsReader();
        INSTANCE = reader;
        reader = new WindowMetricsReader();
        COMPAT_INSTANCE = reader;
    }
}
