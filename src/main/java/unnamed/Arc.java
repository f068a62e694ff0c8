/*
 * A circular arc as a value object: a center, a radius and a start and end angle. It is a Shape
 * with no behaviour beyond value equality, hashing and a readable string. All five fields take
 * part in each of the three.
 */
package unnamed;

public final class Arc extends Shape {
	public final double centerX;

	public final double centerY;

	public final double radius;

	public final double startAngle;

	public final double endAngle;

	public Arc(double centerX, double centerY, double radius, double startAngle, double endAngle) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.radius = radius;
		this.startAngle = startAngle;
		this.endAngle = endAngle;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Arc v)) {
			return false;
		}
		// Double.compare is used instead of == so NaN fields compare equal and 0.0 differs from
		// -0.0, which keeps equals consistent with Double.hashCode.
		if (Double.compare(this.centerX, v.centerX) != 0) return false;
		if (Double.compare(this.centerY, v.centerY) != 0) return false;
		if (Double.compare(this.radius, v.radius) != 0) return false;
		if (Double.compare(this.startAngle, v.startAngle) != 0) return false;
		if (Double.compare(this.endAngle, v.endAngle) != 0) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded with multiplier 31 in the same order that equals compares them.
		int result = Double.hashCode(this.centerX) * 31;
		result = h72.a(this.centerY, result, 31);
		result = h72.a(this.radius, result, 31);
		result = h72.a(this.startAngle, result, 31);
		return Double.hashCode(this.endAngle) + result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Arc(cx=");
		sb.append(this.centerX);
		sb.append(", cy=");
		sb.append(this.centerY);
		h72.i(sb, ", r=", this.radius, ", a0=");
		sb.append(this.startAngle);
		sb.append(", a1=");
		sb.append(this.endAngle);
		sb.append(")");
		return sb.toString();
	}
}
