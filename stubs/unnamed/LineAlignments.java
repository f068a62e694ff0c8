// Stand-in for Compose UI's empty alignment-line map (a layout that reports no lines).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LineAlignments {
    public static final Map EMPTY = Collections.emptyMap();

    private LineAlignments() {
    }
}
