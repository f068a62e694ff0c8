/*
 * A single-float state record. assign copies the value from another record, and create makes a
 * copy tagged with the given id.
 */
package unnamed;

public final class FloatStateRecord extends AnimationVector {
    public float value;

    public FloatStateRecord(float f, long j) {
        super(j);
        this.value = f;
    }

    @Override
    public final void assign(AnimationVector other) {
        // Throws ClassCastException if other is not a FloatStateRecord.
        this.value = ((FloatStateRecord) other).value;
    }

    @Override
    public final AnimationVector create(long j) {
        return new FloatStateRecord(this.value, j);
    }
}
