// Stand-in for Compose animation's AnimationVector under its R8 name: a fixed number of float
// components, read with a(index), written with e(value, index) and zeroed with d().
package unnamed;

public abstract class hb implements Node {
    /** The component at index (0 past the last one). */
    public abstract float a(int index);

    /** Sets the component at index. */
    public abstract void e(float value, int index);

    /** Sets every component to 0. */
    public abstract void d();
}
