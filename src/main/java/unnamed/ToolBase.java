package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tools that pick bodies or points: the step they edit, its id, and what was picked.
 */
public abstract class ToolBase extends Arrangement {
    public final Editor editor;
    /** The step being changed, or null for a new one. */
    public final Identifiable existing;
    /** The id of the step the tool makes (the existing step's, or a fresh one), under both names. */
    public int id;
    public int index;
    /** What was picked (body or point names), in pick order. */
    public final StateHolder2 points = NodeInvalidator.createState(TextAlign2.EMPTY);

    protected ToolBase(Editor editor, Identifiable existing) {
        this.editor = editor;
        this.existing = existing;
        this.stepId = existing != null ? existing.getId() : editor.document.nextId();
        this.id = this.stepId;
        this.index = this.stepId;
    }

    @Override
    public int getId() {
        return id;
    }

    public List getPoints() {
        return (List) points.getValue();
    }

    /** What was picked, under the name the tool panel reads it by. */
    public List getItems() {
        return getPoints();
    }

    public List getSelected() {
        return getPoints();
    }

    public void setBodies(List bodies) {
        points.setValue(new ArrayList(bodies));
    }

    /** Picks a name, or unpicks it when it was picked. */
    public void toggle(Object name) {
        ArrayList next = new ArrayList(getPoints());
        if (!next.remove(name)) {
            next.add(name);
        }
        points.setValue(next);
    }
}
