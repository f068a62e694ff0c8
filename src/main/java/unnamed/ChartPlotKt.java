/*
 * Draws an interactive 2D sketch on a Compose canvas: grid and axes, filled regions, shapes,
 * anchor outlines, tool guides with a live measurement readout, points, and constraint labels or
 * symbols. RenderOverlay remembers a hover flag and a drag-start state and shares both between a
 * drag pointer handler and the draw content it hands to a canvas; a separate hover handler is
 * layered underneath. drawSketch paints a frame layer by layer and calls buildLabels to place
 * dimension text and constraint symbols. Screen positions travel as longs holding the x float's
 * bits in the high 32 bits and y's in the low 32; the low half is always masked so a negative y
 * cannot sign-extend over x. chartPlot wraps plain Kotlin function values in remembered
 * CallbackAdapter objects before delegating to RenderOverlay.
 */
package unnamed;

import android.graphics.DashPathEffect;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class ChartPlotKt {
    public static final int STABLE;
    /**
     * drawSketch uses this for highlighted shapes, anchors and points and for the cursor dot; at
     * 0.9 alpha it also colours the tool guides and the spline preview.
     */
    public static final long ACCENT_COLOR;
    /**
     * Colour for shapes, anchors, points and label text that are neither selected nor highlighted.
     */
    public static final long DEFAULT_COLOR;
    /**
     * Colour for selected shapes, anchors, points and label text; a selected item always keeps it,
     * whatever its construction or highlight state.
     */
    public static final long SELECTED_COLOR;
    /**
     * Stroke colour for construction shapes that are not selected; drawSketch also dashes every
     * construction shape.
     */
    public static final long CONSTRUCTION_COLOR;

    static {
        STABLE = 0;
        ACCENT_COLOR = ColorFactory.fromArgb(4287416560L);
        DEFAULT_COLOR = ColorFactory.fromArgb(4294108367L);
        SELECTED_COLOR = ColorFactory.fromArgb(4294933053L);
        CONSTRUCTION_COLOR = ColorFactory.fromArgb(4292458570L);
    }

    /**
     * Composable body that wires pointer input and drawing for the sketch canvas. It remembers a
     * hover flag, initially false, and a drag-start state, initially null, and passes both to the
     * drag handler and to the draw content, so both work on the same state objects. The hover
     * handler is rebuilt only when onHover, the scale state, state or the selection radius
     * changes; the drag handler also depends on onDrag, onTap, hitRadius and density. Remembered
     * slots are read in a fixed order on every pass, so adding or moving a remember call shifts
     * every later slot.
     */
    public static final void RenderOverlay(CoroutineState state, ScaleHolder scale, BinaryLambda onDrag, ValueCallback onTap,
            ChainList onHover, Composer composer, int changed) {
        // getClass() serves as a null check: a null state, onDrag or onTap throws
        // NullPointerException here before any composer call, while scale and onHover are not
        // checked this way.
        state.getClass();
        onDrag.getClass();
        onTap.getClass();
        composer.startRestartGroup(1635659586);
        // Adds a flag pair per parameter from changedInstance to the caller's bits; shouldExecute
        // then decides whether the body runs or the whole group is skipped and the previous output
        // reused.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(scale) ? 32 : 16)
                | (composer.changedInstance(onDrag) ? 256 : 128) | (composer.changedInstance(onTap) ? 2048 : 1024)
                | (composer.changedInstance(onHover) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // The method has no default parameters, so this block only keeps the defaults group
            // the composer expects; it skips to the group end when the caller's low bit is set and
            // defaults are still valid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            TextMeasurer textMeasurer = SharedUtils.rememberTextMeasurer(composer);
            // Density converts every dp size below into pixels; it is also a key of both the drag
            // handler and the draw content.
            float density = ((Density) composer.consume(CompositionLocals.LocalDensity)).getDensity();
            // rememberUpdatedState keeps one State object and replaces its value with the newest
            // scale on each pass, so handlers built on an earlier pass still read the current
            // scale without being recreated.
            StateHolder2 scaleState = NodeInvalidator.rememberUpdatedState(scale, composer);
            // Touch tolerances in pixels. Example: at density 2.5 the hit radius is 20 px and the
            // selection radius 40 px.
            float hitRadius = 8.0F * density;
            float selectionRadius = 16.0F * density;
            Object hoveredSlot = composer.rememberedValue();
            SlotMarker empty = EmptySlot.EMPTY;
            // EMPTY marks a slot that was never written; only then is a new state created, so the
            // hover flag keeps its value across recompositions.
            if (hoveredSlot == empty) {
                hoveredSlot = NodeInvalidator.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hoveredSlot);
            }
            StateHolder2 hovered = (StateHolder2) hoveredSlot;
            Object dragStartSlot = composer.rememberedValue();
            if (dragStartSlot == empty) {
                dragStartSlot = NodeInvalidator.mutableStateOf(null);
                composer.updateRememberedValue(dragStartSlot);
            }
            StateHolder2 dragStart = (StateHolder2) dragStartSlot;
            Modifier fillModifier = LayoutModifiersKt.bothSizer;
            // The later terms are joined with non-short-circuiting |, so their changed and
            // changedInstance calls run on every pass and consume their slots even when an earlier
            // term is already true.
            boolean hoverChanged = ((dirty & 0xe000 ^ 0x6000) > 16384 && composer.changed(onHover) || (dirty & 0x6000) == 16384)
                    | composer.changed(scaleState) | composer.changedInstance(state) | composer.changed(selectionRadius);
            Object hoverHandler = composer.rememberedValue();
            // A new handler object is built only when one of its inputs changed or the slot is
            // still empty; otherwise the same instance is handed to pointerInput again.
            if (hoverChanged || hoverHandler == empty) {
                hoverHandler = new ScopedPointerHandler(onHover, state, scaleState, selectionRadius);
                composer.updateRememberedValue(hoverHandler);
            }
            // Both pointer-input layers are keyed on state; the hover layer sits on the fill
            // modifier and the drag layer is chained onto this result below.
            Modifier hoverModifier = PointerInputKt.pointerInput(fillModifier, state, (PointerInputEventHandler) hoverHandler);
            boolean dragChanged = (dirty & 0x380) == 256
                    | (composer.changed(scaleState) | composer.changed(selectionRadius) | composer.changedInstance(state))
                    | (dirty & 0x1c00) == 2048 | composer.changed(hitRadius) | composer.changed(density);
            Object dragHandler = composer.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                // The drag handler receives both tolerances, density itself, the scale state and
                // the two remembered states, so its view of hover and drag start is the same one
                // the draw content reads.
                dragHandler = new PointerHandler(state, onDrag, onTap, hitRadius, density, hovered, scaleState, selectionRadius,
                        dragStart);
                composer.updateRememberedValue(dragHandler);
            }
            Modifier modifier = PointerInputKt.pointerInput(hoverModifier, state, (PointerInputEventHandler) dragHandler);
            // The draw content depends only on the state instance, scale state, density and text
            // measurer, so changing the callbacks alone does not rebuild it.
            boolean drawChanged = composer.changedInstance(state) | composer.changed(scaleState) | composer.changed(density)
                    | composer.changed(textMeasurer);
            Object content = composer.rememberedValue();
            if (drawChanged || content == empty) {
                OffsetHandler handler = new OffsetHandler(state, density, textMeasurer, scaleState, dragStart, hovered);
                composer.updateRememberedValue(handler);
                content = handler;
            }
            // The canvas gets the chained modifier, so pointer events reach both handlers while
            // the remembered draw content paints the frame.
            UiHelpers.canvas(0, (ValueCallback) content, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart;
        // otherwise the stored block captures the same five arguments and changed bits for the
        // next restart.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchableComposeLambda(state, scale, onDrag, onTap, onHover, changed, (byte) 7);
        }
    }

    /**
     * Computes, in equation order, where each constraint's label goes in screen pixels and what it
     * shows. Labels with text (lengths, distances, radii, angles) carry the equation's own label
     * or a formatted value; labels with null text are later drawn as symbols. Symbols on the same
     * segment are spread along it with a per-segment counter, and labels are pushed to the side of
     * a segment away from the centroid of all non-origin points. The whole call returns null when
     * a length mark's shape is none of the four known kinds.
     */
    public static final ArrayList buildLabels(CoroutineState state, ScaleHolder scale, float density) {
        int index = 0;
        // Start value of the per-segment symbol counter for a segment that has none yet.
        Integer zero = 0;
        SketchModel model = state.sketch;
        ArrayList labels = new ArrayList<>();
        // Counts symbols already placed on each segment; the coincidence branch and the
        // generic-symbol branch share it, so their symbols stack along one segment instead of
        // landing on the same spot.
        LinkedHashMap segmentCounts = new LinkedHashMap<>();
        Collection points = model.getPoints();
        Point origin = model.origin;
        ArrayList equations = model.equations;
        ArrayList others = new ArrayList<>();
        // The origin is left out so it does not pull the centroid toward it.
        for (Object point : (Iterable) points) {
            if ((Point) point != origin) {
                others.add(point);
            }
        }
        ArrayList positions = new ArrayList<>(CollectionUtils2.sizeOrDefault(others));
        for (int i = 0; i < others.size(); i++) {
            long position = toOffset((Point) others.get(i), state, scale);
            positions.add(new PackedPoint(position));
        }
        // Centroid of the non-origin points on screen, the mean of their x and of their y; with no
        // such points it stays packed zero, which reads as (0, 0). Example: points at (0,0),
        // (10,0) and (10,20) give about (6.67, 6.67).
        long centroid;
        if (positions.isEmpty()) {
            centroid = 0L;
        } else {
            ArrayList xs = new ArrayList<>(CollectionUtils2.sizeOrDefault(positions));
            for (int i = 0; i < positions.size(); i++) {
                xs.add(Float.valueOf(Float.intBitsToFloat((int) (((PackedPoint) positions.get(i)).packed >> 32))));
            }
            float meanX = (float) CollectionUtils.average(xs);
            ArrayList ys = new ArrayList<>(CollectionUtils2.sizeOrDefault(positions));
            for (int i = 0; i < positions.size(); i++) {
                ys.add(Float.valueOf(Float.intBitsToFloat((int) (((PackedPoint) positions.get(i)).packed & 0xffffffffL))));
            }
            float meanY = (float) CollectionUtils.average(ys);
            centroid = (long) Float.floatToRawIntBits(meanX) << 32 | Float.floatToRawIntBits(meanY) & 0xffffffffL;
        }
        ArrayList groupEquations = new ArrayList<>();
        for (int i = 0; i < equations.size(); i++) {
            Object equation = equations.get(i);
            if (equation instanceof Group) {
                groupEquations.add(equation);
            }
        }
        // Groups are bucketed by their primary shape; LinkedHashMap keeps first-seen order, so the
        // chain checks and the choice of which group stays visible follow equation order.
        LinkedHashMap groupsByShape = new LinkedHashMap<>();
        for (int i = 0; i < groupEquations.size(); i++) {
            Object equation = groupEquations.get(i);
            Shape primary = ((Group) equation).primary;
            Object bucket = groupsByShape.get(primary);
            if (bucket == null) {
                bucket = new ArrayList<>();
                groupsByShape.put(primary, bucket);
            }
            ((List) bucket).add(equation);
        }
        // Groups whose segments form a connected chain are shown with a single symbol.
        ArrayList chains = new ArrayList<>();
        // A bucket counts as a chain when it has at least two groups, every member (each secondary
        // plus the shared primary) is a segment, and each segment shares an endpoint, compared by
        // identity, with some other segment in the bucket. Example: primary A-B with groups to B-C
        // and C-D qualifies; a group whose secondary is a circle does not.
        for (Object value : (Iterable) groupsByShape.values()) {
            List group = (List) value;
            ArrayList secondaries = new ArrayList<>(CollectionUtils2.sizeOrDefault(group));
            Iterator iterator = group.iterator();
            while (iterator.hasNext()) {
                secondaries.add(((Group) iterator.next()).secondary);
            }
            // members holds group.size() + 1 entries, so the size test in the chain check holds
            // only when every member is a segment.
            ArrayList members = CollectionUtils.plus(secondaries, ((Group) group.get(0)).primary);
            ArrayList segments = new ArrayList<>();
            int memberCount = members.size();
            while (index < memberCount) {
                Object member = members.get(index);
                index++;
                if (member instanceof PairShape) {
                    segments.add(member);
                }
            }
            checkChain: {
                // A bucket with a single group never qualifies, whatever its shapes.
                if (group.size() >= 2 && segments.size() == group.size() + 1) {
                    if (!segments.isEmpty()) {
                        int segmentCount = segments.size();
                        int outer = 0;
                        nextSegment: while (outer < segmentCount) {
                            PairShape segment = (PairShape) segments.get(outer);
                            outer++;
                            if (segments.isEmpty()) {
                                break checkChain;
                            }
                            int innerCount = segments.size();
                            int inner = 0;
                            while (inner < innerCount) {
                                PairShape other = (PairShape) segments.get(inner);
                                inner++;
                                if (other != segment) {
                                    if (other.first == segment.first || other.first == segment.second
                                            || other.second == segment.first || other.second == segment.second) {
                                        continue nextSegment;
                                    }
                                }
                            }
                            // The inner scan found no other segment touching this one, so the
                            // bucket is rejected without being added.
                            break checkChain;
                        }
                    }
                    // Reached only after every segment in the bucket found a neighbour.
                    chains.add(group);
                }
            }
            // index is declared outside the bucket loop, so it has to be reset here; otherwise the
            // next bucket's member scan would start past its end and find no segments.
            index = 0;
        }
        ArrayList chainedEquations = new ArrayList<>();
        for (int i = 0; i < chains.size(); i++) {
            // The first group of each chain keeps its label and all later ones are hidden.
            // Example: three groups on one primary leave one symbol and hide two.
            CollectionUtil2.addAll(chainedEquations, CollectionUtils.drop((List) chains.get(i), 1));
        }
        Set hiddenEquations = CollectionUtils.toSet(chainedEquations);
        ArrayList locks = new ArrayList<>();
        for (int i = 0; i < equations.size(); i++) {
            Object equation = equations.get(i);
            if (equation instanceof Lock) {
                locks.add(equation);
            }
        }
        LinkedHashMap locksByShape = new LinkedHashMap<>();
        for (int i = 0; i < locks.size(); i++) {
            Object lock = locks.get(i);
            Shape shape = ((Lock) lock).shape;
            Object bucket = locksByShape.get(shape);
            if (bucket == null) {
                bucket = new ArrayList<>();
                locksByShape.put(shape, bucket);
            }
            ((List) bucket).add(lock);
        }
        // Construction shapes with three or more locks get none of their lock labels shown; locks
        // on other shapes are unaffected.
        LinkedHashMap crowded = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) locksByShape.entrySet()) {
            Shape key = (Shape) entry.getKey();
            if (((List) entry.getValue()).size() >= 3 && key.construction) {
                crowded.put(entry.getKey(), entry.getValue());
            }
        }
        Set crowdedShapes = crowded.keySet();
        int equationCount = equations.size();
        int position = 0;
        // Main pass in equation order; the order decides which equation takes count 0 on a shared
        // segment and so sits nearest its midpoint.
        nextEquation: while (position < equationCount) {
            Equation equation = (Equation) equations.get(position);
            position++;
            EquationWrapper ref = new EquationWrapper(equation);
            // Skipped entirely: hidden chain groups, locks on crowded shapes, and every
            // ArcEquation, EllipseEquation, ShapeConstraint and Tangent, which get no label from
            // this method.
            if (CollectionUtils.contains((Iterable) hiddenEquations, equation)
                    || equation instanceof Lock && crowdedShapes.contains(((Lock) equation).shape)
                    || equation instanceof ArcEquation || equation instanceof EllipseEquation
                    || equation instanceof ShapeConstraint || equation instanceof Tangent) {
                continue;
            }
            // A coincidence is labelled only when its subject is a part of some constraint shape;
            // if none matches, or the constraint collection is empty, it gets no label and the
            // loop moves on.
            if (equation instanceof Coincidence) {
                Iterable shapes = (Iterable) model.getConstraints();
                if (!(shapes instanceof Collection) || !((Collection) shapes).isEmpty()) {
                    Iterator iterator = shapes.iterator();
                    List parts;
                    Coincidence coincidence;
                    do {
                        if (!iterator.hasNext()) {
                            continue nextEquation;
                        }
                        parts = ((Shape) iterator.next()).parts();
                        coincidence = (Coincidence) equation;
                    } while (!parts.contains(coincidence.subject));
                    PairShape segment = coincidence.segment;
                    long start = toOffset(segment.first, state, scale);
                    long end = toOffset(segment.second, state, scale);
                    Object countValue = segmentCounts.get(segment);
                    if (countValue == null) {
                        countValue = zero;
                    }
                    int count = ((Number) countValue).intValue();
                    segmentCounts.put(segment, count + 1);
                    // Midpoint, moved 16 dp to the centroid side by subtracting the outward
                    // normal, then count × 24 dp along the segment. Example at density 1: segment
                    // (0,0)-(100,0), centroid (50,50), one earlier symbol; the outward normal is
                    // (0,-1), so (50,0) becomes (50,16) and then (74,16).
                    long labelPosition = PackedPoint.plus(
                            PackedPoint.minus(PackedPoint.div(2.0F, PackedPoint.plus(start, end)),
                                    PackedPoint.times(16.0F * density, perpendicularOffset(centroid, start, end))),
                            PackedPoint.times(count * 24 * density, normalizeOffset(start, end)));
                    labels.add(new PlotLabel(ref, labelPosition, null, equation));
                }
            } else if (equation instanceof SegmentLength) {
                // Length labels sit 22 dp outside the segment's midpoint, on the side away from
                // the centroid; an explicit label string wins over the formatted value.
                SegmentLength distance = (SegmentLength) equation;
                PairShape segment = distance.segment;
                long start = toOffset(segment.first, state, scale);
                long end = toOffset(segment.second, state, scale);
                long labelPosition = PackedPoint.plus(PackedPoint.div(2.0F, PackedPoint.plus(start, end)),
                        PackedPoint.times(22.0F * density, perpendicularOffset(centroid, start, end)));
                String text = distance.label;
                if (text == null) {
                    text = formatDecimal(distance.getValue());
                }
                labels.add(new PlotLabel(ref, labelPosition, text, equation));
            } else if (equation instanceof PointDistance) {
                // Same placement as a segment length, but measured between two separate points.
                PointDistance distance = (PointDistance) equation;
                long start = toOffset(distance.from, state, scale);
                long end = toOffset(distance.to, state, scale);
                long labelPosition = PackedPoint.plus(PackedPoint.div(2.0F, PackedPoint.plus(start, end)),
                        PackedPoint.times(22.0F * density, perpendicularOffset(centroid, start, end)));
                String text = distance.label;
                if (text == null) {
                    text = formatDecimal(distance.getValue());
                }
                labels.add(new PlotLabel(ref, labelPosition, text, equation));
            } else if (equation instanceof AxisDistance) {
                // Placed at the midpoint of its two points, shifted by -18 dp in y whatever their
                // direction.
                AxisDistance radius = (AxisDistance) equation;
                long labelPosition = PackedPoint.plus(
                        PackedPoint.div(2.0F, PackedPoint.plus(toOffset(radius.from, state, scale), toOffset(radius.to, state, scale))),
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(-18.0F * density) & 0xffffffffL);
                String text = radius.label;
                if (text == null) {
                    text = formatDecimal(radius.getValue());
                }
                labels.add(new PlotLabel(ref, labelPosition, text, equation));
            } else if (equation instanceof ShapeLink) {
                // Dimension from a point to a line: the label goes between the point and its
                // perpendicular foot on the line.
                ShapeLink dimension = (ShapeLink) equation;
                PairShape line = dimension.line;
                Point point = dimension.point;
                long pointPosition = toOffset(point, state, scale);
                long lineStart = toOffset(line.first, state, scale);
                long direction = normalizeOffset(lineStart, toOffset(line.second, state, scale));
                float offsetX = Float.intBitsToFloat((int) (PackedPoint.minus(pointPosition, lineStart) >> 32));
                // projectedX plus the y product below form the dot product of (point - lineStart)
                // with the unit line direction, i.e. how far along the line the foot lies.
                float projectedX = Float.intBitsToFloat((int) (direction >> 32)) * offsetX;
                float offsetY = Float.intBitsToFloat((int) (PackedPoint.minus(pointPosition, lineStart) & 0xffffffffL));
                // Foot of the perpendicular from the point onto the line.
                long foot = PackedPoint.plus(lineStart,
                        PackedPoint.times(Float.intBitsToFloat((int) (direction & 0xffffffffL)) * offsetY + projectedX, direction));
                long toFoot = PackedPoint.minus(foot, pointPosition);
                // gap is the point-to-line distance in pixels.
                float gap = PackedPoint.length(toFoot);
                Iterable shapes = (Iterable) model.getConstraints();
                Double largestRadius = null;
                ArrayList circles = new ArrayList<>();
                for (Object shape : shapes) {
                    if (shape instanceof PointShape) {
                        circles.add(shape);
                    }
                }
                ArrayList centred = new ArrayList<>();
                for (int i = 0; i < circles.size(); i++) {
                    Object circle = circles.get(i);
                    if (((PointShape) circle).center == point) {
                        centred.add(circle);
                    }
                }
                Iterator iterator = centred.iterator();
                if (iterator.hasNext()) {
                    // circleRadius is divided by worldPerPixel to turn world units into pixels, so
                    // the clearance is the largest on-screen radius among circles centred on this
                    // point, or 0 when there are none.
                    double largest = model.circleRadius((PointShape) iterator.next()) / scale.worldPerPixel();
                    while (iterator.hasNext()) {
                        largest = Math.max(largest, model.circleRadius((PointShape) iterator.next()) / scale.worldPerPixel());
                    }
                    largestRadius = largest;
                }
                float clearance;
                if (largestRadius != null) {
                    clearance = (float) largestRadius.doubleValue();
                } else {
                    clearance = 0.0F;
                }
                // Short gaps, under 90 dp plus clearance, put the label midway between point and
                // foot; longer ones put it 34 dp plus clearance from the point toward the line,
                // outside any circle there. The division by gap only happens in the long case,
                // where gap is at least 90 dp. Both then shift 16 dp along the line. Example at
                // density 1 with no circles: gap 200 puts the label 34 px from the point, then 16
                // px along the line.
                long labelPosition = PackedPoint.plus(gap < 90.0F * density + clearance
                        ? PackedPoint.div(2.0F, PackedPoint.plus(pointPosition, foot))
                        : PackedPoint.plus(pointPosition, PackedPoint.times((34.0F * density + clearance) / gap, toFoot)),
                        PackedPoint.times(16.0F * density, direction));
                String text = dimension.label;
                if (text == null) {
                    text = formatDecimal(dimension.value);
                }
                labels.add(new PlotLabel(ref, labelPosition, text, equation));
            } else if (equation instanceof LengthEquation) {
                LengthEquation mark = (LengthEquation) equation;
                Shape shape = mark.shape;
                // Mark centre is a circle or arc centre, a segment's first endpoint, or a curve's
                // first point.
                double centreX = model.xOf(anchorOf(shape));
                double centreY = model.yOf(anchorOf(shape));
                boolean isArc = shape instanceof ThreeSlotSpec;
                double angle;
                // For arcs the label sits at the middle of the counterclockwise sweep; other
                // shapes use π/4.
                if (isArc) {
                    ThreeSlotSpec arc = (ThreeSlotSpec) shape;
                    Point end = arc.end;
                    Point start = arc.start;
                    double startAngle = Math.atan2(model.yOf(start) - centreY, model.xOf(start) - centreX);
                    double endAngle;
                    // The end angle is raised by whole turns until it is strictly above the start.
                    // Example: start 0 and end -π/2 make the end 3π/2, so the label angle is 3π/4.
                    for (endAngle = Math.atan2(model.yOf(end) - centreY, model.xOf(end) - centreX); endAngle <= startAngle; endAngle += 6.283185307179586) {}
                    angle = (startAngle + endAngle) / 2.0;
                } else {
                    angle = 0.7853981633974483;
                }
                // Segments use their length as the radius, so their mark sits one length from the
                // first endpoint at π/4; curves use 0, which puts the mark on the curve's first
                // point.
                double radius;
                if (shape instanceof PointShape) {
                    radius = model.circleRadius((PointShape) shape);
                } else if (isArc) {
                    radius = model.arcRadius((ThreeSlotSpec) shape);
                } else if (shape instanceof PairShape) {
                    radius = model.segmentLength((PairShape) shape);
                } else {
                    if (!(shape instanceof Curve)) {
                        Log3.noWhenBranch();
                        // An unknown shape kind makes the whole buildLabels call return null, not
                        // a partial list.
                        return null;
                    }
                    radius = 0.0;
                }
                long centre = scale.toScreen(centreX, centreY);
                long rim = scale.toScreen(StringFormat.polarX(angle, radius, centreX), StringFormat.polarY(angle, radius, centreY));
                // Pushed 20 dp beyond the rim, away from the centre; with radius 0 the direction
                // comes out as (0,0), so the label stays on the rim.
                long labelPosition = PackedPoint.plus(rim, PackedPoint.times(20.0F * density, normalizeOffset(centre, rim)));
                // Ø marks a diameter and R a radius; the number shown is the stored value, while
                // the position always uses the drawn radius.
                String prefix = mark.diameter ? "\u00d8" : "R";
                String value = mark.label;
                if (value == null) {
                    value = formatDecimal(mark.value);
                }
                String text = HashUtils.concat(prefix, value);
                labels.add(new PlotLabel(ref, labelPosition, text, equation));
            } else if (equation instanceof LineAngle) {
                LineAngle between = (LineAngle) equation;
                PairShape firstLine = between.firstLine;
                // Label at the average of the two lines' midpoints.
                long firstMid = PackedPoint.div(2.0F,
                        PackedPoint.plus(toOffset(firstLine.first, state, scale), toOffset(firstLine.second, state, scale)));
                PairShape secondLine = between.secondLine;
                long labelPosition = PackedPoint.div(2.0F, PackedPoint.plus(firstMid, PackedPoint.div(2.0F,
                        PackedPoint.plus(toOffset(secondLine.first, state, scale), toOffset(secondLine.second, state, scale)))));
                String value = between.label;
                if (value == null) {
                    // The stored angle is in radians and its sign is dropped. Example: -0.5236
                    // gives 30.0001, which rounds to '30', shown as '30°'.
                    value = formatDecimal(Math.abs(between.value) * 180.0 / 3.141592653589793);
                }
                String text = value + "\u00b0";
                labels.add(new PlotLabel(ref, labelPosition, text, equation));
            } else {
                // Any other equation becomes a symbol, placed on a segment when it involves one.
                Shape segmentShape;
                // A Group takes the last segment in its shapes list, scanning backward; other
                // equations take the first.
                if (equation instanceof Group) {
                    List shapes = ((Group) equation).shapes();
                    ListIterator iterator = shapes.listIterator(shapes.size());
                    segmentShape = null;
                    while (iterator.hasPrevious()) {
                        Object candidate = iterator.previous();
                        if ((Shape) candidate instanceof PairShape) {
                            segmentShape = (Shape) candidate;
                            break;
                        }
                    }
                } else {
                    Iterator iterator = equation.shapes().iterator();
                    segmentShape = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if ((Shape) candidate instanceof PairShape) {
                            segmentShape = (Shape) candidate;
                            break;
                        }
                    }
                }
                PairShape segment = (PairShape) segmentShape;
                // Uses the same stacking as coincidences and shares their counter, so a
                // coincidence and another symbol on one segment sit 24 dp apart along it.
                if (segment != null) {
                    Object countValue = segmentCounts.get(segment);
                    if (countValue == null) {
                        countValue = zero;
                    }
                    int count = ((Number) countValue).intValue();
                    segmentCounts.put(segment, count + 1);
                    long start = toOffset(segment.first, state, scale);
                    long end = toOffset(segment.second, state, scale);
                    long labelPosition = PackedPoint.plus(
                            PackedPoint.minus(PackedPoint.div(2.0F, PackedPoint.plus(start, end)),
                                    PackedPoint.times(16.0F * density, perpendicularOffset(centroid, start, end))),
                            PackedPoint.times(count * 24 * density, normalizeOffset(start, end)));
                    labels.add(new PlotLabel(ref, labelPosition, null, equation));
                    continue;
                }
                // Without a segment, the first non-origin point carries the symbol, offset 15 dp
                // in x and -15 dp in y; with no such point the equation gets no label.
                Iterator iterator = equation.getPoints().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while ((Point) found == origin);
                Point point = (Point) found;
                if (point != null) {
                    long labelPosition = PackedPoint.plus(toOffset(point, state, scale),
                            (long) Float.floatToRawIntBits(15.0F * density) << 32
                            | Float.floatToRawIntBits(-15.0F * density) & 0xffffffffL);
                    labels.add(new PlotLabel(ref, labelPosition, null, equation));
                }
            }
        }
        return labels;
    }

    /**
     * Unit vector from one packed point toward another. The length is clamped to at least 0.001 so
     * equal points give (0,0) instead of NaN. Example: (0,0) to (3,4) gives (0.6, 0.8).
     */
    public static final long normalizeOffset(long from, long to) {
        long delta = PackedPoint.minus(to, from);
        float length = PackedPoint.length(delta);
        if (length < 0.001F) {
            length = 0.001F;
        }
        float x = Float.intBitsToFloat((int) (delta >> 32)) / length;
        float y = Float.intBitsToFloat((int) (delta & 0xffffffffL)) / length;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Rounds to two decimals with Math.rint, where ties go to the even hundredth, and drops the
     * fraction when the result is whole. Examples: 2.999 gives '3', 1.234 gives '1.23', 0.125
     * gives '0.12'; NaN gives 'NaN' because NaN never equals its floor.
     */
    public static final String formatDecimal(double value) {
        double rounded = Math.rint(value * 100.0) / 100.0;
        if (rounded == Math.floor(rounded)) {
            return String.valueOf((long) rounded);
        }
        return String.valueOf(rounded);
    }

    /**
     * Unit normal to start→end that points away from the centroid: the left-hand normal (-dy,
     * dx)/length is flipped when its dot product with (midpoint - centroid) is negative, and kept
     * when the product is zero or positive. The length is clamped as in normalizeOffset. Example:
     * segment (0,0)-(100,0) with centroid (50,50) gives normal (0,1); midpoint minus centroid is
     * (0,-50), the dot is -50, so (0,-1) is returned.
     */
    public static final long perpendicularOffset(long centroid, long start, long end) {
        long delta = PackedPoint.minus(end, start);
        float length = PackedPoint.length(delta);
        if (length < 0.001F) {
            length = 0.001F;
        }
        float normalX = -Float.intBitsToFloat((int) (delta & 0xffffffffL)) / length;
        float normalY = Float.intBitsToFloat((int) (delta >> 32)) / length;
        long normal = (long) Float.floatToRawIntBits(normalX) << 32 | Float.floatToRawIntBits(normalY) & 0xffffffffL;
        // away runs from the centroid to the segment's midpoint; its sign against the normal
        // decides the flip.
        long away = PackedPoint.minus(PackedPoint.div(2.0F, PackedPoint.plus(start, end)), centroid);
        float normalXComponent = Float.intBitsToFloat((int) (normal >> 32));
        float dotX = Float.intBitsToFloat((int) (away >> 32)) * normalXComponent;
        float normalYComponent = Float.intBitsToFloat((int) (normal & 0xffffffffL));
        if (Float.intBitsToFloat((int) (away & 0xffffffffL)) * normalYComponent + dotX < 0.0F) {
            // Flip the sign of both components so the normal points away from the centroid.
            return 0x8000000080000000L ^ normal;
        }
        return normal;
    }

    /**
     * Samples an arc from startAngle to endAngle in world coordinates as (x, y) pairs built with
     * polarX and polarY. The segment count is the sweep divided by the fixed step, truncated, with
     * a floor of 8: a full 2π sweep gives about 96, a tiny sweep 8. Point k has angle startAngle +
     * k·sweep/segmentCount, so index segmentCount lands on endAngle. A negative sweep also gets 8
     * segments and walks backward.
     */
    public static final ArrayList circlePoints(double centerX, double centerY, double radius, double startAngle, double endAngle) {
        double sweep = endAngle - startAngle;
        int segmentCount = Math.max(8, (int) (sweep / 0.06544984694978735));
        IntProgression steps = new StepRange(0, segmentCount, 1);
        ArrayList points = new ArrayList<>(CollectionUtils2.sizeOrDefault(steps));
        Iterator iterator = steps.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            double angle = ((IntIterator) iterator).nextInt() * sweep / segmentCount + startAngle;
            HashUtils.addPoint(StringFormat.polarX(angle, radius, centerX), StringFormat.polarY(angle, radius, centerY), points);
        }
        return points;
    }

    /**
     * Reference point a shape's measurements start from: circle and arc centre, a segment's first
     * endpoint, a curve's first point. Other kinds call Log3.noWhenBranch and return null.
     */
    public static final Point anchorOf(Shape shape) {
        if (shape instanceof PointShape) {
            return ((PointShape) shape).center;
        }
        if (shape instanceof ThreeSlotSpec) {
            return ((ThreeSlotSpec) shape).center;
        }
        if (shape instanceof PairShape) {
            return ((PairShape) shape).first;
        }
        if (shape instanceof Curve) {
            return (Point) CollectionUtils.first(((Curve) shape).points);
        }
        Log3.noWhenBranch();
        return null;
    }

    /**
     * Radians to degrees with formatNumber's two-decimal rounding plus a degree sign. Example: π/2
     * gives '90°' and -π/4 gives '-45°'.
     */
    public static final String formatAngle(double radians) {
        return formatNumber(radians * 180.0 / 3.141592653589793) + "\u00b0";
    }

    /**
     * Paints one constraint symbol: a badge 20 scale units square with 6-unit corners centred on
     * anchor, then a glyph for the equation type drawn from offsets in the same units, all inside
     * the badge's ±10. The instanceof checks run in order and the first match wins; unmatched
     * types get a single dot at the centre. drawSketch passes density as scale, so the units are
     * dp.
     */
    public static final void drawSymbol(DrawScope drawScope, Equation equation, long anchor, float scale, long color) {
        float half = 10.0F * scale;
        // Badge background, the same colour as the readout and label pills in drawSketch.
        long background = ColorFactory.fromArgb(4281087027L);
        float left = Float.intBitsToFloat((int) (anchor >> 32)) - half;
        float top = Float.intBitsToFloat((int) (anchor & 0xffffffffL)) - half;
        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        float boxSize = 2.0F * half;
        long size = (long) Float.floatToRawIntBits(boxSize) << 32 | Float.floatToRawIntBits(boxSize) & 0xffffffffL;
        float corner = 6.0F * scale;
        DrawScope.drawRoundRect(drawScope, background, topLeft, size,
                (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL);
        // Glyph stroke width, 1.8 units.
        float w = scale * 1.8F;
        if (equation instanceof HorizontalLine) {
            drawSegment(drawScope, color, anchor, scale, w, -5.0F, 0.0F, 5.0F, 0.0F);
        } else if (equation instanceof VerticalLine) {
            drawSegment(drawScope, color, anchor, scale, w, 0.0F, -5.0F, 0.0F, 5.0F);
        } else if (equation instanceof VerticalAlign) {
            drawTick(drawScope, color, scale, anchor, -5.0F, 0.0F);
            drawTick(drawScope, color, scale, anchor, 5.0F, 0.0F);
            drawSegment(drawScope, color, anchor, scale, w, -2.0F, 0.0F, 2.0F, 0.0F);
        } else if (equation instanceof HorizontalAlign) {
            drawTick(drawScope, color, scale, anchor, 0.0F, -5.0F);
            drawTick(drawScope, color, scale, anchor, 0.0F, 5.0F);
            drawSegment(drawScope, color, anchor, scale, w, 0.0F, -2.0F, 0.0F, 2.0F);
        } else if (equation instanceof ParallelLines) {
            drawSegment(drawScope, color, anchor, scale, w, -5.0F, 4.0F, -1.0F, -4.0F);
            drawSegment(drawScope, color, anchor, scale, w, 1.0F, 4.0F, 5.0F, -4.0F);
        } else if (equation instanceof Perpendicular) {
            drawSegment(drawScope, color, anchor, scale, w, -5.0F, 5.0F, 5.0F, 5.0F);
            drawSegment(drawScope, color, anchor, scale, w, 0.0F, 5.0F, 0.0F, -5.0F);
        } else if (equation instanceof Group) {
            drawSegment(drawScope, color, anchor, scale, w, -5.0F, -2.5F, 5.0F, -2.5F);
            drawSegment(drawScope, color, anchor, scale, w, -5.0F, 2.5F, 5.0F, 2.5F);
        } else if (equation instanceof Tangent || equation instanceof ShapeConstraint) {
            // Upper half of a circle whose box starts at (-5,-2) and is 10 units wide, so the half
            // circle spans y -2 to 3; the line at y -2 touches its top.
            drawScope.drawArc(color, 180.0F, 180.0F,
                    PackedPoint.plus(anchor,
                    (long) Float.floatToRawIntBits(-5.0F * scale) << 32 | Float.floatToRawIntBits(-2.0F * scale) & 0xffffffffL),
                    (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL,
                    new StrokeStyle(w, 0.0F, 0, 0, null, 30));
            drawSegment(drawScope, color, anchor, scale, w, -6.0F, -2.0F, 6.0F, -2.0F);
        } else if (equation instanceof Quarter) {
            drawTick(drawScope, color, scale, anchor, 0.0F, 0.0F);
        } else if (equation instanceof Wedge) {
            // A half circle 7 units wide above a 10 × 7 rounded body that starts at y -1.
            long arcTopLeft = PackedPoint.plus(anchor,
                    (long) Float.floatToRawIntBits(-3.5F * scale) << 32
                    | Float.floatToRawIntBits(-6.0F * scale) & 0xffffffffL);
            float arcSize = 7.0F * scale;
            drawScope.drawArc(color, 180.0F, 180.0F, arcTopLeft,
                    (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL,
                    new StrokeStyle(w, 0.0F, 0, 0, null, 30));
            long bodyTopLeft = PackedPoint.plus(anchor,
                    (long) Float.floatToRawIntBits(-5.0F * scale) << 32
                    | Float.floatToRawIntBits(-1.0F * scale) & 0xffffffffL);
            long bodySize = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL;
            float bodyCorner = 1.5F * scale;
            DrawScope.drawRoundRect(drawScope, color, bodyTopLeft, bodySize,
                    (long) Float.floatToRawIntBits(bodyCorner) << 32 | Float.floatToRawIntBits(bodyCorner) & 0xffffffffL);
        } else if (equation instanceof Pin) {
            drawSegment(drawScope, color, anchor, scale, w, -6.0F, 0.0F, 6.0F, 0.0F);
            drawTick(drawScope, color, scale, anchor, 0.0F, 0.0F);
        } else if (equation instanceof Marker) {
            drawSegment(drawScope, color, anchor, scale, w, -7.0F, 0.0F, -2.0F, 0.0F);
            drawSegment(drawScope, color, anchor, scale, w, 2.0F, 0.0F, 7.0F, 0.0F);
        } else if (equation instanceof Coincidence) {
            drawSegment(drawScope, color, anchor, scale, w, -6.0F, 3.0F, 6.0F, -3.0F);
            drawTick(drawScope, color, scale, anchor, 0.0F, 0.0F);
        } else if (equation instanceof Lock) {
            // Outlined circle of radius 5 units with a dot at (3.5, -3.5), close to its rim.
            DrawScope.drawCircle(drawScope, color, 5.0F * scale, anchor, new StrokeStyle(w, 0.0F, 0, 0, null, 30), 104);
            drawTick(drawScope, color, scale, anchor, 3.5F, -3.5F);
        } else if (equation instanceof Ring) {
            drawSegment(drawScope, color, anchor, scale, w, 0.0F, -6.0F, 0.0F, 6.0F);
            drawTick(drawScope, color, scale, anchor, -5.0F, 0.0F);
            drawTick(drawScope, color, scale, anchor, 5.0F, 0.0F);
        } else {
            // Fallback glyph for any equation type not listed above.
            drawTick(drawScope, color, scale, anchor, 0.0F, 0.0F);
        }
    }

    /**
     * Filled dot of radius 2·scale at anchor + (dx, dy)·scale; the x offset goes in the high 32
     * bits and the masked y offset in the low 32.
     */
    public static final void drawTick(DrawScope drawScope, long color, float scale, long anchor, float dx, float dy) {
        long x = Float.floatToRawIntBits(dx * scale);
        DrawScope.drawCircle(drawScope, color, 2.0F * scale,
                PackedPoint.plus(anchor, Float.floatToRawIntBits(dy * scale) & 0xffffffffL | x << 32), null, 120);
    }

    /**
     * Line from anchor + (ax, ay)·scale to anchor + (bx, by)·scale with the given width, offsets
     * packed the same way as in drawTick.
     */
    public static final void drawSegment(DrawScope drawScope, long color, long anchor, float scale, float width, float ax, float ay,
            float bx, float by) {
        long startX = Float.floatToRawIntBits(ax * scale);
        long start = PackedPoint.plus(anchor, Float.floatToRawIntBits(ay * scale) & 0xffffffffL | startX << 32);
        long endX = Float.floatToRawIntBits(bx * scale);
        DrawScope.drawLine(drawScope, color, start,
                PackedPoint.plus(anchor, Float.floatToRawIntBits(by * scale) & 0xffffffffL | endX << 32), width, null, 480);
    }

    /**
     * Strokes the points as one open path with the given dash effect; fewer than two points draws
     * nothing.
     */
    public static final void drawPolyline(DrawScope drawScope, ArrayList points, long color, float width, DashEffect dash) {
        if (points.size() < 2) {
            return;
        }
        Cursor2 path = PathUtils.newPath();
        path.moveTo(Float.intBitsToFloat((int) (((PackedPoint) points.get(0)).packed >> 32)),
                Float.intBitsToFloat((int) (((PackedPoint) points.get(0)).packed & 0xffffffffL)));
        for (PackedPoint point : (List<PackedPoint>) CollectionUtils.drop(points, 1)) {
            long packed = point.packed;
            path.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
        }
        DrawScope.drawPath(drawScope, path, color, new StrokeStyle(width, 0.0F, 1, 0, dash, 10), 52);
    }

    /**
     * Paints one frame in layer order: grid, axes, fills, shapes, anchor outlines, spline preview,
     * cursor guides and readout, points, origin mark, then labels, so later layers cover earlier
     * ones. preview thins strokes to 0.8 dp, shrinks the cursor dot and points, and leaves out the
     * readout and the labels.
     */
    public static final void drawSketch(DrawScope drawScope, CoroutineState state, ScaleHolder scale, float density,
            TextMeasurer textMeasurer, boolean preview) {
        SketchModel model = state.sketch;
        StateHolder2 cursor = state.cursorPosition;
        TrackedList pendingPoints = state.drawnPoints;
        // Base stroke in pixels: 2 dp normally, 0.8 dp in preview; at density 2 that is 4 px or
        // 1.6 px.
        float strokeWidth = (preview ? 0.8F : 2.0F) * density;
        // The four canvas corners, top-left, top-right, bottom-left and bottom-right, are mapped
        // to world coordinates to bound the grid.
        PackedPoint[] corners = new PackedPoint[4];
        corners[0] = new PackedPoint(0L);
        long rightBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        long topRight = Float.floatToRawIntBits(0.0F) & 0xffffffffL | rightBits << 32;
        corners[1] = new PackedPoint(topRight);
        float bottom = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        long leftBits = Float.floatToRawIntBits(0.0F);
        long bottomLeft = Float.floatToRawIntBits(bottom) & 0xffffffffL | leftBits << 32;
        PackedPoint bottomLeftCorner = new PackedPoint(bottomLeft);
        float canvasWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float canvasHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        long canvasWidthBits = Float.floatToRawIntBits(canvasWidth);
        int canvasHeightBits = Float.floatToRawIntBits(canvasHeight);
        corners[2] = bottomLeftCorner;
        corners[3] = new PackedPoint(canvasWidthBits << 32 | canvasHeightBits & 0xffffffffL);
        Iterable cornerList = ArrayUtils.listOf(corners);
        ArrayList visibleCorners = new ArrayList<>();
        for (PackedPoint corner : (Iterable<PackedPoint>) cornerList) {
            ValuePair world = scale.toWorld(corner.packed);
            // toWorld may return null; the grid is drawn only when all four corners convert.
            if (world != null) {
                visibleCorners.add(world);
            }
        }
        if (visibleCorners.size() >= 4) {
            Iterator iterator = visibleCorners.iterator();
            if (!iterator.hasNext()) {
                CollectionErrors.throwEmpty();
                return;
            }
            // Bounding box of the corners in world units; each bound is found by its own pass over
            // the list.
            double minX = ((Number) ((ValuePair) iterator.next()).first).doubleValue();
            while (iterator.hasNext()) {
                minX = Math.min(minX, ((Number) ((ValuePair) iterator.next()).first).doubleValue());
            }
            Iterator iterator1 = visibleCorners.iterator();
            if (!iterator1.hasNext()) {
                CollectionErrors.throwEmpty();
                return;
            }
            double maxX = ((Number) ((ValuePair) iterator1.next()).first).doubleValue();
            while (iterator1.hasNext()) {
                maxX = Math.max(maxX, ((Number) ((ValuePair) iterator1.next()).first).doubleValue());
            }
            Iterator iterator2 = visibleCorners.iterator();
            if (!iterator2.hasNext()) {
                CollectionErrors.throwEmpty();
                return;
            }
            double minY = ((Number) ((ValuePair) iterator2.next()).second).doubleValue();
            while (iterator2.hasNext()) {
                minY = Math.min(minY, ((Number) ((ValuePair) iterator2.next()).second).doubleValue());
            }
            Iterator iterator3 = visibleCorners.iterator();
            if (!iterator3.hasNext()) {
                CollectionErrors.throwEmpty();
                return;
            }
            double maxY = ((Number) ((ValuePair) iterator3.next()).second).doubleValue();
            while (iterator3.hasNext()) {
                maxY = Math.max(maxY, ((Number) ((ValuePair) iterator3.next()).second).doubleValue());
            }
            // Grid spacing: the smallest 1-2-5 step that is at least 14 px on screen.
            double target = scale.worldPerPixel() * (14.0F * density);
            // magnitude is the power of ten at or below the target. Example: worldPerPixel 0.05 at
            // density 2 gives target 1.4, magnitude 1, candidates 1, 2, 5 and 10, and spacing 2.
            double magnitude = Math.pow(10.0, Math.floor(Math.log(target) / Math.log(10.0)));
            Iterable factors = ArrayUtils.listOf(new Double[]{1.0, 2.0, 5.0, 10.0});
            ArrayList steps = new ArrayList<>(CollectionUtils2.sizeOrDefault(factors));
            for (Number factor : (Iterable<Number>) factors) {
                steps.add(Double.valueOf(factor.doubleValue() * magnitude));
            }
            // For a positive finite target, 10·magnitude is above it, so the search normally stops
            // at one of the four candidates.
            int stepCount = steps.size();
            int i = 0;
            Number step;
            do {
                if (i >= stepCount) {
                    Log3.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                Object candidate = steps.get(i);
                i++;
                step = (Number) candidate;
            } while (!(step.doubleValue() >= target));
            double spacing = step.doubleValue();
            double ratio = spacing / magnitude;
            int majorEvery;
            // Steps 1, 2 and 5 put major lines on multiples of 10·magnitude (every 10th, 5th or
            // 2nd line); step 10 puts them on every 10th line, i.e. multiples of 100·magnitude.
            // Example: spacing 2 makes x = 0, 10, 20 major.
            if (ratio == 2.0) {
                majorEvery = 5;
            } else if (ratio == 5.0) {
                majorEvery = 2;
            } else {
                majorEvery = 10;
            }
            // The grid is skipped when it would need more than 400 spacings across either axis.
            if (!((maxX - minX) / spacing > 400.0) && !((maxY - minY) / spacing > 400.0)) {
                // The first column is the lowest multiple of spacing at or right of minX.
                long column = (long) Math.ceil(minX / spacing);
                while (true) {
                    double x = column * spacing;
                    float alpha = 0.045F;
                    if (!(x <= maxX)) {
                        break;
                    }
                    // Java's % keeps the column's sign, but any multiple of majorEvery still gives
                    // 0, so major lines repeat evenly on both sides of zero; majors use alpha 0.1
                    // and minors 0.045.
                    int major = column % majorEvery == 0L ? 1 : 0;
                    long gridColor = ColorTools.GRID_BASE;
                    if (major != 0) {
                        alpha = 0.1F;
                    }
                    DrawScope.drawLine(drawScope, ColorTools.withAlpha(alpha, gridColor), scale.toScreen(x, minY), scale.toScreen(x, maxY),
                            1.0F, null, 496);
                    column += 1L;
                }
                // Rows follow the same rule as columns, starting at the lowest multiple of spacing
                // at or above minY.
                long row = (long) Math.ceil(minY / spacing);
                while (true) {
                    double y = row * spacing;
                    if (!(y <= maxY)) {
                        break;
                    }
                    DrawScope.drawLine(drawScope,
                            ColorTools.withAlpha((row % majorEvery == 0L ? 1 : 0) != 0 ? 0.1F : 0.045F, ColorTools.GRID_BASE),
                            scale.toScreen(minX, y), scale.toScreen(maxX, y), 1.0F, null, 496);
                    row += 1L;
                }
            }
        }
        // Axes run from -100000 to 100000 world units in each direction, each with its own colour
        // at 0.8 alpha and 1.2 dp wide.
        long screenOrigin = scale.toScreen(0.0, 0.0);
        long xAxisColor = ColorTools.withAlpha(0.8F, ColorFactory.fromArgb(4287253040L));
        long xAxisStart = scale.toScreen(-100000.0, 0.0);
        long xAxisEnd = scale.toScreen(100000.0, 0.0);
        float axisWidth = density * 1.2F;
        DrawScope.drawLine(drawScope, xAxisColor, xAxisStart, xAxisEnd, axisWidth, null, 496);
        DrawScope.drawLine(drawScope, ColorTools.withAlpha(0.8F, ColorFactory.fromArgb(4282288738L)), scale.toScreen(0.0, -100000.0),
                scale.toScreen(0.0, 100000.0), axisWidth, null, 496);
        // Each fill region becomes one path: every outline is a flat float array of x, y pairs
        // converted to screen, started with moveTo and closed, and all outlines of a region share
        // the path before a single fill at alpha 0.09.
        for (FillRegion region : (List<FillRegion>) state.fills) {
            Cursor2 path = PathUtils.newPath();
            ArrayList outlines = region.outlines;
            int outlineCount = outlines.size();
            int i = 0;
            while (i < outlineCount) {
                Object candidate = outlines.get(i);
                i++;
                float[] outline = (float[]) candidate;
                // Integer halving ignores an odd trailing float.
                int pointCount = outline.length / 2;
                for (int j = 0; j < pointCount; j++) {
                    int offset = j * 2;
                    long point = scale.toScreen(outline[offset], outline[offset + 1]);
                    if (j == 0) {
                        path.moveTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
                    } else {
                        path.lineTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
                    }
                }
                // Closing after each outline makes the next outline start a new contour in the
                // same path.
                path.nativePath.close();
            }
            path.setFillType(1);
            DrawScope.drawPath(drawScope, path, ColorTools.withAlpha(0.09F, Palette.FOREGROUND), null, 60);
        }
        HighlightSets highlights = state.highlights;
        Set selection = CollectionUtils.toSet(state.selection);
        Collection shapes = model.getConstraints();
        Point originPoint = model.origin;
        Iterator iterator = shapes.iterator();
        long defaultColor;
        long selectedColor;
        long accentColor;
        String readout;
        // The colour variables and readout are reset before hasNext is checked, so after the loop
        // they hold ACCENT_COLOR, DEFAULT_COLOR, SELECTED_COLOR and null again; the anchors,
        // readout, points and labels below depend on those values.
        while (true) {
            boolean hasNext = iterator.hasNext();
            accentColor = ChartPlotKt.ACCENT_COLOR;
            readout = null;
            defaultColor = ChartPlotKt.DEFAULT_COLOR;
            selectedColor = ChartPlotKt.SELECTED_COLOR;
            if (!hasNext) {
                break;
            }
            Shape shape = (Shape) iterator.next();
            // Selected shapes keep the selected colour; otherwise construction beats highlight,
            // and highlight beats the default.
            if (!selection.contains(new CurveWrapper(shape))) {
                if (shape.construction) {
                    accentColor = ChartPlotKt.CONSTRUCTION_COLOR;
                    selectedColor = accentColor;
                } else if (!((Set) highlights.highlightedShapes).contains(shape)) {
                    selectedColor = defaultColor;
                } else {
                    selectedColor = accentColor;
                }
            }
            DashEffect dash;
            if (shape.construction) {
                // Construction shapes are dashed, 6 dp on and 5 dp off.
                float[] intervals = {6.0F * density, 5.0F * density};
                dash = new DashEffect(new DashPathEffect(intervals, 0.0F));
            } else {
                dash = null;
            }
            // Selected shapes are drawn 1.4 times thicker, e.g. 4 px becomes 5.6 px.
            float width = strokeWidth * (selection.contains(new CurveWrapper(shape)) ? 1.4F : 1.0F);
            SketchModel shapeModel = state.sketch;
            if (shape instanceof PairShape) {
                PairShape segment = (PairShape) shape;
                DrawScope.drawLine(drawScope, selectedColor, toOffset(segment.first, state, scale), toOffset(segment.second, state, scale),
                        width, dash, 448);
            } else if (shape instanceof PointShape) {
                PointShape circle = (PointShape) shape;
                Point center = circle.center;
                // Circles are drawn as a full-turn polyline from circlePoints, mapped point by
                // point to the screen.
                ArrayList outline = circlePoints(shapeModel.xOf(center), shapeModel.yOf(center), shapeModel.circleRadius(circle), 0.0,
                        6.283185307179586);
                ArrayList screenPoints = new ArrayList<>(CollectionUtils2.sizeOrDefault(outline));
                for (int i = 0; i < outline.size(); i++) {
                    ValuePair point = (ValuePair) outline.get(i);
                    screenPoints.add(new PackedPoint(scale.toScreen(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue())));
                }
                drawPolyline(drawScope, screenPoints, selectedColor, width, dash);
            } else if (shape instanceof ThreeSlotSpec) {
                ThreeSlotSpec arc = (ThreeSlotSpec) shape;
                Point end = arc.end;
                Point start = arc.start;
                Point center = arc.center;
                double centerX = shapeModel.xOf(center);
                double centerY = shapeModel.yOf(center);
                double startAngle = Math.atan2(shapeModel.yOf(start) - centerY, shapeModel.xOf(start) - centerX);
                double endAngle;
                // Same unwrapping as for arc labels, so the arc runs counterclockwise; equal
                // angles give a full turn. Example: start 170°, end -170° becomes 190°, a 20°
                // sweep.
                for (endAngle = Math.atan2(shapeModel.yOf(end) - centerY, shapeModel.xOf(end) - centerX); endAngle <= startAngle; endAngle += 6.283185307179586) {}
                ArrayList outline = circlePoints(centerX, centerY, shapeModel.arcRadius(arc), startAngle, endAngle);
                ArrayList screenPoints = new ArrayList<>(CollectionUtils2.sizeOrDefault(outline));
                for (int i = 0; i < outline.size(); i++) {
                    ValuePair point = (ValuePair) outline.get(i);
                    screenPoints.add(new PackedPoint(scale.toScreen(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue())));
                }
                drawPolyline(drawScope, screenPoints, selectedColor, width, dash);
            } else {
                if (!(shape instanceof Curve)) {
                    Log3.noWhenBranch();
                    // An unknown shape kind returns from drawSketch here, so nothing after the
                    // shape loop is drawn for that frame.
                    return;
                }
                Curve curve = (Curve) shape;
                // Curves are drawn from the model's samples; Control and Conic curves also get a
                // faint dashed polygon through their defining points.
                ArrayList samples = SketchModel.sampleCurve(shapeModel, curve);
                ArrayList screenPoints = new ArrayList<>(CollectionUtils2.sizeOrDefault(samples));
                for (int i = 0; i < samples.size(); i++) {
                    ValuePair point = (ValuePair) samples.get(i);
                    screenPoints.add(new PackedPoint(scale.toScreen(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue())));
                }
                drawPolyline(drawScope, screenPoints, selectedColor, width, dash);
                CurveType kind = curve.kind;
                if (kind == CurveType.Control || kind == CurveType.Conic) {
                    Iterable controlPoints = curve.points;
                    ArrayList controlPolygon = new ArrayList<>(CollectionUtils2.sizeOrDefault(controlPoints));
                    for (Point point : (Iterable<Point>) controlPoints) {
                        long position = toOffset(point, state, scale);
                        controlPolygon.add(new PackedPoint(position));
                    }
                    // The polygon's alpha is 35% of the stroke colour's own alpha; it is drawn 0.6
                    // times as wide, with dashes and gaps three stroke widths long.
                    long polygonColor = ColorTools.withAlpha(ColorTools.alphaOf(selectedColor) * 0.35F, selectedColor);
                    float dashLength = width * 3.0F;
                    float[] intervals = {dashLength, dashLength};
                    drawPolyline(drawScope, controlPolygon, polygonColor, 0.6F * width, new DashEffect(new DashPathEffect(intervals, 0.0F)));
                }
            }
        }
        // Anchor outlines take the selected, accent or default colour from the values left after
        // the shape loop; each outline segment is either a straight line or a cubic Bezier.
        for (Anchor path : (Collection<Anchor>) model.getAnchors()) {
            long pathColor;
            // Selection membership is tested with a wrapper around the item, and the wrapper kind
            // differs for shapes, anchors, points and equations.
            if (selection.contains(new TextToken(path))) {
                pathColor = selectedColor;
            } else if (((Set) highlights.highlightedPoints).contains(path.point)) {
                pathColor = accentColor;
            } else {
                pathColor = defaultColor;
            }
            ArrayList segments = TextShapes.outlines(model, path);
            int segmentCount = segments.size();
            int i = 0;
            while (i < segmentCount) {
                Object candidate = segments.get(i);
                i++;
                ArcEntry segment = (ArcEntry) candidate;
                ArcEntry.Type kind = segment.type;
                double endY = segment.endY;
                double endX = segment.endX;
                double startY = segment.startY;
                double startX = segment.startX;
                // Line segments are drawn directly at the base stroke width and need no sampling.
                if (kind == ArcEntry.Type.Line) {
                    DrawScope.drawLine(drawScope, pathColor, scale.toScreen(startX, startY), scale.toScreen(endX, endY), strokeWidth, null, 480);
                    continue;
                }
                // Sample the cubic Bezier at eleven evenly spaced parameters.
                IntProgression samples = new StepRange(0, 10, 1);
                // Bernstein form: firstWeight is 3u²t and secondWeight 3ut², so each point is
                // u³·start + 3u²t·control1 + 3ut²·control2 + t³·end; t = 0 gives the start and t =
                // 1 the end.
                ArrayList screenPoints = new ArrayList<>(CollectionUtils2.sizeOrDefault(samples));
                Iterator sampleIterator = samples.iterator();
                while (((IntProgressionIterator) sampleIterator).hasNext) {
                    double t = ((IntIterator) sampleIterator).nextInt() / 10.0;
                    double u = 1.0 - t;
                    double uCubed = u * u * u;
                    double threeU = 3.0 * u;
                    double firstWeight = u * threeU * t;
                    double partialX = segment.control1X * firstWeight + uCubed * startX;
                    double secondWeight = threeU * t * t;
                    double sumX = segment.control2X * secondWeight + partialX;
                    double tCubed = t * t * t;
                    double partialY = firstWeight * segment.control1Y + uCubed * startY;
                    long point = scale.toScreen(tCubed * endX + sumX, tCubed * endY + (secondWeight * segment.control2Y + partialY));
                    screenPoints.add(new PackedPoint(point));
                }
                drawPolyline(drawScope, screenPoints, pathColor, strokeWidth, null);
            }
        }
        // Spline preview for Through mode: with two or more placed points and no cursor, a dashed
        // polyline, 7 dp on and 6 dp off, joins the placed points in order.
        if (state.currentTool() == ToolMode.Spline && pendingPoints.size() >= 2 && (WorldPoint) cursor.getValue() == null
                && (SplineType) state.splineType.getValue() == SplineType.Through) {
            ArrayList screenPoints = new ArrayList<>(CollectionUtils2.sizeOrDefault(pendingPoints));
            ListIterator pendingIterator = pendingPoints.listIterator();
            while (true) {
                StateListIterator pointIterator = (StateListIterator) pendingIterator;
                if (!pointIterator.hasNext()) {
                    break;
                }
                long position = toOffset((Point) pointIterator.next(), state, scale);
                screenPoints.add(new PackedPoint(position));
            }
            long splineColor = ColorTools.withAlpha(0.9F, accentColor);
            float[] intervals = {7.0F * density, 6.0F * density};
            drawPolyline(drawScope, screenPoints, splineColor, strokeWidth, new DashEffect(new DashPathEffect(intervals, 0.0F)));
        }
        WorldPoint cursorPoint = (WorldPoint) cursor.getValue();
        FontFamily labelFont = FontFamily.Monospace;
        if (cursorPoint != null) {
            double cursorY = cursorPoint.y;
            double cursorX = cursorPoint.x;
            long cursorPosition = scale.toScreen(cursorX, cursorY);
            long guideColor = ColorTools.withAlpha(0.9F, accentColor);
            float[] intervals = {7.0F * density, 6.0F * density};
            DashEffect dash = new DashEffect(new DashPathEffect(intervals, 0.0F));
            // Guides for the current tool at the cursor position, all dashed 7 dp on and 6 dp off
            // in the accent colour at 0.9 alpha.
            for (PreviewShape guide : (List<PreviewShape>) state.previewAt(cursorX, cursorY)) {
                if (guide instanceof PreviewLine) {
                    PreviewLine line = (PreviewLine) guide;
                    DrawScope.drawLine(drawScope, guideColor, scale.toScreen(line.startX, line.startY), scale.toScreen(line.endX, line.endY),
                            strokeWidth, dash, 464);
                } else if (guide instanceof PreviewCircle) {
                    PreviewCircle circle = (PreviewCircle) guide;
                    ArrayList outline = circlePoints(circle.centerX, circle.centerY, circle.radius, 0.0, 6.283185307179586);
                    ArrayList screenPoints = new ArrayList<>(CollectionUtils2.sizeOrDefault(outline));
                    for (int i = 0; i < outline.size(); i++) {
                        ValuePair point = (ValuePair) outline.get(i);
                        screenPoints.add(new PackedPoint(scale.toScreen(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue())));
                    }
                    // Faint circles drop further to alpha 0.4.
                    boolean faint = circle.faint;
                    long circleColor = guideColor;
                    if (faint) {
                        circleColor = ColorTools.withAlpha(0.4F, circleColor);
                    }
                    drawPolyline(drawScope, screenPoints, circleColor, strokeWidth, dash);
                } else if (guide instanceof PreviewArc) {
                    PreviewArc arc = (PreviewArc) guide;
                    ArrayList outline = circlePoints(arc.centerX, arc.centerY, arc.radius, arc.startAngle, arc.endAngle);
                    ArrayList screenPoints = new ArrayList<>(CollectionUtils2.sizeOrDefault(outline));
                    for (int i = 0; i < outline.size(); i++) {
                        ValuePair point = (ValuePair) outline.get(i);
                        screenPoints.add(new PackedPoint(scale.toScreen(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue())));
                    }
                    drawPolyline(drawScope, screenPoints, guideColor, strokeWidth, dash);
                } else {
                    if (!(guide instanceof PreviewPolyline)) {
                        // An unknown guide type returns from drawSketch here, so the cursor dot,
                        // readout, points, origin mark and labels are not drawn for that frame.
                        Log3.noWhenBranch();
                        return;
                    }
                    ArrayList polyline = ((PreviewPolyline) guide).points;
                    ArrayList screenPoints = new ArrayList<>(CollectionUtils2.sizeOrDefault(polyline));
                    for (int i = 0; i < polyline.size(); i++) {
                        ValuePair point = (ValuePair) polyline.get(i);
                        screenPoints.add(new PackedPoint(scale.toScreen(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue())));
                    }
                    drawPolyline(drawScope, screenPoints, guideColor, strokeWidth, dash);
                }
            }
            // Cursor dot radius is 4.5 dp, or 40% of that in preview.
            float markerRadius = 4.5F * density * (preview ? 0.4F : 1.0F);
            DrawScope.drawCircle(drawScope, ChartPlotKt.ACCENT_COLOR, markerRadius, cursorPosition, null, 120);
            if (!preview) {
                SketchModel sketch = state.sketch;
                TrackedList placed = state.drawnPoints;
                // A readout needs at least one placed point; an active readout from state wins
                // over the tool-specific measurements and joins its values with three spaces.
                if (!placed.isEmpty()) {
                    Readout active = state.activeReadout();
                    if (active != null) {
                        readout = CollectionUtils.joinToString(ArrayUtils.asList(active.values), "   ", null, null,
                                new SwitchableLambda(active, (byte) 28), 30);
                    } else {
                        double firstX = sketch.xOf((Point) placed.get(0));
                        double firstY = sketch.yOf((Point) placed.get(0));
                        // The tool's ordinal picks the measurement: 1 shows distance and angle
                        // from the last placed point, 2 reads the rectangle mode, 3 the circle
                        // mode, 4 the arc mode, 7 a radius from the first point, and 8 a distance
                        // or height; any other ordinal leaves no readout.
                        int ordinal = state.currentTool().ordinal();
                        if (ordinal != 1) {
                            double epsilon = 1e-09;
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 7) {
                                            if (ordinal == 8) {
                                                if (placed.size() == 1) {
                                                    readout = formatNumber(Math.hypot(cursorX - firstX, cursorY - firstY));
                                                } else {
                                                    double secondX = sketch.xOf((Point) placed.get(1));
                                                    double secondY = sketch.yOf((Point) placed.get(1));
                                                    double baseX = secondX - firstX;
                                                    double baseY = secondY - firstY;
                                                    double baseLength = Math.hypot(baseX, baseY);
                                                    double safeLength = !(baseLength < 1e-09) ? baseLength : epsilon;
                                                    // Twice the cursor's height above the base from the
                                                    // first to the second point, |cross|·2 / base
                                                    // length. Example: base (0,0)-(4,0), cursor (1,3):
                                                    // cross is 12, so '↕ 6'. A base shorter than 1e-9
                                                    // divides by 1e-9 instead.
                                                    readout = HashUtils.concat("\u2195 ",
                                                            formatNumber(Math.abs((cursorY - firstY) * baseX - (cursorX - firstX) * baseY) * 2.0 / safeLength));
                                                }
                                            }
                                        } else {
                                            readout = HashUtils.concat("R ", formatNumber(Math.hypot(cursorX - firstX, cursorY - firstY)));
                                        }
                                    } else if (state.arcMode() == ArcMode.Tangent) {
                                        // Tangent arcs start from a reference direction at the
                                        // first point; the radius is the second component of
                                        // tangentArc's result, and a null from either call leaves
                                        // no readout.
                                        ValuePair tangent = state.tangentReference((Point) placed.get(0));
                                        if (tangent != null) {
                                            ValuePair direction = (ValuePair) tangent.first;
                                            ValueTriple fitted = SketchHelpers.tangentArc(firstX, firstY, ((Number) direction.first).doubleValue(),
                                                    ((Number) direction.second).doubleValue(), cursorX, cursorY);
                                            if (fitted != null) {
                                                readout = HashUtils.concat("R ", formatNumber(((Number) fitted.second).doubleValue()));
                                            }
                                        }
                                    } else {
                                        ArcMode mode = state.arcMode();
                                        ArcMode threePoints = ArcMode.ThreePoints;
                                        // Three-point arcs show the chord length while one point
                                        // is placed, then the circumradius through the two placed
                                        // points and the cursor.
                                        if (mode == threePoints && placed.size() == 1) {
                                            readout = formatNumber(Math.hypot(cursorX - firstX, cursorY - firstY));
                                        } else if (state.arcMode() == threePoints) {
                                            ValuePair centre = CircleMath.circumcenter(firstX, firstY, sketch.xOf((Point) placed.get(1)),
                                                    sketch.yOf((Point) placed.get(1)), cursorX, cursorY);
                                            if (centre != null) {
                                                readout = HashUtils.concat("R ",
                                                        formatNumber(Math.hypot(firstX - ((Number) centre.first).doubleValue(),
                                                        firstY - ((Number) centre.second).doubleValue())));
                                            }
                                        } else if (placed.size() == 1) {
                                            readout = HashUtils.concat("R ", formatNumber(Math.hypot(cursorX - firstX, cursorY - firstY)));
                                        } else {
                                            // Otherwise the sweep from the second point's
                                            // direction to the cursor's direction around the first
                                            // point, raised into (0, 2π]. Example: second point at
                                            // 0° and cursor at -90° give 270°.
                                            double sweep;
                                            for (sweep = Math.atan2(cursorY - firstY, cursorX - firstX)
                                                    - Math.atan2(sketch.yOf((Point) placed.get(1)) - firstY, sketch.xOf((Point) placed.get(1)) - firstX); sweep
                                                    <= 0.0; sweep += 6.283185307179586) {}
                                            readout = formatAngle(sweep);
                                        }
                                    }
                                } else {
                                    // Circle mode ordinal 0 shows twice the distance to the cursor
                                    // and ordinal 1 the distance itself, both after ⌀; ordinal 2
                                    // shows the distance for one placed point, then the diameter
                                    // of the circle through three points.
                                    int circleOrdinal = state.circleMode().ordinal();
                                    if (circleOrdinal != 0) {
                                        if (circleOrdinal != 1) {
                                            if (circleOrdinal == 2) {
                                                if (placed.size() == 1) {
                                                    readout = formatNumber(Math.hypot(cursorX - firstX, cursorY - firstY));
                                                } else {
                                                    ValuePair centre = CircleMath.circumcenter(firstX, firstY, sketch.xOf((Point) placed.get(1)),
                                                            sketch.yOf((Point) placed.get(1)), cursorX, cursorY);
                                                    // A null circumcentre leaves no readout.
                                                    if (centre != null) {
                                                        readout = HashUtils.concat("\u2300 ",
                                                                formatNumber(Math.hypot(firstX - ((Number) centre.first).doubleValue(),
                                                                firstY - ((Number) centre.second).doubleValue()) * 2.0));
                                                    }
                                                }
                                            } else {
                                                Log3.noWhenBranch();
                                            }
                                        } else {
                                            readout = HashUtils.concat("\u2300 ", formatNumber(Math.hypot(cursorX - firstX, cursorY - firstY)));
                                        }
                                    } else {
                                        readout = HashUtils.concat("\u2300 ", formatNumber(Math.hypot(cursorX - firstX, cursorY - firstY) * 2.0));
                                    }
                                }
                            } else {
                                RectangleMode mode = state.rectangleMode();
                                RectangleMode threePoints = RectangleMode.ThreePoints;
                                // Three-point rectangles show the first edge's length and angle,
                                // then the cursor's distance from that edge; other modes show
                                // width × height, doubled in Centre mode. Example: first point
                                // (0,0), cursor (3,-2), Centre mode: '6 × 4'.
                                if (mode == threePoints && placed.size() == 1) {
                                    double dx = cursorX - firstX;
                                    double dy = cursorY - firstY;
                                    readout = formatNumber(Math.hypot(dx, dy)) + "  " + formatAngle(Math.atan2(dy, dx));
                                } else if (state.rectangleMode() == threePoints) {
                                    double baseX = sketch.xOf((Point) placed.get(1)) - firstX;
                                    double baseY = sketch.yOf((Point) placed.get(1)) - firstY;
                                    double cross = Math.abs((cursorY - firstY) * baseX - (cursorX - firstX) * baseY);
                                    double baseLength = Math.hypot(baseX, baseY);
                                    readout = formatNumber(cross / (!(baseLength < 1e-09) ? baseLength : epsilon));
                                } else {
                                    int factor = state.rectangleMode() == RectangleMode.Centre ? 2 : 1;
                                    double halfWidth = Math.abs(cursorX - firstX);
                                    double multiplier = factor;
                                    readout = formatNumber(halfWidth * multiplier) + " \u00d7 " + formatNumber(Math.abs(cursorY - firstY) * multiplier);
                                }
                            }
                        } else {
                            // Distance and direction from the most recent placed point. Example:
                            // last (0,0) and cursor (3,4) give '5  53.13°'.
                            Point last = (Point) CollectionUtils.last(placed);
                            double dx = cursorX - sketch.xOf(last);
                            double dy = cursorY - sketch.yOf(last);
                            readout = formatNumber(Math.hypot(dx, dy)) + "  " + formatAngle(Math.atan2(dy, dx));
                        }
                    }
                }
                if (readout != null) {
                    // Readout text is 13 sp monospace in the readout colour.
                    TextLayout layout = TextMeasurer.measure(textMeasurer, readout,
                            new TextStyle(Palette.READOUT_TEXT, TextUnits.sp(13), null, labelFont, 0L, 0, 0L, 16777180));
                    // layout.size is read as two ints, width high and height low, not as float
                    // bits like the offsets.
                    long textSize = layout.size;
                    float boxHeight = 24.0F * density;
                    // Pill anchored 22 dp right of and 30 dp above the cursor (negative y), 24 dp
                    // tall with fully rounded ends; its width is the text width plus 16 dp and the
                    // text starts 8 dp in.
                    long boxAnchor = PackedPoint.plus(cursorPosition,
                            (long) Float.floatToRawIntBits(22.0F * density) << 32
                            | Float.floatToRawIntBits(-30.0F * density) & 0xffffffffL);
                    long background = ColorFactory.fromArgb(4281087027L);
                    int xBits = (int) (boxAnchor >> 32);
                    float anchorX = Float.intBitsToFloat(xBits);
                    int yBits = (int) (boxAnchor & 0xffffffffL);
                    float anchorY = Float.intBitsToFloat(yBits);
                    float corner = boxHeight / 2.0F;
                    DrawScope.drawRoundRect(drawScope, background,
                            (long) Float.floatToRawIntBits(anchorX) << 32
                            | Float.floatToRawIntBits(anchorY - corner) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(16.0F * density + (int) (textSize >> 32)) << 32
                            | Float.floatToRawIntBits(boxHeight) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL);
                    float textX = 8.0F * density + Float.intBitsToFloat(xBits);
                    // Integer halving truncates: a 17 px tall layout is raised 8 px, not 8.5.
                    float textY = Float.intBitsToFloat(yBits) - (int) (textSize & 0xffffffffL) / 2;
                    SketchHelpers.drawText(drawScope, layout,
                            (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL, 0.0F, 250);
                }
            }
        }
        // Points: selected ones use the selected colour, the origin the foreground colour,
        // highlighted ones the accent colour. Radius is 4 dp for the origin and 3.2 dp otherwise,
        // halved in preview; at density 2 outside preview a normal point is 6.4 px.
        for (Point point : (Collection<Point>) model.getPoints()) {
            long position = toOffset(point, state, scale);
            long pointColor;
            if (selection.contains(new PointOffset(point))) {
                pointColor = selectedColor;
            } else {
                pointColor = point == originPoint ? Palette.FOREGROUND
                        : ((Set) highlights.highlightedPoints).contains(point) ? accentColor : defaultColor;
            }
            DrawScope.drawCircle(drawScope, pointColor, (point == originPoint ? 4.0F : 3.2F) * density * (preview ? 0.5F : 1.0F), position,
                    null, 120);
        }
        // The mark is skipped when the origin's screen x is NaN or infinite, since neither passes
        // the ≤ Float.MAX_VALUE test; y is not checked.
        if (Math.abs(Float.intBitsToFloat((int) (screenOrigin >> 32))) <= Float.MAX_VALUE) {
            DrawScope.drawCircle(drawScope, Palette.ORIGIN_MARK, density * 1.6F, screenOrigin, null, 120);
        }
        if (!preview) {
            // Labels are rebuilt on every non-preview frame from the current model and scale.
            ArrayList labels = buildLabels(state, scale, density);
            int labelCount = labels.size();
            int i = 0;
            while (i < labelCount) {
                Object candidate = labels.get(i);
                i++;
                PlotLabel label = (PlotLabel) candidate;
                EquationWrapper ref = label.ref;
                long position = label.position;
                boolean selected = selection.contains(ref);
                String text = label.text;
                // Text labels get a pill centred on their position, with text in the selected or
                // default colour; null text means a symbol badge at density scale in the selected
                // or symbol colour.
                if (text != null) {
                    TextLayout layout = TextMeasurer.measure(textMeasurer, text,
                            new TextStyle(selected ? selectedColor : defaultColor, TextUnits.sp(13), null, labelFont, 0L, 0, 0L, 16777180));
                    long textSize = layout.size;
                    int textWidth = (int) (textSize >> 32);
                    float boxWidth = 16.0F * density + textWidth;
                    float boxHeight = 24.0F * density;
                    long background = ColorFactory.fromArgb(4281087027L);
                    int xBits = (int) (position >> 32);
                    // The pill is centred: its left edge sits half the box width left of the
                    // position and its top half the height above it.
                    float left = Float.intBitsToFloat(xBits) - boxWidth / 2.0F;
                    int yBits = (int) (position & 0xffffffffL);
                    float centerY = Float.intBitsToFloat(yBits);
                    float corner = boxHeight / 2.0F;
                    DrawScope.drawRoundRect(drawScope, background,
                            (long) Float.floatToRawIntBits(left) << 32
                            | Float.floatToRawIntBits(centerY - corner) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL);
                    // textWidth / 2 is integer division before the float subtraction, so an odd
                    // width is halved toward zero.
                    float textX = Float.intBitsToFloat(xBits) - textWidth / 2;
                    float textY = Float.intBitsToFloat(yBits) - (int) (textSize & 0xffffffffL) / 2;
                    SketchHelpers.drawText(drawScope, layout,
                            (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL, 0.0F, 250);
                } else {
                    drawSymbol(drawScope, label.equation, label.position, density, selected ? selectedColor : Palette.SYMBOL);
                }
            }
        }
    }

    /**
     * Same two-decimal rounding as formatDecimal, used for readouts and angles. Example: 12.3456
     * gives '12.35' and 7.0 gives '7'.
     */
    public static final String formatNumber(double value) {
        double rounded = Math.rint(value * 100.0) / 100.0;
        if (rounded == Math.floor(rounded)) {
            return String.valueOf((long) rounded);
        }
        return String.valueOf(rounded);
    }

    /**
     * World coordinates of a point from state.sketch, mapped to a packed screen offset by scale.
     */
    public static final long toOffset(Point point, CoroutineState state, ScaleHolder scale) {
        return scale.toScreen(state.sketch.xOf(point), state.sketch.yOf(point));
    }

    /**
     * RenderOverlay under the name the model screen (SketchScreenContent) calls it by, with its
     * command references: pan(dx, dy) is the drag callback, zoom(factor) the pinch callback and
     * zoomAt(factor, x, y) the wheel callback the hover handler calls.
     */
    public static final void chartPlot(CoroutineState state, ScaleHolder scale, oh0 pan, kh0 zoom, ph0 zoomAt, Composer composer,
            int changed) {
        // The adapters are remembered: RenderOverlay weighs its callbacks by instance, and a new
        // one on every pass would rebuild its pointer handler and drop a tap in progress.
        BinaryLambda onDrag = pan instanceof BinaryLambda ? (BinaryLambda) pan : adapter(pan, composer);
        // A value that already has the target type is passed on as is; only other function values
        // are wrapped.
        ValueCallback onTap = zoom instanceof ValueCallback ? (ValueCallback) zoom : adapter(zoom, composer);
        ChainList onHover = zoomAt instanceof ChainList ? (ChainList) zoomAt : adapter(zoomAt, composer);
        RenderOverlay(state, scale, onDrag, onTap, onHover, composer, changed);
    }

    /** remember(function) { CallbackAdapter(function) }. */
    private static CallbackAdapter adapter(Object function, Composer composer) {
        // changed is checked first on every call, then the slot is read; a new CallbackAdapter is
        // stored when the function differs from last pass or the slot holds anything else, such as
        // the empty marker on the first pass. Each call uses slots in call order, so the set of
        // wrapped arguments has to stay the same from one pass to the next.
        boolean changed = composer.changed(function);
        Object remembered = composer.rememberedValue();
        if (changed || !(remembered instanceof CallbackAdapter)) {
            remembered = new CallbackAdapter(function);
            composer.updateRememberedValue(remembered);
        }
        return (CallbackAdapter) remembered;
    }

    /** A Kotlin function value under the app's lambda names; equal for the same function, so remembered handlers stay put. */
    static final class CallbackAdapter implements BinaryLambda, ValueCallback, ChainList {
        /**
         * The wrapped Kotlin function; equality and hash come from it, so two adapters around the
         * same function compare equal.
         */
        final Object function;

        CallbackAdapter(Object function) {
            this.function = function;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object a) {
            // Each invoke casts to the FunctionN for its own argument count, so calling with an
            // arity the wrapped function does not have throws ClassCastException.
            return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(a);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object a, Object b) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) function).invoke(a, b);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object a, Object b, Object c) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) function).invoke(a, b, c);
        }

        @Override
        public boolean equals(Object other) {
            // Equal when both wrap equal functions; together with hashCode this lets
            // composer.changed treat a rebuilt adapter around the same function as unchanged.
            return other instanceof CallbackAdapter && ((CallbackAdapter) other).function.equals(function);
        }

        @Override
        public int hashCode() {
            return function.hashCode();
        }
    }
}
