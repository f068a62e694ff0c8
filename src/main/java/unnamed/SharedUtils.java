/*
 * Static helpers for a constraint-based sketch model, plus a set of UI and platform tasks. The
 * sketch helpers read every coordinate through SketchModel and handle four kinds of shape. A
 * PairShape is a line with start and end. A PointShape is a circle with a center and a radius from
 * getLengthValue. A ThreeSlotSpec uses startSlot as its centre and measures angles to centerSlot
 * and endSlot. A Curve is a list of points. Editing helpers replace, move, scale, copy and remove
 * shapes, copying equations onto new lines through rewireEdges. The other helpers remember values
 * in composer slots, pack pointer positions, probe tracing, find grapheme bounds, assemble a text
 * context menu, wrap continuations and write a byte-keyed trie.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.text.Spanned;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract only because of createTypeface; every other member is static and is called without an
 * instance.
 */
public abstract class SharedUtils {
    public static final int TYPE_ANCHOR = 9;
    public static final int TYPE_CONTROL = 10;
    public static final int TYPE_BOUND = 12;
    /**
     * Set together with isTagEnabledMethod by the first reflective lookup in isTraceEnabled below
     * API 29. It holds the value of Trace.TRACE_TAG_APP that is passed to isTagEnabled.
     */
    public static long traceTagApp;
    /**
     * A null value means the reflective lookup has not succeeded yet, so isTraceEnabled tries it
     * again on its next call.
     */
    public static Method isTagEnabledMethod;

    public SharedUtils() {
        new ConcurrentHashMap<>();
    }

    public SharedUtils(int i) {}

    public abstract Typeface createTypeface(Context context, FontFamilyInfo[] families);

    /**
     * Returns the child's parent data only when it is WeightData, otherwise null. The result can
     * go straight into getNodeWeight, which treats null as a weight of zero.
     */
    public static final WeightData asNodeOrNull(LayoutChild child) {
        Object data = child.getParentData();
        if (data instanceof WeightData) {
            return (WeightData) data;
        }
        return null;
    }

    /**
     * A missing WeightData counts as weight 0, so a child with no weight data is treated the same
     * as one whose weight is explicitly zero.
     */
    public static final float getNodeWeight(WeightData data) {
        if (data != null) {
            return data.weight;
        }
        return 0.0F;
    }

    /**
     * Maps a single-bit flag from 1 to 512 onto its bit position from 0 to 9. For example, 64
     * gives 6 and 512 gives 9. Any other value, such as 0 or a combination like 3, goes to
     * requireFailed, and 0 is returned if that call comes back.
     */
    public static int typeToIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            if (type == 512) {
                                                return 9;
                                            }
                                            Preconditions.requireFailed(MathFormat.concat("type needs to be >= FIRST and <= LAST, type=", type));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Returns the intercepted form of a continuation and caches it in
     * BaseContinuation.intercepted, so later calls get the same object. The getClass call throws
     * NullPointerException for a null argument. A continuation that is not a BaseContinuation is
     * returned unchanged.
     */
    public static Continuation lazyContext(Continuation continuation) {
        continuation.getClass();
        BaseContinuation baseContinuation;
        if (continuation instanceof BaseContinuation) {
            baseContinuation = (BaseContinuation) continuation;
        } else {
            baseContinuation = null;
        }
        if (baseContinuation != null) {
            continuation = baseContinuation.intercepted;
            // First call only: a Dispatcher found under INTERCEPTOR_KEY in the context wraps the
            // continuation in a DispatchedContinuation. Without one, the continuation itself is
            // cached as its own intercepted form.
            if (continuation == null) {
                Dispatcher dispatcher = (Dispatcher) baseContinuation.getContext().get(Keys.INTERCEPTOR_KEY);
                Continuation result;
                if (dispatcher != null) {
                    result = new DispatchedContinuation(dispatcher, baseContinuation);
                } else {
                    result = baseContinuation;
                }
                baseContinuation.intercepted = result;
                return result;
            }
        }
        return continuation;
    }

    /**
     * Rejects a null block through getClass and a block that does not take two arguments through
     * checkArity, then invokes it once with the composer and 1.
     */
    public static final void launchOnce(Composer composer, BinaryLambda block) {
        block.getClass();
        DebugTool.checkArity(2, block);
        block.invoke(composer, 1);
    }

    /**
     * Only the presence of the FOCUSABLE key in the node's configuration matters; the value stored
     * under that key is never read.
     */
    public static final boolean isFocusable(SemanticsNode semanticsNode) {
        SemanticsConfig config = semanticsNode.getConfig();
        SemanticsKey key = SemanticsProperties.FOCUSABLE;
        return config.properties.contains(key);
    }

    /**
     * Returns whether app-level tracing is on. From API 29 the platform call is used directly.
     * Below that, the hidden Trace.isTagEnabled is called by reflection with the TRACE_TAG_APP
     * value.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The tag value is read before the method is cached, so a cached method always has
                // its argument ready. If getMethod fails after this line, only the method lookup
                // is repeated on the next call.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                method = Trace.class.getMethod("isTagEnabled", parameterTypes);
                isTagEnabledMethod = method;
            }
            return (Boolean) method.invoke(null, traceTagApp);
        } catch (Exception exception) {
            // An exception thrown inside isTagEnabled is passed on to the caller: a
            // RuntimeException cause is rethrown as is, and any other cause is wrapped. Only
            // lookup or access failures are logged and reported as false.
            if (exception instanceof InvocationTargetException) {
                Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
            return false;
        }
    }

    /**
     * Replaces the two lines oldFirst and oldSecond that meet at point with newFirst and
     * newSecond. Every read of model.equations happens before detachConstraint runs. First, copies
     * of the old lines' constraints are built. Then each SegmentLength on an old line becomes a
     * PointDistance from that line's far end to point, keeping the old length and tag. The point
     * is then either pinned onto both new lines or removed, and finally the copied constraints are
     * added.
     */
    public static void replaceEdges(SketchModel model, Point point, PairShape oldFirst, PairShape oldSecond, PairShape newFirst, PairShape newSecond) {
        // rewireEdges runs once for each old and new pair, and the two lists are joined. These
        // copies are added last, after any Coincidence and PointDistance equations for point.
        ArrayList rewired = CollectionUtils.plus(rewireEdges(model, oldFirst, newFirst), rewireEdges(model, oldSecond, newSecond));
        ArrayList equations = model.equations;
        ArrayList lengths = new ArrayList<>();
        // size is the equation count before anything is added or detached; the loop deciding
        // whether to keep the point below reuses it.
        int size = equations.size();
        for (int i = 0; i < size; i++) {
            Object equation = equations.get(i);
            if (equation instanceof SegmentLength) {
                lengths.add(equation);
            }
        }
        ArrayList oldLengths = new ArrayList<>();
        int lengthCount = lengths.size();
        for (int i = 0; i < lengthCount; i++) {
            Object length = lengths.get(i);
            PairShape segment = ((SegmentLength) length).segment;
            if (segment == oldFirst || segment == oldSecond) {
                oldLengths.add(length);
            }
        }
        // Each old segment length becomes a distance from the far end to the point
        ArrayList distances = new ArrayList<>(CollectionSizes.sizeOrDefault(oldLengths));
        int oldLengthCount = oldLengths.size();
        for (int i = 0; i < oldLengthCount; i++) {
            SegmentLength length = (SegmentLength) oldLengths.get(i);
            PairShape segment = length.segment;
            // The far end is whichever endpoint is not point. For example, a length of 5 on a
            // segment from A to point becomes a PointDistance from A to point of 5. When start is
            // not point, start is taken as the far end.
            Point other = segment.start == point ? segment.end : segment.start;
            Constraint distance = new PointDistance(other, point, length.length);
            distance.tag = length.tag;
            distances.add(distance);
        }
        boolean keepPoint = false;
        // The point stays if it is the model origin or if any old length was turned into a
        // distance. Otherwise it stays only if something other than the two old lines still refers
        // to it.
        if (point == model.origin || !distances.isEmpty()) {
            keepPoint = true;
        } else {
            // An equation on the point that involves neither old edge keeps it
            for (int i = 0; i < size && !keepPoint; i++) {
                Equation equation = (Equation) equations.get(i);
                if (equation.getPoints().contains(point)) {
                    boolean usesOldEdge = false;
                    for (Shape shape : (List<Shape>) equation.getShapes()) {
                        if (shape == oldFirst || shape == oldSecond) {
                            usesOldEdge = true;
                            break;
                        }
                    }
                    if (!usesOldEdge) {
                        keepPoint = true;
                    }
                }
            }
            if (!keepPoint) {
                // Also keep the point if any remaining constraint shape, other than the two old
                // lines, has it among its points.
                for (Shape shape : (Iterable<Shape>) model.getConstraints()) {
                    if (shape != oldFirst && shape != oldSecond && shape.getPoints().contains(point)) {
                        keepPoint = true;
                        break;
                    }
                }
            }
        }
        model.detachConstraint(oldFirst);
        model.detachConstraint(oldSecond);
        // A kept point is pinned onto both new lines with Coincidence equations, and the collected
        // distances then restore the old segment lengths as point-to-point distances.
        if (keepPoint) {
            model.addEquation(new Coincidence(point, newFirst));
            model.addEquation(new Coincidence(point, newSecond));
            int distanceCount = distances.size();
            for (int i = 0; i < distanceCount; i++) {
                model.addEquation((PointDistance) distances.get(i));
            }
        } else {
            // No remaining reference and no lengths means the point would be left unused, so it is
            // removed from the model.
            model.removePoint(point);
        }
        int rewiredCount = rewired.size();
        for (int i = 0; i < rewiredCount; i++) {
            model.addEquation((Equation) rewired.get(i));
        }
    }

    /**
     * A child with zero weight, or with no WeightData, is measured with the given constraints and
     * the placed result is handed to onPlaced. A weighted child is not measured here.
     * intrinsicWidth is called with Integer.MAX_VALUE, and its result is passed to
     * intrinsicHeight.
     */
    public static final void drawNodeIfVisible(LayoutChild child, LabelMeasurePolicy policy, long constraints, ValueCallback onPlaced) {
        if (getNodeWeight(asNodeOrNull(child)) == 0.0F) {
            asNodeOrNull(child);
            PlacedChild placed = child.measure(constraints);
            onPlaced.invoke(placed);
            policy.getClass();
            placed.getMeasuredWidth();
            placed.getMeasuredHeight();
            return;
        }
        policy.getClass();
        child.intrinsicHeight(child.intrinsicWidth(Integer.MAX_VALUE));
    }

