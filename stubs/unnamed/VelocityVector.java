// Stand-in for Compose animation's AnimationVector as the animation frames carry a velocity: one
// float per dimension of the animated value (an AnimationVector, so an animation's state can keep it).
package unnamed;

import java.util.Arrays;

public class VelocityVector extends AnimationVector {
    public final float[] values;

    public VelocityVector(float... values) {
        this.values = values.clone();
    }

    private VelocityVector(long snapshotId, float[] values) {
        super(snapshotId);
        this.values = values.clone();
    }

    public int getSize() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public VelocityVector copy() {
        return new VelocityVector(values);
    }

    /** Takes the other vector's components (a vector of the same size). */
    @Override
    public void assign(AnimationVector other) {
        float[] from = ((VelocityVector) other).values;
        System.arraycopy(from, 0, values, 0, values.length);
    }

    @Override
    public AnimationVector create(long snapshotId) {
        return new VelocityVector(snapshotId, values);
    }

    @Override
    public void reset() {
        Arrays.fill(values, 0f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VelocityVector && Arrays.equals(((VelocityVector) o).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + Arrays.toString(values);
    }
}
