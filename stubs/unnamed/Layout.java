// Stand-in for Compose foundation's RowMeasurePolicy under the name Layout (the Row policy
// RowColumn.rowColumn returns); R8 merged the name with an option list whose entries ActionHandler2
// reads, so it also carries entries (empty for a measure policy).
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class Layout extends LayoutPolicy {
    public List entries = Collections.emptyList();

    protected Layout(String name) {
        super(name);
    }
}
