/*
 * Abstract base that keeps the oh0 given to its constructor in a final field for subclasses.
 */
package unnamed;

public abstract class BaseHolder {
    public final oh0 source;

    public BaseHolder(oh0 supplier) {
        this.source = supplier;
    }
}
