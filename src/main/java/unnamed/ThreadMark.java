/*
 * A value object that pairs a face string with a pitch and is compared on both fields.
 */
package unnamed;

public final class ThreadMark {
    public final String face;
    public final double pitch;

    public ThreadMark(String face, double pitch) {
        // face must be non-null: getClass throws NullPointerException before anything is stored.
        face.getClass();
        this.face = face;
        this.pitch = pitch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadMark)) {
            return false;
        }
        ThreadMark other = (ThreadMark) o;
        if (!Equality.equal(this.face, other.face)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Double.hashCode below.
        return Double.compare(this.pitch, other.pitch) == 0;
    }

    @Override
    public final int hashCode() {
        int i = this.face.hashCode() * 31;
        return Double.hashCode(this.pitch) + i;
    }

    @Override
    public final String toString() {
        return "ThreadMark(face=" + this.face + ", pitch=" + this.pitch + ")";
    }
}
