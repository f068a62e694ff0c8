/*
 * Turns a sketch model into nested lists of numbers, strings, booleans and small maps, and turns
 * such lists back into a model. collect fills seven slots in a fixed order, and restore reads them
 * back by that same position. Points and shapes are written as ids. restore keeps id-to-object
 * maps, so the rules, texts and projections read later all resolve to the same Point and Shape
 * objects. copy runs collect and then restore, then adds back the text fields the lists leave out,
 * and rule builds each saved rule through a constructor found by reflection.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A sketch as plain lists and back, for the design file and for comparing sketches: its values,
 * points (id, x index, y index), shapes, rules and texts. Points and shapes are written by id, so
 * a rebuilt sketch shares one Point object wherever the saved one did.
 *
 * <pre>[values, points, shapes, rules, texts, nextId, projected]
 * shape: ["line", id, construction, p1, p2] | ["circle", id, construction, centre, radius index]
 *      | ["arc", id, construction, start, centre, end] | ["curve", id, construction, type, closed, tension, [points]]
 * rule:  [class name, arg, ...] with points as {"p": id} and shapes as {"s": id}, then {"label": text}
 *        for a size typed as an expression
 * text:  [id, point, text, height, bold, angle, align]
 * projected: [highlighted, bodies, [points], [circles], editable], what Project brought in (GraphLayout), so a
 *        rebuild can project it again</pre>
 */
public final class SketchCopier {
    private SketchCopier() {
    }

    /**
     * The slot order written here (values, points, shapes, rules, texts, nextId, projected) is the
     * order restore reads by index, so the two methods must change together.
     */
    public static ArrayList collect(SketchModel m) {
        ArrayList out = new ArrayList();
        ArrayList values = new ArrayList();
        for (Object v : m.values) {
            // Each value is written as a double, whatever Number type it held.
            values.add(((Number) v).doubleValue());
        }
        out.add(values);
        ArrayList points = new ArrayList();
        for (Object o : m.getPoints()) {
            Point p = (Point) o;
            points.add(list(p.id, p.xIndex, p.yIndex));
        }
        out.add(points);
        ArrayList shapes = new ArrayList();
        for (Object o : m.getConstraints()) {
            shapes.add(shape((Shape) o));
        }
        out.add(shapes);
        ArrayList rules = new ArrayList();
        for (Object o : m.equations) {
            Equation eq = (Equation) o;
            if (eq instanceof ArcEquation || eq instanceof EllipseEquation) {
                // Made again with their arc or ellipse.
                continue;
            }
            ArrayList rule = new ArrayList();
            // Only the simple class name is written, and rule looks it up in the package unnamed,
            // so a rule class must live there to be read back.
            rule.add(eq.getClass().getSimpleName());
            for (Object a : eq.args()) {
                rule.add(ref(a));
            }
            // The label goes last, as a map with a "label" key; restore recognises it only in that
            // last position.
            if (eq instanceof Constraint && ((Constraint) eq).label != null) {
                Map label = new HashMap();
                label.put("label", ((Constraint) eq).label);
                rule.add(label);
            }
            rules.add(rule);
        }
        out.add(rules);
        ArrayList texts = new ArrayList();
        for (Object o : m.getAnchors()) {
            Anchor a = (Anchor) o;
            texts.add(list(a.id, a.point.id, a.text, a.height, a.bold, a.angle, a.align));
        }
        out.add(texts);
        out.add(m.nextId);
        ArrayList projected = new ArrayList();
        for (Object o : m.extras) {
            GraphLayout g = (GraphLayout) o;
            // The overlays are copied into a new list, so the saved form does not share that list
            // with the live layout.
            projected.add(list(g.highlighted, new ArrayList(g.overlays), ids(g.points), ids(g.circles), g.editable));
        }
        out.add(projected);
        return out;
    }

    private static ArrayList list(Object... items) {
        ArrayList l = new ArrayList();
        for (Object o : items) {
            l.add(o);
        }
        return l;
    }

    /**
     * Any shape kind not matched below throws, which makes the whole collect fail rather than drop
     * that shape.
     */
    private static ArrayList shape(Shape s) {
        if (s instanceof PairShape) {
            PairShape l = (PairShape) s;
            return list("line", s.id, s.construction, l.first.id, l.second.id);
        }
        if (s instanceof PointShape) {
            PointShape c = (PointShape) s;
            return list("circle", s.id, s.construction, c.center.id, c.valueIndex);
        }
        if (s instanceof ThreeSlotSpec) {
            ThreeSlotSpec a = (ThreeSlotSpec) s;
            return list("arc", s.id, s.construction, a.startSlot.id, a.centerSlot.id, a.endSlot.id);
        }
        if (s instanceof Curve) {
            Curve c = (Curve) s;
            ArrayList ids = new ArrayList();
            for (Object p : c.slots) {
                ids.add(((Point) p).id);
            }
            // The curve type is saved by its enum name, and restore turns it back with valueOf, so
            // renaming an enum constant breaks older saved lists.
            return list("curve", s.id, s.construction, c.type.name(), c.closed, c.tension, ids);
        }
        throw new IllegalArgumentException("A sketch shape can't be saved: " + s);
    }

