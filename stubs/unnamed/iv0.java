// Stand-in for Compose foundation's LazyListIntervalContent under its R8 name: the items a lazy
// list shows, as intervals.
package unnamed;

import java.util.ArrayList;

public class iv0 {
    public final ArrayList intervals = new ArrayList();
}
