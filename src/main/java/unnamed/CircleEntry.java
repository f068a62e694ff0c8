package unnamed;

import java.util.Objects;

/** A note on the drawing sheet: its id, where it sits (mm on the sheet), its text and height. */
public final class CircleEntry {
    public final int id;
    public final double x;
    public final double y;
    public final String text;
    public final double height;
    /** The text height under the name the drawing controller reads it by. */
    public final double size;

    public CircleEntry(int id, double x, double y, String text, double height) {
        text.getClass();
        this.id = id;
        this.x = x;
        this.y = y;
        this.text = text;
        this.height = height;
        this.size = height;
    }

    /** Kotlin-style copy: a set bit i of mask keeps field i (id, x, y, text, height). */
    public static CircleEntry copy$default(CircleEntry c, double x, double y, String text, int mask) {
        return new CircleEntry(c.id, (mask & 2) != 0 ? c.x : x, (mask & 4) != 0 ? c.y : y, (mask & 8) != 0 ? c.text : text, c.height);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CircleEntry)) {
            return false;
        }
        CircleEntry c = (CircleEntry) other;
        return id == c.id && Double.compare(x, c.x) == 0 && Double.compare(y, c.y) == 0 && text.equals(c.text)
                && Double.compare(height, c.height) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, x, y, text, height);
    }

    @Override
    public String toString() {
        return "Note(id=" + id + ", x=" + x + ", y=" + y + ", text=" + text + ")";
    }
}
