/*
 * Immutable line segment from (x1, y1) to (x2, y2) drawn with a pen, with value-based equality, a
 * hash that matches it, and a readable toString.
 */
package unnamed;

public final class LineSegment2 extends Shape2 {
    public final double x1;
    public final double x2;
    public final double y1;
    public final double y2;
    public final PenStyle pen;

    /**
     * The parameters x and y fill x1 and y1.
     */
    public LineSegment2(double x, double y, double x2, double y2, PenStyle pen) {
        this.x1 = x;
        this.y1 = y;
        this.x2 = x2;
        this.y2 = y2;
        this.pen = pen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LineSegment2) {
                LineSegment2 other = (LineSegment2) obj;
                // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, while pen is compared by reference.
                if (Double.compare(this.x1, other.x1) == 0 && Double.compare(this.y1, other.y1) == 0
                        && Double.compare(this.x2, other.x2) == 0 && Double.compare(this.y2, other.y2) == 0
                        && pen == other.pen) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the four coordinates with multiplier 31 and adds pen's hash last, so pen
        // must not be null here.
        int result = Double.hashCode(this.x1) * 31;
        int withY1 = PathSimplification.combineHash(this.y1, result, 31);
        int withX2 = PathSimplification.combineHash(this.x2, withY1, 31);
        int withY2 = PathSimplification.combineHash(this.y2, withX2, 31);
        return this.pen.hashCode() + withY2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Line(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        // appendField writes the x2 part, and y2 and pen are appended after it.
        PathSimplification.appendField(sb, ", x2=", this.x2, ", y2=");
        return sb.append(this.y2).append(", pen=").append(this.pen).append(")").toString();
    }
}
