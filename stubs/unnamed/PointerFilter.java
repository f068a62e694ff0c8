// Stand-in for a gesture filter of foundation: the ids of the pointers whose events it drops.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class PointerFilter {
    public final Set<Long> ids = new HashSet<>();
}
