package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An R8 holder merged from several classes. Its static part holds the drawing export helpers
 * (number formats for SVG and PDF, pen widths, the hidden-line dash, Helvetica text widths, the
 * DXF writer) and launch (K). As a type it is the composition context a composer runs under
 * (TaskRunner kind 11 swaps it in while a group is recomposed).
 */
public class dl {
    /** Millimetres to PDF points (72 / 25.4). */
    private static final double MM_TO_PT = 72.0 / 25.4;

    /** Dash and gap of hidden lines, in millimetres. */
    public static final double[] dashPattern = {3.0, 1.5};

    /**
     * Helvetica advance widths (1/1000 em) for the characters 32 to 126, from the standard font
     * metrics; other characters count as 556.
     */
    private static final short[] HELVETICA = {
            278, 278, 355, 556, 556, 889, 667, 191, 333, 333, 389, 584, 278, 333, 278, 278,
            556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 278, 278, 584, 584, 584, 556,
            1015, 667, 667, 722, 722, 667, 611, 778, 722, 278, 500, 667, 556, 833, 722, 778,
            667, 778, 722, 667, 611, 722, 667, 944, 667, 667, 611, 278, 278, 278, 469, 556,
            333, 556, 556, 500, 556, 556, 278, 556, 556, 222, 222, 500, 222, 833, 556, 556,
            556, 556, 333, 500, 278, 556, 500, 722, 500, 500, 500, 334, 260, 334, 584};

    /** Helvetica's cap height as a fraction of the em: a text of cap height h has font size h / 0.718. */
    private static final double CAP_HEIGHT = 0.718;

    /** A number as SVG and DXF write it: at most three decimals, no trailing zeros, no exponent. */
    public static String formatNumber(double value) {
        return ComposeKt.formatValue(value);
    }

    /** A length in millimetres as PDF points, written like formatNumber. */
    public static String formatPdf(double millimetres) {
        return formatNumber(millimetres * MM_TO_PT);
    }

    /** Pen width in millimetres: visible edges thick, hidden and centre lines thin. */
    public static double strokeWidth(PenStyle style) {
        switch (style) {
            case Visible:
                return 0.5;
            case Hidden:
                return 0.35;
            default:
                return 0.25;
        }
    }

