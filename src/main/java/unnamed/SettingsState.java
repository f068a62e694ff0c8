/*
 * Static forwarder that hands the state, every field value and the mask unchanged to
 * ModelState.copy and returns its result, adding no logic of its own.
 */
package unnamed;

import java.util.List;

/** ModelState's data-class copy under another name; see ModelState.copy. */
public final class SettingsState {
    /**
     * No instances; the class only carries the static copy.
     */
    private SettingsState() {
    }

    /** ModelState.copy(state, ...) with Kotlin's default mask (set bits keep the state's value). */
    public static ModelState copy(ModelState state, String title, int selectedFaces, int selectedEdges, int selectedAreas,
            int selectedPlanes, int selectedCorners, float yaw, float pitch, CameraState camera, CoroutineState sketch,
            SculptController sculpt, LayoutKind layout, EditorMode screen, Pair lastDesign, DetailLevel detail,
            DetailLevel autoDetail, boolean canQuit, String folderName, List projects, boolean canChooseFolder,
            boolean canUseServer, DavLogin server, boolean connecting, String serverProblem, List handOffs, int mask) {
        // Arguments go in exactly the order ModelState.copy declares them. Neighbours share types
        // (five ints, yaw and pitch, detail and autoDetail, several booleans), so a swapped pair
        // would still compile but copy the wrong field.
        return ModelState.copy(state, title, selectedFaces, selectedEdges, selectedAreas, selectedPlanes, selectedCorners,
                yaw, pitch, camera, sketch, sculpt, layout, screen, lastDesign, detail, autoDetail, canQuit, folderName,
                projects, canChooseFolder, canUseServer, server, connecting, serverProblem, handOffs, mask);
    }
}
