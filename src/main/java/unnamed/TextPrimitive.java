package unnamed;

/**
 * A text of a drawn dimension: its baseline point (sheet mm), cap height (size, mm), rotation
 * (degrees, counter-clockwise) and which part of it sits on the point (anchor).
 */
public final class TextPrimitive extends DrawPrimitive {
    public final String text;
    public final double x;
    public final double y;
    public final double size;
    public final double rotation;
    public final TextAnchor anchor;

    public TextPrimitive(String text, double x, double y, double size, double rotation, TextAnchor anchor) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.size = size;
        this.rotation = rotation;
        this.anchor = anchor;
    }
}
