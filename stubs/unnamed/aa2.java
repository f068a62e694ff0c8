// Stand-in for Compose foundation's TextLayoutResultProxy under its R8 name aa2: the text field's
// layout result (a) with the coordinates of the inner text field (b) and of the decoration box
// (c); positions given relative to the decoration box are translated into the text. result is the
// same layout result (a) under the name that reads each line's left and right x.
package unnamed;

public class aa2 {
    public final ParagraphInfo a;
    public final LayoutResult result;
    public Coordinates b;
    public Coordinates c;

    public aa2(LayoutResult value, Coordinates innerTextFieldCoordinates, Coordinates decorationBoxCoordinates) {
        this.a = value;
        this.result = value;
        this.b = innerTextFieldCoordinates;
        this.c = decorationBoxCoordinates;
    }

    /** A decoration-box position in the inner text field's coordinates. */
    long relative(long position) {
        if (b == null || c == null || !b.isAttached() || !c.isAttached()) {
            return position;
        }
        return b.fromRootOffset(c.toRootOffset(position));
    }

    /** translateDecorationToInnerCoordinates: a decoration-box position (packed Offset) in the inner text field. */
    public long getOffset(long position) {
        return relative(position);
    }

    /** getOffsetForPosition: the text offset at a position, kept within the visible text when asked. */
    public int offsetAt(long position, boolean coerceInVisibleBounds) {
        long local = relative(position);
        if (coerceInVisibleBounds) {
            float x = Math.max(0f, Math.min(MatSupport.unpackFirst(local), a.getWidth()));
            float y = Math.max(0f, Math.min(MatSupport.unpackSecond(local), a.getHeight()));
            local = MatSupport.packFloats(x, y);
        }
        return a.getOffsetForPosition(local);
    }

    /** isPositionOnText: whether the position lies within a laid-out line's horizontal extent. */
    public boolean containsOffset(long position) {
        long local = relative(position);
        float x = MatSupport.unpackFirst(local);
        float y = MatSupport.unpackSecond(local);
        for (int line = 0; line < a.getLineCount(); line++) {
            if (y >= a.getLineTop(line) && y < a.getLineBottom(line)) {
                return x >= a.getLineLeft(line) && x <= a.getLineRight(line);
            }
        }
        return false;
    }
}
