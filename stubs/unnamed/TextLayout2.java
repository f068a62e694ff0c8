// Stand-in for Compose foundation's TextLayoutResultProxy: the text field's current layout result
// (`result`), with positions mapped through it.
package unnamed;

public class TextLayout2 {
    public final ParagraphInfo result;

    public TextLayout2(ParagraphInfo result) {
        this.result = result;
    }

    public int getOffsetForPosition(long position) {
        return result.getOffsetForPosition(position);
    }

    public boolean isPositionOnText(long position) {
        float x = PackedPoint.getX(position);
        float y = PackedPoint.getY(position);
        if (y < 0.0f || y > result.b.height) {
            return false;
        }
        int line = result.b.getLineForY(y);
        return x >= result.getLineLeft(line) && x <= result.getLineRight(line);
    }
}
