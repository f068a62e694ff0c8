// Stand-in for Compose UI's PinnableContainer.PinnedHandle: pin keeps an item composed while
// pinned, release undoes one pin.
package unnamed;

public interface PinHandle {
    void pin();

    void release();
}
