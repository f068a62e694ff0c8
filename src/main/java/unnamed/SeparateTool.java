/*
 * Tool state for separating a mesh body, either new or prefilled from an existing MeshSeparate.
 * The constructor sets the label and copies any existing points into the inherited points state.
 * build makes a MeshSeparate from the first point, or returns null when there are no points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SeparateTool extends ToolBase {
    public final String label;

    public SeparateTool(Editor editor, MeshSeparate meshSeparate) {
        super(editor, meshSeparate);
        String str;
        // With no stored label, the name comes from Editor.nameFor("Separate", count), where count
        // is the number of MeshSeparate values already in the sketch. The ++i < 0 test throws only
        // if that count overflows.
        if (meshSeparate == null || (str = meshSeparate.label) == null) {
            ArrayList values = editor.sketch.values;
            int i = 0;
            if (!values.isEmpty()) {
                int size = values.size();
                int index = 0;
                while (index < size) {
                    Object value = values.get(index);
                    index++;
                    if ((Identifiable) value instanceof MeshSeparate && ++i < 0) {
                        ListBuilder.throwCountOverflow();
                        throw null;
                    }
                }
            }
            str = Editor.nameFor("Separate", i);
        }
        this.label = str;
        if (meshSeparate != null) {
            List list = ListBuilder.copyOf(meshSeparate.points);
            this.points.setValue(list);
        }
    }

    public final Identifiable build() {
        String point = (String) CollectionUtils.firstOrNull(getPoints());
        if (point != null) {
            return new MeshSeparate(this.index, this.label, point);
        }
        return null;
    }

    public final String getHint() {
        return "Tap the body";
    }
}
