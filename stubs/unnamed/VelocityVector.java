// Stand-in for Compose animation's AnimationVector as the animation frames carry a velocity: one
// float per dimension of the animated value.
package unnamed;

import java.util.Arrays;

public class VelocityVector {
    public final float[] values;

    public VelocityVector(float... values) {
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