    /**
     * Returns the crossing points of two shapes as Pair(x, y) values, with lines treated as
     * unbounded. Any pair that includes a Curve gives the empty list. Otherwise the method picks
     * line–line, circle–circle (which covers arcs through getCircleParams) or line–circle.
     */
    public static List intersectShapes(SketchModel model, Shape first, Shape second) {
        boolean firstIsCurve = first instanceof Curve;
        EmptyList empty = EmptyList.INSTANCE;
        if (!firstIsCurve) {
            if (second instanceof Curve) {
                return empty;
            }
            boolean firstIsLine = first instanceof PairShape;
            if (firstIsLine && second instanceof PairShape) {
                PairShape line1 = (PairShape) first;
                Point end1 = line1.end;
                Point start1 = line1.start;
                double x1 = model.getX(start1);
                double y1 = model.getY(start1);
                double x2 = model.getX(end1);
                double y2 = model.getY(end1);
                PairShape line2 = (PairShape) second;
                Point end2 = line2.end;
                Point start2 = line2.start;
                double x3 = model.getX(start2);
                double y3 = model.getY(start2);
                double x4 = model.getX(end2);
                double dy2 = y3 - model.getY(end2);
                double dx2 = x3 - x4;
                // This is the 2D cross product of the two direction vectors; below 1e-12 the lines
                // count as parallel and the method returns the empty list. For example,
                // (0,0)-(2,2) and (0,2)-(2,0) give denominator -8 and t 0.5, so the crossing is at
                // (1,1).
                double denominator = (x1 - x2) * dy2 - (y1 - y2) * dx2;
                if (!(Math.abs(denominator) < 1e-12)) {
                    // t is measured along the first line from start1, and it is not clamped to the
                    // range 0 to 1, so crossings beyond the segment ends are still returned.
                    double t = ((x1 - x3) * dy2 - (y1 - y3) * dx2) / denominator;
                    Double px = (x2 - x1) * t + x1;
                    Double py = (y2 - y1) * t + y1;
                    return ListBuilder.singletonList(new Pair(px, py));
                }
            } else {
                double zero = 0.0;
                // Both shapes are circle-like here. Exactly one being a line goes to the
                // line–circle case in the else branch.
                if (!firstIsLine && !(second instanceof PairShape)) {
                    Triple circle1 = getCircleParams(model, first);
                    circle1.getClass();
                    double cx1 = ((Number) circle1.first).doubleValue();
                    double cy1 = ((Number) circle1.second).doubleValue();
                    double r1 = ((Number) circle1.third).doubleValue();
                    Triple circle2 = getCircleParams(model, second);
                    circle2.getClass();
                    double cx2 = ((Number) circle2.first).doubleValue();
                    double cy2 = ((Number) circle2.second).doubleValue();
                    double r2 = ((Number) circle2.third).doubleValue();
                    double dx = cx2 - cx1;
                    double dy = cy2 - cy1;
                    double distance = Math.hypot(dx, dy);
                    // No crossing is returned when the centres coincide (distance below 1e-12),
                    // when the circles are too far apart (beyond r1 + r2), or when one lies inside
                    // the other (below |r1 − r2|). The last two tests allow 1e-9 of slack so that
                    // touching circles still count.
                    if (!(distance < 1e-12) && !(distance > r1 + r2 + 1e-09)
                            && !(distance < Math.abs(r1 - r2) - 1e-09)) {
                        double r1Squared = r1 * r1;
                        // along is the distance from the first centre to the foot of the chord
                        // joining the crossings. For example, centres (0,0) and (8,0) with radii 5
                        // and 5 give along (64 + 0) / 16 = 4 and height √(25 − 16) = 3, so the
                        // crossings are (4, −3) and (4, 3).
                        double along = (distance * distance + (r1Squared - r2 * r2)) / (2.0 * distance);
                        double heightSquared = r1Squared - along * along;
                        // Touching circles can make heightSquared slightly negative through
                        // rounding. Clamping it to zero keeps sqrt from returning NaN.
                        double clamped = !(heightSquared < 0.0) ? heightSquared : zero;
                        Pair[] points = new Pair[2];
                        double height = Math.sqrt(clamped);
                        double midX = along * dx / distance + cx1;
                        double midY = along * dy / distance + cy1;
                        double offsetX = dy * height / distance;
                        double offsetY = height * dx / distance;
                        points[0] = new Pair(Double.valueOf(midX + offsetX), Double.valueOf(midY - offsetY));
                        points[1] = new Pair(Double.valueOf(midX - offsetX), Double.valueOf(midY + offsetY));
                        // Touching circles give two equal points, and distinct reduces them to
                        // one.
                        return CollectionUtils.distinct(ListBuilder.listOf(points));
                    }
                } else {
                    // Exactly one of the two shapes is a line. The other shape's circle parameters
                    // come from getCircleParams. getClass throws when that shape is neither a
                    // PointShape nor a ThreeSlotSpec.
                    Shape lineShape;
                    if (firstIsLine) {
                        lineShape = first;
                    } else {
                        lineShape = second;
                    }
                    lineShape.getClass();
                    PairShape line = (PairShape) lineShape;
                    Point end = line.end;
                    Point start = line.start;
                    Triple circle = getCircleParams(model, firstIsLine ? second : first);
                    circle.getClass();
                    double cx = ((Number) circle.first).doubleValue();
                    double cy = ((Number) circle.second).doubleValue();
                    double radius = ((Number) circle.third).doubleValue();
                    double startX = model.getX(start);
                    double startY = model.getY(start);
                    double dx = model.getX(end) - startX;
                    double dy = model.getY(end) - startY;
                    double fromCenterX = startX - cx;
                    double fromCenterY = startY - cy;
                    // Points on the line are start + t(end − start). Putting this into |P −
                    // centre|² = r² gives a t² + b t + c = 0, where c is |start − centre|² − r².
                    double a = dy * dy + dx * dx;
                    double b = (fromCenterY * dy + fromCenterX * dx) * 2.0;
                    double discriminant = b * b - 4.0 * a * (fromCenterY * fromCenterY + fromCenterX * fromCenterX - radius * radius);
                    // No crossing is returned when the discriminant is negative (the line misses)
                    // or a is below 1e-12 (the line has zero length). For example, (−10,0)-(10,0)
                    // against centre (0,0) radius 5 gives a 400, b −400 and discriminant 40000. So
                    // t is 0.25 or 0.75, and the crossings are x = −5 and x = 5.
                    if (!(discriminant < 0.0) && !(a < 1e-12)) {
                        Double[] roots = new Double[2];
                        double sqrt = Math.sqrt(discriminant);
                        double negB = -b;
                        double twoA = 2.0 * a;
                        roots[0] = (negB - sqrt) / twoA;
                        roots[1] = (negB + sqrt) / twoA;
                        // A tangent line gives two equal roots, and distinct reduces them to a
                        // single point. The roots are not limited to the range 0 to 1.
                        Iterable distinctRoots = CollectionUtils.distinct(ListBuilder.listOf(roots));
                        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(distinctRoots));
                        for (Number root : (Iterable<Number>) distinctRoots) {
                            double t = root.doubleValue();
                            PairLists.addPair(t * dx + startX, t * dy + startY, result);
                        }
                        return result;
                    }
                }
            }
        }
        return empty;
    }

    /**
     * Gives centre x, centre y and radius. For a ThreeSlotSpec, startSlot is the centre and
     * model.arcChord gives the radius. Any other shape gives null.
     */
    public static final Triple getCircleParams(SketchModel model, Shape shape) {
        if (shape instanceof PointShape) {
            PointShape circle = (PointShape) shape;
            Point center = circle.center;
            return new Triple(model.getX(center), model.getY(center), model.getLengthValue(circle));
        }
        if (shape instanceof ThreeSlotSpec) {
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            Point center = arc.startSlot;
            return new Triple(model.getX(center), model.getY(center), model.arcChord(arc));
        }
        return null;
    }

    /**
     * Moves, and optionally scales, the selected shapes. It returns null on success or a message
     * for the user. transform maps each old (x, y) to its new Pair. When scale is not 1, the
     * selection's radii and the length equations tied to it are multiplied by scale. The model is
     * then checked with isSolvable.
     */
    public static String moveSelection(SketchModel model, ArrayList shapes, double scale, BinaryLambda transform) {
        model.getClass();
        ArrayList allPoints = new ArrayList<>();
        int size = shapes.size();
        for (int i = 0; i < size; i++) {
            CollectionAdds.addAll(allPoints, ((Shape) shapes.get(i)).getPoints());
        }
        Iterable distinctPoints = CollectionUtils.distinct(allPoints);
        ArrayList movable = new ArrayList<>();
        // Points shared by several selected shapes are moved once, and the model origin is never
        // moved. A selection made only of the origin therefore returns the first message.
        for (Object point : distinctPoints) {
            if ((Point) point != model.origin) {
                movable.add(point);
            }
        }
        if (movable.isEmpty()) {
            return "Select what to move";
        }
        // Every target is computed before any setPoint call, so transform always sees the original
        // coordinates of every point. The LinkedHashMap keeps the selection order for the writes
        // that follow.
        int capacity = MapBuilders.mapCapacity(CollectionSizes.sizeOrDefault(movable));
        LinkedHashMap targets = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int movableCount = movable.size();
        for (int i = 0; i < movableCount; i++) {
            Object entry = movable.get(i);
            Point point = (Point) entry;
            targets.put(entry, (Pair) transform.invoke(model.getX(point), model.getY(point)));
        }
        for (Map.Entry entry : (Set<Map.Entry>) targets.entrySet()) {
            Point key = (Point) entry.getKey();
            Pair value = (Pair) entry.getValue();
            model.setPoint(key, ((Number) value.first).doubleValue(), ((Number) value.second).doubleValue());
        }
        // Scaling is skipped entirely at exactly 1.0, so a pure move leaves every length equation
        // untouched.
        if (scale != 1.0) {
            for (int i = 0; i < size; i++) {
                Shape shape = (Shape) shapes.get(i);
                if (shape instanceof PointShape) {
                    PointShape circle = (PointShape) shape;
                    double scaled = model.getLengthValue(circle) * scale;
                    // The circle radius is written straight into model.values at the circle's
                    // radiusIndex, scaled from the current value.
                    model.values.set(circle.radiusIndex, scaled);
                }
            }
            Set movedPoints = CollectionUtils.toSet(movable);
            ArrayList shapePoints = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                CollectionAdds.addAll(shapePoints, ((Shape) shapes.get(i)).getPoints());
            }
            // Unlike movable, affected also holds the origin when a selected shape uses it. A
            // PointDistance or AxisDistance between the origin and a selected point is therefore
            // scaled too.
            Set affected = SetBuilders.plus(movedPoints, shapePoints);
            ArrayList equations = model.equations;
            int equationCount = equations.size();
            for (int i = 0; i < equationCount; i++) {
                Equation equation = (Equation) equations.get(i);
                if (equation instanceof SegmentLength) {
                    SegmentLength length = (SegmentLength) equation;
                    if (shapes.contains(length.segment)) {
                        length.length *= scale;
                    }
                    continue;
                }
                if (equation instanceof ShapeMeasure) {
                    ShapeMeasure measure = (ShapeMeasure) equation;
                    if (shapes.contains(measure.shape)) {
                        measure.value *= scale;
                    }
                    continue;
                }
                if (equation instanceof PointDistance) {
                    PointDistance distance = (PointDistance) equation;
                    // A distance is scaled only when both of its ends are affected. A distance
                    // from a selected point to an unselected one keeps its value.
                    if (affected.contains(distance.first) && affected.contains(distance.second)) {
                        distance.distance *= scale;
                    }
                    continue;
                }
                if (equation instanceof AxisDistance) {
                    AxisDistance distance = (AxisDistance) equation;
                    if (affected.contains(distance.first) && affected.contains(distance.second)) {
                        distance.distance *= scale;
                    }
                }
            }
        }
        // isSolvable runs only after the points and lengths have been changed, so the message
        // reflects the model as it now stands.
        if (!model.isSolvable()) {
            return "It can't move that way: something holds it";
        }
        return null;
    }

    /**
     * Returns the new point that stands for point in an offset copy, creating it on first request
     * and caching it in created. lines maps each original line to its offset LineSegment. How the
     * target is found depends on how many lines touch point: two lines give their offset crossing,
     * one line gives a shifted copy of point, and otherwise the point is pushed out radially from
     * an arc's centre by offset.
     */
    public static final Point resolveAnchor(LinkedHashMap created, ArrayList shapes, LinkedHashMap lines, SketchModel model, double offset, Point point) {
        Object mapped = created.get(point);
        if (mapped == null) {
            ArrayList touching = new ArrayList<>();
            int size = shapes.size();
            for (int i = 0; i < size; i++) {
                Object item = shapes.get(i);
                Shape shape = (Shape) item;
                // An arc whose centre (startSlot) is point does not count as touching it, because
                // moving the centre is not an offset of that arc.
                if (shape.getPoints().contains(point) && (!(shape instanceof ThreeSlotSpec) || ((ThreeSlotSpec) shape).startSlot != point)) {
                    touching.add(item);
                }
            }
            ArrayList touchingLines = new ArrayList<>();
            int touchingCount = touching.size();
            for (int i = 0; i < touchingCount; i++) {
                Object item = touching.get(i);
                if (item instanceof PairShape) {
                    touchingLines.add(item);
                }
            }
            Pair target;
            if (touchingLines.size() == 2) {
                LineSegment firstLine = (LineSegment) MapBuilders.getOrFail(touchingLines.get(0), lines);
                LineSegment secondLine = (LineSegment) MapBuilders.getOrFail(touchingLines.get(1), lines);
                double dx1 = firstLine.directionX;
                double x1 = firstLine.originX;
                double dy1 = firstLine.directionY;
                double y1 = firstLine.originY;
                double dy2 = secondLine.directionY;
                double dx2 = secondLine.directionX;
                double cross = dx1 * dy2 - dy1 * dx2;
                // Parallel offset lines have no crossing. In that case point is shifted by the
                // same vector that took the first line's start to its offset origin.
                if (Math.abs(cross) < 1e-12) {
                    Double x = model.getX(point) - model.getX(((PairShape) touchingLines.get(0)).start) + x1;
                    Double y = model.getY(point) - model.getY(((PairShape) touchingLines.get(0)).start) + y1;
                    target = new Pair(x, y);
                } else {
                    // Solves origin1 + t·dir1 = origin2 + s·dir2 for t. For example, origin (0,0)
                    // with direction (1,0) against origin (3,−1) with direction (0,1) gives cross
                    // 1 and t 3, so the target is (3,0).
                    double t = ((secondLine.originX - x1) * secondLine.directionY - (secondLine.originY - y1) * dx2) / cross;
                    Double x = firstLine.directionX * t + x1;
                    Double y = t * dy1 + y1;
                    target = new Pair(x, y);
                }
            } else if (touchingLines.size() == 1) {
                LineSegment line = (LineSegment) MapBuilders.getOrFail(touchingLines.get(0), lines);
                double originX = line.originX;
                Double x = model.getX(point) - model.getX(((PairShape) touchingLines.get(0)).start) + originX;
                double originY = line.originY;
                Double y = model.getY(point) - model.getY(((PairShape) touchingLines.get(0)).start) + originY;
                target = new Pair(x, y);
            } else {
                // Neither one nor two lines touch point, so the first touching shape is taken as a
                // ThreeSlotSpec and point is pushed radially to the distance radius + offset from
                // its centre.
                Object firstTouching = CollectionUtils.first(touching);
                firstTouching.getClass();
                ThreeSlotSpec arc = (ThreeSlotSpec) firstTouching;
                Point center = arc.startSlot;
                double dx = model.getX(point) - model.getX(center);
                double dy = model.getY(point) - model.getY(center);
                double hypot = Math.hypot(dx, dy);
                // Flooring the distance at 1e-12 avoids dividing by zero. When point lies on the
                // centre, dx and dy are zero and the target falls on the centre itself.
                if (hypot < 1e-12) {
                    hypot = 1e-12;
                }
                double centerX = model.getX(center);
                Double x = (getOffsetLength(model, arc) + offset) * (dx / hypot) + centerX;
                double centerY = model.getY(center);
                Double y = (getOffsetLength(model, arc) + offset) * (dy / hypot) + centerY;
                target = new Pair(x, y);
            }
            // The new point is cached under the original, so every shape that shares point reuses
            // the same offset point.
            mapped = model.addPoint(((Number) target.first).doubleValue(), ((Number) target.second).doubleValue());
            created.put(point, mapped);
        }
        return (Point) mapped;
    }

    /**
     * Uses the same radius rule as getCircleParams, and returns 0 for shapes that have none. With
     * a 0 radius, resolveAnchor's arc case falls back to the offset alone.
     */
    public static final double getOffsetLength(SketchModel model, Shape shape) {
        if (shape instanceof PointShape) {
            return model.getLengthValue((PointShape) shape);
        }
        if (shape instanceof ThreeSlotSpec) {
            return model.arcChord((ThreeSlotSpec) shape);
        }
        return 0.0;
    }

    /**
     * Ties point2 to point along both axes. The first equation uses d with the false flag, or
     * VerticalAlign when d is within 1e-9 of zero. The second uses d2 with the true flag, or
     * HorizontalAlign. So a zero offset becomes an alignment, not a distance of 0.
     */
    public static final void addDoubleLink(SketchModel model, Point point, Point point2, double d, double d2) {
        model.addEquation(Math.abs(d) > 1e-09 ? new AxisDistance(point, point2, false, d) : new VerticalAlign(point, point2));
        model.addEquation(Math.abs(d2) > 1e-09 ? new AxisDistance(point, point2, true, d2) : new HorizontalAlign(point, point2));
    }

    /**
     * Gives where (x, y) falls along a shape. For a line it is the projection parameter: 0 at
     * start, 1 at end, unclamped. For a circle it is the raw atan2 angle around its centre. For a
     * ThreeSlotSpec it is the angle past the start angle, in the range [0, 2π). A Curve gives 0.
     * For example, line (0,0)-(4,0) with (1,3) gives 4 / 16 = 0.25.
     */
    public static double angleAlongShape(double x, double y, Shape shape, SketchModel model) {
        if (shape instanceof PairShape) {
            PairShape line = (PairShape) shape;
            Point end = line.end;
            Point start = line.start;
            double dx = model.getX(end) - model.getX(start);
            double dy = model.getY(end) - model.getY(start);
            double projectedX = (x - model.getX(start)) * dx;
            double projected = (y - model.getY(start)) * dy + projectedX;
            double lengthSquared = dy * dy + dx * dx;
            // A zero-length line would divide by zero, so its squared length is floored at 1e-12.
            return projected / (lengthSquared < 1e-12 ? 1e-12 : lengthSquared);
        }
        if (shape instanceof PointShape) {
            Point center = ((PointShape) shape).center;
            return Math.atan2(y - model.getY(center), x - model.getX(center));
        }
        if (shape instanceof ThreeSlotSpec) {
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            Point center = arc.startSlot;
            double angle = Math.atan2(y - model.getY(center), x - model.getX(center)) - getStartAngle(model, arc);
            // The raw difference lies between −2π and 2π. Only negative values are shifted, so the
            // result can be compared directly with getSweepAngle.
            while (angle < 0.0) {
                angle += 6.283185307179586;
            }
            return angle;
        }
        if (shape instanceof Curve) {
            return 0.0;
        }
        WhenChecks.noBranchMatched();
        return 0.0;
    }

    /**
     * The inverse of angleAlongShape. A line interpolates with parameter d. A circle places the
     * point at angle d on its radius. A ThreeSlotSpec adds d to its start angle. A Curve always
     * returns its first point, whatever d is.
     */
    public static Pair pointAlongShape(SketchModel model, Shape shape, double d) {
        if (shape instanceof PairShape) {
            PairShape line = (PairShape) shape;
            Point end = line.end;
            Point start = line.start;
            double startX = model.getX(start);
            Double x = (model.getX(end) - model.getX(start)) * d + startX;
            double startY = model.getY(start);
            Double y = (model.getY(end) - model.getY(start)) * d + startY;
            return new Pair(x, y);
        }
        if (shape instanceof PointShape) {
            PointShape circle = (PointShape) shape;
            Point center = circle.center;
            double centerX = model.getX(center);
            Double x = MathFormat.offsetX(d, model.getLengthValue(circle), centerX);
            double centerY = model.getY(center);
            Double y = MathFormat.offsetY(d, model.getLengthValue(circle), centerY);
            return new Pair(x, y);
        }
        if (shape instanceof ThreeSlotSpec) {
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            Point center = arc.startSlot;
            double angle = getStartAngle(model, arc) + d;
            double centerX = model.getX(center);
            Double x = MathFormat.offsetX(angle, model.arcChord(arc), centerX);
            double centerY = model.getY(center);
            Double y = MathFormat.offsetY(angle, model.arcChord(arc), centerY);
            return new Pair(x, y);
        }
        if (shape instanceof Curve) {
            List points = ((Curve) shape).points;
            Double x = model.getX((Point) CollectionUtils.first(points));
            Double y = model.getY((Point) CollectionUtils.first(points));
            return new Pair(x, y);
        }
        WhenChecks.noBranchMatched();
        return null;
    }

    /**
     * Returns a point at (x, y) that lies on shape. An existing point within 1e-6 is reused as is
     * and no constraint is added. Otherwise a new point is created and tied to the shape with
     * Coincidence for a line or PointOnShape for any other shape.
     */
    public static Point getSweepAngleHelper(double x, double y, Shape shape, SketchModel model) {
        // Reuse a point already at this position, if any
        Iterator iterator = ((Iterable) model.getPoints()).iterator();
        Point existing = null;
        while (iterator.hasNext()) {
            Point candidate = (Point) iterator.next();
            // The origin is skipped even when it lies within tolerance, so a new point is created
            // there rather than binding the origin to the shape.
            if (candidate != model.origin && Math.hypot(model.getX(candidate) - x, model.getY(candidate) - y) < 1e-06) {
                existing = candidate;
                break;
            }
        }
        if (existing != null) {
            return existing;
        }
        Point created = model.addPoint(x, y);
        model.addEquation(shape instanceof PairShape ? new Coincidence(created, (PairShape) shape) : new PointOnShape(created, shape));
        return created;
    }

    /**
     * Returns how far the pointer moved since its previous position, as a packed value. With a
     * mode and an axis of 1 or 2, both positions are first reduced to that single axis. The result
     * is 0 when the change was already consumed and ignoreConsumed is false.
     */
    public static final long resolveSizeWithWeight(PointerChange change, Mode mode, AxisSelector selector, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        project: {
            // Axis 1 reads the float in the high 32 bits and axis 2 the float in the low 32 bits.
            // Horizontal puts that value in the high half and zero in the low half; any other mode
            // does the reverse. For example, axis 1 with Horizontal turns the packed pair (3f, 7f)
            // into (3f, 0f).
            if (mode != null) {
                int axis = selector.axis;
                float value;
                if (axis == 1) {
                    value = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (axis != 2) {
                        break project;
                    }
                    value = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                long low;
                long high;
                if (mode == Mode.Horizontal) {
                    long bits = Float.floatToRawIntBits(value);
                    low = Float.floatToRawIntBits(0.0F);
                    high = bits << 32;
                } else {
                    long bits = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(value);
                    high = bits << 32;
                }
                // & binds before |, so only the low half is masked. The mask stops the sign
                // extension of a negative low float's bits from overwriting the high half.
                previous = high | low & 0xffffffffL;
            }
        }
        // The current position is reduced with the same projection inside getDimensionWithWeight,
        // so both operands of the subtraction come from the same projection.
        long delta = Offsets.subtract(getDimensionWithWeight(change, mode, selector), previous);
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        return delta;
    }

    /**
     * The same projection as in resolveSizeWithWeight, applied to the current position. Without a
     * mode, or for an axis other than 1 or 2, the raw packed position is returned.
     */
    public static final long getDimensionWithWeight(PointerChange change, Mode mode, AxisSelector selector) {
        if (mode == null) {
            return change.position;
        }
        int axis = selector.axis;
        float value;
        if (axis == 1) {
            value = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (axis != 2) {
                return change.position;
            }
            value = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        long low;
        long high;
        if (mode == Mode.Horizontal) {
            long bits = Float.floatToRawIntBits(value);
            low = Float.floatToRawIntBits(0.0F);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(value);
            high = bits << 32;
        }
        return high | 0xffffffffL & low;
    }

    /**
     * Sends the segments through emitPathSegments. The transform and the line, circle, arc and
     * curve callbacks are built over model, with fresh paths and circles lists given to the
     * FixedPointFunction and CapturingLambda. Those two lists are then wrapped, together with
     * highlighted, overlays and editable, in a GraphLayout.
     */
    public static GraphLayout buildGraphLayout(SketchModel model, List segments, boolean highlighted, List overlays, boolean editable) {
        model.getClass();
        segments.getClass();
        overlays.getClass();
        ArrayList paths = new ArrayList<>();
        ArrayList circles = new ArrayList<>();
        emitPathSegments(segments, new FixedPointFunction(model, paths), new LambdaAdapter(model, (byte) 3), new CapturingLambda(model, circles, (byte) 23), new ModelLambda(model, (byte) 12),
                new ItemLambda(model, (byte) 27));
        return new GraphLayout(highlighted, overlays, paths, circles, editable);
    }

    /**
     * Keeps one TextMeasurer per composition slot and rebuilds it only when the font resolver,
     * density or layout direction read from the composition locals has changed.
     */
    public static final TextMeasurer rememberGraphState(Composer composer) {
        FontResolver fontResolver = (FontResolver) composer.consume(Locals.LOCAL_FONT_RESOLVER);
        Density density = (Density) composer.consume(Locals.LOCAL_DENSITY);
        LayoutDirection2 layoutDirection = (LayoutDirection2) composer.consume(Locals.LOCAL_LAYOUT_DIRECTION);
        // The non-short-circuit | makes every changed and changedInt call run on every pass, so
        // each comparison is recorded even after an earlier one has already reported a change.
        boolean changed = composer.changed(fontResolver) | composer.changed(density) | composer.changedInt(layoutDirection.ordinal()) | composer.changedInt(8);
        Object remembered = composer.rememberedValue();
        // An empty slot on the first composition also forces creation, so the cast on return
        // always sees a TextMeasurer.
        if (changed || remembered == SlotMarkers.EMPTY) {
            remembered = new TextMeasurer(fontResolver, density, layoutDirection);
            composer.updateRememberedValue(remembered);
        }
        return (TextMeasurer) remembered;
    }

    /**
     * Detaches shape, then removes those of its points that nothing else needs. Points listed in
     * keep and the origin always stay. A point also stays while any remaining constraint shape has
     * it among its points.
     */
    public static void removeUnreachedNodes(SketchModel model, Shape shape, List keep) {
        Set keptPoints = CollectionUtils.toSet(keep);
        Iterable points = (Iterable) model.getPoints();
        ArrayList keptInModel = new ArrayList<>();
        for (Object point : points) {
            if (keptPoints.contains((Point) point)) {
                keptInModel.add(point);
            }
        }
        // Detaching happens before the loop, so the scan of model.getConstraints for other users
        // of each point runs after shape is detached.
        model.detachConstraint(shape);
        nextPoint:
        for (Point point : (List<Point>) shape.getPoints()) {
            if (!keptPoints.contains(point) && point != model.origin) {
                Iterable others = (Iterable) model.getConstraints();
                if (!(others instanceof Collection) || !((Collection) others).isEmpty()) {
                    for (Shape other : (Iterable<Shape>) others) {
                        if (other.getPoints().contains(point)) {
                            continue nextPoint;
                        }
                    }
                }
                // keptInModel holds the points of keep that the model still contains, as gathered
                // before detaching. A point equal by identity to one of them is left in place.
                if (!keptInModel.isEmpty()) {
                    int size = keptInModel.size();
                    for (int i = 0; i < size; i++) {
                        if ((Point) keptInModel.get(i) == point) {
                            continue nextPoint;
                        }
                    }
                }
                model.removePoint(point);
            }
        }
    }

    /**
     * Removes key from the ordered persistent map held in Cache.STATE without locking. Each round
     * reads the current map, builds a new one without the key and tries compareAndSet. A failed
     * swap means the state changed meanwhile, so the work is redone against the new value. An
     * absent key leaves updated equal to current, and the loop ends without a swap.
     */
    public static void removeFromPersistentMap(EntryKey key) {
        AtomicState state;
        OrderedMap current;
        OrderedMap updated;
        do {
            state = Cache.STATE;
            current = (OrderedMap) state.getValue();
            PersistentMap entries = current.entries;
            Links links = (Links) entries.get(key);
            if (links == null) {
                updated = current;
            } else {
                Object previous = links.previous;
                Object next = links.next;
                TrieNode root = entries.root;
                // A null key hashes as 0. A root that comes back unchanged keeps the old entries,
                // and a null root means the map is now empty.
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        entries = PersistentMap.EMPTY;
                    } else {
                        entries = new PersistentMap(newRoot, entries.size - 1);
                    }
                }
                Keys marker = Keys.END_MARKER;
                // Unlink the removed entry from its neighbours
                if (previous != marker) {
                    Object neighbour = entries.get(previous);
                    neighbour.getClass();
                    Links previousLinks = (Links) neighbour;
                    entries = entries.put(previous, new Links(previousLinks.previous, next));
                }
                if (next != marker) {
                    Object neighbour = entries.get(next);
                    neighbour.getClass();
                    Links nextLinks = (Links) neighbour;
                    entries = entries.put(next, new Links(previous, nextLinks.next));
                }
                // Removing the first entry makes its next entry first. Removing the last makes its
                // previous entry last. For example, removing C from A, B, C keeps A first, makes B
                // last and relinks B as (A, marker). Removing the only entry leaves both ends at
                // the marker.
                Object firstKey = previous != marker ? current.firstKey : next;
                if (next != marker) {
                    previous = current.lastKey;
                }
                updated = new OrderedMap(firstKey, previous, entries);
            }
        } while (current != updated && !state.compareAndSet(current, updated));
    }

    /**
     * Adds a line between point2 and point3 with the construction flag of segment. When segment
     * started at point, the new line runs from point3 to point2; otherwise it runs from point2 to
     * point3.
     */
    public static PairShape reverseSegment(SketchModel model, PairShape segment, Point point, Point point2, Point point3) {
        Point start = segment.start;
        boolean construction = segment.construction;
        if (start == point) {
            return model.addSegment(point3, point2, construction);
        }
        return model.addSegment(point2, point3, construction);
    }

    /**
     * The angle swept from the start direction (centerSlot) to endSlot around the centre
     * (startSlot), in the range (0, 2π]. Using <= means an end that coincides with the start gives
     * a full 2π, not 0. For example, a start at angle 0 and an end at −π/2 give 3π/2.
     */
    public static double getSweepAngle(SketchModel model, ThreeSlotSpec arc) {
        Point end = arc.endSlot;
        double endY = model.getY(end);
        Point center = arc.startSlot;
        double sweep = Math.atan2(endY - model.getY(center), model.getX(end) - model.getX(center)) - getStartAngle(model, arc);
        while (sweep <= 0.0) {
            sweep += 6.283185307179586;
        }
        return sweep;
    }

    /**
     * Emits one layout node that lays out the content items with a LabelMeasurePolicy.
     * OverflowState, the policy, the content list and the MeasurePolicy wrapper are each kept in
     * their own remembered slot, read in this fixed order. The slots must be read in the same
     * order on every pass, so steps must not be reordered or skipped conditionally. The restart
     * group lets the composer rerun just this call.
     */
    public static final void renderLabelContent(Modifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, Keys keys, Applier content, Composer composer, int changed) {
        ItemAlignment alignment = Keys.DEFAULT_ALIGNMENT;
        composer.startRestartGroup(-1956591841);
        int dirty;
        // Each parameter has a 3-bit field in changed. A field of zero means the caller did not
        // know, so the composer compares the parameter itself and ORs in the field's higher bit
        // when it changed or its lower bit when it did not. For the modifier field that is 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(vertical) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(keys) ? 1048576 : 524288;
        }
        int dirty2 = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        // When shouldExecute declines, skipToGroupEnd keeps the node emitted on the previous pass,
        // and none of the remembered slots are touched.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x492493) != 4793490)) {
            int keysBits = dirty2 & 0x380000;
            int keysChanged = keysBits == 1048576 ? 1 : 0;
            Object stateValue = composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            // A keys field reporting a change, or an empty slot, creates a fresh OverflowState.
            // That in turn makes composer.changed(state) true below, so the policy is rebuilt too.
            if (keysChanged != 0 || stateValue == empty) {
                keys.getClass();
                stateValue = new OverflowState();
                composer.updateRememberedValue(stateValue);
            }
            OverflowState state = (OverflowState) stateValue;
            int shifted = dirty2 >> 3;
            // For each input, a field known from the caller decides directly; otherwise
            // composer.changed is asked. spacingChanged covers the two spacings, and the remaining
            // terms add alignment, the two size limits and the state object.
            boolean spacingChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontal) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (shifted & 0x30) == 32);
            boolean policyInputsChanged = ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256) | spacingChanged
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048)
                    | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384) | composer.changed(state);
            Object policyValue = composer.rememberedValue();
            // A new LabelMeasurePolicy captures the current spacings, a fresh LayoutCache and the
            // state. Keeping the old one while the inputs are unchanged lets the node keep its
            // measure policy identity.
            if (policyInputsChanged || policyValue == empty) {
                float horizontalSpacing = horizontal.getSpacing();
                LayoutCache cache = new LayoutCache();
                float verticalSpacing = vertical.getSpacing();
                LabelMeasurePolicy created = new LabelMeasurePolicy(horizontal, vertical, horizontalSpacing, cache, verticalSpacing, state);
                composer.updateRememberedValue(created);
                policyValue = created;
            }
            LabelMeasurePolicy policy = (LabelMeasurePolicy) policyValue;
            // The content list is rebuilt when keys, content or the second size limit report a
            // change. It holds one Applier that wraps content.
            int contentChanged = (keysBits == 1048576 ? 1 : 0) | ((dirty2 & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirty2 & 0x70000) == 131072 ? 1 : 0);
            Object contentValue = composer.rememberedValue();
            if (contentChanged != 0 || contentValue == empty) {
                ArrayList items = new ArrayList<>();
                contentValue = items;
                FlowItemContent wrapped = new FlowItemContent(content, (byte) 1);
                items.add(new Applier(-1192950673, true, wrapped));
                keys.getClass();
                composer.updateRememberedValue(contentValue);
            }
            List items = (List) contentValue;
            ContentListLambda listContent = new ContentListLambda(items, (byte) 0);
            Applier body = new Applier(1271844412, true, listContent);
            boolean policyChanged = composer.changed(policy);
            Object wrapperValue = composer.rememberedValue();
            // The wrapper changes only when the policy object does, so SET_MEASURE_POLICY below
            // receives the same MeasurePolicy across unchanged passes.
            if (policyChanged || wrapperValue == empty) {
                wrapperValue = new PolicyWrapper(policy);
                composer.updateRememberedValue(wrapperValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) wrapperValue;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            LayoutNode.CONSTRUCTOR.getClass();
            // A new node is created while the composer is inserting; otherwise the existing node
            // at this position is reused. The setters that follow then update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, local map and composite hash are set before initCompositeKey, and
            // the modifier after it. The content body is invoked only after all of the node's
            // properties are in place.
            ComposeHelpers.set(Keys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeHelpers.set(Keys.SET_LOCAL_MAP, composer, localMap);
            Integer hash = hashCode;
            ComposeHelpers.set(Keys.SET_COMPOSITE_HASH, composer, hash);
            ComposeHelpers.initCompositeKey(composer);
            ComposeHelpers.set(Keys.SET_MODIFIER, composer, materialized);
            body.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. Its update block calls the
        // method again with the same arguments and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelContentRestart(modifier, horizontal, vertical, keys, content, changed, (byte) 0);
        }
    }

    /**
     * The direction from the centre (startSlot) to centerSlot, as an atan2 angle in the range (−π,
     * π]. getSweepAngle, angleAlongShape and pointAlongShape all measure from it.
     */
    public static double getStartAngle(SketchModel model, ThreeSlotSpec arc) {
        Point start = arc.centerSlot;
        double startY = model.getY(start);
        Point center = arc.startSlot;
        return Math.atan2(startY - model.getY(center), model.getX(start) - model.getX(center));
    }

    /**
     * Version of renderLabelContent that accepts omitted arguments. Bit 1 of defaults marks
     * modifier as omitted and bit 2 marks horizontal. An omitted argument is marked in dirty as
     * needing no comparison and, when the body runs, is replaced by DefaultModifier.INSTANCE or
     * Arrangements.START. The keys always come from DEFAULT_KEYS.
     */
    public static final void renderLabelContentDefault(Modifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, ItemAlignment alignment, int maxItems, int maxLines, Applier content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1303174015);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int horizontalDefault = defaults & 2;
        HorizontalSpacing currentHorizontal;
        if (horizontalDefault != 0) {
            dirty |= 0x30;
            currentHorizontal = horizontal;
        } else if ((changed & 0x30) == 0) {
            currentHorizontal = horizontal;
            dirty |= composer.changed(horizontal) ? 32 : 16;
        } else {
            currentHorizontal = horizontal;
        }
        // The fields for the parameters this call fixes itself are set without asking the
        // composer, since they do not come from the caller.
        int dirty2 = dirty | 0x36c00;
        ItemAlignment currentAlignment;
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            if (modifierDefault != 0) {
                currentModifier = DefaultModifier.INSTANCE;
            }
            if (horizontalDefault != 0) {
                currentHorizontal = Arrangements.START;
            }
            currentAlignment = Keys.DEFAULT_ALIGNMENT;
            // The flags passed on keep the modifier and horizontal fields from dirty2 and mark
            // every other parameter's field for renderLabelContent.
            renderLabelContent(currentModifier, currentHorizontal, vertical, Keys.DEFAULT_KEYS, content, composer, dirty2 & 0x70 | (dirty2 & 0xe | 0x180000) | 0xc36d80);
            maxItems = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            currentAlignment = alignment;
        }
        // The restart block records the arguments actually used, including any substituted
        // defaults, together with the original changed and defaults bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelContentDefaultRestart(currentModifier, currentHorizontal, vertical, currentAlignment, maxItems, maxLines, content, changed, defaults);
        }
    }

    /**
     * Rounds to one decimal place, half up, using floor, then prints with String.valueOf. For
     * example, 2.36 scales to 23.6, floors to 23, rounds up to 24 and gives 2.4. −1.26 gives
     * −12.6, floors to −13, stays there and gives −1.3. NaN and the infinities get fixed names.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            if (f < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = f * factor;
        int truncated = (int) Math.floor(scaled);
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Runs content with LOCAL_REGISTRY replaced by a LazyStateHolder. The holder is remembered
     * saveably through the registry found in that local. A SaveableStateHolder is also remembered
     * saveably and handed to the holder's factory and save lambdas.
     */
    public static final void renderPreviewContent(Applier content, Composer composer, int changed) {
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ProvidableLocal registryLocal = SaveableLocals.LOCAL_REGISTRY;
            SaveableRegistry registry = (SaveableRegistry) composer.consume(registryLocal);
            composer.startReplaceGroup(1967007413);
            Object[] noInputs = new Object[0];
            Object initValue = composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            // The initializer lambda is created once and kept in its slot, so rememberSaveable
            // gets the same init object on every pass.
            if (initValue == empty) {
                initValue = new SimpleLambda((byte) 15);
                composer.updateRememberedValue(initValue);
            }
            zg0 init = (zg0) initValue;
            SaveableStateHolder holder = (SaveableStateHolder) ComposeUtils.rememberSaveable(noInputs, SaveableStateHolder.SAVER, init, composer, 384);
            // The parent registry is assigned on every pass, not only at creation, so the holder
            // follows whatever registry the local currently provides.
            holder.parentRegistry = (SaveableRegistry) composer.consume(registryLocal);
            composer.end(false);
            Object[] inputs = {registry};
            KeyLambda restore = new KeyLambda((byte) 27);
            StateSaveLambda save = new StateSaveLambda(registry, holder, (byte) 26);
            SaverPair saver = new SaverPair(restore, save);
            // The factory is rebuilt when the registry or holder instance changes. The saver, made
            // of a restore lambda and a save lambda, is built fresh each pass.
            boolean inputsChanged = composer.changedInstance(registry) | composer.changedInstance(holder);
            Object factory = composer.rememberedValue();
            if (inputsChanged || factory == empty) {
                factory = new HolderFactoryLambda(registry, holder, (byte) 25);
                composer.updateRememberedValue(factory);
            }
            LazyStateHolder saveable = (LazyStateHolder) ComposeUtils.rememberSaveable(inputs, saver, (zg0) factory, composer, 0);
            LocalProviders.provide(registryLocal.provides(saveable), ComposableLambdas.remember(-412824043, new CapturingLambda(content, saveable, (byte) 6), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewContentRestart(content, changed, (byte) 2);
        }
    }

    /**
     * Gives d2 − d, moved into the range [0, 2π) by adding 2π while it is negative. Differences of
     * 2π or more are left as they are. For example, d 3 and d2 1 give −2, which becomes 2π − 2 ≈
     * 4.283.
     */
    public static final double normalizeAngleDelta(double d, double d2) {
        double delta = d2 - d;
        while (delta < 0.0) {
            delta += 6.283185307179586;
        }
        return delta;
    }

    /**
     * f goes in the high 32 bits and f2 in the low 32, matching what getDimensionWithWeight reads
     * for axes 1 and 2. The mask stops a negative f2's sign extension from overwriting f. For
     * example, 1f and 2f pack to 0x3F800000_40000000.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }

    public static final void requireLineRange(int minLines, int maxLines) {
        // Both counts must be positive and minLines must not exceed maxLines. For example, (0, 3)
        // fails with the first message and (2, 1) with the second.
        if (minLines <= 0 || maxLines <= 0) {
            TypographyKeys.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines <= maxLines) {
            return;
        }
        TypographyKeys.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
    }

    public static final void addAppFilters(FilterSet filters, Context context, boolean readOnly, String text, long selection) {
        // App actions are added only for a non-empty text with a non-collapsed selection. Each
        // activity that can handle text becomes a MenuItem between two dividers.
        if (!TextRanges.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List) TextActivities.RESOLVER.invoke(context);
            if (!activities.isEmpty()) {
                ItemList items = filters.items;
                MenuDivider divider = MenuDivider.INSTANCE;
                items.add(divider);
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = (ResolveInfo) activities.get(i);
                    // Each item's key is its index among the resolved activities, and its label is
                    // the activity's label from the package manager. The click action keeps the
                    // context, the resolved info, readOnly, the text and the selection.
                    ItemKey key = new ItemKey(i);
                    String label = info.loadLabel(packageManager).toString();
                    ItemClickAction action = new ItemClickAction(context, info, readOnly, text, selection);
                    items.add(new MenuItem(key, label, 0, action));
                }
                items.add(divider);
            }
        }
    }

    /**
     * Maps a TypeLevel ordinal from 0 to 5 onto one of six TextStyle fields. These are static
     * fields of Typography, so the instance read from the composition local is only checked for
     * null. Any other ordinal goes to noBranchMatched and yields null.
     */
    public static final TextStyle getColorForType(TypeLevel level, Composer composer) {
        Typography typography = (Typography) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY);
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            typography.getClass();
            TextStyle style = Typography.HEADLINE;
            style.getClass();
            return style;
        }
        if (ordinal == 1) {
            typography.getClass();
            TextStyle style = Typography.TITLE;
            style.getClass();
            return style;
        }
        if (ordinal == 2) {
            typography.getClass();
            TextStyle style = Typography.SUBTITLE;
            style.getClass();
            return style;
        }
        if (ordinal == 3) {
            typography.getClass();
            TextStyle style = Typography.BODY;
            style.getClass();
            return style;
        }
        if (ordinal == 4) {
            typography.getClass();
            TextStyle style = Typography.LABEL;
            style.getClass();
            return style;
        }
        if (ordinal == 5) {
            typography.getClass();
            TextStyle style = Typography.CAPTION;
            style.getClass();
            return style;
        }
        WhenChecks.noBranchMatched();
        return null;
    }

    /**
     * A longer name is cut, not rejected. For example, a 200-character name is recorded by its
     * first 127 characters.
     */
    public static void beginTraceSection(String name) {
        // Section names are limited to 127 characters
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    /**
     * Sends each path segment to a callback, with every coordinate passed through transform first.
     * Ordinal 0 calls onLine with start and end. Ordinal 1 calls onCircle with centre and radius.
     * Ordinal 2 calls onArc with centre, start point and end point. Ordinal 3 is left for the
     * Bezier pass. An unknown ordinal stops the whole method, including the curve pass.
     */
    public static void emitPathSegments(List segments, BinaryLambda transform, BinaryLambda onLine, BinaryLambda onCircle, ChainList onArc, ValueCallback onCurve) {
        for (PathSegment segment : (List<PathSegment>) segments) {
            ShapeKind kind = segment.kind;
            double endAngle = segment.endAngle;
            double startAngle = segment.startAngle;
            double radius = segment.radius;
            double y = segment.y;
            double x = segment.x;
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            continue;
                        }
                        WhenChecks.noBranchMatched();
                        return;
                    }
                    // Arc end points come from MathFormat.offsetX and offsetY at the start and end
                    // angles about (x, y). They are computed in model space and transformed
                    // afterwards, like every other point.
                    onArc.invoke(transform.invoke(x, y), transform.invoke(MathFormat.offsetX(startAngle, radius, x), MathFormat.offsetY(startAngle, radius, y)), transform.invoke(MathFormat.offsetX(endAngle, radius, x), MathFormat.offsetY(endAngle, radius, y)));
                    continue;
                }
                onCircle.invoke(transform.invoke(x, y), radius);
                continue;
            }
            onLine.invoke(transform.invoke(x, y), transform.invoke(segment.endX, segment.endY));
        }
        ArrayList beziers = new ArrayList<>();
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            Object segment = iterator.next();
            if (((PathSegment) segment).kind == ShapeKind.Bezier) {
                beziers.add(segment);
            }
        }
        // Bezier segments are grouped by their group number, kept in order of first appearance.
        // Each group becomes one sampled polyline and one onCurve call.
        LinkedHashMap groups = new LinkedHashMap<>();
        int size = beziers.size();
        for (int i = 0; i < size; i++) {
            Object segment = beziers.get(i);
            Integer group = ((PathSegment) segment).group;
            Object members = groups.get(group);
            if (members == null) {
                members = new ArrayList<>();
                groups.put(group, members);
            }
            ((List) members).add(segment);
        }
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            List members = (List) entry.getValue();
            ArrayList samples = new ArrayList<>();
            for (PathSegment segment : (List<PathSegment>) members) {
                // Sample each cubic at t = 0, 1/3, 2/3, 1; shared start points are taken once
                for (int step = 0; step < 4; step++) {
                    // Each segment after the first skips t = 0, since its start repeats the
                    // previous segment's end. A group of n segments therefore gives 3n + 1
                    // samples; two segments give 7.
                    if (step != 0 || samples.isEmpty()) {
                        double t = step / 3.0;
                        double inverse = 1.0 - t;
                        // These are the cubic Bernstein weights (1−t)³, 3(1−t)²t, 3(1−t)t² and t³.
                        // At t = 1/3 they are 8/27, 12/27, 6/27 and 1/27, which add up to 1.
                        double w0 = inverse * inverse * inverse;
                        double startX = segment.x * w0;
                        double threeInverse = 3.0 * inverse;
                        double w1 = inverse * threeInverse * t;
                        double withControl1X = segment.control1X * w1 + startX;
                        double w2 = threeInverse * t * t;
                        double withControl2X = segment.control2X * w2 + withControl1X;
                        double w3 = t * t * t;
                        Double sampleX = segment.endX * w3 + withControl2X;
                        double startY = w0 * segment.y;
                        double withControl1Y = w1 * segment.control1Y + startY;
                        double withControl2Y = w2 * segment.control2Y + withControl1Y;
                        PairLists.addPair(sampleX, w3 * segment.endY + withControl2Y, samples);
                    }
                }
            }
            // Samples are transformed only after the whole group is sampled, so onCurve receives
            // transformed points only.
            ArrayList transformed = new ArrayList<>(CollectionSizes.sizeOrDefault(samples));
            int sampleCount = samples.size();
            for (int i = 0; i < sampleCount; i++) {
                Pair sample = (Pair) samples.get(i);
                double sampleX = ((Number) sample.first).doubleValue();
                double sampleY = ((Number) sample.second).doubleValue();
                transformed.add(transform.invoke(Double.valueOf(sampleX), Double.valueOf(sampleY)));
            }
            onCurve.invoke(transformed);
        }
    }

    /**
     * Writes a trie over keys[from, to) into buffer as 32-bit ints. keys must be sorted by bytes
     * and share their first depth bytes. offset is the position, in ints, where buffer will later
     * start in the output. A child is referenced by its negated absolute int position. A leaf
     * value is written where the child reference would go.
     */
    public static void writeTrieNode(long offset, Buffer buffer, int depth, ArrayList keys, int from, int to, ArrayList values) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                // Every key in range must be at least depth bytes long; otherwise requireFailed is
                // called.
                if (((ByteSequence) keys.get(i)).size() < depth) {
                    Preconditions.requireFailed("Failed requirement.");
                    return;
                }
            }
            ByteSequence first = (ByteSequence) keys.get(from);
            ByteSequence last = (ByteSequence) keys.get(to - 1);
            int prefixValue;
            // A key that ends exactly at depth sorts first in the range. Its value goes into the
            // node header as the prefix value, and the range continues from the next key. Without
            // such a key the prefix value is −1.
            if (depth == first.size()) {
                prefixValue = ((Number) values.get(from)).intValue();
                from++;
                first = (ByteSequence) keys.get(from);
            } else {
                prefixValue = -1;
            }
            // Differing bytes at depth in the first and last keys make a branch node: count,
            // prefix value, each distinct byte, then one value or child reference per byte.
            if (first.getByte(depth) != last.getByte(depth)) {
                // Branch node: one entry per distinct byte at this depth
                int branchCount = 1;
                for (int i = from + 1; i < to; i++) {
                    if (((ByteSequence) keys.get(i - 1)).getByte(depth) != ((ByteSequence) keys.get(i)).getByte(depth)) {
                        branchCount++;
                    }
                }
                // Children are placed right after this node. That is the node's own start
                // (buffer.size / 4 + offset), plus 2 header ints, plus branchCount bytes and
                // branchCount slots.
                long childOffset = buffer.size / 4L + offset + 2L + branchCount * 2;
                buffer.writeInt(branchCount);
                buffer.writeInt(prefixValue);
                for (int i = from; i < to; i++) {
                    byte value = ((ByteSequence) keys.get(i)).getByte(depth);
                    if (i == from || value != ((ByteSequence) keys.get(i - 1)).getByte(depth)) {
                        buffer.writeInt(value & 0xff);
                    }
                }
                Buffer children = new Buffer();
                int end;
                // Each run of keys sharing the byte at depth forms one child range. The search for
                // the run's end stops at to.
                for (; from < to; from = end) {
                    byte value = ((ByteSequence) keys.get(from)).getByte(depth);
                    int next = end = from + 1;
                    while (true) {
                        if (end >= to) {
                            end = to;
                            break;
                        }
                        if (value != ((ByteSequence) keys.get(end)).getByte(depth)) {
                            break;
                        }
                        end++;
                    }
                    // A single key ending right after this byte has its value written inline
                    // instead of a child node.
                    if (next == end && depth + 1 == ((ByteSequence) keys.get(from)).size()) {
                        buffer.writeInt(((Number) values.get(from)).intValue());
                    } else {
                        // The child's position is where children currently ends, in ints, plus
                        // childOffset. It is negated so it can be told apart from a non-negative
                        // value.
                        buffer.writeInt((int) (children.size / 4L + childOffset) * -1);
                        writeTrieNode(childOffset, children, depth + 1, keys, from, end, values);
                    }
                }
                buffer.writeAll(children);
                return;
            }
            // Scan node: the common prefix of all keys in range
            int min = Math.min(first.size(), last.size());
            int common = 0;
            // Equal bytes at depth mean every key in the range shares at least that byte. This is
            // a scan node: the negated length of the common run of first and last, the prefix
            // value, then the run's bytes.
            for (int i = depth; i < min && first.getByte(i) == last.getByte(i); i++) {
                common++;
            }
            // For example, keys ab and ac at depth 0 give a scan node (−1, −1, a) with its child
            // at int 4: a branch node (2, −1, b, c, 1, 2) holding the values 1 and 2 inline.
            long childOffset = buffer.size / 4L + offset + 2L + common + 1L;
            buffer.writeInt(-common);
            buffer.writeInt(prefixValue);
            int end = depth + common;
            for (; depth < end; depth++) {
                buffer.writeInt(first.getByte(depth) & 0xff);
            }
            // A single remaining key must end exactly at the end of the scanned run; its value
            // then follows the run.
            if (from + 1 == to) {
                if (end == ((ByteSequence) keys.get(from)).size()) {
                    buffer.writeInt(((Number) values.get(from)).intValue());
                    return;
                }
                Preconditions.checkFailed("Check failed.");
                return;
            }
            // Otherwise one child node continues from the end of the run. It starts right after
            // the run's single reference slot.
            Buffer child = new Buffer();
            buffer.writeInt((int) (child.size / 4L + childOffset) * -1);
            writeTrieNode(childOffset, child, end, keys, from, to, values);
            buffer.writeAll(child);
            return;
        }
        Preconditions.requireFailed("Failed requirement.");
    }

    public static boolean isPointOnShape(SketchModel model, Shape shape, double d) {
        if (shape instanceof PairShape) {
            // A line parameter from angleAlongShape counts as on the segment within 1e-7 of 0 to
            // 1. A ThreeSlotSpec angle must lie within 0 to its sweep. A circle accepts every
            // value, and a Curve accepts none.
            if (!(d >= -1e-07) || !(d <= 1.0000001)) {
                return false;
            }
        } else {
            if (shape instanceof PointShape) {
                return true;
            }
            if (!(shape instanceof ThreeSlotSpec)) {
                if (shape instanceof Curve) {
                    return false;
                }
                WhenChecks.noBranchMatched();
                return false;
            }
            if (!(d >= -1e-07) || !(d <= getSweepAngle(model, (ThreeSlotSpec) shape) + 1e-07)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds, but does not add, copies of the equations that name oldLine, with newLine in its
     * place. The model's equations are left untouched. Equation types not listed here are not
     * copied; replaceEdges turns SegmentLength into distances itself.
     */
    public static BuildingList rewireEdges(SketchModel model, PairShape oldLine, PairShape newLine) {
        BuildingList rewired = new BuildingList();
        ArrayList equations = model.equations;
        int size = equations.size();
        for (int i = 0; i < size; i++) {
            Equation equation = (Equation) equations.get(i);
            if (equation instanceof HorizontalLine) {
                if (((HorizontalLine) equation).line == oldLine) {
                    rewired.add(new HorizontalLine(newLine));
                }
                continue;
            }
            if (equation instanceof VerticalLine) {
                if (((VerticalLine) equation).line == oldLine) {
                    rewired.add(new VerticalLine(newLine));
                }
                continue;
            }
            if (equation instanceof DependentLine) {
                DependentLine dependent = (DependentLine) equation;
                PairShape first = dependent.first;
                PairShape second = dependent.second;
                // The first slot is checked first. An equation naming oldLine in both slots yields
                // one copy with only the first slot replaced.
                if (first == oldLine) {
                    rewired.add(new DependentLine(newLine, second));
                    continue;
                }
                if (second == oldLine) {
                    rewired.add(new DependentLine(first, newLine));
                }
                continue;
            }
            if (equation instanceof EqualLength) {
                EqualLength equal = (EqualLength) equation;
                PairShape first = equal.first;
                PairShape second = equal.second;
                if (first == oldLine) {
                    rewired.add(new EqualLength(newLine, second));
                    continue;
                }
                if (second == oldLine) {
                    rewired.add(new EqualLength(first, newLine));
                }
                continue;
            }
            if (equation instanceof ParallelLines) {
                ParallelLines parallel = (ParallelLines) equation;
                PairShape first = parallel.first;
                PairShape second = parallel.second;
                if (first == oldLine) {
                    rewired.add(new ParallelLines(newLine, second));
                    continue;
                }
                if (second == oldLine) {
                    rewired.add(new ParallelLines(first, newLine));
                }
                continue;
            }
            if (equation instanceof Coincidence) {
                Coincidence coincidence = (Coincidence) equation;
                Point point = coincidence.point;
                // A Coincidence is copied only when its point is not an endpoint of newLine, since
                // a line's own endpoint needs no such equation.
                if (coincidence.line == oldLine && !newLine.getPoints().contains(point)) {
                    rewired.add(new Coincidence(point, newLine));
                }
                continue;
            }
            if (equation instanceof SymmetricAbout) {
                SymmetricAbout symmetric = (SymmetricAbout) equation;
                if (symmetric.axis == oldLine) {
                    rewired.add(new SymmetricAbout(symmetric.first, symmetric.second, newLine));
                }
                continue;
            }
            if (equation instanceof LineLink) {
                LineLink link = (LineLink) equation;
                if (link.line == oldLine) {
                    rewired.add(new LineLink(newLine, link.target));
                }
                continue;
            }
            if (equation instanceof ShapeConstraint) {
                List newPoints = newLine.getPoints();
                ShapeConstraint constraint = (ShapeConstraint) equation;
                Point point = constraint.point;
                // A ShapeConstraint is copied only when its point is an endpoint of newLine.
                if (newPoints.contains(point)) {
                    Shape first = constraint.first;
                    Shape second = constraint.second;
                    if (first == oldLine) {
                        rewired.add(new ShapeConstraint(newLine, second, point));
                        continue;
                    }
                    if (second == oldLine) {
                        rewired.add(new ShapeConstraint(first, newLine, point));
                    }
                }
                continue;
            }
            if (equation instanceof ShapeLink) {
                ShapeLink link = (ShapeLink) equation;
                if (link.line == oldLine) {
                    // ShapeLink and LineAngle copies keep the original's tag, as replaceEdges does
                    // for the distances it builds.
                    Constraint copy = new ShapeLink(link.shape, newLine, link.value);
                    copy.tag = ((Constraint) equation).tag;
                    rewired.add(copy);
                }
                continue;
            }
            if (equation instanceof LineAngle) {
                LineAngle angle = (LineAngle) equation;
                PairShape first = angle.first;
                PairShape second = angle.second;
                if (first == oldLine) {
                    Constraint copy = new LineAngle(newLine, second, angle.value);
                    copy.tag = ((Constraint) equation).tag;
                    rewired.add(copy);
                    continue;
                }
                if (second == oldLine) {
                    Constraint copy = new LineAngle(first, newLine, angle.value);
                    copy.tag = ((Constraint) equation).tag;
                    rewired.add(copy);
                }
            }
        }
        return ListBuilder.build(rewired);
    }

    /**
     * Wraps the continuation in a RestrictedContextContinuation when its context is
     * EmptyContext.INSTANCE, and in a ContextContinuation otherwise. It then calls block directly
     * with receiver and the wrapper and returns whatever block returns.
     */
    public static Object runWithContext(BinaryLambda block, Object receiver, Continuation continuation) {
        block.getClass();
        ContextMap context = continuation.getContext();
        SuspendFunction wrapped = context == EmptyContext.INSTANCE ? new RestrictedContextContinuation(continuation) : new ContextContinuation(continuation, context);
        DebugTool.checkArity(2, block);
        return block.invoke(receiver, wrapped);
    }

    /**
     * Adds a point at distance length from (x, y), heading towards target. The direction is target
     * − (x, y) divided by model.distance(point, target), which is a unit vector when (x, y) is
     * point's position. For example, point (0,0), target (3,4) and length 10 give (6, 8).
     */
    public static final Point extendPointAlongLine(SketchModel model, Point point, double x, double length, double y, Point target) {
        double distance = model.distance(point, target);
        return model.addPoint((model.getX(target) - x) / distance * length + x, (model.getY(target) - y) / distance * length + y);
    }

    /**
     * True only on the change where the pointer goes from up to down.
     */
    public static final boolean isExpandedStart(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * True only on the change where the pointer goes from down to up.
     */
    public static final boolean isExpandedEnd(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Gathers menu entries and filters from target's ancestors with MenuProviders.KEY, then tidies
     * the list. A non-divider entry stays only if every filter accepts it. Leading, repeated and
     * trailing dividers are removed. For example, divider, A, divider, divider, B, divider becomes
     * A, divider, B.
     */
    public static final MenuItems createFilterFlow(FocusTarget target) {
        FilterSet filters = new FilterSet();
        FunctionReferenceLambda addFilter = new FunctionReferenceLambda(1, filters, FilterSet.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0,
                (byte) 20);
        MultiActionFunction collector = new MultiActionFunction(filters, (byte) 3);
        MultiActionFunction visitor = new MultiActionFunction(collector, addFilter);
        ComposeUtils.traverseAncestors(target, MenuProviders.KEY, visitor);
        ItemList result = new ItemList();
        ItemList items = filters.items;
        Object[] content = items.content;
        int size = items.size;
        boolean leading = true;
        MenuEntry previous = null;
        MenuDivider divider = MenuDivider.INSTANCE;
        for (int index = 0; index < size; index++) {
            // previous changes only when an entry is accepted. A divider that follows rejected
            // items, which themselves followed a divider, is therefore also treated as repeated.
            MenuEntry entry = (MenuEntry) content[index];
            // Leading and repeated dividers are dropped
            if (leading && entry == divider) {
                continue;
            }
            if (entry == divider && previous == divider) {
                leading = false;
                continue;
            }
            boolean accepted = true;
            if (entry != divider) {
                ItemList checks = filters.filters;
                Object[] checkContent = checks.content;
                int checkCount = checks.size;
                for (int i = 0; i < checkCount; i++) {
                    if (!(Boolean) ((ValueCallback) checkContent[i]).invoke(entry)) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (accepted) {
                leading = false;
                result.add(entry);
                previous = entry;
            }
        }
        // The list can still end with a divider when the items after it were rejected, so that
        // divider is removed here.
        if ((MenuEntry) (!result.isEmpty() ? result.content[result.size - 1] : null) == divider) {
            result.removeAt(result.size - 1);
        }
        // The list view is created once and cached on the list, and MenuItems wraps that view.
        ListView view = result.listView;
        if (view == null) {
            view = new ListView(result, (byte) 0);
            result.listView = view;
        }
        return new MenuItems(view);
    }

    /**
     * collectTextContextMenuData for a layout node: the text context menu entries that the data
     * nodes of its own modifier chain and of its ancestors' chains provide, filtered and tidied as
     * createFilterFlow does (it starts from a probe placed innermost in the node's chain).
     */
    public static final TextContextMenuData resolveNode(LayoutNode node) {
        MenuProbe probe = new MenuProbe();
        java.util.List<ModifierNode> chain = node.getNodes();
        // An empty chain leaves the probe with a null parent. layoutNode lets the ancestor walk
        // start at this node.
        probe.parent = chain.isEmpty() ? null : chain.get(chain.size() - 1);
        probe.layoutNode = node;
        return new TextContextMenuData(createFilterFlow(probe).items);
    }

    /** A node that sits innermost in a layout node's chain only to have its ancestors visited. */
    private static final class MenuProbe extends ModifierNode implements FocusTarget {
    }

    /**
     * Returns −1 when count equals limit. Otherwise it rounds start + step · max(count − 2, 0) +
     * lastStep · min(count − 1, 1). For example, start 10, step 20, lastStep 5 and count 4 give 10
     * + 40 + 5 = 55. Count 1 gives 10, and count 0 gives start − lastStep.
     */
    public static final int computeStepIndex(float start, float step, float lastStep, int count, int limit) {
        if (count == limit) {
            return -1;
        }
        int fullSteps = count - 2;
        int partialSteps = count - 1;
        return Rounding.roundToInt(lastStep * (partialSteps <= 1 ? partialSteps : 1) + (step * (fullSteps < 0 ? 0 : fullSteps) + start));
    }

    /**
     * Finds the shapes reachable from start with a breadth-first search, returned in visiting
     * order with start first. Two shapes are neighbours when they share an end node from
     * getShapeNodes, or when their end nodes are joined directly by a SamePoint equation. Only
     * shapes with start's construction flag are indexed.
     */
    public static List getConnectedComponent(SketchModel model, Shape start) {
        model.getClass();
        start.getClass();
        HashMap linkedPoints = new HashMap<>();
        ArrayList equations = model.equations;
        int size = equations.size();
        for (int i = 0; i < size; i++) {
            Equation equation = (Equation) equations.get(i);
            // Each point's group holds itself and the points directly linked to it. Groups are not
            // merged, so a chain of links is followed only through points that some shape ends at.
            if (equation instanceof SamePoint) {
                SamePoint link = (SamePoint) equation;
                Point second = link.second;
                Point first = link.first;
                Object firstGroup = linkedPoints.get(first);
                if (firstGroup == null) {
                    firstGroup = SetBuilders.mutableSetOf(new Point[]{first});
                    linkedPoints.put(first, firstGroup);
                }
                ((Collection) firstGroup).add(second);
                Object secondGroup = linkedPoints.get(second);
                if (secondGroup == null) {
                    secondGroup = SetBuilders.mutableSetOf(new Point[]{second});
                    linkedPoints.put(second, secondGroup);
                }
                ((Collection) secondGroup).add(first);
            }
        }
        HashMap shapesByNode = new HashMap<>();
        for (Shape shape : (Collection<Shape>) model.getConstraints()) {
            // Circles and closed curves have no end nodes, so they never join through this index.
            // A circle start returns just itself.
            if (shape.construction == start.construction) {
                for (Point node : (List<Point>) getShapeNodes(shape)) {
                    Object shapes = shapesByNode.get(node);
                    if (shapes == null) {
                        shapes = new ArrayList<>();
                        shapesByNode.put(node, shapes);
                    }
                    ((Collection) shapes).add(shape);
                }
            }
        }
        AbstractCollection visited = new LinkedHashSet<>();
        ArrayQueue queue = new ArrayQueue(ListBuilder.singletonList(start));
        while (!queue.isEmpty()) {
            Shape current = (Shape) queue.removeFirst();
            // A shape can be queued more than once before it is visited. The add test makes sure
            // each shape expands its neighbours only once.
            if (visited.add(current)) {
                for (Point node : (List<Point>) getShapeNodes(current)) {
                    Set group = (Set) linkedPoints.get(node);
                    if (group == null) {
                        group = Collections.singleton(node);
                        group.getClass();
                    }
                    for (Point linked : (Set<Point>) group) {
                        Iterable neighbours = (List) shapesByNode.get(linked);
                        if (neighbours != null) {
                            for (Shape neighbour : (Iterable<Shape>) neighbours) {
                                if (!visited.contains(neighbour)) {
                                    queue.addLast(neighbour);
                                }
                            }
                        }
                    }
                }
            }
        }
        return CollectionUtils.toList(visited);
    }

    /**
     * Copies each shape through transform and returns the map from original points to new ones.
     * Every original point yields one new point, however many shapes share it. Circle radii are
     * multiplied by scale. Copied shapes keep their construction flag, and curves keep their kind
     * and tension. An unknown shape type returns null.
     */
    public static LinkedHashMap mapShapesToNodes(SketchModel model, ArrayList shapes, double scale, boolean swapArcEnds, BinaryLambda transform) {
        model.getClass();
        LinkedHashMap mapped = new LinkedHashMap<>();
        int size = shapes.size();
        for (int i = 0; i < size; i++) {
            Shape shape = (Shape) shapes.get(i);
            if (shape instanceof PairShape) {
                PairShape line = (PairShape) shape;
                model.addSegment(getOrCreateMappedNode(mapped, transform, model, line.start), getOrCreateMappedNode(mapped, transform, model, line.end), shape.construction);
            } else if (shape instanceof PointShape) {
                PointShape circle = (PointShape) shape;
                model.addLength(getOrCreateMappedNode(mapped, transform, model, circle.center), model.getLengthValue(circle) * scale, shape.construction);
            } else if (shape instanceof ThreeSlotSpec) {
                ThreeSlotSpec arc = (ThreeSlotSpec) shape;
                Point first;
                Point second;
                Point third;
                // With swapArcEnds, the copy is built from startSlot, endSlot and centerSlot in
                // that order. Otherwise the order is startSlot, centerSlot and endSlot.
                if (swapArcEnds) {
                    first = getOrCreateMappedNode(mapped, transform, model, arc.startSlot);
                    second = getOrCreateMappedNode(mapped, transform, model, arc.endSlot);
                    third = arc.centerSlot;
                } else {
                    first = getOrCreateMappedNode(mapped, transform, model, arc.startSlot);
                    second = getOrCreateMappedNode(mapped, transform, model, arc.centerSlot);
                    third = arc.endSlot;
                }
                model.addArc(first, second, getOrCreateMappedNode(mapped, transform, model, third), shape.construction);
            } else {
                if (!(shape instanceof Curve)) {
                    WhenChecks.noBranchMatched();
                    return null;
                }
                Curve curve = (Curve) shape;
                Iterable points = curve.points;
                // Each curve point goes through the shared map, so a closed curve whose first and
                // last points are the same object stays closed.
                ArrayList mappedPoints = new ArrayList<>(CollectionSizes.sizeOrDefault(points));
                for (Point point : (Iterable<Point>) points) {
                    mappedPoints.add(getOrCreateMappedNode(mapped, transform, model, point));
                }
                model.addCurve(mappedPoints, shape.construction, curve.kind, curve.tension);
            }
        }
        return mapped;
    }

    public static final Point getOrCreateMappedNode(LinkedHashMap mapped, BinaryLambda transform, SketchModel model, Point point) {
        // Caching each new point under its original is what lets shared points stay shared in the
        // copy.
        Object node = mapped.get(point);
        if (node == null) {
            Pair target = (Pair) transform.invoke(model.getX(point), model.getY(point));
            node = model.addPoint(((Number) target.first).doubleValue(), ((Number) target.second).doubleValue());
            mapped.put(point, node);
        }
        return (Point) node;
    }

    /**
     * Returns the two lines that form a corner at point, or null. Shapes that have point among
     * their points are counted. If that count is not two but exactly two are non-construction
     * shapes, those two are used. Both must be lines. For example, two solid lines plus a
     * construction circle at point give the two lines.
     */
    public static ArrayList getEdgesAtNode(SketchModel model, Point point) {
        model.getClass();
        point.getClass();
        Iterable shapes = (Iterable) model.getConstraints();
        ArrayList candidates = new ArrayList<>();
        for (Object shape : shapes) {
            if (((Shape) shape).getPoints().contains(point)) {
                candidates.add(shape);
            }
        }
        ArrayList solid = new ArrayList<>();
        int size = candidates.size();
        for (int i = 0; i < size; i++) {
            Object shape = candidates.get(i);
            if (!((Shape) shape).construction) {
                solid.add(shape);
            }
        }
        // The construction filter is applied only when the full count is not already two. Two
        // touching shapes, one of them construction, are taken as they are.
        if (candidates.size() != 2 && solid.size() == 2) {
            candidates = solid;
        }
        if (candidates.size() == 2) {
            int count = candidates.size();
            for (int i = 0; i < count; i++) {
                if (!((Shape) candidates.get(i) instanceof PairShape)) {
                    candidates = null;
                    break;
                }
            }
        } else {
            candidates = null;
        }
        if (candidates != null) {
            ArrayList edges = new ArrayList<>(CollectionSizes.sizeOrDefault(candidates));
            int count = candidates.size();
            for (int i = 0; i < count; i++) {
                Shape shape = (Shape) candidates.get(i);
                shape.getClass();
                edges.add((PairShape) shape);
            }
            return edges;
        }
        return null;
    }

    /**
     * A block that is a SuspendFunction creates its own continuation. Otherwise it is wrapped in a
     * RestrictedLambdaContinuation when receiver's context is EmptyContext.INSTANCE, and in a
     * LambdaContinuation otherwise.
     */
    public static Continuation combineFlows(Continuation completion, Continuation receiver, BinaryLambda block) {
        block.getClass();
        if (block instanceof SuspendFunction) {
            return ((SuspendFunction) block).create(receiver, completion);
        }
        ContextMap context = receiver.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new RestrictedLambdaContinuation(receiver, completion, block);
        }
        return new LambdaContinuation(receiver, context, block, completion);
    }

    /**
     * The end nodes that getConnectedComponent links shapes through. A line gives start and end. A
     * ThreeSlotSpec gives centerSlot and endSlot, but not its centre. A circle gives none. A Curve
     * gives its first and last points, unless it is an Ellipse or closed.
     */
    public static List getShapeNodes(Shape shape) {
        if (shape instanceof PairShape) {
            Point[] nodes = new Point[2];
            PairShape line = (PairShape) shape;
            nodes[0] = line.start;
            nodes[1] = line.end;
            return ListBuilder.listOf(nodes);
        }
        if (shape instanceof ThreeSlotSpec) {
            Point[] nodes = new Point[2];
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            nodes[0] = arc.centerSlot;
            nodes[1] = arc.endSlot;
            return ListBuilder.listOf(nodes);
        }
        boolean isCircle = shape instanceof PointShape;
        EmptyList empty = EmptyList.INSTANCE;
        if (isCircle) {
            return empty;
        }
        if (shape instanceof Curve) {
            Curve curve = (Curve) shape;
            List points = curve.points;
            if (curve.kind != CurveType.Ellipse && CollectionUtils.first(points) != CollectionUtils.last(points)) {
                return ListBuilder.listOf(new Point[]{(Point) CollectionUtils.first(points), (Point) CollectionUtils.last(points)});
            }
            return empty;
        }
        WhenChecks.noBranchMatched();
        return null;
    }

    /**
     * Gives the unit direction from (x, y) to point. When they coincide, hypot is 0 and both
     * components come out NaN.
     */
    public static final Pair unitVectorTo(SketchModel model, double x, double y, Point point) {
        double dx = model.getX(point) - x;
        double dy = model.getY(point) - y;
        double hypot = Math.hypot(dx, dy);
        Double unitX = dx / hypot;
        Double unitY = dy / hypot;
        return new Pair(unitX, unitY);
    }

    public static final long applyConstraints(long constraints, boolean singleLine, int overflow, float width) {
        int maxWidth;
        // The incoming max width is kept only when it is bounded and either singleLine is set or
        // overflow is 2, 4 or 5; otherwise the width is unbounded.
        if (!singleLine && overflow != 2 && overflow != 4 && overflow != 5 || !ConstraintsBits.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintsBits.getMaxWidth(constraints);
        }
        // When min and max differ, the width is ceil(width) clamped to that range; when they are
        // equal, that single width is used. For example, bounds 0 to 100 and width 42.3 give 43.
        // The result is passed to create with 0, 0 and the incoming max height.
        return ConstraintsFactory.create(0, ConstraintsBits.getMinWidth(constraints) != maxWidth ? ComposeHelpers.coerceIn(SizeMath.ceilToInt(width), ConstraintsBits.getMinWidth(constraints), maxWidth) : maxWidth, 0, ConstraintsBits.getMaxHeight(constraints));
    }

    public static final int getGraphemeEnd(String text, int offset) {
        EmojiSupport emoji = getEmojiCompat();
        Integer result = null;
        if (emoji != null) {
            // getEmojiCompat returns support only when its load state is 1, so this check holds
            // for any non-null emoji.
            if (emoji.getLoadState() != 1) {
                Preconditions.checkFailed("Not initialized yet");
                return 0;
            }
            Checks.checkNotNull(text, "charSequence cannot be null");
            EmojiProcessor processor = emoji.helper.processor;
            processor.getClass();
            int spanEnd;
            findEnd: {
                // An offset outside the text gives −1, which falls through to the BreakIterator
                // path below.
                if (offset >= 0 && offset < text.length()) {
                    // An EmojiSpan already covering offset gives its end directly. Otherwise the
                    // processor scans a window of up to 16 characters on each side of offset for
                    // an emoji covering it.
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findEnd;
                        }
                    }
                    spanEnd = ((EmojiEndCallback) processor.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new EmojiEndCallback(offset))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer boxedEnd = spanEnd;
            // −1 means no emoji covers offset; the standard character break after offset is used
            // instead.
            if (spanEnd != -1) {
                result = boxedEnd;
            }
        }
        if (result != null) {
            return result;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    public static final int getGraphemeStart(String text, int offset) {
        EmojiSupport emoji = getEmojiCompat();
        Integer result = null;
        if (emoji != null) {
            // The character before offset is looked up, floored at 0. An emoji found there gives
            // its start; otherwise the character break before offset is used.
            Integer start = emoji.getEmojiStart(text, Math.max(0, offset - 1));
            if (start.intValue() != -1) {
                result = start;
            }
        }
        if (result != null) {
            return result;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    public static final EmojiSupport getEmojiCompat() {
        // Returns null unless emoji support is configured and its load state is 1. The grapheme
        // helpers then use BreakIterator alone.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport emoji = EmojiSupport.get();
            if (emoji.getLoadState() == 1) {
                return emoji;
            }
        }
        return null;
    }

    public static final Coordinator findRootNode(Coordinator coordinator) {
        Frame node = coordinator.layoutNode;
        // Climbs while the current node's parent has a lookahead, moving each time to that
        // lookahead. The walk stops at the first node whose parent is null or has none.
        while (true) {
            Frame parent = node.getParent();
            Frame parentRoot = null;
            if ((parent != null ? parent.lookahead : null) == null) {
                break;
            }
            Frame parentAgain = node.getParent();
            if (parentAgain != null) {
                parentRoot = parentAgain.lookahead;
            }
            parentRoot.getClass();
            Frame current = node.getParent();
            current.getClass();
            node = current.lookahead;
            node.getClass();
        }
        // The outer coordinator of the node where the walk stopped is returned, and getClass makes
        // a null coordinator throw.
        Coordinator root = node.outerCoordinator;
        root.getClass();
        return root;
    }

    // The sketch session's names for the helpers above.

    public static double parameterAt(double x, double y, Shape shape, SketchModel model) {
        return angleAlongShape(x, y, shape, model);
    }

    public static List intersections(SketchModel model, Shape first, Shape second) {
        return intersectShapes(model, first, second);
    }

    public static boolean isWithin(SketchModel model, Shape shape, double d) {
        return isPointOnShape(model, shape, d);
    }

    public static Pair pointAt(SketchModel model, Shape shape, double d) {
        return pointAlongShape(model, shape, d);
    }

    public static double arcSweep(SketchModel model, ThreeSlotSpec arc) {
        return getSweepAngle(model, arc);
    }

    public static BuildingList transferredConstraints(SketchModel model, PairShape oldLine, PairShape newLine) {
        return rewireEdges(model, oldLine, newLine);
    }

    public static void removeShape(SketchModel model, Shape shape, List keep) {
        removeUnreachedNodes(model, shape, keep);
    }

    public static ArrayList cornerLines(SketchModel model, Point point) {
        return getEdgesAtNode(model, point);
    }

    public static List connectedShapes(SketchModel model, Shape start) {
        return getConnectedComponent(model, start);
    }

    public static LinkedHashMap copyShapes(SketchModel model, ArrayList shapes, double scale, boolean swapArcEnds, BinaryLambda transform) {
        return mapShapesToNodes(model, shapes, scale, swapArcEnds, transform);
    }

    /**
     * Brings a face's outline (its corners, Vectors relative to the plane's origin, read along the
     * plane's x and y axes) into the sketch as buildGraphLayout brings a body's: a closed loop of
     * lines between fixed points, which the sketch draws and snaps to. Returns what was added.
     */
    public static GraphLayout buildCurve(SketchModel model, List edges, Vector xAxis, Vector yAxis, boolean highlighted) {
        // Outlines are added with no overlays and always as editable.
        return buildGraphLayout(model, outlineSegments(edges, xAxis, yAxis), highlighted, Collections.emptyList(), true);
    }

    /**
     * A face's outline (as buildCurve takes it) as the lines of its closed loops, in the plane's x
     * and y: a loop ends where it comes back to its first point (a hole's loop follows), or at the end.
     */
    public static ArrayList outlineSegments(List edges, Vector xAxis, Vector yAxis) {
        // Turns a list of outline points into closing line segments. Each point joins the next,
        // and the last point of a loop joins the loop's first point. A point within 1e-9 of the
        // current loop's first point ends that loop and adds no segment of its own. For example,
        // A, B, C, A, D, E, F give AB, BC, CA, DE, EF and FD.
        ArrayList segments = new ArrayList();
        int size = edges.size();
        int first = 0;
        for (int i = 0; i < size; i++) {
            Vector from = (Vector) edges.get(i);
            // The test needs i > first, so a loop's own first point is never taken as its closing
            // point.
            if (i > first && from.minus((Vector) edges.get(first)).length() < 1e-9) {
                first = i + 1;
                continue;
            }
            // The final point has no next point, so it joins back to the start of its loop.
            Vector to = (Vector) edges.get(i + 1 < size ? i + 1 : first);
            // Each end is projected onto the plane's axes with dot products, giving 2D coordinates
            // along xAxis and yAxis.
            segments.add(PathSegment.line(from.dot(xAxis), from.dot(yAxis), to.dot(xAxis), to.dot(yAxis)));
        }
        return segments;
    }

    public static Point pointOnShape(double x, double y, Shape shape, SketchModel model) {
        return getSweepAngleHelper(x, y, shape, model);
    }

    public static double angleFrom(double d, double d2) {
        return normalizeAngleDelta(d, d2);
    }

    /** Updater.set: applies setter(node, value) to the current node when the value changed (see Results.set). */
    public static void set(Object setter, Object composer, Object value) {
        Results.set(setter, composer, value);
    }

    /** The step between setting the composite key hash and the modifier of an emitted node (see Results.O). */
    public static void syncKeyHash(Object composer) {
        Results.O(composer);
    }

    /** rememberTextMeasurer: the TextMeasurer kept for the current font resolver, density and direction. */
    public static final TextMeasurer rememberTextMeasurer(Composer composer) {
        return rememberGraphState(composer);
    }

    /** kotlin.Result's throwOnFailure (see Results.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    /**
     * LayoutCoordinates.visibleBounds() of Compose foundation: the layout's box as far as it shows
     * in the window, in its own space (its bounds in the window mapped back). The stand-in layouts
     * don't clip, so it is the whole box.
     */
    public static Bounds boundsInWindow(Coordinates coordinates) {
        long size = coordinates.size();
        // size packs width in its high 32 bits and height in its low 32 bits. The shift and cast
        // read each half as an int, and the box starts at (0, 0).
        return new Bounds(0f, 0f, (int) (size >> 32), (int) size);
    }

    /**
     * Compose foundation's FlowRow under the name the drawing sheet's settings call it by (see
     * FlowLayouts): its content gets the flow row scope, which the app holds as
     * ImmutableSentinel's one instance.
     */
    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        FlowLayouts.flowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, content, composer, defaults,
                ImmutableSentinel.INSTANCE);
    }
}
