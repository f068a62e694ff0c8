/*
 * Carries a single IoHandle in a final field set once at construction.
 */
package unnamed;

public final class IoHolder {

    public final IoHandle io;

    public IoHolder(IoHandle io) {
        this.io = io;
    }

}
