// Stand-in for Compose UI's IntOffset under its short name: x and y ints packed in a long (x high).
package unnamed;

public class mq0 {
    public final long a;
    public final long packed;

    public mq0(long packed) {
        this.a = packed;
        this.packed = packed;
    }

    public int getX() {
        return (int) (packed >> 32);
    }

    public int getY() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof mq0 && ((mq0) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ")";
    }
}
