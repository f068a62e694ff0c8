package unnamed;

/** Hands out space: the position for a block of size after offset earlier units. */
public interface Allocator {
    long allocate(int offset, int size);
}
