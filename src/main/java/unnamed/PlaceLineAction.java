/*
 * Deferred placement callback that, given a Painter2, places the start child and then the end
 * child through Painter2.placeAt, each with its index and offset. The start offset is fixed at
 * construction. The end offset is read from endBounds.value only when the callback runs, so any
 * change to that Counter made before then is used.
 */
package unnamed;

public final class PlaceLineAction implements ValueCallback {
    public final int startIndex;
    public final Series startChild;
    public final int startOffset;
    public final Series endChild;
    public final int endIndex;
    public final Counter endBounds;

    public PlaceLineAction(Series series, int startIndex, int startOffset, Series series2, int endIndex, Counter endBounds) {
        this.startChild = series;
        this.startIndex = startIndex;
        this.startOffset = startOffset;
        this.endChild = series2;
        this.endIndex = endIndex;
        this.endBounds = endBounds;
    }

    public final Object invoke(Object obj) {
        Painter2 painter = (Painter2) obj;
        Painter2.placeAt(painter, this.startChild, this.startIndex, this.startOffset);
        int i = this.endBounds.value;
        Painter2.placeAt(painter, this.endChild, this.endIndex, i);
        return Unit.INSTANCE;
    }
}
