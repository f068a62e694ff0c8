package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Which targets a step reaches (wk0 kind 4): the names picked; none picked means any target it
 * reaches ("Any it reaches"). The set is kept in snapshot state so the chips redraw when it changes.
 */
public final class ReachFilter implements ChipSelection {
    private final MutableStateImpl picked = new MutableStateImpl(new LinkedHashSet<String>());

    @Override
    @SuppressWarnings("unchecked")
    public Collection getSelected() {
        return (Collection<String>) picked.getValue();
    }

    /** Adds the target when it is not picked, else takes it away. */
    @SuppressWarnings("unchecked")
    public void toggle(String target) {
        LinkedHashSet<String> next = new LinkedHashSet<>((Collection<String>) picked.getValue());
        if (!next.remove(target)) {
            next.add(target);
        }
        picked.setValue(next);
    }

    /** Back to any target it reaches. */
    public void clear() {
        picked.setValue(new LinkedHashSet<String>());
    }
}
