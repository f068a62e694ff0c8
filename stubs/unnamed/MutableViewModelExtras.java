// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras: extras that start as a copy of
// others and can be added to.
package unnamed;

public class MutableViewModelExtras extends ViewModelExtras {
    @SuppressWarnings("unchecked")
    public MutableViewModelExtras(ViewModelExtras initial) {
        map.putAll(initial.map);
    }

    public MutableViewModelExtras() {
    }

    @SuppressWarnings("unchecked")
    public final void set(Object key, Object value) {
        map.put(key, value);
    }
}
