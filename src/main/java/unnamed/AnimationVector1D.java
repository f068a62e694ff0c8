/*
 * Holds one float as a one-component vector behind hb's indexed accessors. Index 0 reads and
 * writes value, every other index reads 0 and ignores writes, and d() sets value back to zero.
 */
package unnamed;

public final class AnimationVector1D extends hb {
    public float value;

    @Override
    public final float a(int index) {
        if (index != 0) {
            return 0.0f;
        }
        return this.value;
    }

    @Override
    public final void e(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }

    /**
     * Compares with float ==, so 0.0f equals -0.0f and a NaN value never equals itself.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof AnimationVector1D) && ((AnimationVector1D) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

    public AnimationVector1D(float v1) {
        this.value = v1;
    }

    @Override
    public final void d() {
        this.value = 0.0f;
    }
}
