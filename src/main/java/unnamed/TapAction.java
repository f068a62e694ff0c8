package unnamed;

import com.rm.parrotmetric.Core;

/**
 * A tap on the 3D view, run on the GL thread: the kernel picks what lies under (x, y) (a double tap
 * is passed on as such), then the view is redrawn and, on the main thread, the model screen's
 * selection counts ("1 face", "2 edges") are set from what is picked now.
 */
public final class TapAction implements Action2 {
    public final float x;
    public final float y;
    public final ParrotGlSurfaceView view;
    public final boolean doubleTap;

    public TapAction(float x, float y, ParrotGlSurfaceView view, boolean doubleTap) {
        this.x = x;
        this.y = y;
        this.view = view;
        this.doubleTap = doubleTap;
    }

    @Override
    public Object invoke() {
        Core.tap(x, y, doubleTap);
        view.requestRender();
        view.post(this::showCounts);
        return kotlin.Unit.INSTANCE;
    }

    /** Counts the picked faces and edges of the model's bodies into the screen state. */
    private void showCounts() {
        if (!(view.getContext() instanceof com.rm.parrotmetric.MainActivity)) {
            return;
        }
        ScreenModel model = ((com.rm.parrotmetric.MainActivity) view.getContext()).getViewModel();
        java.util.List<String> picked = java.util.Arrays.asList(Core.selection());
        int faces = 0;
        int edges = 0;
        for (Object o : model.editor.bodies) {
            long handle = ((Item2) o).handle;
            for (String name : Core.faceNames(handle)) {
                faces += picked.contains(name) ? 1 : 0;
            }
            for (String name : Core.edgeNames(handle)) {
                edges += picked.contains(name) ? 1 : 0;
            }
        }
        ModelState s = model.currentState();
        if (s.selectedFaces != faces || s.selectedEdges != edges) {
            // Mask 67108857: only the face and edge counts are taken from the arguments.
            model.updateState(ModelState.copy(s, null, faces, edges, 0, 0, 0, 0f, 0f, null, null, null, null, null, null, null, null,
                    false, null, null, false, false, null, false, null, null, 67108857));
        }
    }
}
