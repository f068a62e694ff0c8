/*
 * Holds a 2D sketch as one flat list of doubles that points and length shapes index into, plus
 * maps of points, shapes and anchors keyed by id, and a list of equations for the solver.
 * addPoint, addSegment, addLength, addArc and addCurve each take their id from the shared nextId
 * counter and append any value slots they need. The remove methods cascade from a shape to its now
 * unused points, and from a point to the shapes, equations and anchors that use it. snapshot
 * records the collections and the mutable fields of the shared shape objects, and restoreState
 * refills the same collection objects in place. Curves become cubic Bezier segments in the
 * instance sampleCurve, and flattenCurve turns those into polylines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SketchModel {
    /**
     * Every coordinate and length value lives here, and points and PointShapes keep only indices
     * into it. An index therefore stays valid only while entries keep their positions. The shown
     * code only appends here, sets single entries, or clears and refills the whole list in
     * restoreState.
     */
    public final ArrayList values = new ArrayList();
    /**
     * Shared id counter for points and shapes. addShape raises it past any explicit id so that
     * later adds do not hand out that id again.
     */
    public int nextId = 1;
    /**
     * Points keyed by id in insertion order, with the origin under key 0.
     */
    public final LinkedHashMap points = new LinkedHashMap();
    /**
     * Shape objects keyed by id. getConstraints, shapes and getShapes all return its live values
     * view.
     */
    public final LinkedHashMap constraints = new LinkedHashMap();
    /**
     * Equations the ParameterFitter reads. They include the ArcEquation and EllipseEquation
     * entries that addArc and addCurve append next to their shapes.
     */
    public final ArrayList equations = new ArrayList();
    /**
     * Anchors keyed by id, each tied to a point. removePoint drops the anchors of a removed point.
     */
    public final LinkedHashMap anchors = new LinkedHashMap();
    public final Point origin;
    /**
     * curves and operations are set to this same list. restoreState clears and refills it rather
     * than replacing it, so all three names always see the same content.
     */
    public final ArrayList extras;
    /** The extras (what Project brought in from a face, SharedUtils.buildCurve), under the session's name. */
    public final ArrayList curves;
    /** The extras again, under the name the outline projection adds to. */
    public final ArrayList operations;

    /**
     * Places the origin's coordinates at value indices 0 and 1 and the origin at point key 0.
     * Because nextId starts at 1, ids from the add methods do not collide with it; only addShape
     * given id 0 could reuse that key in the shape map.
     */
    public SketchModel() {
        int xIndex = this.addValue(0.0);
        int yIndex = this.addValue(0.0);
        Point base = new Point(0, xIndex, yIndex);
        this.points.put(0, base);
        this.origin = base;
        this.extras = new ArrayList();
        this.curves = this.extras;
        this.operations = this.extras;
    }

    // Flattens every cubic segment of the curve into 16 straight pieces.
    public static ArrayList flattenCurve(SketchModel model, Curve curve) {
        ArrayList list = new ArrayList();
        // Each element is one cubic segment of eight values from the instance sampleCurve, not
        // from the static overload below.
        for (double[] segment : (List<double[]>) model.sampleCurve(curve)) {
            int i = 0;
            while (true) {
                // The point at t = 0 is only taken for the very first segment. Every later segment
                // begins where the previous one ended, so three segments yield 17 + 16 + 16 = 49
                // points.
                if (i != 0 || list.isEmpty()) {
                    double t = i / 16.0;
                    double u = 1.0 - t;
                    // These are the Bernstein weights (1−t)³, 3(1−t)²t, 3(1−t)t² and t³. At i = 8,
                    // where t = 0.5, they are 0.125, 0.375, 0.375 and 0.125.
                    double b0 = u * u * u;
                    double threeU = 3.0 * u;
                    double b1 = u * threeU * t;
                    double b2 = threeU * t * t;
                    double b3 = t * t * t;
                    double x = segment[6] * b3 + (segment[4] * b2 + (segment[2] * b1 + segment[0] * b0));
                    double y = b3 * segment[7] + (b2 * segment[5] + (b1 * segment[3] + b0 * segment[1]));
                    FloatUtils.addPair(x, y, list);
                }
                if (i == 16) {
                    break;
                }
                i++;
            }
        }
        return list;
    }

    // Closed curves wrap the index around, open curves clamp it to the ends.
    public static final LabeledPoint pointAt(boolean closed, List list, int size, int index) {
        // Example with size 4: a closed curve maps index −1 through (−1 % 4 + 4) % 4 to 3, and
        // index 5 to 1. An open curve clamps −1 to 0 and 5 to 3.
        return (LabeledPoint) (closed ? list.get((index % size + size) % size)
                : list.get(Results.clampInt(index, 0, size - 1)));
    }

    /** addCurve$default under the name the sketch session calls. */
    public static void addCurveDefault(SketchModel model, List slots, boolean closed, CurveType type, int mask) {
        addCurve$default(model, slots, closed, type, mask);
    }

    public static void addCurve$default(SketchModel model, List slots, boolean closed, CurveType type, int mask) {
        // Bit 2 of mask forces an open curve and bit 4 forces CurveType.Through, whatever was
        // passed; tension is always 0.5. With mask 6, for instance, both overrides apply.
        model.addCurve(slots, (mask & 2) != 0 ? false : closed, (mask & 4) != 0 ? CurveType.Through : type, 0.5);
    }

    // Point of the rational quadratic curve through p0, p1, p2 with the given weight of p1.
    public static final double[] conicPoint(double weight, LabeledPoint p0, LabeledPoint p1, LabeledPoint p2,
            double t) {
        // The weights (1−t)², 2t(1−t)·weight and t² are divided by their sum, so t = 0 gives p0
        // and t = 1 gives p2. With weight 1 and t = 0.5 the weights are 0.25, 0.5 and 0.25, so the
        // point is (p0 + 2·p1 + p2)/4.
        double u = 1.0 - t;
        double w0 = u * u;
        double w1 = 2.0 * t * u * weight;
        double w2 = t * t;
        double sum = w0 + w1 + w2;
        double x0 = ((Number) p0.first).doubleValue() * w0;
        double x1 = ((Number) p1.first).doubleValue() * w1 + x0;
        double x = (((Number) p2.first).doubleValue() * w2 + x1) / sum;
        double y0 = ((Number) p0.second).doubleValue() * w0;
        double y1 = ((Number) p1.second).doubleValue() * w1 + y0;
        return new double[]{x, (((Number) p2.second).doubleValue() * w2 + y1) / sum};
    }

    // Derivative of conicPoint with respect to t.
    public static final double[] conicTangent(double weight, LabeledPoint p0, LabeledPoint p1, LabeledPoint p2,
            double t) {
        // Uses the quotient rule. d0 = −2(1−t), d1 = 2·weight·(1−2t) and 2t are the derivatives of
        // the three weights, and dSum is the derivative of their sum. The result is (N′ −
        // P·dSum)/sum, where P is conicPoint at t. At t = 0.5 with weight 1: d0 = −1, d1 = 0 and
        // dSum = 0, so the tangent is p2 − p0.
        double u = 1.0 - t;
        double twoT = 2.0 * t;
        double sum = t * t + (twoT * u * weight + u * u);
        double d0 = -2.0 * u;
        double d1 = (1.0 - twoT) * (2.0 * weight);
        double dSum = d0 + d1 + twoT;
        double[] point = conicPoint(weight, p0, p1, p2, t);
        double x0 = ((Number) p0.first).doubleValue() * d0;
        double x1 = ((Number) p1.first).doubleValue() * d1 + x0;
        double x2 = ((Number) p2.first).doubleValue() * twoT + x1;
        double y0 = ((Number) p0.second).doubleValue() * d0;
        double y1 = ((Number) p1.second).doubleValue() * d1 + y0;
        double y2 = ((Number) p2.second).doubleValue() * twoT + y1;
        return new double[]{(x2 - point[0] * dSum) / sum, (y2 - point[1] * dSum) / sum};
    }

    public static final double[] affinePoint(double originX, double axisAX, double axisBX, double originY,
            double axisAY, double axisBY, double cos, double sin) {
        // Returns origin + cos·axisA + sin·axisB; with cos = 1 and sin = 0 that is origin + axisA.
        // Despite their names, the last two parameters are any coefficients: sampleCurve also
        // passes handle coefficients through them.
        return new double[]{axisBX * sin + (axisAX * cos + originX), axisBY * sin + (axisAY * cos + originY)};
    }

    /**
     * The collections are final and aliased (coordinates, texts, anchorsById, curves, operations),
     * so each one is cleared and refilled instead of replaced. The snapshot maps share their shape
     * objects with the live sketch. Their recorded constraint values, construction flags and
     * tensions are therefore written back onto those objects afterwards.
     */
    public final void restoreState(SketchSnapshot snapshot) {
        ArrayList values = this.values;
        values.clear();
        CollectionUtil2.assignAll(values, snapshot.values);
        LinkedHashMap points = this.points;
        points.clear();
        points.putAll(snapshot.points);
        LinkedHashMap constraints = this.constraints;
        constraints.clear();
        constraints.putAll(snapshot.constraints);
        ArrayList equations = this.equations;
        equations.clear();
        CollectionUtil2.assignAll(equations, snapshot.equations);
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.eqValues.entrySet()) {
            ((Constraint) entry.getKey()).setValue(((Number) entry.getValue()).doubleValue());
        }
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.constraintRefs.entrySet()) {
            ((Shape) entry.getKey()).construction = (Boolean) entry.getValue();
        }
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.curveTensions.entrySet()) {
            ((Curve) entry.getKey()).tension = ((Number) entry.getValue()).doubleValue();
        }
        LinkedHashMap anchors = this.anchors;
        anchors.clear();
        anchors.putAll(snapshot.anchors);
        ArrayList extras = this.extras;
        extras.clear();
        CollectionUtil2.assignAll(extras, snapshot.extras);
        // ids handed out after the snapshot will be handed out again. nextTextId is not part of
        // the snapshot and keeps its current value.
        this.nextId = snapshot.nextId;
    }

    /**
     * Appends one value and returns its position. On a fresh model, which already holds the
     * origin's two values, the first call returns 2.
     */
    public final int addValue(double v) {
        Double boxed = v;
        ArrayList values = this.values;
        values.add(boxed);
        return values.size() - 1;
    }

    /**
     * The new LinkedHashMaps hold the same shape and point objects as the model, so three mutable
     * fields are recorded beside them: each Constraint equation's value, every shape's
     * construction flag and every curve's tension. restoreState writes these back.
     */
    public final SketchSnapshot snapshot() {
        List copyOfValues = CollectionUtils.copyOf(this.values);
        LinkedHashMap copyOfPoints = new LinkedHashMap(this.points);
        LinkedHashMap constraints = this.constraints;
        LinkedHashMap copyOfConstraints = new LinkedHashMap(constraints);
        ArrayList equations = this.equations;
        List copyOfEquations = CollectionUtils.copyOf(equations);
        ArrayList valueConstraints = new ArrayList();
        int size = equations.size();
        int i = 0;
        while (i < size) {
            Object o = equations.get(i);
            i++;
            // Only Constraint entries in the equation list carry a value to capture; other
            // equations are kept just in the equation list copy.
            if (o instanceof Constraint) {
                valueConstraints.add(o);
            }
        }
        int capacity = MapUtils.mapCapacity(Iterables.sizeHint(valueConstraints));
        // Each map is sized from its element count, but never below 16.
        LinkedHashMap copyOfEqValues = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int j = 0; j < valueConstraints.size(); j++) {
            Object o = valueConstraints.get(j);
            copyOfEqValues.put(o, ((Constraint) o).getValue());
        }
        Iterable shapes = (Iterable) constraints.values();
        int refCapacity = MapUtils.mapCapacity(Iterables.sizeHint(shapes));
        LinkedHashMap copyOfRefs = new LinkedHashMap(refCapacity < 16 ? 16 : refCapacity);
        for (Object o : shapes) {
            copyOfRefs.put(o, ((Shape) o).construction);
        }
        int copyOfNextId = this.nextId;
        LinkedHashMap copyOfAnchors = new LinkedHashMap(this.anchors);
        List copyOfExtras = CollectionUtils.copyOf(this.extras);
        ArrayList curves = new ArrayList();
        for (Object o : (Iterable) constraints.values()) {
            if (o instanceof Curve) {
                curves.add(o);
            }
        }
        int tensionCapacity = MapUtils.mapCapacity(Iterables.sizeHint(curves));
        LinkedHashMap copyOfTensions = new LinkedHashMap(tensionCapacity >= 16 ? tensionCapacity : 16);
        for (int j = 0; j < curves.size(); j++) {
            Object o = curves.get(j);
            copyOfTensions.put(o, ((Curve) o).tension);
        }
        return new SketchSnapshot(copyOfValues, copyOfPoints, copyOfConstraints, copyOfEquations, copyOfEqValues,
                copyOfRefs, copyOfNextId, copyOfAnchors, copyOfExtras, copyOfTensions);
    }

    public final boolean isSolvable() {
        // Runs one constrained fit with no extra items and returns the fitter's success flag.
        ParameterFitter solver = new ParameterFitter(this);
        EmptyItems empty = EmptyItems.INSTANCE;
        return solver.fitConstrained(empty, empty);
    }

    // Solves the sketch; fails when a shape that was not satisfied before now has a zero residual.
    public final boolean hasRedundancy() {
        ArrayList satisfied = new ArrayList();
        // Collects the shapes whose residual is already below 1e-06 before solving. The
        // MemberReference gives the residual code this model's value(int) to read coordinates.
        for (Object o : (Iterable) getConstraints()) {
            if (ShapeResiduals.residualOf((Shape) o,
                    new MemberReference(1, this, SketchModel.class, "value", "value$model(I)D", 0, (byte) 13)) < 1e-06) {
                satisfied.add(o);
            }
        }
        Set redundant = CollectionUtils.toLinkedSet(satisfied);
        ParameterFitter solver = new ParameterFitter(this);
        EmptyItems empty = EmptyItems.INSTANCE;
        // A failed fit returns false without checking any shape. After a successful fit, true
        // means no shape that was unsatisfied beforehand has reached a residual below 1e-06.
        if (solver.fitConstrained(empty, empty)) {
            for (Object o : (Iterable) getConstraints()) {
                Shape shape = (Shape) o;
                if (!redundant.contains(shape) && ShapeResiduals.residualOf(shape,
                        new MemberReference(1, this, SketchModel.class, "value", "value$model(I)D", 0, (byte) 13)) < 1e-06) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final double getX(Point p) {
        return ((Number) this.values.get(p.xIndex)).doubleValue();
    }

    public final double getY(Point p) {
        return ((Number) this.values.get(p.yIndex)).doubleValue();
    }

    public final SolveResult addEquation(Equation eq) {
        // Counts the fitter's outputs with and without the new equation. The difference decides
        // whether a solve is needed at all.
        int before = new ParameterFitter(this).outputCount();
        ArrayList equations = this.equations;
        equations.add(eq);
        int after = new ParameterFitter(this).outputCount();
        SolveResult conflicts = SolveResult.Conflicts;
        int i = 0;
        if (after == before) {
            // The equation adds no new output, so it either already holds or contradicts the sketch.
            equations.remove(equations.size() - 1);
            // After the equation is popped, its residuals are read at the current values. If every
            // entry is under 1e-07, or there are no entries, the result is AlreadySet; any larger
            // entry gives Conflicts. For example, {0.0, 5e-08} gives AlreadySet and {0.002} gives
            // Conflicts. The model is unchanged on both paths.
            double[] df = eq.evaluate(
                    new MemberReference(1, this, SketchModel.class, "value", "value$model(I)D", 0, (byte) 12));
            int length = df.length;
            for (; i < length; i++) {
                if (!(Math.abs(df[i]) < 1e-07)) {
                    return conflicts;
                }
            }
            return SolveResult.AlreadySet;
        }
        ArrayList values = this.values;
        // Values are copied before hasRedundancy runs its fit. On rejection they are written back
        // index by index, and the last equation, the one appended above, is removed, which leaves
        // the sketch as it was.
        List originalValues = CollectionUtils.copyOf(values);
        if (!hasRedundancy()) {
            equations.remove(equations.size() - 1);
            int size = originalValues.size();
            for (; i < size; i++) {
                values.set(i, originalValues.get(i));
            }
            return conflicts;
        }
        // On acceptance the equation and the values left by the fit both stay.
        return SolveResult.Yes;
    }

    public final ThreeSlotSpec addArc(Point startSlot, Point centerSlot, Point endSlot, boolean isRef) {
        // Stores the arc shape and also appends an ArcEquation for it. removeEquation skips
        // ArcEquation entries, so this equation is not dropped through that method.
        int id = this.nextId;
        this.nextId = id + 1;
        ThreeSlotSpec arc = new ThreeSlotSpec(id, startSlot, centerSlot, endSlot, isRef);
        this.constraints.put(id, arc);
        ArcEquation arcEquation = new ArcEquation(arc);
        this.equations.add(arcEquation);
        return arc;
    }

    public final PointShape addLength(Point point, double value, boolean isRef) {
        // Takes the next id and a new value slot for the length; no equation is added. On a fresh
        // model this gives id 1 and value index 2.
        int id = this.nextId;
        this.nextId = id + 1;
        int valIdx = this.addValue(value);
        PointShape shape = new PointShape(id, point, valIdx, isRef);
        this.constraints.put(id, shape);
        return shape;
    }

    public final PairShape addSegment(Point first, Point second, boolean isRef) {
        // Adds no value slot and no equation; the segment only references its two points.
        int id = this.nextId;
        this.nextId = id + 1;
        PairShape segment = new PairShape(id, first, second, isRef);
        this.constraints.put(id, segment);
        return segment;
    }

    public final Point addPoint(double x, double y) {
        // On a fresh model, addPoint(3, 4) gets id 1 with values[2] = 3 and values[3] = 4. A shape
        // added next gets id 2, because points and shapes share the counter.
        int id = this.nextId;
        this.nextId = id + 1;
        int xIndex = this.addValue(x);
        int yIndex = this.addValue(y);
        Point base = new Point(id, xIndex, yIndex);
        this.points.put(id, base);
        return base;
    }

    public final Curve addCurve(List pointSlots, boolean closed, CurveType type, double tension) {
        // Only the Ellipse type gets an equation (EllipseEquation). Tension is stored for all
        // types, but only the three-point conic case of sampleCurve reads it.
        int id = this.nextId;
        this.nextId = id + 1;
        Curve curve = new Curve(id, pointSlots, closed, type);
        curve.tension = tension;
        this.constraints.put(id, curve);
        if (type == CurveType.Ellipse) {
            EllipseEquation ellipseEquation = new EllipseEquation(curve);
            this.equations.add(ellipseEquation);
        }
        return curve;
    }

    // Converts the curve into cubic Bezier segments of eight values each (x0, y0, c1x, c1y, c2x, c2y, x1, y1).
    public final List sampleCurve(Curve curve) {
        List slots = curve.slots;
        int ordinal = curve.type.ordinal();
        // Dispatches on the type's ordinal. A case with too few points breaks out to return
        // EmptyItems.INSTANCE, and an ordinal outside 0 to 4 reaches IllegalStateError.fail.
        switch (ordinal) {
            case 0: {
                ArrayList pts = new ArrayList(Iterables.sizeHint(slots));
                List usable = pts;
                for (Point p : (List<Point>) slots) {
                    FloatUtils.addPair(getX(p), getY(p), pts);
                }
                // A closed curve drops the first entry of its point list before segments are
                // built, and the size after that drop decides whether any segment is made.
                boolean closed = curve.getClosed();
                if (closed) {
                    usable = CollectionUtils.drop(1, usable);
                }
                int size = usable.size();
                if (size >= 2) {
                    // Each segment runs from start to end, with handles at start + (end −
                    // before)/6 and end − (after − start)/6. n usable points give n segments when
                    // closed, the last one wrapping to the first, and n − 1 when open. Open ends
                    // clamp, so before equals start on the first segment. For (0,0), (3,0), (6,0)
                    // open, the first segment's handle x values are 0.5 and 2.
                    IndexRange range = Results.indexRange(0, closed ? size : size - 1);
                    ArrayList segments = new ArrayList(Iterables.sizeHint(range));
                    Iterator iterator = range.iterator();
                    while (((IndexRangeIterator) iterator).hasNext) {
                        int index = ((IndexIterator) iterator).nextInt();
                        LabeledPoint before = pointAt(closed, usable, size, index - 1);
                        LabeledPoint start = pointAt(closed, usable, size, index);
                        LabeledPoint end = pointAt(closed, usable, size, index + 1);
                        LabeledPoint after = pointAt(closed, usable, size, index + 2);
                        double startX = ((Number) start.first).doubleValue();
                        double startY = ((Number) start.second).doubleValue();
                        double endX = ((Number) end.first).doubleValue();
                        double endY = ((Number) end.second).doubleValue();
                        segments.add(new double[]{startX, startY,
                                (endX - ((Number) before.first).doubleValue()) / 6.0 + startX,
                                (endY - ((Number) before.second).doubleValue()) / 6.0 + startY,
                                endX - (((Number) after.first).doubleValue() - startX) / 6.0,
                                endY - (((Number) after.second).doubleValue() - startY) / 6.0,
                                endX, endY});
                    }
                    return segments;
                }
                break;
            }
            case 1: {
                ArrayList pts = new ArrayList(Iterables.sizeHint(slots));
                List usable = pts;
                for (Point p : (List<Point>) slots) {
                    FloatUtils.addPair(getX(p), getY(p), pts);
                }
                if (curve.getClosed()) {
                    usable = CollectionUtils.drop(1, usable);
                }
                if (usable.size() >= 2) {
                    // Closed curves repeat their first points, open ones double their end points.
                    List padded;
                    if (curve.getClosed()) {
                        padded = CollectionUtils.plus(usable, CollectionUtils.take(usable, 3));
                    } else {
                        padded = CollectionUtils.plus(
                                CollectionUtils.plus(Lists.listOf(new LabeledPoint[]{
                                        (LabeledPoint) CollectionUtils.first(usable),
                                        (LabeledPoint) CollectionUtils.first(usable)}), usable),
                                Lists.listOf(new LabeledPoint[]{(LabeledPoint) CollectionUtils.last(usable),
                                        (LabeledPoint) CollectionUtils.last(usable)}));
                    }
                    // Each window of four consecutive padded points is converted from a uniform
                    // cubic B-spline piece to Bezier form. start = (p0 + 4p1 + p2)/6, the handles
                    // sit at thirds between p1 and p2, and end = (p1 + 4p2 + p3)/6. An open A, B,
                    // C is padded to A, A, A, B, C, C, C, so the window A, A, A, B starts exactly
                    // at A and the window B, C, C, C ends exactly at C.
                    IndexRange range = new SteppedIndexRange(0, padded.size() - 4, 1);
                    ArrayList segments = new ArrayList(Iterables.sizeHint(range));
                    Iterator iterator = range.iterator();
                    while (((IndexRangeIterator) iterator).hasNext) {
                        int index = ((IndexIterator) iterator).nextInt();
                        List q1 = padded.subList(index, index + 4);
                        LabeledPoint p0 = (LabeledPoint) q1.get(0);
                        LabeledPoint p1 = (LabeledPoint) q1.get(1);
                        LabeledPoint p2 = (LabeledPoint) q1.get(2);
                        LabeledPoint p3 = (LabeledPoint) q1.get(3);
                        double x0 = ((Number) p0.first).doubleValue();
                        double y0 = ((Number) p0.second).doubleValue();
                        double x1 = ((Number) p1.first).doubleValue();
                        double y1 = ((Number) p1.second).doubleValue();
                        double x2 = ((Number) p2.first).doubleValue();
                        double y2 = ((Number) p2.second).doubleValue();
                        double startX = (x2 + (x1 * 4.0 + x0)) / 6.0;
                        double startY = (y2 + (y1 * 4.0 + y0)) / 6.0;
                        double c1x = (x2 + x1 * 2.0) / 3.0;
                        double c1y = (y2 + y1 * 2.0) / 3.0;
                        double c2x = (x2 * 2.0 + x1) / 3.0;
                        double c2y = (y2 * 2.0 + y1) / 3.0;
                        double endX = (((Number) p3.first).doubleValue() + (x2 * 4.0 + x1)) / 6.0;
                        double endY = (((Number) p3.second).doubleValue() + (y2 * 4.0 + y1)) / 6.0;
                        segments.add(new double[]{startX, startY, c1x, c1y, c2x, c2y, endX, endY});
                    }
                    // Drop segments of zero length.
                    ArrayList nonEmpty = new ArrayList();
                    int size = segments.size();
                    int i = 0;
                    while (i < size) {
                        Object o = segments.get(i);
                        i++;
                        double[] ds = (double[]) o;
                        double hypot = Math.hypot(ds[6] - ds[0], ds[7] - ds[1]);
                        // When a window's points coincide, start, first handle and end are all one
                        // point. Such a segment scores 0 here and is dropped, so callers such as
                        // flattenCurve get no zero-length pieces.
                        if (Math.hypot(ds[2] - ds[0], ds[3] - ds[1]) + hypot > 1e-12) {
                            nonEmpty.add(o);
                        }
                    }
                    return nonEmpty;
                }
                break;
            }
            case 2: {
                if (slots.size() >= 3) {
                    // Center and two conjugate axis points; eight quarter-pi arcs.
                    double centerX = getX((Point) slots.get(0));
                    double centerY = getY((Point) slots.get(0));
                    double axisAX = getX((Point) slots.get(1)) - centerX;
                    double axisAY = getY((Point) slots.get(1)) - centerY;
                    double axisBX = getX((Point) slots.get(2)) - centerX;
                    double axisBY = getY((Point) slots.get(2)) - centerY;
                    // 0.19634954084936207 is a quarter of the π/4 step. k = (4/3)·tan of it is the
                    // usual cubic handle factor for an arc of that angle, applied on the unit
                    // circle before affinePoint maps the result onto the ellipse.
                    double k = Math.tan(0.19634954084936207) * 1.3333333333333333;
                    IndexRange range = Results.indexRange(0, 8);
                    ArrayList segments = new ArrayList(Iterables.sizeHint(range));
                    Iterator iterator = range.iterator();
                    while (((IndexRangeIterator) iterator).hasNext) {
                        // t runs over 0, π/4, …, 7π/4, so the eight pieces close the loop. Each
                        // handle is the unit-circle point moved by k times its tangent; for
                        // example, the first handle's first coefficient is cos t − k·sin t.
                        double t = ((IndexIterator) iterator).nextInt() * 0.7853981633974483;
                        double t1 = t + 0.7853981633974483;
                        double[] start = affinePoint(centerX, axisAX, axisBX, centerY, axisAY, axisBY, Math.cos(t),
                                Math.sin(t));
                        double[] control1 = affinePoint(centerX, axisAX, axisBX, centerY, axisAY, axisBY,
                                Math.cos(t) - Math.sin(t) * k, AngleMath.scaledCosPlus(t, k, Math.sin(t)));
                        double[] control2 = affinePoint(centerX, axisAX, axisBX, centerY, axisAY, axisBY,
                                AngleMath.scaledSinPlus(t1, k, Math.cos(t1)), Math.sin(t1) - Math.cos(t1) * k);
                        double[] end = affinePoint(centerX, axisAX, axisBX, centerY, axisAY, axisBY, Math.cos(t1),
                                Math.sin(t1));
                        segments.add(new double[]{start[0], start[1], control1[0], control1[1], control2[0],
                                control2[1], end[0], end[1]});
                    }
                    return segments;
                }
                break;
            }
            case 3: {
                if (slots.size() >= 3) {
                    // Only the first three slots are used, as start, weighted middle and end; any
                    // further slots are ignored.
                    Iterable firstThree = CollectionUtils.take(slots, 3);
                    ArrayList pts = new ArrayList(Iterables.sizeHint(firstThree));
                    for (Point p : (Iterable<Point>) firstThree) {
                        FloatUtils.addPair(getX(p), getY(p), pts);
                    }
                    LabeledPoint p0 = (LabeledPoint) pts.get(0);
                    LabeledPoint p1 = (LabeledPoint) pts.get(1);
                    LabeledPoint p2 = (LabeledPoint) pts.get(2);
                    // Clamping keeps the weight finite and positive. Tension 0.5 gives weight 1,
                    // an ordinary quadratic Bezier; 0.75 gives 3; 0.99 gives 99; and 0.01 gives
                    // about 0.0101. A tension of 1.0 would otherwise divide by zero.
                    double tension = Results.clamp(curve.tension, 0.01, 0.99);
                    double weight = tension / (1.0 - tension);
                    IndexRange range = Results.indexRange(0, 8);
                    ArrayList segments = new ArrayList(Iterables.sizeHint(range));
                    Iterator iterator = range.iterator();
                    while (((IndexRangeIterator) iterator).hasNext) {
                        double step = ((IndexIterator) iterator).nextInt();
                        // The conic is cut into eight equal steps of t. Each piece places its
                        // handles along the conic's tangent at a third of the step (1/24), so
                        // position and direction match the conic at both ends of every piece.
                        double t0 = step / 8.0;
                        double t1 = (step + 1.0) / 8.0;
                        double third = (t1 - t0) / 3.0;
                        double[] start = conicPoint(weight, p0, p1, p2, t0);
                        double[] end = conicPoint(weight, p0, p1, p2, t1);
                        double[] startTangent = conicTangent(weight, p0, p1, p2, t0);
                        double[] endTangent = conicTangent(weight, p0, p1, p2, t1);
                        double startX = start[0];
                        double startY = start[1];
                        double control1X = startTangent[0] * third + startX;
                        double control1Y = startTangent[1] * third + startY;
                        double endX = end[0];
                        double control2X = endX - endTangent[0] * third;
                        double endY = end[1];
                        segments.add(new double[]{startX, startY, control1X, control1Y, control2X,
                                endY - endTangent[1] * third, endX, endY});
                    }
                    return segments;
                }
                break;
            }
            case 4: {
                ArrayList pts = new ArrayList(Iterables.sizeHint(slots));
                for (Point p : (List<Point>) slots) {
                    FloatUtils.addPair(getX(p), getY(p), pts);
                }
                // Points are grouped in fours that share endpoints, with a stride of 3. Seven
                // points give (7 − 1)/3 = 2 segments, over points 0–3 and 3–6. Five points give
                // one segment and ignore the last point. An empty list gives (−1)/3 = 0 in Java
                // integer division, so no segments.
                IndexRange range = Results.indexRange(0, (pts.size() - 1) / 3);
                ArrayList segments = new ArrayList(Iterables.sizeHint(range));
                Iterator iterator = range.iterator();
                while (((IndexRangeIterator) iterator).hasNext) {
                    int start = ((IndexIterator) iterator).nextInt() * 3;
                    List quad = pts.subList(start, start + 4);
                    LabeledPoint p0 = (LabeledPoint) quad.get(0);
                    LabeledPoint p1 = (LabeledPoint) quad.get(1);
                    LabeledPoint p2 = (LabeledPoint) quad.get(2);
                    LabeledPoint p3 = (LabeledPoint) quad.get(3);
                    segments.add(new double[]{((Number) p0.first).doubleValue(), ((Number) p0.second).doubleValue(),
                            ((Number) p1.first).doubleValue(), ((Number) p1.second).doubleValue(),
                            ((Number) p2.first).doubleValue(), ((Number) p2.second).doubleValue(),
                            ((Number) p3.first).doubleValue(), ((Number) p3.second).doubleValue()});
                }
                return segments;
            }
            default:
                IllegalStateError.fail();
                return null;
        }
        // Reached only from a case that had too few points to build a segment.
        return EmptyItems.INSTANCE;
    }

    public final double distance(Point from, Point to) {
        return Math.hypot(getX(to) - getX(from), getY(to) - getY(from));
    }

    public final Diagnostics diagnose() {
        ParameterFitter solver = new ParameterFitter(this);
        // Collects every non-origin coordinate index and, in the loop below, each PointShape value
        // index. freeVars.size() is the starting degree-of-freedom count.
        LinkedHashSet freeVars = new LinkedHashSet();
        Point origin = this.origin;
        for (Object o : getPoints()) {
            Point p = (Point) o;
            if (p != origin) {
                freeVars.add(p.xIndex);
                freeVars.add(p.yIndex);
            }
        }
        for (Shape shape : (Collection<Shape>) getConstraints()) {
            if (shape instanceof PointShape) {
                freeVars.add(((PointShape) shape).valueIndex);
            }
        }
        Collection anchored = new LinkedHashSet();
        int dependentCount = 0;
        // With no equations, dependentCount stays 0 and nothing is anchored. Every non-origin
        // point and every shape on one is then reported, and the count is freeVars.size(); two
        // points and one PointShape, for example, give 5.
        if (!solver.equations.isEmpty()) {
            // findBest returns a matrix and a list of indices; the list's size is subtracted from
            // the count at the end. Rows whose index appears in that list are left out of freeEqs.
            Pair best = Jacobian.findBest(solver.computeJacobian());
            JacobianMatrix jac = (JacobianMatrix) best.first;
            List constDeps = (List) best.second;
            dependentCount = constDeps.size();
            Set consSet = CollectionUtils.toLinkedSet(constDeps);
            IndexRange rows = Results.indexRange(0, jac.rows);
            ArrayList freeEqs = new ArrayList();
            Iterator rowIterator = rows.iterator();
            while (((IndexRangeIterator) rowIterator).hasNext) {
                Object row = ((IndexIterator) rowIterator).next();
                if (!consSet.contains(((Number) row).intValue())) {
                    freeEqs.add(row);
                }
            }
            // A dependent column is anchored when it has no weight in any free row.
            int i = 0;
            // i is the position in constDeps and is the first index passed to jac.get, while
            // colIdx selects the solver's free variable. With no free rows, every entry of
            // constDeps is anchored.
            for (Object o : constDeps) {
                int colIdx = ((Number) o).intValue();
                boolean independent = true;
                int size = freeEqs.size();
                for (int j = 0; j < size; j++) {
                    if (!(Math.abs(jac.get(i, ((Number) freeEqs.get(j)).intValue())) < 1e-09)) {
                        independent = false;
                        break;
                    }
                }
                if (independent) {
                    anchored.add(solver.freeVariables[colIdx]);
                }
                i++;
            }
        }
        // Keeps the freeVars entries that are not anchored. A non-origin point is reported when
        // either of its coordinates is still in this set.
        Set fullyDefined = SetUtils.subtract(freeVars, anchored);
        ArrayList definedPoints = new ArrayList();
        for (Object o : (Iterable) getPoints()) {
            Point p = (Point) o;
            if (p != origin && (fullyDefined.contains(p.xIndex) || fullyDefined.contains(p.yIndex))) {
                definedPoints.add(o);
            }
        }
        Set coincidentPts = CollectionUtils.toLinkedSet(definedPoints);
        ArrayList definedShapes = new ArrayList();
        for (Object o : (Iterable) getConstraints()) {
            Shape shape = (Shape) o;
            boolean touches = false;
            for (Object p : shape.getPoints()) {
                if (coincidentPts.contains((Point) p)) {
                    touches = true;
                    break;
                }
            }
            // A shape is reported when it touches a reported point, or when it is a PointShape
            // whose value index is still in fullyDefined.
            if (touches || (shape instanceof PointShape
                    && fullyDefined.contains(((PointShape) shape).valueIndex))) {
                definedShapes.add(o);
            }
        }
        Set constExtra = CollectionUtils.toLinkedSet(definedShapes);
        // The count is the variable total minus the dependent list's size; for example, 6
        // variables with 4 dependent entries give 2.
        return new Diagnostics(freeVars.size() - dependentCount, coincidentPts, constExtra);
    }

    public final Collection getConstraints() {
        return this.constraints.values();
    }

    public final Collection getPoints() {
        return this.points.values();
    }

    public final Collection getAnchors() {
        return this.anchors.values();
    }

    /**
     * A point is listed when no non-construction shape uses it and fewer than two Coincidence
     * equations tie it to a non-construction shape.
     */
    public final ArrayList getFreePoints() {
        ArrayList list = new ArrayList();
        outer:
        for (Object o : (Iterable) getPoints()) {
            Point p = (Point) o;
            if (p == this.origin) {
                // The origin only counts when a reference shape uses it.
                boolean usedByRef = false;
                for (Object s : (Iterable) getConstraints()) {
                    Shape shape = (Shape) s;
                    if (shape.construction && shape.getPoints().contains(p)) {
                        usedByRef = true;
                        break;
                    }
                }
                if (!usedByRef) {
                    continue;
                }
            }
            for (Object s : (Iterable) getConstraints()) {
                Shape shape = (Shape) s;
                if (!shape.construction && shape.getPoints().contains(p)) {
                    continue outer;
                }
            }
            int refCount = 0;
            ArrayList equations = this.equations;
            int size = equations.size();
            for (int i = 0; i < size; i++) {
                Equation eq = (Equation) equations.get(i);
                if (eq instanceof Coincidence) {
                    Coincidence coincidence = (Coincidence) eq;
                    if (coincidence.point == p && !coincidence.other.construction && ++refCount < 0) {
                        Lists.throwCountOverflow();
                    }
                }
            }
            // A point with exactly one such coincidence is still listed; with two or more it is
            // not.
            if (refCount < 2) {
                list.add(o);
            }
        }
        return list;
    }

    public final double segmentLength(PairShape segment) {
        Point second = segment.second;
        double secondX = getX(second);
        Point first = segment.first;
        return Math.hypot(secondX - getX(first), getY(second) - getY(first));
    }

    public final void addShape(Shape shape) {
        // The shape keeps its own id and replaces any shape already stored under that key. For
        // example, id 7 with nextId 3 sets nextId to 8. Unlike addArc and addCurve, no ArcEquation
        // or EllipseEquation is appended.
        int id = shape.id;
        Integer key = id;
        this.constraints.put(key, shape);
        this.nextId = Math.max(this.nextId, id + 1);
    }

    public final void setPoint(Point p, double x, double y) {
        // The origin is skipped without notice, so its entries at indices 0 and 1 keep the values
        // set in the constructor. Other points get both entries overwritten, with no solve
        // afterwards.
        if (p == this.origin) {
            return;
        }
        int xIndex = p.xIndex;
        Double boxed = x;
        ArrayList values = this.values;
        values.set(xIndex, boxed);
        values.set(p.yIndex, y);
    }

    public final double arcChord(ThreeSlotSpec arc) {
        // Returns the centre-to-start distance. arcRadius and circleRadius use it as an arc's
        // radius.
        Point center = arc.centerSlot;
        double centerX = getX(center);
        Point start = arc.startSlot;
        return Math.hypot(centerX - getX(start), getY(center) - getY(start));
    }

    public final double getLengthValue(PointShape length) {
        return ((Number) this.values.get(length.valueIndex)).doubleValue();
    }

    public final void removeEquation(Equation eq) {
        // ArcEquation and EllipseEquation entries are left in place. For other equations,
        // List.remove drops only the first entry equal to eq.
        if (!(eq instanceof ArcEquation) && !(eq instanceof EllipseEquation)) {
            this.equations.remove(eq);
        }
    }

    /** A rule (not a shape) is removed from the equations the solver keeps. */
    public final void removeConstraint(Equation equation) {
        removeEquation(equation);
    }

    public final void removeConstraint(Shape shape) {
        Integer key = shape.id;
        // The shape leaves the map first, so the usage check below no longer counts it.
        this.constraints.remove(key);
        ShapeEquationFilter filter = new ShapeEquationFilter(shape, (byte) 0);
        CollectionUtil2.removeIf(this.equations, filter);
        // Points no other shape uses go as well.
        outer:
        for (Point p : (List<Point>) shape.getPoints()) {
            if (p != this.origin) {
                for (Object o : (Iterable) getConstraints()) {
                    // A point that no remaining shape uses goes to removePoint, which also drops
                    // its equations and anchors. Because no shape contains it, removePoint removes
                    // no further shapes, and the recursion stops there.
                    if (((Shape) o).getPoints().contains(p)) {
                        continue outer;
                    }
                }
                removePoint(p);
            }
        }
    }

    public final void detachConstraint(Shape shape) {
        Integer key = shape.id;
        this.constraints.remove(key);
        // Same as removeConstraint but with filter mode 1. The shape's points are kept even when
        // nothing else uses them.
        ShapeEquationFilter filter = new ShapeEquationFilter(shape, (byte) 1);
        CollectionUtil2.removeIf(this.equations, filter);
    }

    public final void removePoint(Point p) {
        if (p != this.origin) {
            // Attached shapes are collected first and removed afterwards, because removing from
            // the map while iterating its values view would throw ConcurrentModificationException.
            // Each removal can also delete other points that become unused.
            ArrayList attached = new ArrayList();
            for (Object o : (Iterable) getConstraints()) {
                if (((Shape) o).getPoints().contains(p)) {
                    attached.add(o);
                }
            }
            int size = attached.size();
            int i = 0;
            while (i < size) {
                Object o = attached.get(i);
                i++;
                removeConstraint((Shape) o);
            }
            Integer key = p.id;
            this.points.remove(key);
            // Equations that refer to p are removed. Anchors on p are then removed through
            // iterator.remove, for the same iteration reason as above.
            ReferencePredicate predicate = new ReferencePredicate(p, (byte) 26);
            CollectionUtil2.removeIf(this.equations, predicate);
            Iterator iterator = ((Iterable) this.anchors.values()).iterator();
            while (iterator.hasNext()) {
                Anchor anchor = (Anchor) iterator.next();
                if (anchor.point == p) {
                    iterator.remove();
                }
            }
        }
    }

    // The same calls under the names the sketch session (CoroutineState) and the tools use.

    /** The values list under its other name. */
    public final ArrayList coordinates = this.values;
    /** The texts of the sketch (Anchor by id), under their other names. */
    public final LinkedHashMap texts = this.anchors;
    /**
     * Field initializers run in textual order before the constructor body, so coordinates, texts
     * and anchorsById refer to the same objects as values and anchors. restoreState refills those
     * objects in place, so the aliases stay in step.
     */
    public final LinkedHashMap anchorsById = this.anchors;
    /**
     * Starts at 1. Neither snapshot nor restoreState reads or sets it.
     */
    public int nextTextId = 1;

    /** The value at an index (what the MemberReferences "value$model(I)D" above call). */
    public final double value(int index) {
        // The same lookup getX and getY perform, but by raw index; an index outside the list
        // throws IndexOutOfBoundsException.
        return ((Number) this.values.get(index)).doubleValue();
    }

    public final double xOf(Point p) {
        return getX(p);
    }

    public final double yOf(Point p) {
        return getY(p);
    }

    /** Adds a rule (an Equation) or a shape; says whether a rule was taken. */
    /**
     * addConstraint under the name the typed-dimension apply uses: the rule is added when the
     * solve accepts it, and the result says whether it was accepted, already fixed or in conflict.
     */
    public final SolveResult check(Object item) {
        return addConstraint(item);
    }

    public final SolveResult addConstraint(Object item) {
        // A ThreeSlotSpec goes to addShape even though the check treats it apart from Equation,
        // and no ArcEquation is appended for it there. Every item that takes the addShape path is
        // reported Yes. An item that is neither an Equation nor a Shape throws ClassCastException.
        if (item instanceof Equation && !(item instanceof ThreeSlotSpec)) {
            return addEquation((Equation) item);
        }
        addShape((Shape) item);
        return SolveResult.Yes;
    }

    public final PairShape addLine(Point first, Point second, boolean construction) {
        return addSegment(first, second, construction);
    }

    public final PointShape addCircle(Point centre, double radius, boolean construction) {
        return addLength(centre, radius, construction);
    }

    public final Point createPoint(double x, double y) {
        return addPoint(x, y);
    }

    public final void movePoint(Point p, double x, double y) {
        setPoint(p, x, y);
    }

    @SuppressWarnings("unchecked")
    public final Collection<Shape> shapes() {
        return (Collection<Shape>) getConstraints();
    }

    /** The points of the sketch (the origin among them), typed. */
    @SuppressWarnings("unchecked")
    public final List<Point> vertices() {
        // A new ArrayList, so callers can reorder or trim it without touching the model; the Point
        // objects themselves are shared.
        return new ArrayList<>((Collection<Point>) getPoints());
    }

    public final Collection getShapes() {
        return getConstraints();
    }

    public final Collection points() {
        return getPoints();
    }

    public final Collection textItems() {
        return getAnchors();
    }

    public final double lineLength(PairShape segment) {
        return segmentLength(segment);
    }

    public final double arcRadius(ThreeSlotSpec arc) {
        return arcChord(arc);
    }

    public final double circleRadius(Object shape) {
        // Anything that is not a ThreeSlotSpec is cast to PointShape, so a PairShape passed here
        // throws ClassCastException. lengthOf routes PairShapes to segmentLength before reaching
        // this method.
        return shape instanceof ThreeSlotSpec ? arcChord((ThreeSlotSpec) shape) : getLengthValue((PointShape) shape);
    }

    /** A line's length or a circle's radius. */
    public final double lengthOf(Object shape) {
        return shape instanceof PairShape ? segmentLength((PairShape) shape) : circleRadius(shape);
    }

    public final void removeShape(Shape shape) {
        removeConstraint(shape);
    }

    public final void restore(SketchSnapshot snapshot) {
        restoreState(snapshot);
    }

    /** Moves the points to keep every rule; says whether they could all be kept. */
    public final boolean solve() {
        // Same fit as isSolvable, but passes Collections.emptyList() where isSolvable passes
        // EmptyItems.INSTANCE.
        return new ParameterFitter(this).fitConstrained(java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }

    public final boolean trySolve() {
        return solve();
    }

    /** How well the sketch is set (see diagnose). */
    public final Diagnostics viewport() {
        return diagnose();
    }

    /** The shapes that use a point. */
    public final ArrayList shapesAt(Point p) {
        ArrayList out = new ArrayList();
        for (Object o : getConstraints()) {
            // Membership uses contains (equality), whereas anchorsAt compares points by identity.
            if (((Shape) o).getPoints().contains(p)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The texts hung on a point. */
    public final ArrayList anchorsAt(Point p) {
        ArrayList out = new ArrayList();
        for (Object o : getAnchors()) {
            if (((Anchor) o).point == p) {
                out.add(o);
            }
        }
        return out;
    }

    /** The curve's points as (x, y) pairs, as the snapping code (CoroutineState.nearestPointOn) reads them. */
    public static ArrayList samplePoints(SketchModel model, Curve curve) {
        // Goes through the static sampleCurve and so through flattenCurve. It does not use the
        // instance sampleCurve(Curve), which returns eight-value cubic segments.
        return sampleCurve(model, curve);
    }

    /** The curve as world points for the sketch canvas to stroke: flattenCurve's points as (x, y) pairs. */
    public static ArrayList sampleCurve(SketchModel model, Curve curve) {
        // This overload takes the model as an argument and repacks each LabeledPoint from
        // flattenCurve into a ValuePair. A curve of two cubic segments therefore yields 17 + 16 =
        // 33 pairs.
        ArrayList out = new ArrayList();
        for (Object p : flattenCurve(model, curve)) {
            out.add(new ValuePair(((LabeledPoint) p).first, ((LabeledPoint) p).second));
        }
        return out;
    }
}
