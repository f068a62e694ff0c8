// Stand-in for Compose foundation's BasicText layout (TextStringSimpleNode / the paragraph it lays
// out): measures a string with the platform Paint, wraps it on word boundaries to the maximum
// width, honours maxLines with clip or ellipsis, and draws the lines on the node's canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.List;

public final class MatTextNode extends LayoutPolicy implements MatDrawNode.Painter {
    /** TextOverflow values of Compose. */
    public static final int OVERFLOW_CLIP = 1;
    public static final int OVERFLOW_ELLIPSIS = 2;
    public static final int OVERFLOW_VISIBLE = 3;

    public final String text;
    public final int argb;
    /** Font size as a packed TextUnit (sp); unspecified means 14 sp. */
    public final long fontSize;
    public final boolean bold;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    /** -1 start, 0 centre, 1 end. */
    public final int align;

    // The last layout, read when drawing.
    private List<String> lines = new ArrayList<>();
    private float textSizePx;
    private float lineHeightPx;
    private float baselinePx;
    private int width;

    public MatTextNode(String text, int argb, long fontSize, boolean bold, boolean softWrap, int maxLines, int overflow, int align) {
        super("TextMeasurePolicy");
        this.text = text == null ? "" : text;
        this.argb = argb;
        this.fontSize = fontSize;
        this.bold = bold;
        this.softWrap = softWrap;
        // Compose rejects a maxLines of zero or less with an IllegalArgumentException; this stub
        // takes it as no limit.
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        this.overflow = overflow;
        this.align = align;
    }

    /** The value of a TextUnit in sp, or fallback when it is unspecified or not in sp. */
    static float spValue(long textUnit, float fallback) {
        long type = textUnit & 0xff00000000L;
        float value = Float.intBitsToFloat((int) textUnit);
        if (type != 0x100000000L || Float.isNaN(value) || value <= 0f) {
            return fallback;
        }
        return value;
    }

    Paint paint(float density, float fontScale) {
        textSizePx = spValue(fontSize, 14f) * fontScale * density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSizePx);
        paint.setColor(argb);
        if (bold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setFakeBoldText(true);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        if (height > 0f) {
            lineHeightPx = Math.max(height, metrics.bottom - metrics.top);
            baselinePx = -metrics.ascent;
        } else {
            lineHeightPx = textSizePx * 1.17f;
            baselinePx = textSizePx * 0.93f;
        }
        return paint;
    }

    /** Breaks text into lines no wider than maxWidth (when soft wrap is on). */
    List<String> layoutLines(Paint paint, int maxWidth) {
        List<String> out = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            if (!softWrap || maxWidth == Constraints.Infinity || paint.measureText(paragraph) <= maxWidth) {
                out.add(paragraph);
                continue;
            }
            StringBuilder line = new StringBuilder();
            // Breaks fall only at spaces, or between characters inside an overlong word. The
            // platform line breaker that Compose uses also breaks after hyphens and between CJK
            // characters.
            for (String word : paragraph.split(" ", -1)) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (paint.measureText(candidate) <= maxWidth) {
                    line.setLength(0);
                    line.append(candidate);
                    continue;
                }
                if (line.length() > 0) {
                    out.add(line.toString());
                    line.setLength(0);
                }
                // A word longer than the line is broken between characters.
                String rest = word;
                while (rest.length() > 1 && paint.measureText(rest) > maxWidth) {
                    int fit = 1;
                    while (fit < rest.length() && paint.measureText(rest, 0, fit + 1) <= maxWidth) {
                        fit++;
                    }
                    out.add(rest.substring(0, fit));
                    rest = rest.substring(fit);
                }
                line.append(rest);
            }
            out.add(line.toString());
        }
        if (out.size() > maxLines) {
            List<String> kept = new ArrayList<>(out.subList(0, maxLines));
            if (overflow == OVERFLOW_ELLIPSIS) {
                int last = kept.size() - 1;
                kept.set(last, ellipsize(paint, kept.get(last) + "\u2026", maxWidth));
            }
            out = kept;
        } else if (overflow == OVERFLOW_ELLIPSIS && maxWidth != Constraints.Infinity && !out.isEmpty()) {
            int last = out.size() - 1;
            if (paint.measureText(out.get(last)) > maxWidth) {
                out.set(last, ellipsize(paint, out.get(last), maxWidth));
            }
        }
        return out;
    }

    private static String ellipsize(Paint paint, String line, int maxWidth) {
        String body = line.endsWith("\u2026") ? line.substring(0, line.length() - 1) : line;
        while (!body.isEmpty() && paint.measureText(body + "\u2026") > maxWidth) {
            body = body.substring(0, body.length() - 1);
        }
        return body + "\u2026";
    }

    @Override
    public MeasureOutcome measure(MeasureScope scope, List measurables, long constraints) {
        Paint paint = paint(scope.getDensity(), scope.getFontScale());
        int maxWidth = Constraints.maxWidth(constraints);
        lines = layoutLines(paint, maxWidth);
        float widest = 0f;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        int w = (int) Math.ceil(widest);
        int h = (int) Math.ceil(lineHeightPx * lines.size());
        w = Math.max(Constraints.minWidth(constraints), Math.min(w, maxWidth));
        h = Math.max(Constraints.minHeight(constraints), Math.min(h, Constraints.maxHeight(constraints)));
        width = w;
        ValueCallback nothingToPlace = new ValueCallback() {
            @Override
            public Object invoke(Object placement) {
                return kotlin.Unit.INSTANCE;
            }
        };
        return scope.layout(w, h, java.util.Collections.emptyMap(), nothingToPlace);
    }

    @Override
    public void paint(ContentDrawScope scope) {
        Canvas canvas = MatSupport.canvasOf(scope);
        if (canvas == null) {
            return;
        }
        Paint paint = paint(scope.getDensity(), scope.getFontScale());
        float y = baselinePx;
        for (String line : lines) {
            float lineWidth = paint.measureText(line);
            // Start and end here always mean left and right. Compose's TextAlign.Start and End
            // follow the layout direction, so right-to-left text aligns the other way.
            float x = align < 0 ? 0f : align == 0 ? (width - lineWidth) / 2f : width - lineWidth;
            canvas.drawText(line, x, y, paint);
            y += lineHeightPx;
        }
    }

    /** The lines of the last layout (for tests and accessibility). */
    public List<String> lines() {
        return lines;
    }

    @Override
    public String toString() {
        return "Text(" + text + ")";
    }
}
