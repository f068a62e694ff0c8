package unnamed;

import java.util.Objects;

/**
 * A kept camera view of a design (the saved-views chip): its name and where the camera was. Kept
 * in the design file with the views (its public fields, in constructor order, are what the file
 * stores).
 */
public final class SavedView {
    public final String name;
    public final CameraState camera;

    public SavedView(String name, CameraState camera) {
        this.name = name;
        this.camera = camera;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SavedView && Objects.equals(name, ((SavedView) other).name) && Objects.equals(camera, ((SavedView) other).camera);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, camera);
    }

    @Override
    public String toString() {
        return name;
    }
}
