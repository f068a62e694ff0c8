package unnamed;

import java.util.ArrayList;

/**
 * The note at the top of the view while bodies are out of view (DesignPanels.showBodyCount, shown
 * while the history's notices, the bodies hidden or left out by Isolate, aren't empty): how many,
 * and Show all (the app's label, ComposeLambda kind 8), which brings every body back into
 * view as one undo step.
 */
public final class BadgeLambda extends DesignContent {
    public final int size;
    public final SketchEditor sketch;

    public BadgeLambda(int size, SketchEditor sketch) {
        this.size = size;
        this.sketch = sketch;
    }

    @Override
    protected void compose(hi0 composer) {
        row(composer, k -> {
            text(k, size == 1 ? "1 body hidden" : size + " bodies hidden", false);
            Buttons.textButton((Runnable) () -> showAll(sketch), null, true, null, null, null, new ComposeLambda((byte) 8), k, 0, 0);
        });
    }

    /** Every built body shown again (Editor.select with all of them: one undo step). */
    static void showAll(SketchEditor sketch) {
        ArrayList names = new ArrayList();
        for (Object o : sketch.bodies) {
            names.add(((Item2) o).name);
        }
        sketch.select(names);
    }
}
