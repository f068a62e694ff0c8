// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: what a view-model factory is told
// (application, owners, default arguments), by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModelExtras {
    public final Map map = new LinkedHashMap();

    public Object get(Object key) {
        return map.get(key);
    }
}
