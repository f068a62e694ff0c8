// Stand-in for Compose animation-core's VisibilityThresholdsKt under its R8 name jh2: a = the
// visibility threshold of each animated value type (below it a spring counts as settled), by the
// type's name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class jh2 {
    public static final Map a;

    static {
        Map<String, Object> thresholds = new LinkedHashMap<>();
        thresholds.put("Int", 1);
        thresholds.put("Dp", 0.1F);
        thresholds.put("Offset", 0.5F);
        thresholds.put("IntOffset", 4294967297L);
        thresholds.put("IntSize", 4294967297L);
        thresholds.put("Size", 0.5F);
        thresholds.put("Rect", 0.5F);
        a = java.util.Collections.unmodifiableMap(thresholds);
    }

    private jh2() {
    }
}
