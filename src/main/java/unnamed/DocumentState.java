package unnamed;

import java.util.List;

/**
 * The screen state ({@link ModelState}) under the names the model screen's panels read: name for
 * the title, mode for the screen, session for the open sketch, designs and insertables for the
 * designs in the projects folder, exports and exportTargets for the hand-off targets.
 */
public final class DocumentState {
    public final ModelState state;
    public final String name;
    public final String id;
    public final int selectedFaces;
    public final int selectedEdges;
    public final int selectedAreas;
    public final int selectedPlanes;
    public final int selectedCorners;
    public final DesignMode mode;
    public final SculptController sculpt;
    public final CoroutineState session;
    public final List designs;
    public final List insertables;
    public final List exports;
    public final List exportTargets;
    /** The context menu open over the model (where it was opened), null when none: closeOverlay closes it. */
    public final PackedPoint overlay;
    /** The same context menu under the name the model screen reads (its packed position), null when none. */
    public final MenuAnchor menu;
    /** Where the open sketch's world origin sits on the canvas; null when no sketch is open. */
    public final FitAction fitTarget;

    public DocumentState(ModelState state) {
        this.state = state;
        this.name = state.title;
        this.id = state.title;
        this.selectedFaces = state.selectedFaces;
        this.selectedEdges = state.selectedEdges;
        this.selectedAreas = state.selectedAreas;
        this.selectedPlanes = state.selectedPlanes;
        this.selectedCorners = state.selectedCorners;
        this.mode = DesignMode.of(state.screen);
        this.sculpt = state.sculpt;
        this.session = state.sketch;
        this.designs = state.projects;
        this.insertables = state.projects;
        this.exports = state.handOffs;
        this.exportTargets = state.handOffs;
        this.overlay = state.menu;
        this.menu = state.menu == null ? null : new MenuAnchor(state.menu.packed);
        this.fitTarget = state.sketch == null ? null : FitAction.of(state.sketch);
    }

    public static DocumentState of(ModelState state) {
        return new DocumentState(state);
    }

    /** ModelState.copy under this name. */
    public static ModelState copy(ModelState state, String title, int selectedFaces, int selectedEdges, int selectedAreas, int selectedPlanes,
            int selectedCorners, float yaw, float pitch, CameraState camera, CoroutineState sketch, SculptController sculpt, LayoutKind layout,
            EditorMode screen, Pair lastDesign, DetailLevel detail, DetailLevel autoDetail, boolean canQuit, String folderName, List projects,
            boolean canChooseFolder, boolean canUseServer, DavLogin server, boolean connecting, String serverProblem, List handOffs, int mask) {
        return ModelState.copy(state, title, selectedFaces, selectedEdges, selectedAreas, selectedPlanes, selectedCorners, yaw, pitch, camera,
                sketch, sculpt, layout, screen, lastDesign, detail, autoDetail, canQuit, folderName, projects, canChooseFolder, canUseServer,
                server, connecting, serverProblem, handOffs, mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentState && ((DocumentState) other).state.equals(state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
