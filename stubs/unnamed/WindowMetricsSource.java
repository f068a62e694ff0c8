// Stand-in for androidx.window's WindowMetricsCalculator as WindowMetricsReader implements it: the
// current window's metrics (bounds and density) for a context.
package unnamed;

import android.content.Context;

public interface WindowMetricsSource {
    WindowSize computeWindowMetrics(Context context, DimensionResolver densityResolver);
}
