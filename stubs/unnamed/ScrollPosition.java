// Stand-in for Compose foundation's ScrollState under the name the sheet settings hold it by.
package unnamed;

public interface ScrollPosition {
    int getValue();

    int getMaxValue();

    /** The offset read when it is needed (SuspendBlock kind 4 reads it once, then scrolls back by it). */
    default ScrollOffset getOffset() {
        return this::getValue;
    }

    /** Scrolls position by delta pixels, within 0..max; returns the pixels taken. */
    static float scrollBy(ScrollPosition position, int delta) {
        return ((ScrollHandler) position).scrollBy(delta);
    }
}
