// Stand-in for Compose foundation's TextPreparedSelectionState: the x the cursor keeps while moving
// up and down lines (null until a vertical move starts; reset by horizontal moves).
package unnamed;

public class TextSelectionState {
    public Float cachedX;

    public void resetCachedX() {
        cachedX = null;
    }
}
