package unnamed;

import java.util.LinkedHashMap;

/**
 * A tool open on the model screen (extrude, fillet, hole, ...): it edits one step of the history,
 * new or existing, and gives the step back when Done is pressed. Tools name their calls in
 * several ways; each is a default that passes to the next in a ring, so a tool overrides any one:
 * the step (createAction, build, createItem, createResult, createFeature) and the hint shown
 * above the panel (getInstruction, hint, getHint, hintText).
 */
public abstract class Feature {
    /** The values the tool was last left with, by key (kept in the document between edits). */
    public final LinkedHashMap gesture = new LinkedHashMap();
    /** The tool's group in the toolbar and the label of its button. */
    public Object category;
    public String label;
    /** The id of the step the tool edits (-1 for a new step until it has one). */
    public int stepId = -1;

    public int getId() {
        return stepId;
    }

    public String getName() {
        return label;
    }

    /** The step as the tool's values make it. */
    public Object createAction() {
        return build();
    }

    public Object build() {
        return createItem();
    }

    public Object createItem() {
        return createResult();
    }

    public Object createResult() {
        return createFeature();
    }

    public Object createFeature() {
        return createAction();
    }

    /** What the user should do next. */
    public String getInstruction() {
        return hint();
    }

    public String hint() {
        return getHint();
    }

    public String getHint() {
        return hintText();
    }

    /** The hint when no spelling is overridden: none. */
    public String hintText() {
        return "";
    }
}
