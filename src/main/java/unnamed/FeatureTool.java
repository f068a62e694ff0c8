package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A tool that repeats bodies (pattern). */
public abstract class FeatureTool extends Feature {
    public final Editor editor;
    /** The step being changed, or null for a new one. */
    public final Object existing;
    /** The id of the step the tool makes: the existing step's, or a fresh one. */
    public int id;
    /** The bodies picked (their names), in pick order. */
    public final StateHolder2 selectionState = NodeInvalidator.createState(TextAlign2.EMPTY);

    protected FeatureTool(Editor editor, Object existing) {
        this.editor = editor;
        this.existing = existing;
        if (existing instanceof Identifiable) {
            this.stepId = ((Identifiable) existing).getId();
        } else {
            this.stepId = editor.document.nextId();
        }
        this.id = this.stepId;
        // Editing a pattern starts from the bodies it repeats.
        if (existing instanceof QueryContext && ((QueryContext) existing).selection != null) {
            selectionState.setValue(new ArrayList(((QueryContext) existing).selection));
        }
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        this.stepId = id;
    }

    public List getSelection() {
        return (List) selectionState.getValue();
    }

    /** Picks a body, or unpicks it when it was picked. */
    public void toggle(Object name) {
        ArrayList next = new ArrayList(getSelection());
        if (!next.remove(name)) {
            next.add(name);
        }
        selectionState.setValue(next);
    }
}
