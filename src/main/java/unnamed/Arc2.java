/*
 * Immutable arc value holding a centre, radius, start and end angle and a pen style, with
 * field-by-field equality, hashing and a readable dump.
 */
package unnamed;

public final class Arc2 extends Shape2 {
    public final double centerX;
    public final double centerY;
    public final double radius;
    public final double startAngle;
    public final double endAngle;
    public final PenStyle pen;

    public Arc2(double cx, double cy, double r, double a0, double a1, PenStyle pen) {
        this.centerX = cx;
        this.centerY = cy;
        this.radius = r;
        this.startAngle = a0;
        this.endAngle = a1;
        this.pen = pen;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Arc2) {
            Arc2 arc = (Arc2) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
            // the pen is compared by reference.
            if (Double.compare(this.centerX, arc.centerX) == 0 && Double.compare(this.centerY, arc.centerY) == 0 && Double.compare(this.radius, arc.radius) == 0 && Double.compare(this.startAngle, arc.startAngle) == 0 && Double.compare(this.endAngle, arc.endAngle) == 0 && this.pen == arc.pen) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds the doubles in declaration order, each step multiplying by 31 through
        // HashUtils.mixDouble, and adds the pen's hash last, so the pen must be non-null here.
        int hash = Double.hashCode(this.centerX) * 31;
        int withCenterY = HashUtils.mixDouble(this.centerY, hash, 31);
        int withRadius = HashUtils.mixDouble(this.radius, withCenterY, 31);
        int withStart = HashUtils.mixDouble(this.startAngle, withRadius, 31);
        return this.pen.hashCode() + HashUtils.mixDouble(this.endAngle, withStart, 31);
    }

    public final String toString() {
        double cx = this.centerX;
        double cy = this.centerY;
        double r = this.radius;
        double a0 = this.startAngle;
        double a1 = this.endAngle;
        PenStyle penStyle = this.pen;
        // Builds text of the form Arc(cx=1.0, cy=2.0, r=..., a0=..., a1=..., pen=...); the r and
        // a1 values are handed to HashUtils.appendField with their surrounding labels.
        StringBuilder sb = new StringBuilder("Arc(cx=");
        sb.append(cx);
        sb.append(", cy=");
        sb.append(cy);
        HashUtils.appendField(sb, ", r=", r, ", a0=");
        sb.append(a0);
        HashUtils.appendField(sb, ", a1=", a1, ", pen=");
        sb.append(penStyle);
        sb.append(")");
        return sb.toString();
    }
}
