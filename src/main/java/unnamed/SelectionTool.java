package unnamed;

import java.util.List;

/**
 * Base for tools that pick sketch areas. Subclasses build a feature from the current selection and
 * may replace the prompt text.
 */
public abstract class SelectionTool extends Feature {
    public final ExpressionMap expressionMap;
    public final StateHolder2 selectionState;

    public SelectionTool() {
        this.expressionMap = new ExpressionMap();
        this.selectionState = NodeInvalidator.createState(TextAlign2.EMPTY);
    }

    public String getInstruction() {
        return "Tap an area of a sketch";
    }

    public final List getSelection() {
        return (List) this.selectionState.getValue();
    }

    public FeatureValue createAction() {
        return (FeatureValue) build();
    }
}
