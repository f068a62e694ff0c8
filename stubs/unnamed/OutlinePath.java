// Stand-in for Compose UI's Path (AndroidPath): a path over android.graphics.Path. androidPath and
// nativePath name the same framework path; rect is a scratch RectF for adding shapes. Fill types:
// 0 non-zero, 1 even-odd. Path ops: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference.
package unnamed;

import android.graphics.RectF;

public class OutlinePath {
    public final android.graphics.Path androidPath;
    public final android.graphics.Path nativePath;
    public RectF rect = new RectF();
    public final float[] radii = new float[8];
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();

    public OutlinePath(android.graphics.Path path) {
        this.androidPath = path;
        this.nativePath = path;
    }

    public OutlinePath() {
        this(new android.graphics.Path());
    }

    public android.graphics.Path getInternalPath() {
        return androidPath;
    }

    public void moveTo(float x, float y) {
        androidPath.moveTo(x, y);
    }

    public void relativeMoveTo(float dx, float dy) {
        androidPath.rMoveTo(dx, dy);
    }

    public void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    public void relativeLineTo(float dx, float dy) {
        androidPath.rLineTo(dx, dy);
    }

    public void quadraticTo(float x1, float y1, float x2, float y2) {
        androidPath.quadTo(x1, y1, x2, y2);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        androidPath.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void arcTo(Point2 oval, float startAngleDegrees, float sweepAngleDegrees, boolean forceMoveTo) {
        rect.set(oval.left, oval.top, oval.right, oval.bottom);
        androidPath.arcTo(rect, startAngleDegrees, sweepAngleDegrees, forceMoveTo);
    }

    public void close() {
        androidPath.close();
    }

    public void reset() {
        androidPath.reset();
    }

    public void rewind() {
        androidPath.rewind();
    }

    public boolean isEmpty() {
        return androidPath.isEmpty();
    }

    public void setFillType(int type) {
        androidPath.setFillType(type == 1 ? android.graphics.Path.FillType.EVEN_ODD : android.graphics.Path.FillType.WINDING);
    }

    public int getFillType() {
        return androidPath.getFillType() == android.graphics.Path.FillType.EVEN_ODD ? 1 : 0;
    }

    public void addRect(Point2 r, PathDirection direction) {
        rect.set(r.left, r.top, r.right, r.bottom);
        // Edges go to the framework path unchecked, so a NaN edge is passed on; Compose's
        // AndroidPath.addRect first checks each edge for NaN and throws.
        androidPath.addRect(rect, direction == PathDirection.Clockwise ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW);
    }

    public void addOval(Point2 r) {
        rect.set(r.left, r.top, r.right, r.bottom);
        androidPath.addOval(rect, android.graphics.Path.Direction.CCW);
    }

    public void addPath(OutlinePath other, long offset) {
        androidPath.addPath(other.androidPath, PackedPoint.getX(offset), PackedPoint.getY(offset));
    }

    /** Shifts the path by a packed offset. */
    public void translate(long offset) {
        matrix.reset();
        matrix.setTranslate(PackedPoint.getX(offset), PackedPoint.getY(offset));
        androidPath.transform(matrix);
    }

    public void setPosition(long offset) {
        translate(offset);
    }

    public Bounds getBounds() {
        androidPath.computeBounds(rect, true);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Sets this path to the result of op on two paths; false when the op failed. */
    public boolean op(OutlinePath first, OutlinePath second, int operation) {
        android.graphics.Path.Op op;
        switch (operation) {
            case 0:
                op = android.graphics.Path.Op.DIFFERENCE;
                break;
            case 1:
                op = android.graphics.Path.Op.INTERSECT;
                break;
            case 3:
                op = android.graphics.Path.Op.XOR;
                break;
            case 4:
                op = android.graphics.Path.Op.REVERSE_DIFFERENCE;
                break;
            default:
                op = android.graphics.Path.Op.UNION;
                break;
        }
        return androidPath.op(first.androidPath, second.androidPath, op);
    }

    /** Path.addRoundRect(roundRect). */
    public static void addRoundRect(OutlinePath path, RoundedBox box) {
        path.addRoundRect(box.left, box.top, box.right, box.bottom, box.radiusTopLeft, box.radiusTopRight, box.radiusBottomRight,
                box.radiusBottomLeft);
    }

    /** Adds a rounded rect given by its edges and four packed corner radii (x high, y low). */
    public void addRoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        rect.set(left, top, right, bottom);
        radii[0] = PackedPoint.getX(topLeft);
        radii[1] = PackedPoint.getY(topLeft);
        radii[2] = PackedPoint.getX(topRight);
        radii[3] = PackedPoint.getY(topRight);
        radii[4] = PackedPoint.getX(bottomRight);
        radii[5] = PackedPoint.getY(bottomRight);
        radii[6] = PackedPoint.getX(bottomLeft);
        radii[7] = PackedPoint.getY(bottomLeft);
        androidPath.addRoundRect(rect, radii, android.graphics.Path.Direction.CCW);
    }
}
