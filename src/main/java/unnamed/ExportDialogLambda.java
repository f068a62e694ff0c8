/*
 * Holds the arguments of one SnapHelper.ToolbarPanel call so that h can run it again later with
 * the composer it is given.
 */
package unnamed;

import java.util.List;

public final class ExportDialogLambda implements BinaryLambda {
    public final SketchEditor body;
    public final char flags;
    public final String menu;
    public final DesignCommands owner;
    public final ShapeModel2 props;
    public final GestureController settings;
    public final List title;

    public ExportDialogLambda(SketchEditor sketchEditor, GestureController gestureController, ShapeModel2 shapeModel2, String str, DesignCommands designCommands, List list, int i) {
        this.body = sketchEditor;
        this.settings = gestureController;
        this.props = shapeModel2;
        this.menu = str;
        this.owner = designCommands;
        this.title = list;
        // Only the low 16 bits of i are kept, because the value is stored as a char.
        this.flags = (char) i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        hi0 composer = (hi0) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before FlagUtils.changedFlags derives the value passed
        // on. The int second argument is unboxed, but only the stored flags reach the panel.
        SnapHelper.ToolbarPanel(this.body, this.settings, this.props, this.menu, this.owner, this.title, composer, FlagUtils.changedFlags(this.flags | 1));
        return ve2.a;
    }
}
