package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parameter's field in the Parameters panel (SheetSettingsContent kind 1) typed into: the
 * parameter at index in the list shown takes the expression typed (one undo step each), under its
 * own name. Called with the value the expression comes to and the expression.
 */
public final class ParameterEdit implements Function2 {
    public final SketchEditor editor;
    public final List parameters;
    public final int index;
    public final Parameter parameter;

    public ParameterEdit(SketchEditor editor, List parameters, int index, Parameter parameter) {
        this.editor = editor;
        this.parameters = parameters;
        this.index = index;
        this.parameter = parameter;
    }

    @Override
    public Object h(Object value, Object expression) {
        String typed = (String) expression;
        if (!typed.equals(parameter.expression)) {
            ArrayList changed = new ArrayList(parameters);
            changed.set(index, new Parameter(parameter.name, typed));
            editor.setParameters(changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
