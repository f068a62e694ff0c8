package unnamed;

import java.util.List;

/**
 * A text placed in a sketch: its id, the point it hangs on, the words, height, bold, angle (in
 * radians), its laid-out letter outlines, the style it was laid out with and how it sits on its
 * point (from the left, centred, from the right).
 */
public final class Anchor {
    public final int id;
    public final Point point;
    public final Point position;
    public final String text;
    public final double height;
    public final boolean bold;
    public final double angle;
    public final List outline;
    public final Object style;
    public final String align;

    public Anchor(int id, Point point, String text, double height, boolean bold, double angle, List outline, Object style, String align) {
        point.getClass();
        text.getClass();
        this.id = id;
        this.point = point;
        this.position = point;
        this.text = text;
        this.height = height;
        this.bold = bold;
        this.angle = angle;
        this.outline = outline;
        this.style = style;
        this.align = align;
    }

    @Override
    public String toString() {
        return "Anchor(id=" + id + ", text=" + text + ", height=" + height + ")";
    }
}
