package unnamed;

import java.util.List;

/**
 * Base for tools that pick sketch areas. Subclasses build a feature from the current selection and
 * may replace the prompt text.
 */
public abstract class SelectionTool extends Feature {
    public final ExpressionMap expressionMap;
    public final StateHolder2 selectionState;
    /** The same picks under the name the point-based tools (hole) use. */
    public final StateHolder2 items;

    public SelectionTool() {
        this.expressionMap = new ExpressionMap();
        this.selectionState = NodeInvalidator.createState(TextAlign2.EMPTY);
        this.items = this.selectionState;
    }

    public String getInstruction() {
        // A tool that words its own prompt under another name (hint, getHint, hintText: Snap fit,
        // Axis) shows that one.
        String own = hint();
        return own == null || own.isEmpty() ? "Tap an area of a sketch" : own;
    }

    public final List getSelection() {
        return (List) this.selectionState.getValue();
    }

    public final List getItems() {
        return getSelection();
    }

    /** The step the tool edits (a new step's id is in no history yet). */
    public ToolTarget getTarget() {
        return new ToolTarget(getId());
    }

    public FeatureValue createAction() {
        return (FeatureValue) build();
    }
}
