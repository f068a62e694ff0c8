package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The letter outlines of sketch texts: laid out once (local), and placed on their anchors. */
public final class TextShapes {
    private TextShapes() {
    }

    /**
     * The outline pieces of laid-out text: each closed polyline (a double[] of x, y pairs, as
     * TextLayoutBuilder gives them) becomes its line pieces, relative to the anchor. Text whose
     * font gives no outline is refused. style is where the anchor is on the text (TextAlignment:
     * its left end, its middle or its right end; null: the left).
     */
    public static List layoutText(List polylines, Object style) {
        ArrayList out = new ArrayList();
        double right = 0;
        for (Object item : polylines) {
            double[] xy = (double[]) item;
            for (int i = 0; i + 1 < xy.length; i += 2) {
                right = Math.max(right, xy[i]);
            }
        }
        double shift = style == TextAlignment.Center ? -right / 2 : style == TextAlignment.Right ? -right : 0;
        for (Object item : polylines) {
            double[] xy = ((double[]) item).clone();
            for (int i = 0; i + 1 < xy.length; i += 2) {
                xy[i] += shift;
            }
            int n = xy.length / 2;
            for (int i = 0; i + 1 < n; i++) {
                out.add(ArcEntry.line(xy[2 * i], xy[2 * i + 1], xy[2 * i + 2], xy[2 * i + 3]));
            }
            // Close the loop unless it already ends where it starts.
            if (n > 2 && (xy[0] != xy[2 * n - 2] || xy[1] != xy[2 * n - 1])) {
                out.add(ArcEntry.line(xy[2 * n - 2], xy[2 * n - 1], xy[0], xy[1]));
            }
        }
        if (out.isEmpty()) {
            throw new IllegalArgumentException("This font has no outlines for that text");
        }
        return out;
    }

    /** A text's outline pieces in sketch coordinates: turned by its angle, moved to its point. */
    public static ArrayList outlines(SketchModel sketch, Anchor anchor) {
        ArrayList out = new ArrayList();
        if (anchor.outline == null) {
            return out;
        }
        double x = sketch.xOf(anchor.position);
        double y = sketch.yOf(anchor.position);
        for (Object piece : anchor.outline) {
            out.add(((ArcEntry) piece).placed(anchor.angle, x, y));
        }
        return out;
    }

    /** Every text's placed outline pieces, texts in model order. */
    public static List overlaysOf(SketchModel sketch) {
        ArrayList out = new ArrayList();
        for (Object anchor : sketch.textItems()) {
            out.addAll(outlines(sketch, (Anchor) anchor));
        }
        return out;
    }
}
