// Stand-in for kotlinx.coroutines' SemaphoreSegment (private to the library, so it can't be reached
// from here): one segment of a semaphore's waiting queue, a linked list of segments of
// SemaphoreConstants.segmentSize cells each; id numbers the segment, prev links the one before,
// pointers counts the references that keep it alive.
package unnamed;

public final class SemaphoreSegment {
    public final long id;
    public SemaphoreSegment prev;
    public int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
