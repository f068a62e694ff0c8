// Stand-in for Compose UI's alignment-line helpers: none is the empty line map of a layout result.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Alignment2 {
    public static final Map none = Collections.emptyMap();

    private Alignment2() {
    }
}