    private static ArrayList ids(List items) {
        ArrayList ids = new ArrayList();
        for (Object o : items) {
            // One no longer in the sketch when it was read is -1.
            ids.add(o instanceof Point ? ((Point) o).id : o instanceof Shape ? ((Shape) o).id : -1);
        }
        return ids;
    }

    /**
     * An id with no entry in the map, such as the -1 written by ids, becomes null in the rebuilt
     * list.
     */
    private static ArrayList byId(List ids, Map map) {
        ArrayList items = new ArrayList();
        for (Object id : ids) {
            items.add(map.get(i(id)));
        }
        return items;
    }

    /**
     * Any argument that is not a Point or Shape, such as a number, boolean or string, is written
     * unchanged.
     */
    private static Object ref(Object a) {
        if (a instanceof Point) {
            Map m = new HashMap();
            m.put("p", ((Point) a).id);
            return m;
        }
        if (a instanceof Shape) {
            Map m = new HashMap();
            m.put("s", ((Shape) a).id);
            return m;
        }
        return a;
    }

    /**
     * Accepts any Number and truncates a fractional part, so 3.0 and 3.7 both give 3.
     */
    private static int i(Object o) {
        return ((Number) o).intValue();
    }

    private static double d(Object o) {
        return ((Number) o).doubleValue();
    }

    /** The sketch that collect gave the lists of. */
    public static SketchModel restore(List saved) {
        SketchModel m = new SketchModel();
        List values = (List) saved.get(0);
        m.values.clear();
        for (Object v : values) {
            m.values.add(d(v));
        }
        Map<Integer, Point> points = new HashMap<>();
        // The new model's origin is seeded under its id. A saved point with that id then resolves
        // to the existing origin, so no second origin is created.
        points.put(m.origin.id, m.origin);
        m.points.clear();
        for (Object o : (List) saved.get(1)) {
            List p = (List) o;
            int id = i(p.get(0));
            Point point = id == m.origin.id ? m.origin : new Point(id, i(p.get(1)), i(p.get(2)));
            points.put(id, point);
            m.points.put(id, point);
        }
        Map<Integer, Shape> shapes = new HashMap<>();
        for (Object o : (List) saved.get(2)) {
            List s = (List) o;
            String kind = (String) s.get(0);
            int id = i(s.get(1));
            boolean construction = (Boolean) s.get(2);
            Shape shape;
            switch (kind) {
                case "line":
                    // Shapes read their points from the map filled above, so an id missing from
                    // the points slot gives a null point rather than an error.
                    shape = new PairShape(id, points.get(i(s.get(3))), points.get(i(s.get(4))), construction);
                    break;
                case "circle":
                    shape = new PointShape(id, points.get(i(s.get(3))), i(s.get(4)), construction);
                    break;
                case "arc":
                    shape = new ThreeSlotSpec(id, points.get(i(s.get(3))), points.get(i(s.get(4))), points.get(i(s.get(5))), construction);
                    // The arc's equation is rebuilt here because collect skipped it. It is
                    // therefore added before the saved rules.
                    m.equations.add(new ArcEquation((ThreeSlotSpec) shape));
                    break;
                case "curve": {
                    ArrayList slots = new ArrayList();
                    for (Object p : (List) s.get(6)) {
                        slots.add(points.get(i(p)));
                    }
                    // The constructor takes closed (slot 4) before type (slot 3), which is the
                    // reverse of the saved order.
                    Curve c = new Curve(id, slots, (Boolean) s.get(4), CurveType.valueOf((String) s.get(3)));
                    c.tension = d(s.get(5));
                    c.construction = construction;
                    if (c.type == CurveType.Ellipse) {
                        m.equations.add(new EllipseEquation(c));
                    }
                    shape = c;
                    break;
                }
                default:
                    throw new IllegalArgumentException("A sketch shape can't be read: " + kind);
            }
            shapes.put(id, shape);
            m.constraints.put(id, shape);
        }
        for (Object o : (List) saved.get(3)) {
            List r = (List) o;
            // A trailing map with a "label" key marks a size typed as an expression; any other
            // last element is an ordinary argument.
            Object last = r.get(r.size() - 1);
            String label = last instanceof Map && ((Map) last).containsKey("label") ? (String) ((Map) last).get("label") : null;
            // The arguments exclude the class name and the label. For example, [name, {"p":1},
            // {"p":2}, 5.0, {"label":"w*2"}] has size 5 and gives 3 arguments.
            Object[] args = new Object[r.size() - (label != null ? 2 : 1)];
            for (int k = 1; k <= args.length; k++) {
                Object a = r.get(k);
                // Shape references can resolve here because every shape has already been read
                // above.
                if (a instanceof Map && ((Map) a).containsKey("p")) {
                    a = points.get(i(((Map) a).get("p")));
                } else if (a instanceof Map && ((Map) a).containsKey("s")) {
                    a = shapes.get(i(((Map) a).get("s")));
                }
                args[k - 1] = a;
            }
            Equation rule = rule((String) r.get(0), args);
            if (label != null) {
                ((Constraint) rule).label = label;
            }
            m.equations.add(rule);
        }
        for (Object o : (List) saved.get(4)) {
            List t = (List) o;
            // The outline list starts empty and the style null, because neither is saved; copy
            // fills them in afterwards.
            Anchor a = new Anchor(i(t.get(0)), points.get(i(t.get(1))), (String) t.get(2), d(t.get(3)), (Boolean) t.get(4), d(t.get(5)),
                    new ArrayList(), null, (String) t.get(6));
            m.anchors.put(a.id, a);
        }
        m.nextId = i(saved.get(5));
        // A file from before projections were kept has none.
        for (Object o : saved.size() > 6 ? (List) saved.get(6) : new ArrayList()) {
            List g = (List) o;
            m.extras.add(new GraphLayout((Boolean) g.get(0), (List) g.get(1), byId((List) g.get(2), points), byId((List) g.get(3), shapes), (Boolean) g.get(4)));
        }
        return m;
    }

