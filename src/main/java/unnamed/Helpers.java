package unnamed;

/**
 * The layout code's composite-key-hash step (wc0 is the R8 name; KeyHashes and KeyHashUpdater are
 * the same holder): when the node is new or the hash differs from the one remembered here, the hash
 * is remembered and setter(node, hash) is applied, exactly like Updater.set.
 */
public class Helpers {
    protected Helpers() {
    }

    public static void setCompositeKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        Results.set(setter, composer, Integer.valueOf(hash));
    }

    public static void s(int hash, Object composer, Object setter, Object sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void setKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void applyKeyHash(int hash, Object composer, Object setter, Object sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** kotlinx's hexAddress: the identity hash of obj in hex (used in toString of dispatchers). */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static void update(int hash, Object composer, Object setter, Object sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** prefix + text + suffix, as a string template builds it. */
    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** prefix + value + suffix, e.g. (1200, ", ", " triangles") gives ", 1200 triangles". */
    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + number, e.g. ("View ", 3) gives "View 3". */
    public static String withNumber(String prefix, int number) {
        return prefix + number;
    }

    /**
     * The world point of a sketch shape at parameter t: along a line from its first point (t 0)
     * to its second (t 1); on a circle at angle t (radians, from +x, counterclockwise); on an arc
     * at angle t past its start, counterclockwise.
     */
    public static Pair<Double, Double> pointAt(SketchModel model, Shape shape, double t) {
        if (shape instanceof PairShape) {
            PairShape line = (PairShape) shape;
            double x0 = model.xOf(line.first);
            double y0 = model.yOf(line.first);
            return new Pair<>(x0 + (model.xOf(line.second) - x0) * t, y0 + (model.yOf(line.second) - y0) * t);
        }
        if (shape instanceof PointShape) {
            PointShape circle = (PointShape) shape;
            double radius = model.circleRadius(circle);
            return new Pair<>(model.xOf(circle.center) + radius * Math.cos(t), model.yOf(circle.center) + radius * Math.sin(t));
        }
        if (shape instanceof ThreeSlotSpec) {
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            double cx = model.xOf(arc.centre);
            double cy = model.yOf(arc.centre);
            double start = Math.atan2(model.yOf(arc.start) - cy, model.xOf(arc.start) - cx);
            double radius = model.arcChord(arc);
            return new Pair<>(cx + radius * Math.cos(start + t), cy + radius * Math.sin(start + t));
        }
        throw new IllegalArgumentException("No parametric point on " + shape);
    }

    /**
     * The counterclockwise sweep of an arc from its start to its end, in (0, 2π]; equal angles
     * count as a full turn, as the canvas draws it.
     */
    public static double sweepOf(SketchModel model, ThreeSlotSpec arc) {
        double cx = model.xOf(arc.centre);
        double cy = model.yOf(arc.centre);
        double start = Math.atan2(model.yOf(arc.start) - cy, model.xOf(arc.start) - cx);
        double end = Math.atan2(model.yOf(arc.end) - cy, model.xOf(arc.end) - cx);
        while (end <= start) {
            end += 2.0d * Math.PI;
        }
        return end - start;
    }

    /** Arrangement.Start, as the sketch's row (ConstrainScreenContent) lays out its items. */
    public static final ArrangementSpec START = Arrangements.START;

    /** Modifier.background(color, shape), as the text sheet's field (SketchDimensionsContent) names it. */
    public static Modifier2 background(Object modifier, long color, Object shape) {
        return MatSupport.background(modifier, color, shape);
    }
}
