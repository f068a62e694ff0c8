// Stand-in for Compose UI's ImageVector under its short name: a named vector icon of a default size
// in dp over a viewport, made of filled paths given as SVG path data. It draws itself as a painter,
// scaled from the viewport to the area (the part of VectorPainter the app uses).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose, where ImageVector is plain data drawn through a VectorPainter, this stub is
 * itself the painter: it keeps a flat list of filled paths with packed colours and has no groups,
 * transforms, strokes, tint or auto-mirroring. Paths are drawn in the order they were added,
 * scaled from the viewport to the draw area.
 */
public class xn0 extends Painter3 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<Cursor2> paths = new ArrayList<>();
    public final List<Long> fills = new ArrayList<>();
    /** Density used for the intrinsic size; the host sets the screen's. */
    public static float density = 1.0f;

    public xn0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Material icon shape: 24dp over a 24 by 24 viewport, black fill (tinted by the caller). */
    public static xn0 icon(String name, String... pathData) {
        xn0 vector = new xn0(name, 24.0f, 24.0f, 24.0f, 24.0f);
        for (String data : pathData) {
            vector.addPath(data, ColorValue.BLACK);
        }
        return vector;
    }

    public xn0 addPath(String pathData, long fill) {
        paths.add(parse(pathData));
        fills.add(fill);
        return this;
    }

    @Override
    public long getIntrinsicSize() {
        // Intrinsic size uses the static density field, which stays 1 unless the host sets it,
        // where Compose's VectorPainter takes the density of the composition; with density 2, a 24
        // by 24 icon reports 48 by 48.
        return PackedSize.of(defaultWidth * density, defaultHeight * density);
    }

    @Override
    protected void onDraw(DrawScope scope, float alpha, Object colorFilter) {
        long s = scope.size;
        Canvas2 canvas = scope.getCanvas();
        canvas.save();
        try {
            canvas.scale(PackedSize.getWidth(s) / viewportWidth, PackedSize.getHeight(s) / viewportHeight);
            for (int i = 0; i < paths.size(); i++) {
                long fill = fills.get(i);
                // Each path gets a fresh paint with the painter's alpha and a solid packed colour,
                // where Compose allows any Brush as the fill plus a separate fill alpha for each
                // path.
                DrawStyle paint = new DrawStyle();
                paint.configure(fill, alpha, null, colorFilter, 3);
                canvas.drawPath(paths.get(i), paint);
            }
        } finally {
            canvas.restore();
        }
    }

    /** SVG path data (M L H V C S Q T A Z, absolute and relative) to a path. */
    public static Cursor2 parse(String data) {
        Cursor2 path = new Cursor2();
        android.graphics.Path p = path.androidPath;
        float[] args = new float[7];
        int i = 0;
        int n = data.length();
        char command = 'M';
        float x = 0.0f;
        float y = 0.0f;
        float startX = 0.0f;
        float startY = 0.0f;
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        char previous = ' ';
        while (i < n) {
            char c = data.charAt(i);
            if (Character.isWhitespace(c) || c == ',') {
                i++;
                continue;
            }
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                command = c;
                i++;
                if (c == 'Z' || c == 'z') {
                    p.close();
                    x = startX;
                    y = startY;
                    previous = c;
                }
                continue;
            }
            int count = argCount(command);
            for (int k = 0; k < count; k++) {
                while (i < n && (Character.isWhitespace(data.charAt(i)) || data.charAt(i) == ',')) {
                    i++;
                }
                int start = i;
                if (i < n && (data.charAt(i) == '-' || data.charAt(i) == '+')) {
                    i++;
                }
                boolean dot = false;
                while (i < n) {
                    char d = data.charAt(i);
                    if (Character.isDigit(d)) {
                        i++;
                    } else if (d == '.' && !dot) {
                        dot = true;
                        i++;
                    } else if ((d == 'e' || d == 'E') && i + 1 < n) {
                        i++;
                        if (data.charAt(i) == '-' || data.charAt(i) == '+') {
                            i++;
                        }
                    } else {
                        break;
                    }
                }
                args[k] = start == i ? 0.0f : Float.parseFloat(data.substring(start, i));
            }
            boolean relative = Character.isLowerCase(command);
            float ox = relative ? x : 0.0f;
            float oy = relative ? y : 0.0f;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = ox + args[0];
                    y = oy + args[1];
                    p.moveTo(x, y);
                    startX = x;
                    startY = y;
                    // Further pairs after a move are lines.
                    command = relative ? 'l' : 'L';
                    break;
                case 'L':
                    x = ox + args[0];
                    y = oy + args[1];
                    p.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + args[0];
                    p.lineTo(x, y);
                    break;
                case 'V':
                    y = (relative ? y : 0.0f) + args[0];
                    p.lineTo(x, y);
                    break;
                case 'C':
                    p.cubicTo(ox + args[0], oy + args[1], ox + args[2], oy + args[3], ox + args[4], oy + args[5]);
                    ctrlX = ox + args[2];
                    ctrlY = oy + args[3];
                    x = ox + args[4];
                    y = oy + args[5];
                    break;
                case 'S': {
                    boolean smooth = "CcSs".indexOf(previous) >= 0;
                    float c1x = smooth ? 2 * x - ctrlX : x;
                    float c1y = smooth ? 2 * y - ctrlY : y;
                    p.cubicTo(c1x, c1y, ox + args[0], oy + args[1], ox + args[2], oy + args[3]);
                    ctrlX = ox + args[0];
                    ctrlY = oy + args[1];
                    x = ox + args[2];
                    y = oy + args[3];
                    break;
                }
                case 'Q':
                    p.quadTo(ox + args[0], oy + args[1], ox + args[2], oy + args[3]);
                    ctrlX = ox + args[0];
                    ctrlY = oy + args[1];
                    x = ox + args[2];
                    y = oy + args[3];
                    break;
                case 'T': {
                    boolean smooth = "QqTt".indexOf(previous) >= 0;
                    ctrlX = smooth ? 2 * x - ctrlX : x;
                    ctrlY = smooth ? 2 * y - ctrlY : y;
                    x = ox + args[0];
                    y = oy + args[1];
                    p.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'A':
                    arcTo(p, x, y, args[0], args[1], args[2], args[3] != 0f, args[4] != 0f, ox + args[5], oy + args[6]);
                    x = ox + args[5];
                    y = oy + args[6];
                    break;
                default:
                    throw new IllegalArgumentException("Unknown path command " + command + " in " + data);
            }
            previous = command;
        }
        return path;
    }

    /**
     * SVG's elliptical arc from (x0, y0) to (x, y) (SVG 1.1 appendix F.6: the endpoint form turned
     * into centre and angles, radii scaled up when too small), drawn as cubics of at most 90° each.
     */
    static void arcTo(android.graphics.Path p, float x0, float y0, float rx, float ry, float angle, boolean largeArc, boolean sweep,
            float x, float y) {
        if (x0 == x && y0 == y) {
            return;
        }
        if (rx == 0f || ry == 0f) {
            p.lineTo(x, y);
            return;
        }
        double phi = Math.toRadians(angle);
        double cos = Math.cos(phi);
        double sin = Math.sin(phi);
        double dx = (x0 - x) / 2.0;
        double dy = (y0 - y) / 2.0;
        double x1 = cos * dx + sin * dy;
        double y1 = -sin * dx + cos * dy;
        double a = Math.abs(rx);
        double b = Math.abs(ry);
        double scale = x1 * x1 / (a * a) + y1 * y1 / (b * b);
        if (scale > 1) {
            a *= Math.sqrt(scale);
            b *= Math.sqrt(scale);
        }
        double num = a * a * b * b - a * a * y1 * y1 - b * b * x1 * x1;
        double coef = Math.sqrt(Math.max(0.0, num / (a * a * y1 * y1 + b * b * x1 * x1))) * (largeArc == sweep ? -1 : 1);
        double cx1 = coef * a * y1 / b;
        double cy1 = -coef * b * x1 / a;
        double cx = cos * cx1 - sin * cy1 + (x0 + x) / 2.0;
        double cy = sin * cx1 + cos * cy1 + (y0 + y) / 2.0;
        double start = Math.atan2((y1 - cy1) / b, (x1 - cx1) / a);
        double delta = Math.atan2((-y1 - cy1) / b, (-x1 - cx1) / a) - start;
        if (sweep && delta < 0) {
            delta += 2 * Math.PI;
        } else if (!sweep && delta > 0) {
            delta -= 2 * Math.PI;
        }
        int segments = Math.max(1, (int) Math.ceil(Math.abs(delta) / (Math.PI / 2) - 1e-9));
        double step = delta / segments;
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        for (int i = 0; i < segments; i++) {
            double c1 = Math.cos(start + i * step);
            double s1 = Math.sin(start + i * step);
            double c2 = Math.cos(start + (i + 1) * step);
            double s2 = Math.sin(start + (i + 1) * step);
            double[] u = {c1 - k * s1, c2 + k * s2, c2};
            double[] v = {s1 + k * c1, s2 - k * c2, s2};
            float[] out = new float[6];
            for (int j = 0; j < 3; j++) {
                out[2 * j] = (float) (cx + a * u[j] * cos - b * v[j] * sin);
                out[2 * j + 1] = (float) (cy + a * u[j] * sin + b * v[j] * cos);
            }
            p.cubicTo(out[0], out[1], out[2], out[3], out[4], out[5]);
        }
    }

    static int argCount(char command) {
        switch (Character.toUpperCase(command)) {
            case 'H':
            case 'V':
                return 1;
            case 'M':
            case 'L':
            case 'T':
                return 2;
            case 'S':
            case 'Q':
                return 4;
            case 'C':
                return 6;
            case 'A':
                return 7;
            default:
                return 0;
        }
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
