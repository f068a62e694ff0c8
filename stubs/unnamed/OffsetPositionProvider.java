// Stand-in for Compose material3's DropdownMenuPositionProvider: places a dropdown menu's popup
// below (or, when there is no room, above) its anchor, aligned with the anchor's start edge
// (or end edge), shifted by the menu's offset in dp and kept 48 dp clear of the window's top and
// bottom; the anchor and menu bounds it settles on go to onPositionCalculated.
package unnamed;

public final class OffsetPositionProvider {
    /** The menu offset in dp: x in the high 32 bits, y in the low 32 (raw float bits). */
    public final long contentOffset;
    public final Density density;
    /** Called with the anchor's and the menu's bounds (two ResultHolder rectangles). */
    public final BinaryLambda onPositionCalculated;

    public OffsetPositionProvider(long contentOffset, Density density, BinaryLambda onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    /**
     * The popup's top-left corner (x in the high 32 bits, y in the low 32) for an anchor, a window
     * size and a popup size (both width high, height low).
     */
    public long calculatePosition(ResultHolder anchorBounds, long windowSize, boolean rtl, long popupContentSize) {
        int windowWidth = (int) (windowSize >> 32);
        int windowHeight = (int) windowSize;
        int popupWidth = (int) (popupContentSize >> 32);
        int popupHeight = (int) popupContentSize;
        int verticalMargin = density.roundToPx(48f);
        int offsetX = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32))) * (rtl ? -1 : 1);
        int offsetY = density.roundToPx(Float.intBitsToFloat((int) contentOffset));

        // Start-aligned with the anchor first, then end-aligned, then against the window edge.
        int startAligned = rtl ? anchorBounds.right - popupWidth + offsetX : anchorBounds.left + offsetX;
        int endAligned = rtl ? anchorBounds.left + offsetX : anchorBounds.right - popupWidth + offsetX;
        int windowEdge = rtl
                ? (anchorBounds.right <= windowWidth ? 0 : windowWidth - popupWidth)
                : (anchorBounds.left >= 0 ? windowWidth - popupWidth : 0);
        int x = windowEdge;
        for (int candidate : new int[]{startAligned, endAligned, windowEdge}) {
            if (candidate >= 0 && candidate + popupWidth <= windowWidth) {
                x = candidate;
                break;
            }
        }

        // Below the anchor first, then above it, then centred on its top, then at the bottom.
        int below = Math.max(anchorBounds.bottom + offsetY, verticalMargin);
        int above = anchorBounds.top - popupHeight + offsetY;
        int centred = anchorBounds.top - popupHeight / 2 + offsetY;
        int bottom = windowHeight - popupHeight - verticalMargin;
        int y = above;
        for (int candidate : new int[]{below, above, centred, bottom}) {
            if (candidate >= verticalMargin && candidate + popupHeight <= windowHeight - verticalMargin) {
                y = candidate;
                break;
            }
        }

        onPositionCalculated.invoke(anchorBounds, new ResultHolder(x, y, x + popupWidth, y + popupHeight));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
