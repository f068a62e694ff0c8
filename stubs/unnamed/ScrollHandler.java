// Stand-in for Compose foundation's ScrollScope.scrollBy as the fling animation calls it: scrolls
// by pixels and returns what was consumed.
package unnamed;

public interface ScrollHandler {
    float scrollBy(float pixels);
}