    /**
     * A copy of the sketch that shares nothing that can change with it (a sketch edit works on one, so
     * undo keeps the sketch as it was): what restore makes, with the texts' outlines and fonts.
     */
    public static SketchModel copy(SketchModel m) {
        // This round trip gives fresh points, shapes and rules, so edits to the copy leave m
        // untouched.
        SketchModel c = restore(collect(m));
        for (Object o : m.getAnchors()) {
            Anchor a = (Anchor) o;
            // Each anchor from restore is replaced by one that keeps the outline and style. Its
            // point comes from the copy's points, not from m.
            c.anchors.put(a.id, new Anchor(a.id, (Point) c.points.get(a.point.id), a.text, a.height, a.bold, a.angle, a.outline, a.style, a.align));
        }
        // The text id counter is not part of the lists, so it is carried over separately.
        c.nextTextId = m.nextTextId;
        return c;
    }

    /** Makes a rule of the named class from its constructor arguments. */
    private static Equation rule(String name, Object[] args) {
        try {
            Class c = Class.forName("unnamed." + name);
            // The first constructor whose parameter count and types fit is used. getConstructors
            // returns constructors in no set order, so two constructors that both fit may resolve
            // differently.
            for (Constructor k : c.getConstructors()) {
                Class[] types = k.getParameterTypes();
                if (types.length != args.length) {
                    continue;
                }
                Object[] conv = new Object[args.length];
                boolean fits = true;
                for (int j = 0; j < args.length && fits; j++) {
                    Object a = args[j];
                    Class t = types[j];
                    // A primitive double or int parameter accepts any Number and converts it, so
                    // an int rule argument saved as 2.0 still fits as 2.
                    if (t == double.class) {
                        fits = a instanceof Number;
                        conv[j] = fits ? ((Number) a).doubleValue() : null;
                    } else if (t == boolean.class) {
                        fits = a instanceof Boolean;
                        conv[j] = a;
                    } else if (t == int.class) {
                        fits = a instanceof Number;
                        conv[j] = fits ? ((Number) a).intValue() : null;
                    } else {
                        // A null argument fits any reference parameter, while a primitive
                        // parameter needs a value of the matching kind.
                        fits = a == null || t.isInstance(a);
                        conv[j] = a;
                    }
                }
                if (fits) {
                    // An exception thrown inside the constructor arrives as a
                    // ReflectiveOperationException and is reported by the catch below.
                    return (Equation) k.newInstance(conv);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A sketch rule can't be read: " + name, e);
        }
        // This is reached when no public constructor matches the argument count and types.
        throw new IllegalArgumentException("A sketch rule can't be read: " + name);
    }
}
