// Stand-in for Compose UI's Outline.Rounded: an outline that is a rounded rect (with a path for it
// when the corners differ).
package unnamed;

public class RoundShapeOutline extends ShapeOutline {
    public final RoundedBox roundRect;
    public final Cursor2 roundRectPath;

    public RoundShapeOutline(RoundedBox roundRect) {
        this.roundRect = roundRect;
        boolean simple = roundRect.radiusTopLeft == roundRect.radiusTopRight && roundRect.radiusTopLeft == roundRect.radiusBottomRight
                && roundRect.radiusTopLeft == roundRect.radiusBottomLeft;
        if (simple) {
            this.roundRectPath = null;
        } else {
            Cursor2 path = new Cursor2();
            OutlinePath.addRoundRect(path, roundRect);
            this.roundRectPath = path;
        }
    }

    @Override
    public Point2 getBounds() {
        return new Point2(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }
}
