package unnamed;

import com.rm.parrotmetric.Core;

/**
 * A tap on the 3D view, run on the GL thread: an area of a finished sketch under (x, y) is picked
 * (SketchAreas), else a construction plane, axis or point under it (ConstructionPicks), else the kernel picks what lies under it (a double tap is passed on as such), then the view is redrawn and, on the main thread, the model screen's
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
        // A tap inside a finished sketch's closed area picks the area (not what lies behind it),
        // unless the open tool takes no areas (Stitch, Thicken, Fillet, ...): then it picks what is there.
        ScreenModel model = doubleTap ? null : model();
        Object tool = model != null ? model.editor.activeTool() : null;
        LoftSection area = model != null && (tool == null || tool instanceof PatchBase || tool instanceof GuideCreator) ? SketchAreas.at(model.editor, x, y) : null;
        if (area != null) {
            view.requestRender();
            view.post(() -> {
                SketchAreas.toggle(model.editor, area);
                showCounts();
            });
            return kotlin.Unit.INSTANCE;
        }
        // A construction plane, axis or point under it (with no body in front) is picked by its name.
        String construction = model != null ? ConstructionPicks.at(model.editor, x, y) : null;
        if (construction != null) {
            view.requestRender();
            view.post(() -> {
                ConstructionPicks.toggle(model.editor, construction);
                showCounts();
            });
            return kotlin.Unit.INSTANCE;
        }
        Core.tap(x, y, doubleTap);
        view.requestRender();
        view.post(() -> {
            // A tap on empty space clears what is picked, the areas and construction steps too.
            if (model != null && Core.selection().length == 0) {
                SketchAreas.clear(model.editor);
                ConstructionPicks.clear(model.editor);
            }
            if (model != null) {
                // An open mesh tool takes the body tapped.
                MeshPicks.follow(model.editor, x, y);
                // An open edge or face tool (Fillet, Shell, Thread, ...) takes the edges or faces picked now.
                ToolPicks.follow(model.editor);
                // The open measure panel shows what the picks measure now.
                if (model.editor.isMeasuring()) {
                    model.editor.measureResult.setValue(CollectionUtils.toList(Core.measure()));
                }
            }
            showCounts();
        });
        return kotlin.Unit.INSTANCE;
    }

    private ScreenModel model() {
        return view.getContext() instanceof com.rm.parrotmetric.MainActivity ? ((com.rm.parrotmetric.MainActivity) view.getContext()).getViewModel() : null;
    }

    private void showCounts() {
        if (view.getContext() instanceof com.rm.parrotmetric.MainActivity) {
            showCounts(((com.rm.parrotmetric.MainActivity) view.getContext()).getViewModel());
        }
    }

    /** Counts the picked faces and edges of the model's bodies and the construction steps picked into the screen state (after a tap, and after a build). */
    static void showCounts(ScreenModel model) {
        java.util.List<String> picked = java.util.Arrays.asList(Core.selection());
        int faces = 0;
        int edges = 0;
        for (Object o : model.editor.bodies) {
            long handle = ((Item2) o).handle;
            for (Object name : model.editor.kernel.faceNames(handle)) {
                faces += picked.contains(name) ? 1 : 0;
            }
            for (String name : Core.edgeNames(handle)) {
                edges += picked.contains(name) ? 1 : 0;
            }
        }
        int areas = SketchAreas.picked(model.editor).size();
        // Construction steps picked: a plane counts as a plane, an axis as an edge, a point as a corner.
        int planes = 0;
        int corners = 0;
        for (Object name : model.editor.selectedNames) {
            int kind = ConstructionPicks.kind(model.editor, name);
            planes += kind == 1 ? 1 : 0;
            edges += kind == 2 ? 1 : 0;
            corners += kind == 3 ? 1 : 0;
        }
        ModelState s = model.currentState();
        if (s.selectedFaces != faces || s.selectedEdges != edges || s.selectedAreas != areas || s.selectedPlanes != planes || s.selectedCorners != corners) {
            // Mask 67108801: only the face, edge, area, plane and corner counts are taken from the arguments.
            model.updateState(ModelState.copy(s, null, faces, edges, areas, planes, corners, 0f, 0f, null, null, null, null, null, null, null, null,
                    false, null, null, false, false, null, false, null, null, 67108801));
        }
    }
}
