/*
 * A corner radius fixed in dp, independent of the shape it rounds. Equality, hashing and the text
 * form depend only on the dp size.
 */
package unnamed;

public final class FixedCornerSize extends CornerSize {
    public final float size;

    public FixedCornerSize(float f) {
        super(f);
        this.size = f;
    }

    @Override // unnamed.CornerSize
    public final float toPx(long j, Density density) {
        // The shape size in the long is ignored, so the radius stays the same for every shape
        // size.
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the sizes with Dp.isEqual.
        return (obj instanceof FixedCornerSize) && Dp.isEqual(this.size, ((FixedCornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
