// Stand-in for Compose foundation's ScrollScope of a scrollable state (DefaultScrollableState's
// scrollScope): apply(pixels) scrolls by that many pixels and returns how many were consumed.
package unnamed;

public interface FloatTransform extends ScrollScope, ScrollHandler {
    float apply(float pixels);

    @Override
    default float scrollBy(float pixels) {
        return apply(pixels);
    }
}