    /** Width in millimetres of text set in Helvetica with cap height capHeight. */
    public static double textWidth(String text, double capHeight) {
        double em = 0.0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            em += ch >= 32 && ch <= 126 ? HELVETICA[ch - 32] : 556;
        }
        return em / 1000.0 * (capHeight / CAP_HEIGHT);
    }

    /** The corners of a polygon as (x, y) pairs. */
    public static List vertices(Polygon polygon) {
        double[] points = polygon.points;
        ArrayList corners = new ArrayList(points.length / 2);
        for (int i = 0; i + 1 < points.length; i += 2) {
            corners.add(new de1(Double.valueOf(points[i]), Double.valueOf(points[i + 1])));
        }
        return corners;
    }

    /**
     * The shapes as an ASCII DXF (R12 entities): lines, arcs (degrees, counter-clockwise), point
     * lists as polylines, polygons as solids and texts. Each pen style is a layer; hidden lines
     * use the HIDDEN line type and centre lines CENTER.
     */
    public static String toDxf(List shapes) {
        StringBuilder out = new StringBuilder();
        pair(out, 0, "SECTION");
        pair(out, 2, "TABLES");
        pair(out, 0, "TABLE");
        pair(out, 2, "LTYPE");
        lineType(out, "CONTINUOUS", "Solid line", new double[0]);
        lineType(out, "HIDDEN", "Hidden", new double[]{dashPattern[0], -dashPattern[1]});
        lineType(out, "CENTER", "Center", new double[]{12.0, -3.0, 2.0, -3.0});
        pair(out, 0, "ENDTAB");
        pair(out, 0, "TABLE");
        pair(out, 2, "LAYER");
        for (PenStyle style : PenStyle.values()) {
            pair(out, 0, "LAYER");
            pair(out, 2, style.name());
            pair(out, 70, "0");
            pair(out, 62, "7");
            pair(out, 6, lineTypeOf(style));
        }
        pair(out, 0, "ENDTAB");
        pair(out, 0, "ENDSEC");
        pair(out, 0, "SECTION");
        pair(out, 2, "ENTITIES");
        for (Object item : shapes) {
            if (item instanceof LineSegment2) {
                LineSegment2 line = (LineSegment2) item;
                entity(out, "LINE", line.pen);
                point(out, 10, line.x1, line.y1);
                point(out, 11, line.x2, line.y2);
            } else if (item instanceof Arc2) {
                Arc2 arc = (Arc2) item;
                double sweep = arc.endAngle - arc.startAngle;
                boolean circle = Math.abs(sweep - 2.0 * Math.PI) < 1e-9;
                entity(out, circle ? "CIRCLE" : "ARC", arc.pen);
                point(out, 10, arc.centerX, arc.centerY);
                pair(out, 40, formatNumber(arc.radius));
                if (!circle) {
                    pair(out, 50, formatNumber(Math.toDegrees(arc.startAngle)));
                    pair(out, 51, formatNumber(Math.toDegrees(arc.endAngle)));
                }
            } else if (item instanceof DoubleArrayData) {
                DoubleArrayData list = (DoubleArrayData) item;
                entity(out, "POLYLINE", list.converter);
                pair(out, 66, "1");
                point(out, 10, 0.0, 0.0);
                double[] values = list.values;
                for (int i = 0; i + 1 < values.length; i += 2) {
                    entity(out, "VERTEX", list.converter);
                    point(out, 10, values[i], values[i + 1]);
                }
                entity(out, "SEQEND", list.converter);
            } else if (item instanceof Polygon) {
                // A SOLID takes four corners in the order 1, 2, 4, 3; a triangle repeats its last.
                List corners = vertices((Polygon) item);
                if (corners.size() < 3) {
                    continue;
                }
                de1 a = (de1) corners.get(0);
                de1 b = (de1) corners.get(1);
                de1 c = (de1) corners.get(2);
                de1 d = corners.size() > 3 ? (de1) corners.get(3) : c;
                entity(out, "SOLID", PenStyle.Visible);
                point(out, 10, (Double) a.e, (Double) a.f);
                point(out, 11, (Double) b.e, (Double) b.f);
                point(out, 12, (Double) d.e, (Double) d.f);
                point(out, 13, (Double) c.e, (Double) c.f);
            } else if (item instanceof TextAnnotation) {
                TextAnnotation text = (TextAnnotation) item;
                if (text.text.length() == 0) {
                    continue;
                }
                entity(out, "TEXT", PenStyle.Visible);
                point(out, 10, text.x, text.y);
                pair(out, 40, formatNumber(text.height));
                pair(out, 1, text.text);
                if (text.angle != 0.0) {
                    pair(out, 50, formatNumber(text.angle));
                }
                int justify = text.anchor.ordinal();
                if (justify != 0) {
                    // A justified text is placed by its second alignment point.
                    pair(out, 72, String.valueOf(justify));
                    point(out, 11, text.x, text.y);
                }
            }
        }
        pair(out, 0, "ENDSEC");
        pair(out, 0, "EOF");
        return out.toString();
    }

    // Constant contents of the panel buttons (R8's ComposableSingletons lambdas merged here). Like
    // the rest of this holder they name the UI pieces only by name, so dl does not depend on the
    // UI classes compiling (the composer's classes depend on dl).
    /** The section header's icon button content (case 0 of DispatchLambda): a close icon. */
    public static final Object e = iconContent(-101, "CLOSE", "Close");
    /** A kept entry's menu button content: the "more" icon. */
    public static final Object u = iconContent(-102, "MORE", "More options");
    /** The kept versions list's add button content (the app's label, ComposeLambda kind 11). */
    public static final Object x = textContent(-103, "Keep this version\u2026");
    /** The parts list's action button content (ListActionLambda kind 24 copies the list). */
    public static final Object t = textContent(-104, "Copy the list");

    /** Modifier.clip(shape). */
    public static <M> M v(Object modifier, Object shape) {
        return call("unnamed.MatSupport", "clip", new Class<?>[]{Object.class, Object.class}, modifier, shape);
    }

    /** Modifier.focusRequester(requester). */
    public static <M> M G(Object modifier, Object requester) {
        Class<?> handle;
        try {
            handle = Class.forName("unnamed.FocusHandle");
        } catch (ClassNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
        return call("unnamed.FocusModifiers", "focusRequester", new Class<?>[]{Object.class, handle}, modifier, requester);
    }

    /**
     * A composable of this holder whose body is not in this build; only its restart lambda
     * (DispatchLambda kind 6, which nothing constructs) names it.
     */
    public static void b(Object first, Object modifier, Object second, Object composer, int changed) {
        throw new UnsupportedOperationException("dl.b: composable body (restart lambda DispatchLambda kind 6) is lacking in this build");
    }

    /**
     * A text field selection composable (modifier, TextFieldSelectionManager, content) whose body is
     * not in this build; only its restart lambda (DispatchLambda kind 8, which nothing constructs)
     * names it.
     */
    public static void k(Object modifier, Object manager, Object content, Object composer, int changed) {
        throw new UnsupportedOperationException("dl.k: text field selection composable (restart lambda DispatchLambda kind 8) is lacking in this build");
    }

    /** new ContentLambda(key, true, new Buttons.IconContent(MatGlyphs.<glyph>, description)), built by name. */
    private static Object iconContent(int key, String glyph, String description) {
        try {
            Object image = Class.forName("unnamed.MatGlyphs").getField(glyph).get(null);
            Object block = Class.forName("unnamed.Buttons$IconContent").getConstructor(Object.class, String.class).newInstance(image, description);
            return Class.forName("unnamed.ContentLambda").getConstructor(int.class, boolean.class, Object.class).newInstance(key, true, block);
        } catch (ReflectiveOperationException | LinkageError ex) {
            return null;
        }
    }

    /** new ContentLambda(key, true, new ButtonKit.TextContent(text)), built by name. */
    private static Object textContent(int key, String text) {
        try {
            Object block = Class.forName("unnamed.ButtonKit$TextContent").getConstructor(String.class).newInstance(text);
            return Class.forName("unnamed.ContentLambda").getConstructor(int.class, boolean.class, Object.class).newInstance(key, true, block);
        } catch (ReflectiveOperationException | LinkageError ex) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <M> M call(String type, String name, Class<?>[] parameters, Object... arguments) {
        try {
            java.lang.reflect.Method method = Class.forName(type).getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return (M) method.invoke(null, arguments);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** launch(scope, context, block) with the defaults of mask (bit 1: no context, bit 2: default start). */
    public static LaunchedJob K(kotlinx.coroutines.CoroutineScope scope, Object context, Object block, int mask) {
        return ComposeKt.launch(scope, context, block, mask);
    }

    private static String lineTypeOf(PenStyle style) {
        switch (style) {
            case Hidden:
                return "HIDDEN";
            case Centre:
                return "CENTER";
            default:
                return "CONTINUOUS";
        }
    }

    private static void lineType(StringBuilder out, String name, String description, double[] dashes) {
        pair(out, 0, "LTYPE");
        pair(out, 2, name);
        pair(out, 70, "0");
        pair(out, 3, description);
        pair(out, 72, "65");
        pair(out, 73, String.valueOf(dashes.length));
        double total = 0.0;
        for (double dash : dashes) {
            total += Math.abs(dash);
        }
        pair(out, 40, formatNumber(total));
        for (double dash : dashes) {
            pair(out, 49, formatNumber(dash));
        }
    }

    private static void entity(StringBuilder out, String type, PenStyle style) {
        pair(out, 0, type);
        pair(out, 8, style.name());
    }

    private static void point(StringBuilder out, int code, double x, double y) {
        pair(out, code, formatNumber(x));
        pair(out, code + 10, formatNumber(y));
    }

    private static void pair(StringBuilder out, int code, String value) {
        out.append(code).append('\n').append(value).append('\n');
    }

    /** Modifier.safeDrawingPadding() (Q) under its R8 name: see Modifiers.systemPadding. */
    public static Modifier2 Q(Object modifier) {
        return Modifiers.systemPadding(modifier);
    }

    /** Modifier.navigationBarsPadding() on the empty modifier (I): the host's window insets are zero. */
    public static Modifier2 I() {
        return Modifiers.systemPadding(ModifierRoot.empty);
    }
}
