package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the curves of an SVG or DXF drawing for the sketch's Add drawing, at their size in the file
 * in millimetres with y up: lines, circles, arcs, cubic Beziers (SVG paths) and smooth curves through
 * points (DXF splines). Throws IllegalArgumentException with a message for the user when the file
 * is neither. SVG transforms are read: a circle stays one where its transform keeps shapes similar
 * and becomes the curves it is turned into otherwise; ellipses and elliptical arcs (SVG and DXF)
 * come in as the curves they are. Not read: text; DXF blocks.
 */
public final class CurveImporter {
    private CurveImporter() {
    }

    /** Two ends closer than this are one point. */
    private static final double SAME = 0.0001;

    public static List parse(String name, String text) {
        String lower = name == null ? "" : name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".svg") || (!lower.endsWith(".dxf") && text.contains("<svg"))) {
            return parseSvg(text);
        }
        if (lower.endsWith(".dxf") || text.contains("SECTION")) {
            return parseDxf(text);
        }
        throw new IllegalArgumentException("Only SVG and DXF drawings can be added");
    }

    /**
     * The sketch point at (x, y) among the end points already placed by this import (shared), so
     * that curves meeting there join; a new one, added to shared, when there is none.
     */
    public static Point pointAt(ArrayList shared, SketchModel sketch, double x, double y) {
        for (Object o : shared) {
            Point p = (Point) o;
            if (Math.hypot(sketch.xOf(p) - x, sketch.yOf(p) - y) <= SAME) {
                return p;
            }
        }
        Point p = sketch.addPoint(x, y);
        shared.add(p);
        return p;
    }

    // ---- DXF: group code / value line pairs; LINE, CIRCLE, ARC, ELLIPSE, LWPOLYLINE, POLYLINE, SPLINE.

    static List parseDxf(String text) {
        String[] lines = text.split("\r\n|\n|\r");
        ArrayList codes = new ArrayList();
        ArrayList values = new ArrayList();
        for (int i = 0; i + 1 < lines.length; i += 2) {
            try {
                codes.add(Integer.valueOf(Integer.parseInt(lines[i].trim())));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("That DXF file couldn't be read");
            }
            values.add(lines[i + 1].trim());
        }
        ArrayList out = new ArrayList();
        boolean inEntities = false;
        int i = 0;
        while (i < codes.size()) {
            int code = (Integer) codes.get(i);
            String value = (String) values.get(i);
            if (code != 0) {
                i++;
                continue;
            }
            // One entity: the pairs up to the next code 0.
            int end = i + 1;
            while (end < codes.size() && (Integer) codes.get(end) != 0) {
                end++;
            }
            if (value.equals("SECTION")) {
                inEntities = end > i + 1 && (Integer) codes.get(i + 1) == 2 && values.get(i + 1).equals("ENTITIES");
                i = end;
                continue;
            }
            if (value.equals("ENDSEC")) {
                inEntities = false;
            }
            if (inEntities) {
                if (value.equals("POLYLINE")) {
                    end = readOldPolyline(codes, values, i, end, out);
                } else {
                    readEntity(value, codes.subList(i + 1, end), values.subList(i + 1, end), out);
                }
            }
            i = end;
        }
        return out;
    }

    private static double num(List codes, List values, int code, double fallback) {
        for (int k = 0; k < codes.size(); k++) {
            if ((Integer) codes.get(k) == code) {
                return number((String) values.get(k));
            }
        }
        return fallback;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("That DXF file has a number that couldn't be read: " + s);
        }
    }

    /** Every value of one code, in order. */
    private static ArrayList all(List codes, List values, int code) {
        ArrayList out = new ArrayList();
        for (int k = 0; k < codes.size(); k++) {
            if ((Integer) codes.get(k) == code) {
                out.add(Double.valueOf(number((String) values.get(k))));
            }
        }
        return out;
    }

    private static void readEntity(String type, List codes, List values, ArrayList out) {
        switch (type) {
            case "LINE":
                out.add(new ImportedLine(num(codes, values, 10, 0), num(codes, values, 20, 0),
                        num(codes, values, 11, 0), num(codes, values, 21, 0)));
                break;
            case "CIRCLE":
                out.add(new ImportedCircle(num(codes, values, 10, 0), num(codes, values, 20, 0), num(codes, values, 40, 0)));
                break;
            case "ARC":
                out.add(new ImportedArc(num(codes, values, 10, 0), num(codes, values, 20, 0), num(codes, values, 40, 0),
                        Math.toRadians(num(codes, values, 50, 0)), Math.toRadians(num(codes, values, 51, 360))));
                break;
            case "ELLIPSE": {
                // The centre, the major axis's end from it, the minor axis over the major, and the
                // start and end parameters (anticlockwise): a round one is a circle or an arc.
                double cx = num(codes, values, 10, 0), cy = num(codes, values, 20, 0), mx = num(codes, values, 11, 0), my = num(codes, values, 21, 0);
                double rx = Math.hypot(mx, my), ratio = num(codes, values, 40, 1), start = num(codes, values, 41, 0), phi = Math.atan2(my, mx);
                double turn = num(codes, values, 42, 2 * Math.PI) - start;
                if (turn <= 0) {
                    turn += 2 * Math.PI;
                }
                if (Math.abs(ratio - 1) > SAME) {
                    for (double[] c : ellipseCurves(cx, cy, rx, rx * ratio, phi, start, turn)) {
                        out.add(new ImportedCubic(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]));
                    }
                } else if (turn >= 2 * Math.PI - SAME) {
                    out.add(new ImportedCircle(cx, cy, rx));
                } else {
                    out.add(new ImportedArc(cx, cy, rx, phi + start, phi + start + turn));
                }
                break;
            }
            case "LWPOLYLINE": {
                ArrayList xs = all(codes, values, 10);
                ArrayList ys = all(codes, values, 20);
                boolean closed = (((int) num(codes, values, 70, 0)) & 1) != 0;
                addStraights(xs, ys, closed, out);
                break;
            }
            case "SPLINE": {
                // Fit points (11/21) lie on the curve; without them the control points (10/20)
                // stand in for them.
                ArrayList xs = all(codes, values, 11);
                ArrayList ys = all(codes, values, 21);
                if (xs.size() < 2) {
                    xs = all(codes, values, 10);
                    ys = all(codes, values, 20);
                }
                ArrayList points = new ArrayList();
                int n = Math.min(xs.size(), ys.size());
                for (int k = 0; k < n; k++) {
                    PairLists.addPair(xs.get(k), ys.get(k), points);
                }
                boolean closed = (((int) num(codes, values, 70, 0)) & 1) != 0;
                if (closed && n > 2) {
                    PairLists.addPair(xs.get(0), ys.get(0), points);
                }
                out.add(new ImportedPolyline(points));
                break;
            }
            default:
                break;
        }
    }

    /** Old-style POLYLINE: VERTEX entities up to SEQEND; returns where reading goes on. */
    private static int readOldPolyline(ArrayList codes, ArrayList values, int start, int end, ArrayList out) {
        boolean closed = (((int) num(codes.subList(start + 1, end), values.subList(start + 1, end), 70, 0)) & 1) != 0;
        ArrayList xs = new ArrayList();
        ArrayList ys = new ArrayList();
        int i = end;
        while (i < codes.size()) {
            String value = (String) values.get(i);
            int next = i + 1;
            while (next < codes.size() && (Integer) codes.get(next) != 0) {
                next++;
            }
            if (value.equals("VERTEX")) {
                xs.add(Double.valueOf(num(codes.subList(i + 1, next), values.subList(i + 1, next), 10, 0)));
                ys.add(Double.valueOf(num(codes.subList(i + 1, next), values.subList(i + 1, next), 20, 0)));
                i = next;
            } else {
                if (value.equals("SEQEND")) {
                    i = next;
                }
                break;
            }
        }
        addStraights(xs, ys, closed, out);
        return i;
    }

    private static void addStraights(List xs, List ys, boolean closed, ArrayList out) {
        int n = Math.min(xs.size(), ys.size());
        for (int k = 0; k + 1 < n; k++) {
            out.add(new ImportedLine((Double) xs.get(k), (Double) ys.get(k), (Double) xs.get(k + 1), (Double) ys.get(k + 1)));
        }
        if (closed && n > 2) {
            out.add(new ImportedLine((Double) xs.get(n - 1), (Double) ys.get(n - 1), (Double) xs.get(0), (Double) ys.get(0)));
        }
    }

    // ---- SVG: line, rect, circle, ellipse, polyline, polygon, path.

    private static final Pattern ELEMENT = Pattern.compile("<\\s*(/?)\\s*(svg|g|line|rect|circle|ellipse|polyline|polygon|path)\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TRANSFORM = Pattern.compile("(matrix|translate|scale|rotate|skewX|skewY)\\s*\\(([^)]*)\\)");
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    /** Millimetres per SVG user unit (from the root's width and viewBox) while parsing. */
    private static final class Svg {
        double scale = 25.4 / 96.0;
        /** The viewBox's start: the point of the file at the sketch's origin. */
        double minX, minY;
        /** The transform of the element being read: its own after its groups', in user units. */
        Affine transform = Affine.IDENTITY;
        final ArrayList out = new ArrayList();

        /** A point of the file in the sketch's millimetres; SVG's y runs down, the sketch's up. */
        double[] at(double x, double y) {
            de1 p = transform.transform(x, y);
            return new double[] {((Double) p.e - minX) * scale, -((Double) p.f - minY) * scale};
        }

        void line(double x1, double y1, double x2, double y2) {
            double[] a = at(x1, y1), b = at(x2, y2);
            out.add(new ImportedLine(a[0], a[1], b[0], b[1]));
        }

        /** A circle where the transform keeps shapes similar (Affine.uniformScale), else its curves. */
        void circle(double cx, double cy, double r) {
            Double similar = transform.uniformScale();
            if (similar == null) {
                arcCurves(this, cx, cy, r, r, 0.0, 0.0, 2 * Math.PI);
                return;
            }
            double[] c = at(cx, cy);
            out.add(new ImportedCircle(c[0], c[1], r * similar * scale));
        }
    }

    static List parseSvg(String text) {
        Svg svg = new Svg();
        Matcher m = ELEMENT.matcher(text);
        // The transforms outside the groups open at this point, innermost last.
        ArrayList outside = new ArrayList();
        while (m.find()) {
            String tag = m.group(2).toLowerCase(Locale.ROOT);
            if (!m.group(1).isEmpty()) {
                if (tag.equals("g") && !outside.isEmpty()) {
                    svg.transform = (Affine) outside.remove(outside.size() - 1);
                }
                continue;
            }
            java.util.HashMap a = new java.util.HashMap();
            Matcher am = ATTRIBUTE.matcher(m.group(3));
            while (am.find()) {
                a.put(am.group(1), am.group(3) != null ? am.group(3) : am.group(4));
            }
            Affine around = svg.transform;
            svg.transform = transform((String) a.get("transform")).concatenate(around);
            if (tag.equals("g")) {
                // A group's transform holds for what it holds, up to its end tag.
                if (!m.group(3).trim().endsWith("/")) {
                    outside.add(around);
                    continue;
                }
            }
            switch (tag) {
                case "svg": {
                    ArrayList box = numbers((String) a.get("viewBox"));
                    svg.scale = rootScale(a, box);
                    if (box.size() == 4) {
                        svg.minX = (Double) box.get(0);
                        svg.minY = (Double) box.get(1);
                    }
                    break;
                }
                case "line":
                    svg.line(attr(a, "x1"), attr(a, "y1"), attr(a, "x2"), attr(a, "y2"));
                    break;
                case "rect": {
                    double x = attr(a, "x"), y = attr(a, "y"), w = attr(a, "width"), h = attr(a, "height");
                    svg.line(x, y, x + w, y);
                    svg.line(x + w, y, x + w, y + h);
                    svg.line(x + w, y + h, x, y + h);
                    svg.line(x, y + h, x, y);
                    break;
                }
                case "circle":
                    svg.circle(attr(a, "cx"), attr(a, "cy"), attr(a, "r"));
                    break;
                case "ellipse":
                    if (Math.abs(attr(a, "rx") - attr(a, "ry")) <= SAME) {
                        svg.circle(attr(a, "cx"), attr(a, "cy"), attr(a, "rx"));
                    } else {
                        arcCurves(svg, attr(a, "cx"), attr(a, "cy"), attr(a, "rx"), attr(a, "ry"), 0.0, 0.0, 2 * Math.PI);
                    }
                    break;
                case "g":
                    break;
                case "polyline":
                case "polygon": {
                    ArrayList n = numbers((String) a.get("points"));
                    int count = n.size() / 2;
                    for (int k = 0; k + 1 < count; k++) {
                        svg.line((Double) n.get(2 * k), (Double) n.get(2 * k + 1), (Double) n.get(2 * k + 2), (Double) n.get(2 * k + 3));
                    }
                    if (tag.equals("polygon") && count > 2) {
                        svg.line((Double) n.get(2 * count - 2), (Double) n.get(2 * count - 1), (Double) n.get(0), (Double) n.get(1));
                    }
                    break;
                }
                default:
                    path(svg, (String) a.get("d"));
                    break;
            }
            svg.transform = around;
        }
        return svg.out;
    }

    /**
     * An SVG transform list (matrix, translate, scale, rotate, skewX, skewY) as one Affine: the
     * last in the list applies first, as SVG has it.
     */
    static Affine transform(String list) {
        Affine out = Affine.IDENTITY;
        Matcher m = TRANSFORM.matcher(list == null ? "" : list);
        while (m.find()) {
            ArrayList n = numbers(m.group(2));
            double v0 = arg(n, 0, 0.0);
            double angle = Math.toRadians(v0);
            Affine one;
            switch (m.group(1)) {
                case "matrix":
                    one = new Affine(arg(n, 0, 1.0), arg(n, 1, 0.0), arg(n, 2, 0.0), arg(n, 3, 1.0), arg(n, 4, 0.0), arg(n, 5, 0.0));
                    break;
                case "translate":
                    one = new Affine(1.0, 0.0, 0.0, 1.0, v0, arg(n, 1, 0.0));
                    break;
                case "scale":
                    one = new Affine(arg(n, 0, 1.0), 0.0, 0.0, arg(n, 1, arg(n, 0, 1.0)), 0.0, 0.0);
                    break;
                case "rotate": {
                    // About (cx, cy) when given, else the origin.
                    double cos = Math.cos(angle), sin = Math.sin(angle), cx = arg(n, 1, 0.0), cy = arg(n, 2, 0.0);
                    one = new Affine(cos, sin, -sin, cos, cx - cos * cx + sin * cy, cy - sin * cx - cos * cy);
                    break;
                }
                case "skewX":
                    one = new Affine(1.0, 0.0, Math.tan(angle), 1.0, 0.0, 0.0);
                    break;
                default:
                    one = new Affine(1.0, Math.tan(angle), 0.0, 1.0, 0.0, 0.0);
                    break;
            }
            out = one.concatenate(out);
        }
        return out;
    }

    private static double arg(ArrayList numbers, int index, double fallback) {
        return index < numbers.size() ? (Double) numbers.get(index) : fallback;
    }

    private static double attr(java.util.Map a, String key) {
        String v = (String) a.get(key);
        if (v == null) {
            return 0.0;
        }
        Matcher m = NUMBER.matcher(v);
        return m.find() ? Double.parseDouble(m.group()) : 0.0;
    }

    /** Millimetres per user unit: the root's width in its unit over the viewBox width. */
    private static double rootScale(java.util.Map a, ArrayList box) {
        String width = (String) a.get("width");
        double unit = 25.4 / 96.0;
        double widthValue = 0.0;
        if (width != null) {
            String w = width.trim().toLowerCase(Locale.ROOT);
            if (w.endsWith("mm")) {
                unit = 1.0;
            } else if (w.endsWith("cm")) {
                unit = 10.0;
            } else if (w.endsWith("in")) {
                unit = 25.4;
            } else if (w.endsWith("pt")) {
                unit = 25.4 / 72.0;
            } else if (w.endsWith("%")) {
                width = null;
            }
            if (width != null) {
                widthValue = attr(a, "width");
            }
        }
        if (box.size() == 4 && (Double) box.get(2) > 0 && widthValue > 0) {
            return widthValue * unit / (Double) box.get(2);
        }
        return unit;
    }

    private static ArrayList numbers(String s) {
        ArrayList out = new ArrayList();
        if (s != null) {
            Matcher m = NUMBER.matcher(s);
            while (m.find()) {
                out.add(Double.valueOf(Double.parseDouble(m.group())));
            }
        }
        return out;
    }

    /** An SVG path's d: M L H V C S Q T A Z, absolute and relative. */
    private static void path(Svg svg, String d) {
        if (d == null) {
            return;
        }
        Matcher m = Pattern.compile("[MmLlHhVvCcSsQqTtAaZz]|" + NUMBER.pattern()).matcher(d);
        ArrayList tokens = new ArrayList();
        while (m.find()) {
            tokens.add(m.group());
        }
        double x = 0, y = 0, startX = 0, startY = 0, lastCx = 0, lastCy = 0;
        char command = 'M';
        char previous = ' ';
        int i = 0;
        while (i < tokens.size()) {
            String t = (String) tokens.get(i);
            if (Character.isLetter(t.charAt(0)) && t.length() == 1 && t.charAt(0) != 'e' && t.charAt(0) != 'E') {
                command = t.charAt(0);
                i++;
                if (command == 'Z' || command == 'z') {
                    if (Math.hypot(x - startX, y - startY) > SAME / svg.scale) {
                        svg.line(x, y, startX, startY);
                    }
                    x = startX;
                    y = startY;
                    previous = command;
                    continue;
                }
            }
            boolean rel = Character.isLowerCase(command);
            double ox = rel ? x : 0, oy = rel ? y : 0;
            char c = Character.toUpperCase(command);
            int need = c == 'H' || c == 'V' ? 1 : c == 'M' || c == 'L' || c == 'T' ? 2 : c == 'S' || c == 'Q' ? 4 : c == 'C' ? 6 : 7;
            if (c == 'A') {
                // The two flags are one character each and may run on into what follows.
                for (int k = 3; k <= 4 && i + k < tokens.size(); k++) {
                    String s = (String) tokens.get(i + k);
                    if (s.length() > 1 && (s.charAt(0) == '0' || s.charAt(0) == '1')) {
                        tokens.set(i + k, s.substring(0, 1));
                        tokens.add(i + k + 1, s.substring(1));
                    }
                }
            }
            if (i + need > tokens.size()) {
                break;
            }
            double[] v = new double[need];
            for (int k = 0; k < need; k++) {
                String s = (String) tokens.get(i + k);
                if (Character.isLetter(s.charAt(0))) {
                    throw new IllegalArgumentException("That SVG file has a path that couldn't be read");
                }
                v[k] = Double.parseDouble(s);
            }
            i += need;
            boolean smoothAfterCubic = Character.toUpperCase(previous) == 'C' || Character.toUpperCase(previous) == 'S';
            boolean smoothAfterQuad = Character.toUpperCase(previous) == 'Q' || Character.toUpperCase(previous) == 'T';
            switch (c) {
                case 'M':
                    x = ox + v[0];
                    y = oy + v[1];
                    startX = x;
                    startY = y;
                    // Further pairs after a move are lines.
                    command = rel ? 'l' : 'L';
                    break;
                case 'L':
                    svg.line(x, y, ox + v[0], oy + v[1]);
                    x = ox + v[0];
                    y = oy + v[1];
                    break;
                case 'H':
                    svg.line(x, y, ox + v[0], y);
                    x = ox + v[0];
                    break;
                case 'V':
                    svg.line(x, y, x, oy + v[0]);
                    y = oy + v[0];
                    break;
                case 'C':
                    cubic(svg, x, y, ox + v[0], oy + v[1], ox + v[2], oy + v[3], ox + v[4], oy + v[5]);
                    lastCx = ox + v[2];
                    lastCy = oy + v[3];
                    x = ox + v[4];
                    y = oy + v[5];
                    break;
                case 'S': {
                    double c1x = smoothAfterCubic ? 2 * x - lastCx : x, c1y = smoothAfterCubic ? 2 * y - lastCy : y;
                    cubic(svg, x, y, c1x, c1y, ox + v[0], oy + v[1], ox + v[2], oy + v[3]);
                    lastCx = ox + v[0];
                    lastCy = oy + v[1];
                    x = ox + v[2];
                    y = oy + v[3];
                    break;
                }
                case 'Q':
                    quad(svg, x, y, ox + v[0], oy + v[1], ox + v[2], oy + v[3]);
                    lastCx = ox + v[0];
                    lastCy = oy + v[1];
                    x = ox + v[2];
                    y = oy + v[3];
                    break;
                case 'T': {
                    double qx = smoothAfterQuad ? 2 * x - lastCx : x, qy = smoothAfterQuad ? 2 * y - lastCy : y;
                    quad(svg, x, y, qx, qy, ox + v[0], oy + v[1]);
                    lastCx = qx;
                    lastCy = qy;
                    x = ox + v[0];
                    y = oy + v[1];
                    break;
                }
                default:
                    arc(svg, x, y, v[0], v[1], v[2], v[3] != 0, v[4] != 0, ox + v[5], oy + v[6]);
                    x = ox + v[5];
                    y = oy + v[6];
                    break;
            }
            previous = command;
        }
    }

    private static void cubic(Svg svg, double x0, double y0, double x1, double y1, double x2, double y2, double x3, double y3) {
        double[] p0 = svg.at(x0, y0), p1 = svg.at(x1, y1), p2 = svg.at(x2, y2), p3 = svg.at(x3, y3);
        svg.out.add(new ImportedCubic(p0[0], p0[1], p1[0], p1[1], p2[0], p2[1], p3[0], p3[1]));
    }

    /**
     * An ellipse's arc (radii rx and ry, its x axis turned by phi) from parameter start through turn
     * (radians, in the file's y-down frame) as cubic Beziers of at most a quarter turn each: the
     * curves it becomes under any transform.
     */
    private static void arcCurves(Svg svg, double cx, double cy, double rx, double ry, double phi, double start, double turn) {
        for (double[] c : ellipseCurves(cx, cy, rx, ry, phi, start, turn)) {
            cubic(svg, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]);
        }
    }

    /** The cubic Beziers (x0, y0 ... x3, y3 each) of an ellipse's arc, in the ellipse's own frame. */
    private static ArrayList<double[]> ellipseCurves(double cx, double cy, double rx, double ry, double phi, double start, double turn) {
        ArrayList<double[]> out = new ArrayList<>();
        int pieces = Math.max(1, (int) Math.ceil(Math.abs(turn) / (Math.PI / 2) - 1e-9));
        double step = turn / pieces;
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        for (int i = 0; i < pieces; i++) {
            double a = start + i * step, b = a + step;
            // The points and their tangents (d/dt) at the piece's two ends.
            double x0 = cx + rx * cos * Math.cos(a) - ry * sin * Math.sin(a), y0 = cy + rx * sin * Math.cos(a) + ry * cos * Math.sin(a);
            double x3 = cx + rx * cos * Math.cos(b) - ry * sin * Math.sin(b), y3 = cy + rx * sin * Math.cos(b) + ry * cos * Math.sin(b);
            double dx0 = -rx * cos * Math.sin(a) - ry * sin * Math.cos(a), dy0 = -rx * sin * Math.sin(a) + ry * cos * Math.cos(a);
            double dx3 = -rx * cos * Math.sin(b) - ry * sin * Math.cos(b), dy3 = -rx * sin * Math.sin(b) + ry * cos * Math.cos(b);
            out.add(new double[] {x0, y0, x0 + k * dx0, y0 + k * dy0, x3 - k * dx3, y3 - k * dy3, x3, y3});
        }
        return out;
    }

    /** A quadratic Bezier as the cubic of the same shape. */
    private static void quad(Svg svg, double x0, double y0, double qx, double qy, double x3, double y3) {
        cubic(svg, x0, y0, x0 + 2.0 / 3.0 * (qx - x0), y0 + 2.0 / 3.0 * (qy - y0),
                x3 + 2.0 / 3.0 * (qx - x3), y3 + 2.0 / 3.0 * (qy - y3), x3, y3);
    }

    /**
     * An SVG elliptical arc (endpoint form). A round one becomes an ImportedArc (anticlockwise in
     * the sketch's y-up frame); an elliptical one the curves it is.
     */
    private static void arc(Svg svg, double x1, double y1, double rx, double ry, double rotation, boolean large, boolean sweep, double x2, double y2) {
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        if (rx <= 0 || ry <= 0 || Math.hypot(x2 - x1, y2 - y1) <= 0) {
            svg.line(x1, y1, x2, y2);
            return;
        }
        // Centre and angles from the SVG implementation notes (F.6.5, F.6.6), in the frame turned by
        // the rotation; radii too small to reach are scaled up. sweep=1 runs to larger angles in the
        // file's y-down frame.
        double phi = Math.toRadians(rotation), cos = Math.cos(phi), sin = Math.sin(phi);
        double px = cos * (x1 - x2) / 2 + sin * (y1 - y2) / 2, py = -sin * (x1 - x2) / 2 + cos * (y1 - y2) / 2;
        double lambda = px * px / (rx * rx) + py * py / (ry * ry);
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double num = rx * rx * ry * ry - rx * rx * py * py - ry * ry * px * px;
        double coef = Math.sqrt(Math.max(0.0, num / (rx * rx * py * py + ry * ry * px * px))) * (large == sweep ? -1 : 1);
        double qx = coef * rx * py / ry, qy = -coef * ry * px / rx;
        double cx = cos * qx - sin * qy + (x1 + x2) / 2, cy = sin * qx + cos * qy + (y1 + y2) / 2;
        Affine t = svg.transform;
        Double similar = t.uniformScale();
        if (Math.abs(rx - ry) > SAME || similar == null) {
            // Elliptical, or not kept round by the transform: the curves it becomes.
            double start = Math.atan2((py - qy) / ry, (px - qx) / rx);
            double turn = Math.atan2((-py - qy) / ry, (-px - qx) / rx) - start;
            if (sweep && turn < 0) {
                turn += 2 * Math.PI;
            } else if (!sweep && turn > 0) {
                turn -= 2 * Math.PI;
            }
            arcCurves(svg, cx, cy, rx, ry, phi, start, turn);
            return;
        }
        // Angles in the sketch's y-up frame. SVG's sweep=1 runs clockwise as seen, and the sketch
        // arc runs anticlockwise from start to end, so with sweep=1 it goes from the end point
        // back to the start point; a transform that mirrors turns that round.
        double[] c = svg.at(cx, cy), p1 = svg.at(x1, y1), p2 = svg.at(x2, y2);
        double a1 = Math.atan2(p1[1] - c[1], p1[0] - c[0]);
        double a2 = Math.atan2(p2[1] - c[1], p2[0] - c[0]);
        double sr = rx * similar * svg.scale;
        if (sweep != (t.scaleX * t.scaleY - t.shearX * t.shearY < 0)) {
            svg.out.add(new ImportedArc(c[0], c[1], sr, a2, a1));
        } else {
            svg.out.add(new ImportedArc(c[0], c[1], sr, a1, a2));
        }
    }
}
