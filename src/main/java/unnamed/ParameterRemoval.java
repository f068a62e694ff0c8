package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parameter's remove button in the Parameters panel (SheetSettingsContent kind 1, its icon reads
 * "Remove <name>"): the list shown without the parameter at index (one undo step).
 */
public final class ParameterRemoval implements Action2 {
    public final SketchEditor editor;
    public final List parameters;
    public final int index;

    public ParameterRemoval(SketchEditor editor, List parameters, int index) {
        this.editor = editor;
        this.parameters = parameters;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ArrayList rest = new ArrayList(parameters);
        rest.remove(index);
        editor.setParameters(rest);
        return kotlin.Unit.INSTANCE;
    }
}
