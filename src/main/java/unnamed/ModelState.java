/*
 * Stores one immutable snapshot of editing and project state: a title, five selection counts, two
 * view angles, camera, sketch and sculpt objects, an optional menu point, layout, screen and
 * detail settings, the folder and project list, and server login data with hand-offs. New
 * snapshots come from copy, which takes a bit mask that chooses, per field, between the old value
 * and the argument. equals and hashCode cover all 26 fields, so snapshots built from the same
 * values compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class ModelState {
    /**
     * Must not be null: equals and hashCode call its methods directly, and copy rejects a null
     * title before building.
     */
    public final String title;
    /**
     * Each of the five selection counts is compared with == and folded into the hash through
     * StringFormat.hashInt.
     */
    public final int selectedFaces;
    public final int selectedEdges;
    public final int selectedAreas;
    public final int selectedPlanes;
    public final int selectedCorners;
    /**
     * yaw and pitch are compared with Float.compare, so a NaN angle equals itself and 0.0 differs
     * from -0.0.
     */
    public final float yaw;
    public final float pitch;
    /**
     * camera, sketch, sculpt, menu, lastDesign, folderName, server and serverProblem may be null.
     * equals compares them through Equality.areEqual, and hashCode adds 0 for a null one.
     */
    public final CameraState camera;
    public final CoroutineState sketch;
    public final SculptController sculpt;
    /**
     * Only menu.packedValue feeds hashCode; no other part of the menu object is hashed.
     */
    public final PackedPoint menu;
    /**
     * layout, screen and detail must not be null and are compared by reference in equals.
     * autoDetail is compared the same way but may be null.
     */
    public final LayoutKind layout;
    public final EditorMode screen;
    public final Pair lastDesign;
    public final DetailLevel detail;
    public final DetailLevel autoDetail;
    public final boolean canQuit;
    public final String folderName;
    /**
     * projects and handOffs must not be null. Both take part in equals and hashCode as whole
     * lists.
     */
    public final List projects;
    public final boolean canChooseFolder;
    public final boolean canUseServer;
    public final DavLogin server;
    public final boolean connecting;
    public final String serverProblem;
    public final List handOffs;

    public ModelState(String title, int selectedFaces, int selectedEdges, int selectedAreas, int selectedPlanes, int selectedCorners, float yaw, float pitch, CameraState camera, CoroutineState sketch, SculptController sculpt, PackedPoint menu, LayoutKind layout, EditorMode screen, Pair lastDesign, DetailLevel detail, DetailLevel autoDetail, boolean canQuit, String folderName, List projects, boolean canChooseFolder, boolean canUseServer, DavLogin server, boolean connecting, String serverProblem, List handOffs) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // assigned. As a result, a snapshot never holds a null layout, screen, detail, projects or
        // handOffs.
        layout.getClass();
        screen.getClass();
        detail.getClass();
        projects.getClass();
        handOffs.getClass();
        this.title = title;
        this.selectedFaces = selectedFaces;
        this.selectedEdges = selectedEdges;
        this.selectedAreas = selectedAreas;
        this.selectedPlanes = selectedPlanes;
        this.selectedCorners = selectedCorners;
        this.yaw = yaw;
        this.pitch = pitch;
        this.camera = camera;
        this.sketch = sketch;
        this.sculpt = sculpt;
        this.menu = menu;
        this.layout = layout;
        this.screen = screen;
        this.lastDesign = lastDesign;
        this.detail = detail;
        this.autoDetail = autoDetail;
        this.canQuit = canQuit;
        this.folderName = folderName;
        this.projects = projects;
        this.canChooseFolder = canChooseFolder;
        this.canUseServer = canUseServer;
        this.server = server;
        this.connecting = connecting;
        this.serverProblem = serverProblem;
        this.handOffs = handOffs;
    }

    /** The design's title, under the name the Kotlin bodies read it by. */
    public String getName() {
        return title;
    }

    // Each set bit of mask keeps the value of state instead of the argument.
    public static ModelState copy(ModelState state, String title, int selectedFaces, int selectedEdges, int selectedAreas, int selectedPlanes, int selectedCorners, float yaw, float pitch, CameraState camera, CoroutineState sketch, SculptController sculpt, LayoutKind layout, EditorMode screen, Pair lastDesign, DetailLevel detail, DetailLevel autoDetail, boolean canQuit, String folderName, List projects, boolean canChooseFolder, boolean canUseServer, DavLogin server, boolean connecting, String serverProblem, List handOffs, int mask) {
        // Bit 1 is the title, and each following field uses the next higher bit, up to 0x2000000
        // for handOffs. Example: mask 0x3FFFFFE keeps every field but the title, so copy(state,
        // "New", ...) changes only the title. Because 0x800 is set in that mask, the menu is kept.
        // Mask 0x3FFF7FE would also clear the menu to null.
        if ((mask & 1) != 0) {
            title = state.title;
        }
        if ((mask & 2) != 0) {
            selectedFaces = state.selectedFaces;
        }
        if ((mask & 4) != 0) {
            selectedEdges = state.selectedEdges;
        }
        if ((mask & 8) != 0) {
            selectedAreas = state.selectedAreas;
        }
        if ((mask & 0x10) != 0) {
            selectedPlanes = state.selectedPlanes;
        }
        if ((mask & 0x20) != 0) {
            selectedCorners = state.selectedCorners;
        }
        if ((mask & 0x40) != 0) {
            yaw = state.yaw;
        }
        if ((mask & 0x80) != 0) {
            pitch = state.pitch;
        }
        if ((mask & 0x100) != 0) {
            camera = state.camera;
        }
        if ((mask & 0x200) != 0) {
            sketch = state.sketch;
        }
        if ((mask & 0x400) != 0) {
            sculpt = state.sculpt;
        }
        // the menu has no argument: it is either kept or cleared
        PackedPoint menu = (mask & 0x800) != 0 ? state.menu : null;
        if ((mask & 0x1000) != 0) {
            layout = state.layout;
        }
        if ((mask & 0x2000) != 0) {
            screen = state.screen;
        }
        if ((mask & 0x4000) != 0) {
            lastDesign = state.lastDesign;
        }
        if ((mask & 0x8000) != 0) {
            detail = state.detail;
        }
        if ((mask & 0x10000) != 0) {
            autoDetail = state.autoDetail;
        }
        if ((mask & 0x20000) != 0) {
            canQuit = state.canQuit;
        }
        if ((mask & 0x40000) != 0) {
            folderName = state.folderName;
        }
        if ((mask & 0x80000) != 0) {
            projects = state.projects;
        }
        if ((mask & 0x100000) != 0) {
            canChooseFolder = state.canChooseFolder;
        }
        if ((mask & 0x200000) != 0) {
            canUseServer = state.canUseServer;
        }
        if ((mask & 0x400000) != 0) {
            server = state.server;
        }
        if ((mask & 0x800000) != 0) {
            connecting = state.connecting;
        }
        if ((mask & 0x1000000) != 0) {
            serverProblem = state.serverProblem;
        }
        if ((mask & 0x2000000) != 0) {
            handOffs = state.handOffs;
        }
        // The null checks run after the mask is applied, so a null argument passes if its bit
        // takes the value from state. With mask 0 this is the first use of state, so a null state
        // still fails here.
        state.getClass();
        title.getClass();
        layout.getClass();
        screen.getClass();
        detail.getClass();
        projects.getClass();
        handOffs.getClass();
        return new ModelState(title, selectedFaces, selectedEdges, selectedAreas, selectedPlanes, selectedCorners, yaw, pitch, camera, sketch, sculpt, menu, layout, screen, lastDesign, detail, autoDetail, canQuit, folderName, projects, canChooseFolder, canUseServer, server, connecting, serverProblem, handOffs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModelState) {
                ModelState modelState = (ModelState) obj;
                // The title and the five counts are checked first; the remaining 20 fields are
                // compared only if all of those match. Any mismatch gives false.
                if (this.title.equals(modelState.title) && this.selectedFaces == modelState.selectedFaces && this.selectedEdges == modelState.selectedEdges && this.selectedAreas == modelState.selectedAreas && this.selectedPlanes == modelState.selectedPlanes && this.selectedCorners == modelState.selectedCorners) {
                    if (Float.compare(this.yaw, modelState.yaw) == 0 && Float.compare(this.pitch, modelState.pitch) == 0 && Equality.areEqual(this.camera, modelState.camera) && Equality.areEqual(this.sketch, modelState.sketch) && Equality.areEqual(this.sculpt, modelState.sculpt) && Equality.areEqual(this.menu, modelState.menu) && this.layout == modelState.layout && this.screen == modelState.screen && Equality.areEqual(this.lastDesign, modelState.lastDesign) && this.detail == modelState.detail && this.autoDetail == modelState.autoDetail && this.canQuit == modelState.canQuit && Equality.areEqual(this.folderName, modelState.folderName) && Equality.areEqual(this.projects, modelState.projects) && this.canChooseFolder == modelState.canChooseFolder && this.canUseServer == modelState.canUseServer && Equality.areEqual(this.server, modelState.server) && this.connecting == modelState.connecting && Equality.areEqual(this.serverProblem, modelState.serverProblem) && Equality.areEqual(this.handOffs, modelState.handOffs)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field joins the hash in declaration order, with 31 as the multiplier, and each
        // nullable field adds 0 when null. For example, two snapshots that differ only in canQuit
        // get different hashes through HashUtils.hashBoolean.
        int result = this.title.hashCode() * 31;
        result = StringFormat.hashInt(this.selectedFaces, result, 31);
        result = StringFormat.hashInt(this.selectedEdges, result, 31);
        result = StringFormat.hashInt(this.selectedAreas, result, 31);
        result = StringFormat.hashInt(this.selectedPlanes, result, 31);
        result = StringFormat.hashInt(this.selectedCorners, result, 31);
        result = StringFormat.hashFloat(this.yaw, result, 31);
        result = StringFormat.hashFloat(this.pitch, result, 31);
        result = (result + (this.camera == null ? 0 : this.camera.hashCode())) * 31;
        result = (result + (this.sketch == null ? 0 : this.sketch.hashCode())) * 31;
        result = (result + (this.sculpt == null ? 0 : this.sculpt.hashCode())) * 31;
        // menu contributes the Long hash of its packed value rather than its own hashCode.
        result = (result + (this.menu == null ? 0 : Long.hashCode(this.menu.packedValue))) * 31;
        result = (this.layout.hashCode() + result) * 31;
        result = (this.screen.hashCode() + result) * 31;
        result = (result + (this.lastDesign == null ? 0 : this.lastDesign.hashCode())) * 31;
        result = (this.detail.hashCode() + result) * 31;
        result = HashUtils.hashBoolean((result + (this.autoDetail == null ? 0 : this.autoDetail.hashCode())) * 31, 31, this.canQuit);
        result = (result + (this.folderName == null ? 0 : this.folderName.hashCode())) * 31;
        result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashObject(this.projects, result, 31), 31, this.canChooseFolder), 31, this.canUseServer);
        result = HashUtils.hashBoolean((result + (this.server == null ? 0 : this.server.hashCode())) * 31, 31, this.connecting);
        result = (result + (this.serverProblem == null ? 0 : this.serverProblem.hashCode())) * 31;
        // handOffs is added last with no trailing multiply; it needs no null check because the
        // constructor rejects null.
        return this.handOffs.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all 26 fields in declaration order. StringFormat.appendFloats writes yaw, the
        // pitch label, pitch and the camera label in a single call.
        StringBuilder sb = new StringBuilder("ModelState(title=");
        sb.append(this.title);
        sb.append(", selectedFaces=");
        sb.append(this.selectedFaces);
        sb.append(", selectedEdges=");
        sb.append(this.selectedEdges);
        sb.append(", selectedAreas=");
        sb.append(this.selectedAreas);
        sb.append(", selectedPlanes=");
        sb.append(this.selectedPlanes);
        sb.append(", selectedCorners=");
        sb.append(this.selectedCorners);
        sb.append(", yaw=");
        StringFormat.appendFloats(sb, this.yaw, ", pitch=", this.pitch, ", camera=");
        sb.append(this.camera);
        sb.append(", sketch=");
        sb.append(this.sketch);
        sb.append(", sculpt=");
        sb.append(this.sculpt);
        sb.append(", menu=");
        sb.append(this.menu);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", lastDesign=");
        sb.append(this.lastDesign);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", autoDetail=");
        sb.append(this.autoDetail);
        sb.append(", canQuit=");
        sb.append(this.canQuit);
        sb.append(", folderName=");
        sb.append(this.folderName);
        sb.append(", projects=");
        sb.append(this.projects);
        sb.append(", canChooseFolder=");
        sb.append(this.canChooseFolder);
        sb.append(", canUseServer=");
        sb.append(this.canUseServer);
        sb.append(", server=");
        sb.append(this.server);
        sb.append(", connecting=");
        sb.append(this.connecting);
        sb.append(", serverProblem=");
        sb.append(this.serverProblem);
        sb.append(", handOffs=");
        sb.append(this.handOffs);
        sb.append(")");
        return sb.toString();
    }
}
