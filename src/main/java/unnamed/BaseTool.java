package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** A tool that works on things picked in the model (faces, bodies, components): the picked things in order. */
public abstract class BaseTool extends Feature {
    /** The names of the things picked, in the order they were picked, as of the last toggle. */
    public final ArrayList picked = new ArrayList();
    /** The text typed into the tool's number fields, by key (only texts that parse are kept). */
    public final LinkedHashMap values = new LinkedHashMap();
    /**
     * The picked names as a snapshot state (an immutable list), so panels showing them recompose;
     * a list row sets it directly. selection() reads it.
     */
    public final MutableState selectionState = new MutableStateImpl(Collections.emptyList());

    public List selection() {
        return (List) selectionState.getValue();
    }

    /** Picks a thing, or unpicks it when it was picked. */
    public void toggle(Object name) {
        ArrayList next = new ArrayList(selection());
        if (!next.remove(name)) {
            next.add(name);
        }
        picked.clear();
        picked.addAll(next);
        selectionState.setValue(Collections.unmodifiableList(next));
    }
}
