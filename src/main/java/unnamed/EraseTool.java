/*
 * Tool state for an erase on a mesh, either new or prefilled from an existing MeshErase. The
 * constructor chooses a label, a size list and a stroke width, and copies the existing points into
 * the inherited points state. build turns the first current point and the sizes back into a
 * MeshErase, or returns null when either is incomplete.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EraseTool extends ToolBase {
    public final String label;
    public final StateHolder2 sizes;
    public final StateHolder2 strokeWidth;
    /** The eraser's radius: the stroke width state under the name the size slider sets (half its value). */
    public final StateHolder2 radius;

    public EraseTool(Editor editor, MeshErase meshErase) {
        super(editor, meshErase);
        String str;
        // With no stored label, the name comes from Editor.nameFor("Erase", count), where count is
        // the number of MeshErase values already in the sketch. For example, two existing erases
        // give a count of 2. The ++i < 0 test throws only if that count overflows.
        if (meshErase == null || (str = meshErase.label) == null) {
            ArrayList values = editor.sketch.values;
            int i = 0;
            if (!values.isEmpty()) {
                int size = values.size();
                int index = 0;
                while (index < size) {
                    Object value = values.get(index);
                    index++;
                    if ((Identifiable) value instanceof MeshErase && ++i < 0) {
                        ListBuilder.throwCountOverflow();
                        throw null;
                    }
                }
            }
            str = Editor.nameFor("Erase", i);
        }
        this.label = str;
        List list;
        if (meshErase == null || (list = meshErase.sizes) == null) {
            list = TextAlign2.EMPTY;
        }
        this.sizes = NodeInvalidator.create(list);
        List sizeList;
        Double d;
        double width;
        // The width is the size entry at index 3 when that entry exists and is non-null; otherwise
        // it is 5.0.
        if (meshErase != null && (sizeList = meshErase.sizes) != null && (d = (Double) CollectionUtils.elementAt(3, sizeList)) != null) {
            width = d;
        } else {
            width = 5.0d;
        }
        this.strokeWidth = NodeInvalidator.create(width);
        this.radius = this.strokeWidth;
        if (meshErase != null) {
            List list2 = ListBuilder.copyOf(meshErase.points);
            this.points.setValue(list2);
        }
    }

    public final Identifiable build() {
        String point = (String) CollectionUtils.firstOrNull(getPoints());
        if (point == null) {
            return null;
        }
        // A point alone is not enough. A size list with fewer than four entries also makes build
        // return null.
        if (((List) this.sizes.getValue()).size() < 4) {
            point = null;
        }
        if (point == null) {
            return null;
        }
        return new MeshErase(this.index, this.label, point, (List) this.sizes.getValue());
    }

    public final String getHint() {
        return "Tap the mesh where to erase";
    }
}
