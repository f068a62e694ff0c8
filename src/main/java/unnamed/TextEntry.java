package unnamed;

/**
 * Text being typed in the sketch: the text item being edited (null for new text) and where its
 * anchor sits, in sketch coordinates.
 */
public final class TextEntry {
    public final Anchor text;
    public final double x;
    public final double y;

    public TextEntry(Anchor text, double x, double y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }
}
