/*
 * Immutable pair of display density and font scale with value equality, so two instances built
 * from the same two floats compare equal and hash alike.
 */
package unnamed;

public final class DensityImpl implements Density {
    public final float density;

    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DensityImpl)) {
            return false;
        }
        DensityImpl that = (DensityImpl) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which == does
        // not.
        return Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.density);
        // Usual 31-multiplier combination: hash(density) * 31 + hash(fontScale).
        return Float.hashCode(this.fontScale) + (result * 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}
