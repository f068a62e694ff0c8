package unnamed;

/** Something that holds a resource until it is released. */
public interface Releasable {
    void release();

    /** Static spelling used by SuspendBlock kind 9. */
    static void release(Releasable target) {
        target.release();
    }
}
