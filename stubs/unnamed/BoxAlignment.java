// Stand-in for Compose UI's Alignment (two-dimensional): where a box of size goes in space.
// size and space are packed IntSize, the result a packed IntOffset.
package unnamed;

public interface BoxAlignment extends BothKey, Alignment4 {
    long align(long size, long space, LayoutDirection2 layoutDirection);
}
