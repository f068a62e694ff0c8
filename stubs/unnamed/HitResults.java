// Stand-in for Compose UI's HitTestResult: the nodes a hit test found, innermost last.
package unnamed;

import java.util.ArrayList;

public class HitResults extends ArrayList<Object> {
    public boolean hasHit() {
        return !isEmpty();
    }
}
