// Stand-in for Compose UI's ImageVector under its short name: a named vector icon of a default size
// in dp over a viewport, made of filled paths given as SVG path data. It draws itself as a painter,
// scaled from the viewport to the area (the part of VectorPainter the app uses).
package unnamed;

import java.util.ArrayList;
import java.util.List;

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
                DrawStyle paint = new DrawStyle();
                paint.configure(fill, alpha, null, colorFilter, 3);
                canvas.drawPath(paths.get(i), paint);
            }
        } finally {
            canvas.restore();
        }
    }

    /** SVG path data (M L H V C S Q T Z, absolute and relative; arcs as lines to their end) to a path. */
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
                    x = ox + args[5];
                    y = oy + args[6];
                    p.lineTo(x, y);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown path command " + command + " in " + data);
            }
            previous = command;
        }
        return path;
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
