package unnamed;

/** The sketch session's parts of the model screen under the holder name SketchScreenContent calls (see SketchPanels). */
public final class SketchPanelKt {
    private SketchPanelKt() {
    }

    public static void sketchToolbar(CoroutineState session, zg0 fit, zg0 finishSketch, Object composer, int changed) {
        SketchPanels.sketchToolbar(session, fit, finishSketch, composer, changed);
    }

    public static void sketchCanvas(CoroutineState session, Object modifier, Object composer, int changed) {
        SketchPanels.sketchCanvas(session, modifier, composer, changed);
    }

    public static void sketchControls(CoroutineState session, boolean readOnly, Object composer, int changed) {
        SketchPanels.sketchControls(session, readOnly, composer, changed);
    }
}
