/*
 * Immutable two-dimensional affine transform that maps a point (x, y) to (scaleX*x + shearX*y +
 * translateX, shearY*x + scaleY*y + translateY). transform applies that mapping to one point.
 * concatenate composes two transforms into one. uniformScale tests whether the linear part only
 * rotates or reflects and scales equally along both axes. equals and hashCode both look at all six
 * coefficients in the same order, so equal transforms hash alike.
 */
package unnamed;

public final class Affine {
	/**
	 * Maps every point to itself; concatenating it on either side gives back an equal transform.
	 */
	public static final Affine IDENTITY = new Affine(1.0, 0.0, 0.0, 1.0, 0.0, 0.0);
	public final double scaleX;

	public final double shearY;

	public final double shearX;

	public final double scaleY;

	public final double translateX;

	public final double translateY;

	public Affine(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY) {
		this.scaleX = scaleX;
		this.shearY = shearY;
		this.shearX = shearX;
		this.scaleY = scaleY;
		this.translateX = translateX;
		this.translateY = translateY;
	}

	public final de1 transform(double x, double y) {
		// The result is a de1 built from the two boxed coordinates, x first.
		return new de1(Double.valueOf(this.scaleX * x + this.shearX * y + this.translateX), Double.valueOf(this.shearY * x + this.scaleY * y + this.translateY));
	}

	/**
	 * Returns the uniform scale factor when the transform is a similarity
	 * (uniform scaling with rotation or reflection, plus translation), allowing
	 * for floating-point rounding. Returns null for non-similarities.
	 */
	public final Double uniformScale() {
		double velocityX = this.scaleX;
		double velocityY = this.shearY;
		// lengthX is how long the image of the unit x vector (scaleX, shearY) is, and lengthY the
		// same for the unit y vector (shearX, scaleY).
		double lengthX = Math.hypot(velocityX, velocityY);
		double velocityZ = this.shearX;
		double velocityW = this.scaleY;
		double lengthY = Math.hypot(velocityZ, velocityW);
		// The tolerance is relative to lengthX, but never below an absolute 1e-9, so near-zero
		// scales are still compared with a usable margin.
		double tolerance = 1.0E-9 * Math.max(lengthX, 1.0);
		if (Math.abs(lengthX - lengthY) >= tolerance) {
			return null;
		}
		// This is the dot product of the two column vectors, which is zero when they are
		// perpendicular. Example: a 90 degree rotation with scale 2 is (0, 2, -2, 0); both lengths
		// are 2, the dot product is 0*-2 + 2*0 = 0, and the method returns 2.
		double cross = (velocityX * velocityZ) + (velocityY * velocityW);
		double dotTolerance = 1.0E-9 * Math.max(lengthX * lengthY, 1.0);
		if (Math.abs(cross) < dotTolerance) {
			return Double.valueOf(lengthX);
		}
		return null;
	}

	public final Affine concatenate(Affine other) {
		double originalScaleX = other.scaleX;
		double localScaleX = this.scaleX;
		// The result is other applied after this. Example: this translates by (1, 0) and other
		// scales by 2; newTranslateX = 2*1 = 2, so (0, 0) maps to (2, 0).
		double newScaleX = (originalScaleX * localScaleX) + (other.shearX * this.shearY);
		double localShearY = this.shearY;
		double newShearY = (localShearY * other.scaleY) + (localScaleX * other.shearY);
		double newShearX = (originalScaleX * this.shearX) + (other.shearX * this.scaleY);
		double originalScaleY = other.scaleY;

		double localShearX = this.shearX;
		double newScaleY = (this.scaleY * originalScaleY) + (localShearX * other.shearY);
		double originalScaleXLocal = other.scaleX;
		double newTranslateX = (originalScaleXLocal * this.translateX) + (other.shearX * this.translateY) + other.translateX;
		double originalShearY = other.shearY;
		double originalScaleYLocal = other.scaleY;
		double newTranslateY = (originalShearY * this.translateX) + (originalScaleYLocal * this.translateY) + other.translateY;
		return new Affine(newScaleX, newShearY, newShearX, newScaleY, newTranslateX, newTranslateY);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Affine v)) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// how Double.hashCode treats them.
		if (Double.compare(this.scaleX, v.scaleX) != 0) return false;
		if (Double.compare(this.shearY, v.shearY) != 0) return false;
		if (Double.compare(this.shearX, v.shearX) != 0) return false;
		if (Double.compare(this.scaleY, v.scaleY) != 0) return false;
		if (Double.compare(this.translateX, v.translateX) != 0) return false;
		if (Double.compare(this.translateY, v.translateY) != 0) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Each coefficient is folded in with multiplier 31, in the same order that equals checks
		// them.
		int result = Double.hashCode(this.scaleX) * 31;
		result = h72.a(this.shearY, result, 31);
		result = h72.a(this.shearX, result, 31);
		result = h72.a(this.scaleY, result, 31);
		result = h72.a(this.translateX, result, 31);
		return Double.hashCode(this.translateY) + result;
	}

	@Override
	public final String toString() {
		// The labels a to f follow the constructor's argument order.
		StringBuilder sb = new StringBuilder("Affine(a=");
		sb.append(this.scaleX);
		sb.append(", b=");
		sb.append(this.shearY);
		h72.i(sb, ", c=", this.shearX, ", d=");
		sb.append(this.scaleY);
		h72.i(sb, ", e=", this.translateX, ", f=");
		sb.append(this.translateY);
		sb.append(")");
		return sb.toString();
	}
}
