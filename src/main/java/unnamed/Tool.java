package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A tool working on bodies picked in the model (mirror): the step id and the bodies picked. */
public abstract class Tool extends LabelTool {
    public final SketchEditor editor;
    /** The step being changed, or null for a new one. */
    public final Object existing;
    /** The id of the step the tool makes (the existing one's, or a new one). */
    public final int index;
    /** The bodies picked, in order. */
    public final ArrayList picked = new ArrayList();

    protected Tool(SketchEditor editor, Object existing) {
        this.editor = editor;
        this.existing = existing;
        this.index = existing instanceof Identifiable ? ((Identifiable) existing).getId() : editor.items.nextId();
        this.stepId = index;
    }

    /** Picks again what a saved step had picked. */
    public void restore(List selections) {
        picked.clear();
        if (selections != null) {
            picked.addAll(selections);
        }
    }

    /** The bodies picked, as the step keeps them. */
    public List collectFeatures() {
        return new ArrayList(picked);
    }

    public void toggle(Object body) {
        if (!picked.remove(body)) {
            picked.add(body);
        }
    }
}
