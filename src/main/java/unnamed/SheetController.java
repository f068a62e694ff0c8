package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-feature sheet while it is open: the context its tools run in, the extra items listed under
 * Sketch, and whether it is showing. Picking a tool runs it (a step tool opens in the editor) and
 * closes the sheet.
 */
public final class SheetController {
    public final ShapeInfo context;
    public final List items = new ArrayList();
    public final StateHolder2 open = NodeInvalidator.mutableStateOf(Boolean.TRUE);

    public SheetController(ShapeInfo context) {
        this.context = context;
    }

    public void pick(Feature feature) {
        if (feature instanceof SheetEntry) {
            ((SheetEntry) feature).tool.run(context);
        } else {
            context.sketch.addFeature(feature);
        }
        open.setValue(Boolean.FALSE);
    }
}
