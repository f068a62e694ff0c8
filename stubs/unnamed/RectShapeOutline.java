// Stand-in for Compose UI's Outline.Rectangle: an outline that is a rect.
package unnamed;

public class RectShapeOutline extends ShapeOutline {
    public final Point2 rect;

    public RectShapeOutline(Point2 rect) {
        this.rect = rect;
    }

    @Override
    public Point2 getBounds() {
        return rect;
    }
}
