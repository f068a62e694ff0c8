package unnamed;

/**
 * A plane of the last build as the model screen lists it for picking (Editor.refList): the step id
 * the plane belongs to (a key of BuiltModel.planes) and what a sketch placed on it is called
 * (transform, handed to SketchPlane.copy as the copy's name).
 */
public final class FaceRef {
    public final int id;
    public final String transform;

    public FaceRef(int id, String transform) {
        this.id = id;
        this.transform = transform;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FaceRef && ((FaceRef) other).id == id
                && java.util.Objects.equals(((FaceRef) other).transform, transform);
    }

    @Override
    public int hashCode() {
        return id * 31 + java.util.Objects.hashCode(transform);
    }

    @Override
    public String toString() {
        return "FaceRef(id=" + id + ", transform=" + transform + ")";
    }
}
