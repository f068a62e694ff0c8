// Stand-in for Compose UI's Outline.Generic: an outline given by a path.
package unnamed;

public class PathOutline extends ShapeOutline {
    public final Cursor2 path;

    public PathOutline(Cursor2 path) {
        this.path = path;
    }

    @Override
    public Point2 getBounds() {
        return path.getBounds();
    }
}
