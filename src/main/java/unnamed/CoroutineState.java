/*
 * Holds the state of one sketch-editing session over a SketchModel: the active tool and its modes,
 * the points picked for the shape being drawn, the selection, undo and redo snapshots, messages
 * and the typed-value entry, mostly as observable state holders. Pointer input goes through snap
 * and then place for the drawing tools, or handleTap for selecting, dimensioning, trimming,
 * extending and breaking; both edit the sketch through addPoint, addLine, addConstraint and the
 * like. previewSegments and constrainedPoint draw and steer the shape at the cursor. Edits push an
 * undo snapshot first and end with refresh, which solves the overlays again and bumps revision so
 * views redraw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class CoroutineState extends ModelOwner {
    /**
     * The plane the sketch lies on; importFaceEdges uses its origin, xAxis and yAxis to turn
     * model-space edge vectors into sketch x and y.
     */
    public final SketchPlane documentContext;
    public final String name;
    public final SketchModel sketch;
    /**
     * refresh hands the sketch's overlays to this object's solve and keeps what comes back as
     * overlays.
     */
    public final Log2 solver;
    /**
     * Read only by importFaceEdges; it yields a FaceEdges (its edges, primary and secondary) or
     * null when there is no face.
     */
    public final Action2 faceSource;
    /**
     * Yields the map of named values that ExpressionParser resolves while typed text is read
     * (entryValue, applyParameterText); the same object is also exposed as variables.
     */
    public final Action2 paramMapSource;
    /**
     * Read only by importFaceEdges; it yields the Vectors to project onto the sketch plane as
     * fixed points.
     */
    public final Action2 edgeSource;
    public final ValueCallback valueFormatter;
    /**
     * commitText calls its layout(text, height, bold, font); a RuntimeException thrown there
     * becomes the shown message and the text is not placed.
     */
    public final TextLayoutBuilder textLayout;
    public final Action2 shapeSource;
    public final ActionHandler2 eventSink;
    public final Action2 snapSource;
    public final BinaryLambda expressionBuilder;
    /**
     * The redraw counter: each change that views must see ends with setRevision(get() + 1). It
     * starts at 0 and is only ever increased in this class.
     */
    public final ProgressHolder revision;
    /**
     * Starts at the Line tool; setTool is the only writer, so each change also finishes the
     * drawing in progress.
     */
    public final StateHolder2 tool;
    /**
     * New shapes take isConstructionMode() as their construction flag. toggleConstruction flips it
     * only when no curves are selected; otherwise it changes the selected curves instead.
     */
    public final StateHolder2 constructionModeFlag;
    /**
     * Holds PointBase items: PointOffset (a point), CurveWrapper (a shape), EquationWrapper (a
     * rule) and TextToken (a text). The same list is also exposed as selected.
     */
    public final TrackedList selection;
    /**
     * The message shown to the user, or null. applyParameterText reads it after a failure to
     * decide whether its own fallback message is still needed.
     */
    public final StateHolder2 message;
    /**
     * The Logger2 describing the value being typed for a dimension, fillet, chamfer or offset;
     * null when no value is being asked for.
     */
    public final StateHolder2 activeParameter;
    /** The sketch model under the name the session commands (DesignCommand) read it by. */
    public final SketchModel sketchModel;
    /** The curve-action panel's settings (pendingCurveFilter) under DesignCommand's name. */
    public final StateHolder2 settingsState;
    /**
     * The text being placed or edited (textEntry) under the name the app's cancelText
     * reference (DesignCommand 14, the text sheet's Cancel) clears it by; page is the count it
     * bumps there.
     */
    public final StateHolder2 openItem;
    /** The session's list scroll state, as DeferredTask2 2 scrolls it. */
    public final MatScrollState listState = new MatScrollState(0);
    /**
     * An int state that setPage writes; openItem's doc names it as the count the text sheet's
     * cancel bumps.
     */
    public final androidx.compose.runtime.MutableIntState page = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * The sketch canvas's zoom: world units (mm) per screen pixel (a Double; 0.1 at first, so 100 mm
     * span 1,000 px). The model screen's pan, zoom and fit change it and viewOrigin.
     */
    public final StateHolder2 scale = MutableStateOf.mutableStateOf(0.1d);
    /** Where the sketch's world origin sits on the canvas (a FitAction), null until panned or fit: then the canvas middle. */
    public final StateHolder2 viewOrigin = MutableStateOf.mutableStateOf(null);

    /** Fit: the sketch canvas back to its first view (origin in the middle, 0.1 world units per pixel). */
    public final void resetView() {
        viewOrigin.setValue(null);
        scale.setValue(0.1d);
    }
    /**
     * The solver's result for the sketch's overlays, computed again by every refresh; empty until
     * the constructor's refresh.
     */
    public List overlays;
    /**
     * Taken from the sketch at construction and again on every refresh, so it follows the sketch's
     * current extent.
     */
    public Diagnostics viewport;
    /**
     * The SelectionShape showing where the next point would land; null hides it. endGesture and
     * finishDrawing clear it.
     */
    public final StateHolder2 pendingInput;
    /**
     * The points picked so far for the shape being drawn, in pick order; the previews and
     * constrainedPoint measure from index 0 (and 1). Most tools clear it once their shape is made,
     * while the line tool keeps the last end so the next line chains on.
     */
    public final TrackedList drawnPoints;
    /**
     * The new points that resolveAndTrackPoint made for the drawing in progress (never ones
     * snapped to). finishDrawing deletes those that no shape or rule uses, so an abandoned drawing
     * leaves no stray points.
     */
    public final ArrayList pendingPoints;
    /**
     * The Dimension tool's picks, at most two: handleTap starts a new pair on the third pick.
     */
    public final ArrayList pendingSelections;
    /**
     * Reset to an empty list at the end of each gesture by endGesture.
     */
    public List tempItems;
    /**
     * When set, endGesture finishes the drawing in progress; endGesture always clears it
     * afterwards.
     */
    public boolean finishPending;
    public Pair origin;
    /**
     * Sketch snapshots taken before each edit, newest last; pushUndoSnapshot keeps at most 200 by
     * dropping the oldest.
     */
    public final SnapshotStack undoStack;
    /**
     * Filled by undo with the sketch as it was before undoing; every new pushUndoSnapshot empties
     * it.
     */
    public final SnapshotStack redoStack;
    /**
     * Read as the polygon tool's side count, clamped to 3..64 by previewSegments and place; it
     * starts at 6, so a new polygon is a hexagon.
     */
    public final ProgressHolder invalidationCounter;
    /**
     * Despite its name it holds the RectangleMode (Corners at first); getRectangleMode reads it.
     */
    public final StateHolder2 numericEntry;
    /**
     * The ArcMode that the circle tool's branches read through getArcMode; it starts at Centre.
     */
    public final StateHolder2 arcMode;
    /**
     * The EndMode that the arc tool's branches read; it starts at CentreEnds.
     */
    public final StateHolder2 endMode;
    /**
     * For the polygon tool: Outside makes the edges tangent to the drawn circle with the vertices
     * on a larger one; any other value puts the vertices on the circle.
     */
    public final StateHolder2 offsetSide;
    /**
     * The slot tool's DimensionPlacement; it also decides which typed fields entryFields offers
     * for the slot.
     */
    public final StateHolder2 dimensionPlacement;
    /**
     * Control makes splines of CurveType.Control, anything else CurveType.Through.
     */
    public final StateHolder2 splineType;
    /**
     * The conic's rho, 0.5 at first; previewSegments clamps it to 0.01..0.99 before turning it
     * into a weight.
     */
    public final StateHolder2 splineTension;
    /**
     * The open NumericEntry of typed values, or null; constrainedPoint moves the cursor point only
     * while one is open.
     */
    public final StateHolder2 currentEntry;
    /**
     * Counts finished steps (commits of typed values, applied values, ended drags); also exposed
     * as progress and stepCount.
     */
    public final ProgressHolder updateCounter;
    /**
     * The points of the shape or rule just made, for highlighting; commitNumericEntry and
     * applyParameterText set it.
     */
    public List previewList;
    /**
     * The DimensionLabels offered after a shape is placed (length, width, diameter, radius), or
     * null; place clears it before each tap.
     */
    public final StateHolder2 dimensionLabels;
    /**
     * The TextEntry being placed or edited, or null; commitText clears it once the text is stored.
     */
    public final StateHolder2 textEntry;
    public final RefreshAction refreshAction;
    /**
     * The RoundingSettings set by requestCurveAction for the curve-action panel; closePanel sets
     * it back to null.
     */
    public final StateHolder2 pendingCurveFilter;
    /**
     * The trimmed typed text, stored just before a value callback runs so the callback can attach
     * it as a label.
     */
    public String pendingLabel;
    /**
     * When set, endGesture refreshes before clearing the flag.
     */
    public boolean rebuildPending;
    /**
     * The first point of the current line chain; a line that ends back on it closes the chain and
     * clears drawnPoints.
     */
    public Point lastPoint;
    public Pair lastClick;
    public SketchSnapshot constructionMode;
    public SelectionShape cursorSnap;
    /**
     * The cursor's world position as setCursor stores it; anchorPoint measures typed values to it
     * when set.
     */
    public Pair defaultAnchor;
    public ValueCallback dimensionFormatter;
    /** The same sketch and selection under the names the tool callbacks read them by. */
    public final SketchModel model;
    public final TrackedList selected;
    /** What the picked text is tied to (ModifierChain), shown by its panel; null when none. */
    public final StateHolder2 chainState;

    // The same objects under the names ActionTask reads: the count of applied edits, the
    // dimension labels offered after drawing, the parameter values by name, and the lookup of a
    // body's outline (sections of the body by its name).
    public final ProgressHolder progress;
    public final StateHolder2 snapshot;
    public final Action2 variables;
    public final ActionHandler2 outlines;
    // Where typed characters go while a text field of the sketch has focus (activeHandle) is
    // ModelOwner's.
    /** kotlin's COROUTINE_SUSPENDED marker, for callers that use this class as the intrinsics holder. */
    public static final Object COROUTINE_SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;

    /**
     * Stores the injected sources, then creates the state holders with their starting values: the
     * Line tool, Corners rectangles, centre circles, centre-and-ends arcs, Inside polygons with 6
     * sides, Centres slots, Through splines and a tension of 0.5. The last assignments give
     * several of these objects a second name.
     */
    public CoroutineState(SketchPlane documentContext, String title, SketchModel sketchModel, Log2 uiController, Action2 getCurrentFace, Action2 getParameterMap, Action2 getProjectedEdges, ValueCallback formatValue, TextLayoutBuilder fontKey, Action2 getShape1, ActionHandler2 executeCommand, Action2 getShape2, BinaryLambda getWorkPlane) {
        this.documentContext = documentContext;
        name = title;
        sketch = sketchModel;
        this.sketchModel = sketchModel;
        solver = uiController;
        faceSource = getCurrentFace;
        paramMapSource = getParameterMap;
        edgeSource = getProjectedEdges;
        valueFormatter = formatValue;
        textLayout = fontKey;
        shapeSource = getShape1;
        eventSink = executeCommand;
        snapSource = getShape2;
        expressionBuilder = getWorkPlane;
        revision = new ProgressHolder(0);
        tool = MutableStateOf.mutableStateOf(ToolMode.Line);
        constructionModeFlag = MutableStateOf.mutableStateOf(Boolean.FALSE);
        selection = new TrackedList();
        message = MutableStateOf.mutableStateOf(null);
        activeParameter = MutableStateOf.mutableStateOf(null);
        overlays = TextAlign2.EMPTY;
        viewport = sketchModel.viewport();
        pendingInput = MutableStateOf.mutableStateOf(null);
        drawnPoints = new TrackedList();
        pendingPoints = new ArrayList();
        pendingSelections = new ArrayList();
        tempItems = TextAlign2.EMPTY;
        origin = new Pair(Double.valueOf(0.0), Double.valueOf(0.0));
        undoStack = new SnapshotStack();
        redoStack = new SnapshotStack();
        // Called here because sketch, solver and revision, which are all that refresh reads, are
        // already set; overlays and viewport therefore match the sketch from the start, even
        // though fields assigned after this line are still unset.
        refresh();
        invalidationCounter = new ProgressHolder(6);
        numericEntry = MutableStateOf.mutableStateOf(RectangleMode.Corners);
        arcMode = MutableStateOf.mutableStateOf(ArcMode.Centre);
        endMode = MutableStateOf.mutableStateOf(EndMode.CentreEnds);
        offsetSide = MutableStateOf.mutableStateOf(OffsetSide.Inside);
        dimensionPlacement = MutableStateOf.mutableStateOf(DimensionPlacement.Centres);
        splineType = MutableStateOf.mutableStateOf(SplineType.Through);
        splineTension = MutableStateOf.mutableStateOf(Double.valueOf(0.5d));
        currentEntry = MutableStateOf.mutableStateOf(null);
        updateCounter = new ProgressHolder(0);
        previewList = TextAlign2.EMPTY;
        dimensionLabels = MutableStateOf.mutableStateOf(null);
        textEntry = MutableStateOf.mutableStateOf(null);
        // The same holder as textEntry, not a copy, so a write through either name is seen through
        // both.
        openItem = textEntry;
        refreshAction = new RefreshAction(this, (byte) 6);
        pendingCurveFilter = MutableStateOf.mutableStateOf(null);
        settingsState = pendingCurveFilter;
        model = sketchModel;
        selected = selection;
        chainState = MutableStateOf.mutableStateOf(null);
        // These aliases share the objects: progress and stepCount count the same steps as
        // updateCounter, snapshot is dimensionLabels, variables is paramMapSource and outlines is
        // eventSink.
        progress = updateCounter;
        snapshot = dimensionLabels;
        variables = paramMapSource;
        outlines = eventSink;
        stepCount = updateCounter;
    }

    /** pushUndoSnapshot under the name ActionTask calls before a batch of edits. */
    public static void prepare(CoroutineState coroutineState) {
        pushUndoSnapshot(coroutineState);
    }

    /** Ends a batch of edits that was accepted: solves again and redraws. */
    public final void finish() {
        refresh();
    }

    /**
     * Undoes a batch of edits that was rejected: the snapshot taken by prepare is taken off the
     * undo stack and the sketch goes back to it.
     */
    public final void rollback() {
        SketchSnapshot sketchSnapshot = (SketchSnapshot) this.undoStack.pop();
        if (sketchSnapshot != null) {
            restoreSnapshot(sketchSnapshot);
        }
    }

    public final void setError(String str) {
        showMessage(str);
    }

    public final void setSnapshot(List list) {
        setDimensionLabels(list);
    }

    /** The selected curves, which the curve-action panel (move, scale, patterns) works on. */
    public final ArrayList getItems() {
        return selectedCurves();
    }

    /** getTool under the name TaskRunner calls. */
    public final ToolMode getCurrent() {
        return getTool();
    }

    /** setTool under the name TaskRunner calls. */
    public final void setMode(ToolMode toolMode) {
        setTool(toolMode);
    }

    public static final List lineOf(CoroutineState coroutineState, TrackedList trackedList) {
        // A one-element list with the segment between the first two picked points. The three-pick
        // previews fall back to it when the picks are collinear and no circle, arc, ellipse or
        // slot can be made.
        return ListBuilder.singleton(new LineSegment(pointX(coroutineState, trackedList, 0), pointY(coroutineState, trackedList, 0), pointX(coroutineState, trackedList, 1), pointY(coroutineState, trackedList, 1)));
    }

    /**
     * Builds a counterclockwise ArcSegment from the angles of start and end around the centre.
     * Example: centre (0,0), start (0,1), end (1,0) gives startAngle π/2 and endAngle 0, which the
     * loop raises to 2π, so the arc sweeps 3π/2 counterclockwise.
     */
    public static final ArcSegment makeArc(double centreX, double centreY, double radius, double startX, double startY, double endX, double endY) {
        double startAngle = Math.atan2(startY - centreY, startX - centreX);
        double endAngle = Math.atan2(endY - centreY, endX - centreX);
        // Adds full turns (2π) until the end angle is past the start, so the sweep lies in (0,
        // 2π]; equal angles give a full circle rather than an empty arc.
        while (endAngle <= startAngle) {
            endAngle += 6.283185307179586d;
        }
        return new ArcSegment(centreX, centreY, radius, startAngle, endAngle);
    }

    public static final double pointX(CoroutineState coroutineState, TrackedList trackedList, int i) {
        // Points are handles; their coordinates live in the sketch, so each read goes through
        // sketch.xOf or sketch.yOf of the i-th picked point.
        return coroutineState.sketch.xOf((Point) trackedList.get(i));
    }

    public static final double pointY(CoroutineState coroutineState, TrackedList trackedList, int i) {
        return coroutineState.sketch.yOf((Point) trackedList.get(i));
    }

    /**
     * Chooses the label shown when a dimension is tapped: a RadiusConstraint reads Diameter or
     * Radius by its diameter flag, and any constraint not matched here reads Distance.
     */
    public static String dimensionLabel(Constraint constraint) {
        if (constraint instanceof RadiusConstraint) {
            return ((RadiusConstraint) constraint).diameter ? "Diameter" : "Radius";
        }
        if (constraint instanceof AngleConstraint) {
            return "Angle";
        }
        if (constraint instanceof LengthConstraint) {
            return "Length";
        }
        return "Distance";
    }

    /**
     * Projects (x, y) radially onto a circle: it takes the angle from the centre to the point,
     * then the point at radius along it. Example: centre (0,0), radius 5 and point (6,8) give
     * (3,4).
     */
    public static Pair offsetPolar(double centreX, double centreY, double radius, double x, double y) {
        double atan2 = Math.atan2(y - centreY, x - centreX);
        return new Pair(StringFormat.polarX(atan2, radius, centreX), StringFormat.polarY(atan2, radius, centreY));
    }

    /**
     * A non-blank typed text becomes the constraint's label (for instance a variable name or an
     * expression), so the rule keeps what was typed; the rule is added whether or not there is a
     * label.
     */
    public static final void applyParameter(NumericEntry numericEntry, CoroutineState coroutineState, Constraint constraint, int i) {
        String text = StringUtils.trim((String) numericEntry.inputs.get(i)).toString();
        if (Geometry.hasText(text)) {
            constraint.label = text;
        }
        coroutineState.sketch.addConstraint(constraint);
    }

    /**
     * Both bounds are inclusive: a point exactly on an edge of the rectangle counts as inside.
     */
    public static final boolean withinBounds(double minX, double maxX, double minY, double maxY, Pair pair) {
        double pairX = ((Number) pair.first).doubleValue();
        if (minX <= pairX && pairX <= maxX) {
            double pairY = ((Number) pair.second).doubleValue();
            if (minY <= pairY && pairY <= maxY) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the centre for circles and arcs, the start for lines and the first point for curves;
     * constraintMenu compares two round shapes by these centres.
     */
    public static Point primaryPointOf(Shape shape) {
        if (shape instanceof PointShape) {
            return ((PointShape) shape).centre;
        }
        if (shape instanceof ThreeSlotSpec) {
            return ((ThreeSlotSpec) shape).centre;
        }
        if (shape instanceof PairShape) {
            return ((PairShape) shape).start;
        }
        if (shape instanceof Curve) {
            return (Point) CollectionUtils.first(((Curve) shape).points);
        }
        Log3.unreachable();
        return null;
    }

    /**
     * Records the sketch before an edit. The callers that reject an edit pop this snapshot again,
     * so a failed command leaves no undo step.
     */
    public static void pushUndoSnapshot(CoroutineState coroutineState) {
        SketchSnapshot snapshot = coroutineState.sketch.snapshot();
        SnapshotStack snapshotStack = coroutineState.undoStack;
        snapshotStack.addLast(snapshot);
        // Keeps at most 200 steps: the 201st push drops the oldest snapshot.
        if (snapshotStack.size() > 200) {
            snapshotStack.removeFirst();
        }
        // A new edit starts a new branch of history, so what could be redone no longer applies.
        coroutineState.redoStack.clear();
    }

    /** pushUndoSnapshot under the name the tool callbacks call. */
    public static void beginEdit(CoroutineState coroutineState) {
        pushUndoSnapshot(coroutineState);
    }

    /** cachedPoint under the name the tool callbacks call. */
    public static Point pointAt(HashMap hashMap, CoroutineState coroutineState, double x, double y) {
        return cachedPoint(hashMap, coroutineState, x, y);
    }

    /**
     * Returns the first point of shape that shape2 also uses. When shape2 is an arc, only its
     * start and end count, so a line through the arc's centre is not taken as touching it; null
     * when none is shared.
     */
    public static final Point sharedPoint(Shape shape, Shape shape2) {
        for (Object candidate : shape.getPoints()) {
            Point point = (Point) candidate;
            if (!shape2.getPoints().contains(point)) {
                continue;
            }
            if (shape2 instanceof ThreeSlotSpec) {
                ThreeSlotSpec arc = (ThreeSlotSpec) shape2;
                if (point != arc.start && point != arc.end) {
                    continue;
                }
            }
            return point;
        }
        return null;
    }

    /**
     * Reuses one sketch point per position within a gesture, keyed on coordinates rounded to 1e-5.
     * Example: x = 1.234567 gives 123456.7, which rounds to 123457, so two positions closer than
     * 5e-6 on each axis get the same point.
     */
    public static final Point cachedPoint(HashMap hashMap, CoroutineState sketchViewModel, double x, double y) {
        Long keyX = (long) Math.rint(x * 100000.0d);
        Long keyY = (long) Math.rint(100000.0d * y);
        Pair key = new Pair(keyX, keyY);
        Object point = hashMap.get(key);
        if (point == null) {
            point = sketchViewModel.sketch.addPoint(x, y);
            hashMap.put(key, point);
        }
        return (Point) point;
    }

    /**
     * With a typed distance, moves (x, y) to that distance from the anchor along the
     * anchor-to-cursor direction. Example: anchor (0,0), cursor (3,4) and distance 10: hypot 5,
     * unit (0.6, 0.8), result (6,8). With no distance the cursor is returned as it is.
     */
    public static final Pair offsetFromAnchor(double x, double y, double anchorX, double anchorY, Double distance) {
        if (distance == null) {
            return new Pair(Double.valueOf(x), Double.valueOf(y));
        }
        double dx = x - anchorX;
        double dy = y - anchorY;
        double hypot = Math.hypot(dx, dy);
        // The cursor sits on the anchor, so there is no direction to follow; the distance is laid
        // out along +x instead of dividing by zero.
        if (hypot < 1.0E-9d) {
            return new Pair(Double.valueOf(distance.doubleValue() + anchorX), Double.valueOf(anchorY));
        }
        return new Pair(Double.valueOf(distance.doubleValue() * (dx / hypot) + anchorX), Double.valueOf(distance.doubleValue() * (dy / hypot) + anchorY));
    }

    public final boolean isConstructionMode() {
        return ((Boolean) this.constructionModeFlag.getValue()).booleanValue();
    }

    public final Logger2 getActiveParameter() {
        return (Logger2) this.activeParameter.getValue();
    }

    public final RectangleMode getRectangleMode() {
        return (RectangleMode) this.numericEntry.getValue();
    }

    /**
     * Only a selection of exactly one item counts: a CurveWrapper whose shape is a Curve of type
     * Conic; anything else gives null.
     */
    public final Curve selectedConic() {
        Object single = CollectionUtils.singleOrNull(this.selection);
        CurveWrapper curveWrapper = single instanceof CurveWrapper ? (CurveWrapper) single : null;
        Shape shape = curveWrapper != null ? curveWrapper.curve : null;
        Curve curve = shape instanceof Curve ? (Curve) shape : null;
        if (curve != null && curve.type == CurveType.Conic) {
            return curve;
        }
        return null;
    }

    /**
     * Finds the corners a fillet or chamfer can act on. If points are selected, every selected
     * item must be a point, and those with corner lines are kept; a mixed selection gives nothing.
     * Otherwise the endpoints of the selected lines are counted and those used by exactly two of
     * them, with corner lines, are kept.
     */
    public final List cornerPoints() {
        TrackedList trackedList = this.selection;
        ArrayList arrayList = new ArrayList();
        Iterator listIterator = trackedList.listIterator();
        while (true) {
            IteratorView iteratorView = (IteratorView) listIterator;
            if (!iteratorView.hasNext()) {
                break;
            }
            Object next = iteratorView.next();
            if (next instanceof PointOffset) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeHint(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((PointOffset) it.next()).point);
        }
        boolean isEmpty = arrayList2.isEmpty();
        SketchModel sketchModel = this.sketch;
        if (!isEmpty) {
            // Picked points only count when nothing else is picked: two points plus a line gives
            // an empty result.
            if (arrayList2.size() == trackedList.size()) {
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (SharedUtils.cornerLines(sketchModel, (Point) next2) != null) {
                        arrayList3.add(next2);
                    }
                }
                return arrayList3;
            }
            return TextAlign2.EMPTY;
        }
        ArrayList curves = selectedCurves();
        ArrayList arrayList4 = new ArrayList();
        Iterator it3 = curves.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            if (next3 instanceof PairShape) {
                arrayList4.add(next3);
            }
        }
        ArrayList arrayList5 = new ArrayList();
        Iterator it4 = arrayList4.iterator();
        while (it4.hasNext()) {
            CollectionUtil2.addAll(arrayList5, ((PairShape) it4.next()).getPoints());
        }
        // Counts how many selected lines use each endpoint, in first-seen order, so the corners
        // come out in a stable order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it5 = arrayList5.iterator();
        while (it5.hasNext()) {
            Point point = (Point) it5.next();
            Object existing = linkedHashMap.get(point);
            if (existing == null && !linkedHashMap.containsKey(point)) {
                existing = new Counter();
            }
            Counter counter = (Counter) existing;
            counter.count++;
            linkedHashMap.put(point, counter);
        }
        // Swaps each Counter for its plain Integer count in place; the filter below reads the
        // counts as Numbers.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if ((entry instanceof MutableMapEntryMarker) && !(entry instanceof MutableMapEntryMarker2)) {
                DebugTool.throwCce(entry, "kotlin.collections.MutableMap.MutableEntry");
                throw null;
            }
            entry.setValue(Integer.valueOf(((Counter) entry.getValue()).count));
        }
        Map mutableMap = DebugTool.toMutableMap(linkedHashMap);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) mutableMap.entrySet()) {
            // Exactly two lines meeting marks a corner: an endpoint used by one line (an open end)
            // or by three is skipped.
            if (((Number) entry2.getValue()).intValue() == 2) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        Iterable iterable = (Iterable) linkedHashMap2.keySet();
        ArrayList arrayList6 = new ArrayList();
        for (Object point2 : iterable) {
            // A point only counts when SharedUtils.cornerLines finds its two lines in the sketch.
            if (SharedUtils.cornerLines(sketchModel, (Point) point2) != null) {
                arrayList6.add(point2);
            }
        }
        return arrayList6;
    }

    /**
     * The shapes of the CurveWrapper items, in selection order; points, rules and texts are
     * skipped.
     */
    public final ArrayList selectedCurves() {
        TrackedList trackedList = this.selection;
        ArrayList arrayList = new ArrayList();
        Iterator listIterator = trackedList.listIterator();
        while (true) {
            IteratorView iteratorView = (IteratorView) listIterator;
            if (!iteratorView.hasNext()) {
                break;
            }
            Object next = iteratorView.next();
            if (next instanceof CurveWrapper) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeHint(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((CurveWrapper) it.next()).curve);
        }
        return arrayList2;
    }

    public final DimensionPlacement getDimensionPlacement() {
        return (DimensionPlacement) this.dimensionPlacement.getValue();
    }

    public final TextEntry getTextEntry() {
        return (TextEntry) this.textEntry.getValue();
    }

    public final ToolMode getTool() {
        return (ToolMode) this.tool.getValue();
    }

    public final NumericEntry getCurrentEntry() {
        return (NumericEntry) this.currentEntry.getValue();
    }

    /**
     * The guide pieces for the shape being drawn with the cursor at (x, y). The switch goes by the
     * tool's ordinal: 1 the line, 2 the rectangle, 3 the circle, 4 the arc, 7 the polygon, 8 the
     * slot, 9 the ellipse and 10 the conic; any other tool, or no picked point yet, gives an empty
     * list.
     */
    public final List previewSegments(double x, double y) {
        TrackedList trackedList = this.drawnPoints;
        if (!trackedList.isEmpty()) {
            int lastIndex = trackedList.size() - 1;
            double lastX = pointX(this, trackedList, lastIndex);
            double lastY = pointY(this, trackedList, lastIndex);
            // The rubber line from the last pick to the cursor; it is the line tool's whole
            // preview and the fallback of the tools that still wait for their second pick.
            List singleton = ListBuilder.singleton(new LineSegment(lastX, lastY, x, y));
            Selection2 tangentArc = null;
            switch (getTool().ordinal()) {
                case 1:
                    return singleton;
                case 2: {
                    int ordinal = getRectangleMode().ordinal();
                    // Corner mode: an axis-aligned box with the first pick and the cursor at
                    // opposite corners.
                    if (ordinal == 0) {
                        Pair[] corners = new Pair[4];
                        corners[0] = new Pair(Double.valueOf(pointX(this, trackedList, 0)), Double.valueOf(pointY(this, trackedList, 0)));
                        corners[1] = new Pair(Double.valueOf(x), Double.valueOf(pointY(this, trackedList, 0)));
                        corners[2] = new Pair(Double.valueOf(x), Double.valueOf(y));
                        corners[3] = new Pair(Double.valueOf(pointX(this, trackedList, 0)), Double.valueOf(y));
                        return Geometry.toSegments(ListBuilder.asList(corners));
                    }
                    if (ordinal == 1) {
                        // Centre mode: the first pick is the centre, so the opposite corner
                        // mirrors the cursor through it. Example: centre (1,1), cursor (4,3) gives
                        // (-2,-1).
                        double oppositeX = pointX(this, trackedList, 0) * 2.0d - x;
                        double oppositeY = pointY(this, trackedList, 0) * 2.0d - y;
                        Pair[] corners = new Pair[4];
                        corners[0] = new Pair(Double.valueOf(x), Double.valueOf(y));
                        corners[1] = new Pair(Double.valueOf(oppositeX), Double.valueOf(y));
                        corners[2] = new Pair(Double.valueOf(oppositeX), Double.valueOf(oppositeY));
                        corners[3] = new Pair(Double.valueOf(x), Double.valueOf(oppositeY));
                        return Geometry.toSegments(ListBuilder.asList(corners));
                    }
                    if (ordinal != 2) {
                        Log3.unreachable();
                        return null;
                    }
                    // Three-point mode needs two picks; until then the rubber line is shown. Its
                    // four corners come from Geometry.circleThroughPoints, with the line between
                    // the picks as the fallback.
                    if (trackedList.size() == 1) {
                        return singleton;
                    }
                    List circleThroughPoints = Geometry.circleThroughPoints(pointX(this, trackedList, 0), pointY(this, trackedList, 0), pointX(this, trackedList, 1), pointY(this, trackedList, 1), x, y);
                    if (circleThroughPoints != null) {
                        return Geometry.toSegments(circleThroughPoints);
                    }
                    return lineOf(this, trackedList);
                }
                case 3: {
                    int ordinal2 = getArcMode().ordinal();
                    // Centre mode: the cursor's distance from the first pick is the radius.
                    if (ordinal2 == 0) {
                        double centreX = pointX(this, trackedList, 0);
                        double centreY = pointY(this, trackedList, 0);
                        double hypot = Math.hypot(x - pointX(this, trackedList, 0), y - pointY(this, trackedList, 0));
                        return ListBuilder.singleton(new CircleSegment(centreX, centreY, hypot, false));
                    }
                    // Two-point mode: the first pick and the cursor are the ends of a diameter, so
                    // the centre is their midpoint and the radius half their distance.
                    if (ordinal2 == 1) {
                        double centreX = (pointX(this, trackedList, 0) + x) / 2.0d;
                        double centreY = (pointY(this, trackedList, 0) + y) / 2.0d;
                        double radius = Math.hypot(x - pointX(this, trackedList, 0), y - pointY(this, trackedList, 0)) / 2.0d;
                        return ListBuilder.singleton(new CircleSegment(centreX, centreY, radius, false));
                    }
                    if (ordinal2 != 2) {
                        Log3.unreachable();
                        return null;
                    }
                    if (trackedList.size() == 1) {
                        return singleton;
                    }
                    // Three-point mode: the circle through both picks and the cursor. collinear
                    // points give no centre, and the line between the picks is shown instead.
                    Pair centre = FloatUtils.circleCentre(pointX(this, trackedList, 0), pointY(this, trackedList, 0), pointX(this, trackedList, 1), pointY(this, trackedList, 1), x, y);
                    if (centre != null) {
                        Number centreX = (Number) centre.first;
                        Number centreY = (Number) centre.second;
                        double hypot = Math.hypot(pointX(this, trackedList, 0) - centreX.doubleValue(), pointY(this, trackedList, 0) - centreY.doubleValue());
                        return ListBuilder.singleton(new CircleSegment(centreX.doubleValue(), centreY.doubleValue(), hypot, false));
                    }
                    return lineOf(this, trackedList);
                }
                case 4: {
                    int ordinal3 = getEndMode().ordinal();
                    // Centre-and-ends mode: after the centre, a faint helper circle follows the
                    // cursor. After the start point, the arc runs counterclockwise from it at its
                    // radius to the cursor's direction.
                    if (ordinal3 == 0) {
                        if (trackedList.size() == 1) {
                            return ListBuilder.singleton(new CircleSegment(pointX(this, trackedList, 0), pointY(this, trackedList, 0), Math.hypot(x - pointX(this, trackedList, 0), y - pointY(this, trackedList, 0)), true));
                        }
                        double radius = Math.hypot(pointX(this, trackedList, 1) - pointX(this, trackedList, 0), pointY(this, trackedList, 1) - pointY(this, trackedList, 0));
                        double atan2 = Math.atan2(y - pointY(this, trackedList, 0), x - pointX(this, trackedList, 0));
                        return ListBuilder.singleton(makeArc(pointX(this, trackedList, 0), pointY(this, trackedList, 0), radius, pointX(this, trackedList, 1), pointY(this, trackedList, 1), StringFormat.polarX(atan2, radius, pointX(this, trackedList, 0)), StringFormat.polarY(atan2, radius, pointY(this, trackedList, 0))));
                    }
                    if (ordinal3 == 1) {
                        if (trackedList.size() == 1) {
                            return singleton;
                        }
                        Pair centre = FloatUtils.circleCentre(pointX(this, trackedList, 0), pointY(this, trackedList, 0), pointX(this, trackedList, 1), pointY(this, trackedList, 1), x, y);
                        if (centre == null) {
                            return lineOf(this, trackedList);
                        }
                        Number centreX = (Number) centre.first;
                        Number centreY = (Number) centre.second;
                        double radius = Math.hypot(pointX(this, trackedList, 0) - centreX.doubleValue(), pointY(this, trackedList, 0) - centreY.doubleValue());
                        double firstX = pointX(this, trackedList, 0);
                        double firstY = pointY(this, trackedList, 0);
                        double secondX = pointX(this, trackedList, 1);
                        double secondY = pointY(this, trackedList, 1);
                        // Both angles are measured counterclockwise from the first pick and
                        // brought into [0, 2π). If the cursor comes before the second pick, the
                        // arc runs first to second counterclockwise through the cursor; otherwise
                        // it runs second to first. Example: first at 0, cursor at 90°, second at
                        // 180° keeps the order.
                        double toCursor = FloatUtils.angleAround(centre, x, y) - FloatUtils.angleAround(centre, firstX, firstY);
                        while (toCursor < 0.0d) {
                            toCursor += 6.283185307179586d;
                        }
                        double toSecond = FloatUtils.angleAround(centre, secondX, secondY) - FloatUtils.angleAround(centre, firstX, firstY);
                        while (toSecond < 0.0d) {
                            toSecond += 6.283185307179586d;
                        }
                        if (toCursor < toSecond) {
                            return ListBuilder.singleton(makeArc(centreX.doubleValue(), centreY.doubleValue(), radius, pointX(this, trackedList, 0), pointY(this, trackedList, 0), pointX(this, trackedList, 1), pointY(this, trackedList, 1)));
                        }
                        return ListBuilder.singleton(makeArc(centreX.doubleValue(), centreY.doubleValue(), radius, pointX(this, trackedList, 1), pointY(this, trackedList, 1), pointX(this, trackedList, 0), pointY(this, trackedList, 0)));
                    }
                    if (ordinal3 != 2) {
                        Log3.unreachable();
                        return null;
                    }
                    // Tangent mode: it leaves the first pick along the direction of the line or
                    // arc ending there; with no such direction, or no arc that fits, only the
                    // rubber line is shown.
                    Pair tangent = tangentAt((Point) trackedList.get(0));
                    if (tangent != null) {
                        Pair direction = (Pair) tangent.first;
                        tangentArc = Geometry.tangentArc(pointX(this, trackedList, 0), pointY(this, trackedList, 0), ((Number) direction.first).doubleValue(), ((Number) direction.second).doubleValue(), x, y);
                    }
                    if (tangentArc == null) {
                        return singleton;
                    }
                    Pair centre = (Pair) tangentArc.first;
                    double radius = ((Number) tangentArc.second).doubleValue();
                    double centreX = ((Number) centre.first).doubleValue();
                    double centreY = ((Number) centre.second).doubleValue();
                    // The third value says which way the arc turns: true runs from the start pick
                    // to the cursor, false from the cursor back to the start.
                    if (((Boolean) tangentArc.third).booleanValue()) {
                        return ListBuilder.singleton(makeArc(centreX, centreY, radius, pointX(this, trackedList, 0), pointY(this, trackedList, 0), x, y));
                    }
                    return ListBuilder.singleton(makeArc(centreX, centreY, radius, x, y, pointX(this, trackedList, 0), pointY(this, trackedList, 0)));
                }
                case 7: {
                    // The cursor sets the polygon's radius and the angle of its first vertex; the
                    // side count is clamped to 3..64, and a faint circle of that radius is drawn
                    // with it.
                    double radius = Math.hypot(x - pointX(this, trackedList, 0), y - pointY(this, trackedList, 0));
                    ArrayList polygon = Geometry.toSegments(Geometry.polygonVertices(pointX(this, trackedList, 0), pointY(this, trackedList, 0), radius, Math.atan2(y - pointY(this, trackedList, 0), x - pointX(this, trackedList, 0)), Results.clampInt(this.invalidationCounter.get(), 3, 64), ((OffsetSide) this.offsetSide.getValue()) == OffsetSide.Outside));
                    double centreX = pointX(this, trackedList, 0);
                    double centreY = pointY(this, trackedList, 0);
                    return CollectionUtils.plus(polygon, new CircleSegment(centreX, centreY, radius, true));
                }
                case 8: {
                    if (trackedList.size() == 1) {
                        return singleton;
                    }
                    // After two picks, Geometry.slotOutline turns the picks and the cursor, by the
                    // current placement, into the two cap centres and a radius.
                    Selection2 slotOutline = Geometry.slotOutline(getDimensionPlacement(), pointX(this, trackedList, 0), pointY(this, trackedList, 0), pointX(this, trackedList, 1), pointY(this, trackedList, 1), x, y);
                    if (slotOutline != null) {
                        Pair near = (Pair) slotOutline.first;
                        Pair far = (Pair) slotOutline.second;
                        double radius = ((Number) slotOutline.third).doubleValue();
                        Number farX = (Number) far.first;
                        Number nearX = (Number) near.first;
                        Number farY = (Number) far.second;
                        Number nearY = (Number) near.second;
                        double hypot = Math.hypot(farX.doubleValue() - nearX.doubleValue(), farY.doubleValue() - nearY.doubleValue());
                        // Keeps coincident cap centres from dividing by zero; the sides then
                        // collapse instead of becoming NaN.
                        if (hypot < 1.0E-9d) {
                            hypot = 1.0E-9d;
                        }
                        // A perpendicular of length radius: the centre line (dx, dy) turned a
                        // quarter turn, (-dy, dx) / length × radius. Example: centres (0,0) and
                        // (10,0) with radius 2 give (0, 2), so the sides run at y = ±2.
                        double offsetX = -(farY.doubleValue() - nearY.doubleValue()) / hypot * radius;
                        double offsetY = (farX.doubleValue() - nearX.doubleValue()) / hypot * radius;
                        double atan2 = Math.atan2(farY.doubleValue() - nearY.doubleValue(), farX.doubleValue() - nearX.doubleValue());
                        LineSegment side = new LineSegment(nearX.doubleValue() + offsetX, nearY.doubleValue() + offsetY, farX.doubleValue() + offsetX, farY.doubleValue() + offsetY);
                        LineSegment otherSide = new LineSegment(nearX.doubleValue() - offsetX, nearY.doubleValue() - offsetY, farX.doubleValue() - offsetX, farY.doubleValue() - offsetY);
                        // The near cap spans +π/2 to +3π/2 around the centre-line direction, the
                        // half facing away from the far centre; the far cap spans -π/2 to +π/2.
                        double quarterTurn = atan2 + 1.5707963267948966d;
                        ArcSegment nearCap = new ArcSegment(nearX.doubleValue(), nearY.doubleValue(), radius, quarterTurn, atan2 + 4.71238898038469d);
                        return ListBuilder.asList(new CurveSegment[]{side, otherSide, nearCap, new ArcSegment(farX.doubleValue(), farY.doubleValue(), radius, atan2 - 1.5707963267948966d, quarterTurn)});
                    }
                    // No outline fits, so the picks and the cursor are joined by plain lines
                    // instead.
                    List lineOf = lineOf(this, trackedList);
                    double secondX = pointX(this, trackedList, 1);
                    double secondY = pointY(this, trackedList, 1);
                    return CollectionUtils.plus(lineOf, new LineSegment(secondX, secondY, x, y));
                }
                case 9: {
                    if (trackedList.size() == 1) {
                        return singleton;
                    }
                    // After two picks, the cursor sets the ellipse's third point through
                    // Geometry.ellipseCenter; with no result, the line between the picks is shown.
                    Pair ellipseCenter = Geometry.ellipseCenter(pointX(this, trackedList, 0), pointY(this, trackedList, 0), pointX(this, trackedList, 1), pointY(this, trackedList, 1), x, y);
                    if (ellipseCenter != null) {
                        double centreX = ((Number) ellipseCenter.first).doubleValue();
                        double centreY = ((Number) ellipseCenter.second).doubleValue();
                        double firstX = pointX(this, trackedList, 0);
                        double firstY = pointY(this, trackedList, 0);
                        double majorX = pointX(this, trackedList, 1) - pointX(this, trackedList, 0);
                        double majorY = pointY(this, trackedList, 1) - pointY(this, trackedList, 0);
                        double minorX = centreX - pointX(this, trackedList, 0);
                        double minorY = centreY - pointY(this, trackedList, 0);
                        // Samples the outline at steps 0 to 96 of a full turn (angle = step × 2π /
                        // 96), combining the first pick with the two axis vectors, into one
                        // polyline.
                        IntProgression steps = new TextRange(0, 96, 1);
                        ArrayList outline = new ArrayList(CollectionUtils2.sizeHint(steps));
                        Iterator iterator = steps.iterator();
                        while (((IntProgressionIterator) iterator).remaining) {
                            double angle = ((IntSequenceIterator) iterator).nextInt() * 6.283185307179586d / 96.0d;
                            PairLists.addPair(StringFormat.polarY(angle, minorX, StringFormat.polarX(angle, majorX, firstX)), StringFormat.polarY(angle, minorY, StringFormat.polarX(angle, majorY, firstY)), outline);
                        }
                        return ListBuilder.singleton(new PolylineSegment(outline));
                    }
                    return lineOf(this, trackedList);
                }
                case 10: {
                    if (trackedList.size() == 1) {
                        return singleton;
                    }
                    double startX = pointX(this, trackedList, 0);
                    double startY = pointY(this, trackedList, 0);
                    double endX = pointX(this, trackedList, 1);
                    double endY = pointY(this, trackedList, 1);
                    // A rational quadratic Bezier from the first pick to the second with the
                    // cursor as its control point. The tension rho, clamped to 0.01..0.99, becomes
                    // the control weight rho / (1 - rho), so rho 0.5 gives weight 1, an ordinary
                    // quadratic curve.
                    double rho = Results.clampDouble(((Number) this.splineTension.getValue()).doubleValue(), 0.01d, 0.99d);
                    double weight = rho / (1.0d - rho);
                    IntProgression steps = new TextRange(0, 48, 1);
                    ArrayList outline = new ArrayList(CollectionUtils2.sizeHint(steps));
                    Iterator iterator = steps.iterator();
                    while (((IntProgressionIterator) iterator).remaining) {
                        double t = ((IntSequenceIterator) iterator).nextInt() / 48.0d;
                        double u = 1.0d - t;
                        double startWeight = u * u;
                        double controlWeight = 2.0d * t * u * weight;
                        double endWeight = t * t;
                        // Dividing by the sum of the weights keeps each sample a weighted average.
                        // Example at t = 0.5 with weight 1: weights 0.25, 0.5 and 0.25, halfway
                        // between the ends' midpoint and the control point.
                        double total = startWeight + controlWeight + endWeight;
                        PairLists.addPair((endX * endWeight + (x * controlWeight + startX * startWeight)) / total, (endWeight * endY + (controlWeight * y + startWeight * startY)) / total, outline);
                    }
                    PolylineSegment curve = new PolylineSegment(outline);
                    LineSegment toControl = new LineSegment(pointX(this, trackedList, 0), pointY(this, trackedList, 0), x, y);
                    // Also draws the two control legs, from each end to the cursor, so the control
                    // point can be seen.
                    return ListBuilder.asList(new CurveSegment[]{curve, toControl, new LineSegment(x, y, pointX(this, trackedList, 1), pointY(this, trackedList, 1))});
                }
                default:
                    break;
            }
        }
        return TextAlign2.EMPTY;
    }

    /**
     * Finds what a tap at (x, y) hits. It takes the nearest point and the nearest spot on any
     * shape, each counted only strictly within tolerance. A point wins unless it is more than 0.4
     * × tolerance farther than the curve; failing both, a text whose outline box, grown by
     * tolerance, holds the tap is the result; otherwise null.
     */
    public final PointBase hitTest(double x, double y, double tolerance) {
        SketchModel sketchModel = this.sketch;
        Iterable points = (Iterable) sketchModel.points();
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeHint(points));
        for (Point point : (Iterable<Point>) points) {
            Double distance = Math.hypot(sketchModel.xOf(point) - x, sketchModel.yOf(point) - y);
            arrayList.add(new Pair(point, distance));
        }
        Iterator it = arrayList.iterator();
        Object nearest;
        if (!it.hasNext()) {
            nearest = null;
        } else {
            nearest = it.next();
            if (it.hasNext()) {
                double best = ((Number) ((Pair) nearest).second).doubleValue();
                do {
                    Object candidate = it.next();
                    double distance = ((Number) ((Pair) candidate).second).doubleValue();
                    if (Double.compare(best, distance) > 0) {
                        nearest = candidate;
                        best = distance;
                    }
                } while (it.hasNext());
            }
        }
        Pair nearestPoint = (Pair) nearest;
        // Ties for nearest keep the earlier point, since only a strictly smaller distance replaces
        // the best.
        if (nearestPoint == null || !(((Number) nearestPoint.second).doubleValue() < tolerance)) {
            nearestPoint = null;
        }
        Iterable shapes = (Iterable) sketchModel.shapes();
        ArrayList arrayList2 = new ArrayList();
        for (Shape shape : (Iterable<Shape>) shapes) {
            Pair onShape = nearestPointOn(shape, x, y);
            Pair pair = null;
            if (onShape != null) {
                Double distance = Math.hypot(((Number) onShape.first).doubleValue() - x, ((Number) onShape.second).doubleValue() - y);
                pair = new Pair(shape, distance);
            }
            if (pair != null) {
                arrayList2.add(pair);
            }
        }
        Iterator it2 = arrayList2.iterator();
        Object nearest2;
        if (!it2.hasNext()) {
            nearest2 = null;
        } else {
            nearest2 = it2.next();
            if (it2.hasNext()) {
                double best = ((Number) ((Pair) nearest2).second).doubleValue();
                do {
                    Object candidate = it2.next();
                    double distance = ((Number) ((Pair) candidate).second).doubleValue();
                    if (Double.compare(best, distance) > 0) {
                        nearest2 = candidate;
                        best = distance;
                    }
                } while (it2.hasNext());
            }
        }
        Pair nearestCurve = (Pair) nearest2;
        if (nearestCurve == null || !(((Number) nearestCurve.second).doubleValue() < tolerance)) {
            nearestCurve = null;
        }
        // Points get a head start so they can be picked where they sit on a line. Example:
        // tolerance 10, curve at 2, point at 5: 5 ≤ 4 + 2, so the point wins.
        if (nearestPoint != null && (nearestCurve == null || ((Number) nearestPoint.second).doubleValue() <= 0.4d * tolerance + ((Number) nearestCurve.second).doubleValue())) {
            return new PointOffset((Point) nearestPoint.first);
        }
        if (nearestCurve != null) {
            return new CurveWrapper((Shape) nearestCurve.first);
        }
        Object hitText = null;
        // Each text's outline segments give its bounding box; the loop does not stop at a hit, so
        // where texts overlap the last matching one is returned.
        for (Object candidate : sketchModel.textItems()) {
            ArrayList outline = TextShapes.outlines(sketchModel, (Anchor) candidate);
            if (!outline.isEmpty()) {
                Iterator minXIterator = outline.iterator();
                if (!minXIterator.hasNext()) {
                    Log2.fail();
                    return null;
                }
                ArcEntry first = (ArcEntry) minXIterator.next();
                double minX = Math.min(first.x1, first.x2);
                while (minXIterator.hasNext()) {
                    ArcEntry segment = (ArcEntry) minXIterator.next();
                    minX = Math.min(minX, Math.min(segment.x1, segment.x2));
                }
                if (x >= minX - tolerance) {
                    Iterator maxXIterator = outline.iterator();
                    if (!maxXIterator.hasNext()) {
                        Log2.fail();
                        return null;
                    }
                    ArcEntry firstMax = (ArcEntry) maxXIterator.next();
                    double maxX = Math.max(firstMax.x1, firstMax.x2);
                    while (maxXIterator.hasNext()) {
                        ArcEntry segment = (ArcEntry) maxXIterator.next();
                        maxX = Math.max(maxX, Math.max(segment.x1, segment.x2));
                    }
                    if (x <= maxX + tolerance) {
                        Iterator minYIterator = outline.iterator();
                        if (!minYIterator.hasNext()) {
                            Log2.fail();
                            return null;
                        }
                        ArcEntry firstMinY = (ArcEntry) minYIterator.next();
                        double minY = Math.min(firstMinY.y1, firstMinY.y2);
                        while (minYIterator.hasNext()) {
                            ArcEntry segment = (ArcEntry) minYIterator.next();
                            minY = Math.min(minY, Math.min(segment.y1, segment.y2));
                        }
                        if (y >= minY - tolerance) {
                            Iterator maxYIterator = outline.iterator();
                            if (!maxYIterator.hasNext()) {
                                Log2.fail();
                                return null;
                            }
                            ArcEntry firstMaxY = (ArcEntry) maxYIterator.next();
                            double maxY = Math.max(firstMaxY.y1, firstMaxY.y2);
                            while (maxYIterator.hasNext()) {
                                ArcEntry segment = (ArcEntry) maxYIterator.next();
                                maxY = Math.max(maxY, Math.max(segment.y1, segment.y2));
                            }
                            if (y <= maxY + tolerance) {
                                hitText = candidate;
                            }
                        }
                    }
                }
            }
        }
        Anchor anchor = (Anchor) hitText;
        if (anchor != null) {
            return new TextToken(anchor);
        }
        return null;
    }

    /**
     * The tools for which a shape is being drawn, so updatePreview shows a point at the cursor;
     * Select, Dimension, Trim and the like are not in the set.
     */
    public final boolean isDrawingTool() {
        return SetFactory.setOf(new ToolMode[]{ToolMode.Line, ToolMode.Rectangle, ToolMode.Circle, ToolMode.Arc, ToolMode.Point, ToolMode.Spline, ToolMode.Polygon, ToolMode.Slot, ToolMode.Ellipse, ToolMode.Conic}).contains(getTool());
    }

    /**
     * Mirrors the selected shapes across the most recently picked line, ties each copied point to
     * its original and gives each mirrored circle the same size. It needs both a line and
     * something else selected; on a failure the undo step it pushed is taken back and a message is
     * shown.
     */
    public final void mirror() {
        TrackedList trackedList = this.selection;
        int index = trackedList.size() - 1;
        int expectedModCount = ListWrapper.modificationCount(trackedList);
        Object found;
        PointBase pointBase;
        // Walks the selection from the end to find the last picked line; a change to the list
        // during the walk throws instead of reading a stale index.
        do {
            if (index < 0) {
                found = null;
                break;
            }
            if (ListWrapper.modificationCount(trackedList) != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            ListWrapper.checkIndex(index, trackedList.size());
            found = trackedList.get(index);
            index--;
            pointBase = (PointBase) found;
        } while (!(pointBase instanceof CurveWrapper) || !(((CurveWrapper) pointBase).curve instanceof PairShape));
        PointBase pointBase2 = (PointBase) found;
        PairShape pairShape = pointBase2 != null ? (PairShape) ((CurveWrapper) pointBase2).curve : null;
        if (pairShape == null) {
            showMessage("Select what to mirror, then the line to mirror it across");
            return;
        }
        pushUndoSnapshot(this);
        ArrayList curves = selectedCurves();
        ArrayList arrayList = new ArrayList();
        Iterator it3 = curves.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            if (((Shape) next2) != pairShape) {
                arrayList.add(next2);
            }
        }
        // The mirror line's ends: the start is the base point and the end gives the direction.
        SketchModel sketchModel = this.sketch;
        Point point = pairShape.end;
        Point point2 = pairShape.start;
        ArrayList arrayList2 = new ArrayList();
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            Object next3 = it4.next();
            if (((Shape) next3) != pairShape) {
                arrayList2.add(next3);
            }
        }
        String str;
        if (arrayList2.isEmpty()) {
            str = "Select what to mirror, then the line to mirror it across";
        } else {
            double startX = sketchModel.xOf(point2);
            double startY = sketchModel.yOf(point2);
            double length = sketchModel.lineLength(pairShape);
            // A zero-length line gives no direction to mirror across.
            if (length < 1.0E-9d) {
                str = "The line to mirror across has no length";
            } else {
                // A unit direction, so the cross product below is the point's perpendicular
                // distance from the line.
                double directionX = (sketchModel.xOf(point) - startX) / length;
                double directionY = (sketchModel.yOf(point) - startY) / length;
                // Copies the shapes through the reflection; the result maps each original point to
                // its copy, which the loop below ties together.
                LinkedHashMap copies = SharedUtils.copyShapes(sketchModel, arrayList2, 1.0d, true, new MirrorTransform(startX, directionX, startY, directionY));
                for (Map.Entry entry : (Set<Map.Entry>) copies.entrySet()) {
                    Point original = (Point) entry.getKey();
                    Point copy = (Point) entry.getValue();
                    // A point already on the mirror line (distance under 1e-9) is tied by
                    // OnMirrorLine; any other point gets a MirrorPoint rule that refers to the
                    // line.
                    sketchModel.addConstraint(Math.abs((sketchModel.xOf(original) - startX) * directionY - (sketchModel.yOf(original) - startY) * directionX) < 1.0E-9d ? new OnMirrorLine(original, copy) : new MirrorPoint(original, copy, pairShape));
                }
                int size2 = arrayList2.size();
                for (int i = 0; i < size2; i++) {
                    Shape shape2 = (Shape) arrayList2.get(i);
                    // Finds each circle's copy by its mirrored centre; if several circles share
                    // that centre, the last one found is tied with EqualConstraint.
                    if (shape2 instanceof PointShape) {
                        Point mirroredCentre = (Point) copies.get(((PointShape) shape2).centre);
                        Object match = null;
                        for (Object candidate : sketchModel.shapes()) {
                            Shape shape3 = (Shape) candidate;
                            if ((shape3 instanceof PointShape) && ((PointShape) shape3).centre == mirroredCentre) {
                                match = candidate;
                            }
                        }
                        Shape shape4 = (Shape) match;
                        if (shape4 != null) {
                            sketchModel.addConstraint(new EqualConstraint(shape2, shape4));
                        }
                    }
                }
                sketchModel.solve();
                str = null;
            }
        }
        // On failure, pops the snapshot pushed above, since the sketch is unchanged; on success
        // the selection is cleared so the result can be picked fresh.
        if (str != null) {
            this.undoStack.pop();
            showMessage(str);
        } else {
            trackedList.clear();
        }
        refresh();
    }

    /**
     * The spot on shape nearest to (x, y), or null. A line counts only within its ends; a circle
     * by radial projection; a spline by its nearest sample point; an arc only when the direction
     * from its centre lies inside its counterclockwise sweep.
     */
    public final Pair nearestPointOn(Shape shape, double x, double y) {
        boolean isLine = shape instanceof PairShape;
        SketchModel sketchModel = this.sketch;
        if (isLine) {
            PairShape line = (PairShape) shape;
            Point end = line.end;
            Point start = line.start;
            double startX = sketchModel.xOf(start);
            double startY = sketchModel.yOf(start);
            double dx = sketchModel.xOf(end) - startX;
            double dy = sketchModel.yOf(end) - startY;
            double lengthSquared = dy * dy + dx * dx;
            // A zero-length line has no direction; t = 0 gives its start. Example: a line
            // (0,0)-(10,0) with a tap at (4,3) gives t = 0.4 and (4,0); a tap at (12,1) gives t =
            // 1.2, outside, so null.
            double t = lengthSquared == 0.0d ? 0.0d : ((y - startY) * dy + (x - startX) * dx) / lengthSquared;
            if (!(t < 0.0d) && !(t > 1.0d)) {
                return new Pair(Double.valueOf(dx * t + startX), Double.valueOf(t * dy + startY));
            }
        } else {
            if (shape instanceof PointShape) {
                PointShape circle = (PointShape) shape;
                Point centre = circle.centre;
                return offsetPolar(sketchModel.xOf(centre), sketchModel.yOf(centre), sketchModel.circleRadius(circle), x, y);
            }
            if (shape instanceof Curve) {
                Iterator it = SketchModel.samplePoints(sketchModel, (Curve) shape).iterator();
                Object nearest;
                if (!it.hasNext()) {
                    nearest = null;
                } else {
                    nearest = it.next();
                    if (it.hasNext()) {
                        Pair pair = (Pair) nearest;
                        double best = Math.hypot(((Number) pair.first).doubleValue() - x, ((Number) pair.second).doubleValue() - y);
                        do {
                            Object candidate = it.next();
                            Pair pair2 = (Pair) candidate;
                            double distance = Math.hypot(((Number) pair2.first).doubleValue() - x, ((Number) pair2.second).doubleValue() - y);
                            if (Double.compare(best, distance) > 0) {
                                nearest = candidate;
                                best = distance;
                            }
                        } while (it.hasNext());
                    }
                }
                return (Pair) nearest;
            }
            if (!(shape instanceof ThreeSlotSpec)) {
                Log3.unreachable();
                return null;
            }
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            Point centre = arc.centre;
            double centreX = sketchModel.xOf(centre);
            double centreY = sketchModel.yOf(centre);
            double atan2 = Math.atan2(y - centreY, x - centreX);
            double centreX2 = sketchModel.xOf(centre);
            double centreY2 = sketchModel.yOf(centre);
            Point start = arc.start;
            double startAngle = Math.atan2(sketchModel.yOf(start) - centreY2, sketchModel.xOf(start) - centreX2);
            Point end = arc.end;
            // The arc's sweep goes counterclockwise from its start, raised into (0, 2π]; the tap's
            // angle from the start is raised into [0, 2π).
            double sweep = Math.atan2(sketchModel.yOf(end) - centreY2, sketchModel.xOf(end) - centreX2) - startAngle;
            while (sweep <= 0.0d) {
                sweep += 6.283185307179586d;
            }
            double fromStart = atan2 - startAngle;
            while (fromStart < 0.0d) {
                fromStart += 6.283185307179586d;
            }
            // Example: start at 0 and end at 90° give a sweep of π/2; a tap at 45° is on the arc,
            // a tap at 180° (offset π) is not.
            if (fromStart <= sweep) {
                return offsetPolar(centreX, centreY, sketchModel.arcRadius(arc), x, y);
            }
        }
        return null;
    }

    /**
     * Turns a snap result into a sketch point. A snapped existing point is returned as it is;
     * otherwise a new point is added and tied to what it snapped to: on a shape, at a line's
     * midpoint, or on the x or y axis (horizontal or vertical with the sketch origin).
     */
    public final Point resolvePoint(SelectionShape selectionShape) {
        Point existing = selectionShape.point;
        if (existing != null) {
            return existing;
        }
        double x = selectionShape.x;
        double y = selectionShape.y;
        SketchModel sketchModel = this.sketch;
        Point point = sketchModel.addPoint(x, y);
        Shape shape = selectionShape.shape;
        if (shape != null) {
            sketchModel.addConstraint(shape instanceof PairShape ? new Coincidence(point, (PairShape) shape) : new PointOnShape(point, shape));
        }
        PairShape midpointOf = selectionShape.midpointOf;
        if (midpointOf != null) {
            sketchModel.addConstraint(new PointOnSegment(point, midpointOf));
        }
        Axis axis = selectionShape.axis;
        if (axis != null) {
            switch (axis) {
                case X:
                    sketchModel.addConstraint(new HorizontalAlign(point, sketchModel.origin));
                    break;
                case Y:
                    sketchModel.addConstraint(new VerticalAlign(point, sketchModel.origin));
                    return point;
                default:
                    Log3.unreachable();
                    return null;
            }
        }
        return point;
    }

    /**
     * Like resolvePoint, but a newly made point is recorded in pendingPoints so finishDrawing can
     * remove it if the drawing is abandoned; reused points are never recorded.
     */
    public final Point resolveAndTrackPoint(SelectionShape selectionShape) {
        Point point = resolvePoint(selectionShape);
        if (selectionShape.point == null) {
            this.pendingPoints.add(point);
        }
        return point;
    }

    /**
     * Takes out what a projection (layout) brought in and nothing else in the sketch uses: its
     * circles and the lines, arcs and curves between its points that no rule ties to anything, then
     * the points it pinned that no shape, rule, text or other projection keeps.
     */
    private static void unproject(SketchModel sketch, GraphLayout layout) {
        // Loops over a copy of the shapes, so the removals below do not disturb the iteration.
        for (Shape shape : new ArrayList<>(sketch.shapes())) {
            List points = shape.getPoints();
            // A shape counts as brought in when it is one of the layout's circles, or a non-circle
            // whose every point came from the layout.
            boolean made = layout.circles.contains(shape) || !(shape instanceof PointShape) && !points.isEmpty() && layout.points.containsAll(points);
            for (Object eq : sketch.equations) {
                // Any equation that the filter built with tag 1 matches for this shape keeps it in
                // the sketch.
                made &= !(Boolean) new ShapeEquationFilter(shape, (byte) 1).invoke(eq);
            }
            if (made) {
                sketch.constraints.remove(shape.id);
                CollectionUtil2.removeIf(sketch.equations, new ShapeEquationFilter(shape, (byte) 0));
            }
        }
        // A layout point goes only when a PointEquation pins it and nothing else uses it: no
        // shape, no text anchor, no other equation and no other remaining layout.
        for (Point point : (List<Point>) layout.points) {
            boolean pinned = false;
            boolean used = !sketch.shapesAt(point).isEmpty() || !sketch.anchorsAt(point).isEmpty();
            for (Object eq : sketch.equations) {
                if (((Equation) eq).getPoints().contains(point)) {
                    pinned |= eq instanceof PointEquation;
                    used |= !(eq instanceof PointEquation);
                }
            }
            for (Object o : sketch.curves) {
                used |= ((GraphLayout) o).points.contains(point);
            }
            if (pinned && !used) {
                sketch.removePoint(point);
            }
        }
    }

    /**
     * Brings the current face into the sketch: its edges as a new projected curve, which replaces
     * earlier projections, and the projected vectors as fixed points. Points that already exist
     * (other than the origin) within 1e-6 are skipped, and one undo step covers the whole import.
     */
    public final void importFaceEdges() {
        Iterable iterable = (Iterable) this.edgeSource.get();
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeHint(iterable));
        for (Vector vector : (Iterable<Vector>) iterable) {
            SketchPlane plane = this.documentContext;
            Vector transform = vector.transform(plane.origin);
            // Projects each vector onto the plane: offset by the plane's origin, then dotted with
            // the plane's x and y axes to give sketch coordinates.
            PairLists.addPair(transform.dot(plane.xAxis), transform.dot(plane.yAxis), arrayList);
        }
        FaceEdges faceEdges = (FaceEdges) this.faceSource.get();
        // Neither a face nor any projected point: there is nothing to work with.
        if (faceEdges == null && arrayList.isEmpty()) {
            showMessage("The face's edges couldn't be found");
            return;
        }
        Collection edges = faceEdges != null ? faceEdges.edges : null;
        if (edges != null && !edges.isEmpty() || !arrayList.isEmpty()) {
            pushUndoSnapshot(this);
            SketchModel sketchModel = this.sketch;
            if (faceEdges != null) {
                ArrayList arrayList3 = faceEdges.edges;
                if (!arrayList3.isEmpty()) {
                    // Projected again, the face's edges are tied as they are now (StepBuilder.reproject):
                    // the earlier projection goes, with what it brought in that nothing else uses.
                    for (Object o : new ArrayList(sketchModel.curves)) {
                        if (((GraphLayout) o).overlays.isEmpty()) {
                            sketchModel.curves.remove(o);
                            unproject(sketchModel, (GraphLayout) o);
                        }
                    }
                    sketchModel.curves.add(SharedUtils.buildCurve(sketchModel, arrayList3, faceEdges.primary, faceEdges.secondary, false));
                }
            }
            int size = arrayList.size();
            int i = 0;
            points: while (i < size) {
                Pair pair = (Pair) arrayList.get(i);
                i++;
                double pointX = ((Number) pair.first).doubleValue();
                double pointY = ((Number) pair.second).doubleValue();
                for (Point point : (Iterable<Point>) sketchModel.points()) {
                    // A projected position already matched by a point other than the origin within
                    // 1e-6 is skipped, so repeated imports do not stack duplicate fixed points.
                    if (point != sketchModel.origin && Math.hypot(sketchModel.xOf(point) - pointX, sketchModel.yOf(point) - pointY) < 1.0E-6d) {
                        continue points;
                    }
                }
                Point added = sketchModel.addPoint(pointX, pointY);
                sketchModel.addConstraint(new FixedPoint(added, pointX, pointY));
            }
            refresh();
            return;
        }
        // Reached when there is a face with no edges and no projected points.
        showMessage("There are no edges to bring in here");
    }

    /**
     * The radius label offered after an arc is placed; its setter object takes the value the user
     * types.
     */
    public final DimensionLabel arcRadiusLabel(ThreeSlotSpec threeSlotSpec) {
        return new DimensionLabel("Radius", this.sketch.arcRadius(threeSlotSpec), new ValueFactoryLambda(threeSlotSpec, (byte) 1));
    }

    /**
     * Puts the sketch back to a snapshot and drops all in-progress state (picks, entry, labels,
     * selection, parameter), since those may refer to points the snapshot no longer has.
     */
    public final void restoreSnapshot(SketchSnapshot sketchSnapshot) {
        this.sketch.restore(sketchSnapshot);
        setCurrentEntry(null);
        setDimensionLabels(null);
        this.drawnPoints.clear();
        this.pendingPoints.clear();
        this.selection.clear();
        setActiveParameter(null);
        this.pendingSelections.clear();
        refresh();
    }

    /**
     * The position typed values are measured to: the stored cursor if set, else 1 unit to the
     * right of the last pick, else (1, 0).
     */
    public final Pair anchorPoint() {
        Pair pair = this.defaultAnchor;
        if (pair == null) {
            Point point = (Point) CollectionUtils.lastOrNull(this.drawnPoints);
            pair = point != null ? new Pair(Double.valueOf(this.sketch.xOf(point) + 1.0d), Double.valueOf(this.sketch.yOf(point))) : null;
            if (pair == null) {
                return new Pair(Double.valueOf(1.0d), Double.valueOf(0.0d));
            }
        }
        return pair;
    }

    /**
     * Changing tool finishes the drawing in progress first, so a half-drawn spline is kept and
     * loose points are removed. The selection survives only when switching to Select.
     */
    public final void setTool(ToolMode toolMode) {
        finishDrawing();
        setDimensionLabels(null);
        this.pendingSelections.clear();
        setActiveParameter(null);
        if (toolMode != ToolMode.Select) {
            this.selection.clear();
        }
        this.tool.setValue(toolMode);
        setRevision(this.revision.get() + 1);
    }

    /**
     * Adds the rule a menu item builds, behind an undo step. The result's ordinal decides what
     * follows: 0 clears the selection; 1 (already set) and 2 (conflicting) pop the undo step again
     * and show why.
     */
    public final void applyMenuItem(MenuItem menuItem) {
        pushUndoSnapshot(this);
        Equation equation = (Equation) menuItem.supplier.get();
        int ordinal = this.sketch.addConstraint(equation).ordinal();
        if (ordinal == 0) {
            this.selection.clear();
        } else if (ordinal == 1) {
            this.undoStack.pop();
            showMessage("That's already set by other constraints");
        } else if (ordinal == 2) {
            this.undoStack.pop();
            showMessage("That doesn't fit the other constraints");
        } else {
            Log3.unreachable();
            return;
        }
        refresh();
    }

    public final void setActiveParameter(Logger2 logger2) {
        this.activeParameter.setValue(logger2);
    }

    /**
     * Commits the typed values for the shape being drawn. It checks each filled field, places the
     * next point at the constrained cursor, then pins what was typed as constraints on the shapes
     * that placement added, per tool. It returns false only when no entry is open; on a bad value
     * it shows a message, leaves the entry open and returns true.
     */
    public final boolean commitNumericEntry() {
        NumericEntry entry = getCurrentEntry();
        int index = 0;
        if (entry == null) {
            return false;
        }
        TrackedList inputs = entry.inputs;
        IntProgression indices = ListBuilder.indicesOf(inputs);
        ArrayList values = new ArrayList(CollectionUtils2.sizeHint(indices));
        Iterator indexIterator = indices.iterator();
        while (((IntProgressionIterator) indexIterator).remaining) {
            values.add(entryValue(((IntSequenceIterator) indexIterator).nextInt()));
        }
        int inputCount = inputs.size();
        for (int i = 0; i < inputCount; i++) {
            Double value = (Double) values.get(i);
            // A filled field must be a number, and non-angle fields must be above 0; blank fields
            // are skipped and leave that size free.
            if (!StringUtils.isBlank((CharSequence) inputs.get(i)) && (value == null || value.doubleValue() <= 0.0d && !((Boolean) entry.angleFlags.get(i)).booleanValue())) {
                showMessage(value == null ? "That isn't a number" : "It has to be more than 0");
                return true;
            }
        }
        // The point is placed where constrainedPoint puts the anchor for the typed values, so the
        // shape already has the typed size before the rules pin it.
        Pair anchor = anchorPoint();
        Pair target = constrainedPoint(((Number) anchor.first).doubleValue(), ((Number) anchor.second).doubleValue());
        SketchModel sketchModel = this.sketch;
        // The shape count before placing; the shapes placed after it are exactly what this commit
        // added.
        int shapeCount = sketchModel.shapes().size();
        TrackedList drawnPoints = this.drawnPoints;
        // The picks as they were before placing, since place may clear drawnPoints once a shape is
        // made.
        SnapshotList placedBefore = ListWrapper.items(drawnPoints).list;
        ToolMode toolMode = getTool();
        List rectangleLines = null;
        Object found = null;
        // The entry is closed before placing; its values were already read into values.
        setCurrentEntry(null);
        place(new SelectionShape(((Number) target.first).doubleValue(), ((Number) target.second).doubleValue(), null, null, null, null, null, false, 252));
        setDimensionLabels(null);
        Iterable added = CollectionUtils.drop((Iterable) sketchModel.shapes(), shapeCount);
        int ordinal = toolMode.ordinal();
        apply: {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Polygon: the typed diameter goes on the construction circle. A typed
                            // turn is held by aligning the centre with the first vertex that lies
                            // on a quarter turn; if none does, by a horizontal spoke and an angle
                            // to the first vertex.
                            if (ordinal == 7) {
                                ArrayList circles = new ArrayList();
                                for (Object shape : added) {
                                    if (shape instanceof PointShape) {
                                        circles.add(shape);
                                    }
                                }
                                PointShape circle = (PointShape) CollectionUtils.firstOrNull(circles);
                                if (circle != null) {
                                    Double diameter = (Double) values.get(0);
                                    if (diameter != null) {
                                        applyParameter(entry, this, new RadiusConstraint(circle, true, diameter.doubleValue()), 0);
                                    }
                                    if (values.get(1) != null) {
                                        Point centre = circle.centre;
                                        ArrayList lines = new ArrayList();
                                        for (Object shape : added) {
                                            if (shape instanceof PairShape) {
                                                lines.add(shape);
                                            }
                                        }
                                        ArrayList vertices = new ArrayList(CollectionUtils2.sizeHint(lines));
                                        int lineCount = lines.size();
                                        for (int i = 0; i < lineCount; i++) {
                                            vertices.add(((PairShape) lines.get(i)).start);
                                        }
                                        double centreX = sketchModel.xOf(centre);
                                        double centreY = sketchModel.yOf(centre);
                                        int vertexCount = vertices.size();
                                        while (true) {
                                            if (index >= vertexCount) {
                                                Point vertex = (Point) CollectionUtils.firstOrNull(vertices);
                                                if (vertex == null) {
                                                    break;
                                                }
                                                // Horizontal reference spoke, so the typed turn can be held as an angle
                                                PairShape reference = sketchModel.addLine(centre, sketchModel.addPoint(sketchModel.distance(centre, vertex) + centreX, centreY), true);
                                                sketchModel.addConstraint(new HorizontalLine(reference));
                                                PairShape spoke = sketchModel.addLine(centre, vertex, true);
                                                sketchModel.addConstraint(new AngleConstraint(reference, spoke, Math.atan2(sketchModel.yOf(vertex) - centreY, sketchModel.xOf(vertex) - centreX)));
                                                break;
                                            }
                                            Point vertex = (Point) vertices.get(index);
                                            index++;
                                            // The vertex's angle in quarter turns; a whole number
                                            // means it lies on an axis. Example: a vertex at 90°
                                            // gives 1.0, which is odd, so VerticalAlign; at 180°,
                                            // 2.0 is even, so HorizontalAlign.
                                            double quarterTurns = Math.atan2(sketchModel.yOf(vertex) - centreY, sketchModel.xOf(vertex) - centreX) / 1.5707963267948966d;
                                            if (Math.abs(quarterTurns - Math.rint(quarterTurns)) < 1.0E-9d) {
                                                sketchModel.addConstraint(((int) Math.rint(quarterTurns)) % 2 == 0 ? new HorizontalAlign(centre, vertex) : new VerticalAlign(centre, vertex));
                                                break;
                                            }
                                        }
                                    }
                                }
                                break apply;
                            }
                            if (ordinal != 8) {
                                break apply;
                            }
                        }
                        // Arc and slot: when this commit placed the second pick, the typed value
                        // holds the distance between the first two picks. A slot with Overall
                        // placement is left to the width branch instead.
                        int placedCount = placedBefore.size();
                        ToolMode slot = ToolMode.Slot;
                        if (placedCount == 1 && (toolMode != slot || getDimensionPlacement() != DimensionPlacement.Overall)) {
                            Point second = (Point) CollectionUtils.getOrNull(1, drawnPoints);
                            if (second != null) {
                                Double distance = (Double) values.get(0);
                                if (distance != null) {
                                    applyParameter(entry, this, new TargetAction((Point) placedBefore.get(0), second, distance.doubleValue()), 0);
                                }
                            }
                        } else if (toolMode == slot) {
                            // Slot width: the caps' radius is held at half the typed width.
                            ArrayList arcs = new ArrayList();
                            for (Object shape : added) {
                                if (shape instanceof ThreeSlotSpec) {
                                    arcs.add(shape);
                                }
                            }
                            ThreeSlotSpec arc = (ThreeSlotSpec) CollectionUtils.firstOrNull(arcs);
                            if (arc != null) {
                                Double width = (Double) values.get(0);
                                if (width != null) {
                                    applyParameter(entry, this, new RadiusConstraint(arc, false, width.doubleValue() / 2.0d), 0);
                                }
                            }
                        }
                    } else {
                        // Circle: the typed diameter goes on the new circle.
                        ArrayList circles = new ArrayList();
                        for (Object shape : added) {
                            if (shape instanceof PointShape) {
                                circles.add(shape);
                            }
                        }
                        PointShape circle = (PointShape) CollectionUtils.firstOrNull(circles);
                        if (circle != null) {
                            Double diameter = (Double) values.get(0);
                            if (diameter != null) {
                                applyParameter(entry, this, new RadiusConstraint(circle, true, diameter.doubleValue()), 0);
                            }
                        }
                    }
                } else if (getRectangleMode() != RectangleMode.ThreePoints) {
                    ArrayList lines = new ArrayList();
                    for (Object shape : added) {
                        if (shape instanceof PairShape) {
                            lines.add(shape);
                        }
                    }
                    List firstFour = CollectionUtils.take(lines, 4);
                    if (firstFour.size() == 4) {
                        rectangleLines = firstFour;
                        found = rectangleLines;
                    }
                    if (found != null) {
                        Double width = (Double) values.get(0);
                        if (width != null) {
                            applyParameter(entry, this, new LengthConstraint((PairShape) rectangleLines.get(0), width.doubleValue()), 0);
                        }
                        Double height = (Double) values.get(1);
                        if (height != null) {
                            applyParameter(entry, this, new LengthConstraint((PairShape) rectangleLines.get(1), height.doubleValue()), 1);
                        }
                    }
                } else if (placedBefore.size() == 1) {
                    Point second = (Point) CollectionUtils.getOrNull(1, drawnPoints);
                    if (second != null) {
                        Double length = (Double) values.get(0);
                        if (length != null) {
                            applyParameter(entry, this, new TargetAction((Point) placedBefore.get(0), second, length.doubleValue()), 0);
                        }
                    }
                } else {
                    // Three-point rectangle, second phase: the typed width goes on its second
                    // side.
                    ArrayList lines = new ArrayList();
                    for (Object shape : added) {
                        if (shape instanceof PairShape) {
                            lines.add(shape);
                        }
                    }
                    PairShape secondLine = (PairShape) CollectionUtils.getOrNull(1, lines);
                    if (secondLine != null) {
                        Double width = (Double) values.get(0);
                        if (width != null) {
                            applyParameter(entry, this, new LengthConstraint(secondLine, width.doubleValue()), 0);
                        }
                    }
                }
            } else {
                // Line: the typed length holds the line's length; a typed angle becomes
                // horizontal, vertical or an angle to the line it continues from.
                ArrayList lines = new ArrayList();
                for (Object shape : added) {
                    if (shape instanceof PairShape) {
                        lines.add(shape);
                    }
                }
                PairShape line = (PairShape) CollectionUtils.firstOrNull(lines);
                if (line != null) {
                    Point end = line.end;
                    Point start = line.start;
                    Double length = (Double) values.get(0);
                    if (length != null) {
                        applyParameter(entry, this, new LengthConstraint(line, length.doubleValue()), 0);
                    }
                    Double angle = (Double) values.get(1);
                    if (angle != null) {
                        // Folds the angle into [0, 180) so a line and its reverse compare alike.
                        // Example: -30 gives (-30 % 180 + 180) % 180 = 150; 0 and 180 give 0.
                        double degrees = (angle.doubleValue() % 180.0d + 180.0d) % 180.0d;
                        if (degrees == 0.0d) {
                            sketchModel.addConstraint(new HorizontalLine(line));
                        } else if (degrees != 90.0d) {
                            ArrayList allLines = new ArrayList();
                            for (Object shape : (Iterable) sketchModel.shapes()) {
                                if (shape instanceof PairShape) {
                                    allLines.add(shape);
                                }
                            }
                            Object previous = null;
                            // Finds the most recently added line other than this one that ends at
                            // its start: the line this one continues.
                            ListIterator reverse = allLines.listIterator(allLines.size());
                            while (reverse.hasPrevious()) {
                                Object candidate = reverse.previous();
                                PairShape other = (PairShape) candidate;
                                if (other != line && (other.end == start || other.start == start)) {
                                    previous = candidate;
                                    break;
                                }
                            }
                            PairShape joined = (PairShape) previous;
                            if (joined != null) {
                                Point joinedStart = joined.start;
                                Point joinedEnd = joined.end;
                                double joinedDx = sketchModel.xOf(joinedEnd) - sketchModel.xOf(joinedStart);
                                double cross1 = (sketchModel.yOf(end) - sketchModel.yOf(start)) * joinedDx;
                                double joinedDy = sketchModel.yOf(joinedEnd) - sketchModel.yOf(joinedStart);
                                double cross = cross1 - (sketchModel.xOf(end) - sketchModel.xOf(start)) * joinedDy;
                                double joinedDx2 = sketchModel.xOf(joinedEnd) - sketchModel.xOf(joinedStart);
                                double dot1 = (sketchModel.xOf(end) - sketchModel.xOf(start)) * joinedDx2;
                                double joinedDy2 = sketchModel.yOf(joinedEnd) - sketchModel.yOf(joinedStart);
                                // The signed angle from the joined line to the new one,
                                // atan2(cross, dot), as the lines lie now; placement already put
                                // the end at the typed angle.
                                double between = Math.atan2(cross, (sketchModel.yOf(end) - sketchModel.yOf(start)) * joinedDy2 + dot1);
                                sketchModel.addConstraint(new AngleConstraint(joined, line, between));
                            }
                        } else {
                            sketchModel.addConstraint(new VerticalLine(line));
                        }
                    }
                }
            }
        }
        // Records the points of the added shapes once each, for the highlight, then counts a
        // finished step, redraws and moves the preview to the anchor for the next phase.
        ArrayList points = new ArrayList();
        for (Shape shape : (Iterable<Shape>) added) {
            CollectionUtil2.addAll(points, shape.getPoints());
        }
        this.previewList = CollectionUtils.distinct(points);
        ProgressHolder progressHolder = this.updateCounter;
        progressHolder.set(progressHolder.get() + 1);
        refresh();
        updatePreview();
        return true;
    }

    public final void showMessage(String str) {
        this.message.setValue(str);
    }

    public final void setDimensionLabels(List list) {
        this.dimensionLabels.setValue(list);
    }

    /**
     * The sizes of the shape just placed are left free (the placed sizes panel's close button):
     * nothing is pinned and the panel goes, as when drawing carries on.
     */
    public final void dropPlaced() {
        setDimensionLabels(null);
    }

    public final void setPendingInput(SelectionShape selectionShape) {
        this.pendingInput.setValue(selectionShape);
    }

    /**
     * Ends dimension editing: drops the parameter and the picks, and in the Dimension tool also
     * the selection, since that mirrors the picks.
     */
    public final void clearDimension() {
        setActiveParameter(null);
        this.pendingSelections.clear();
        if (getTool() == ToolMode.Dimension) {
            this.selection.clear();
        }
        setRevision(this.revision.get() + 1);
    }

    public final void setCurrentEntry(NumericEntry numericEntry) {
        this.currentEntry.setValue(numericEntry);
    }

    /**
     * End of a pointer gesture: finishes a drawing if one was flagged, hides the preview,
     * refreshes if asked and clears the gesture's temporary items and flags.
     */
    public final void endGesture() {
        if (this.finishPending) {
            finishDrawing();
        }
        this.finishPending = false;
        setPendingInput(null);
        if (this.rebuildPending) {
            refresh();
        }
        this.tempItems = TextAlign2.EMPTY;
        this.rebuildPending = false;
    }

    public final void setRevision(int i) {
        this.revision.set(i);
    }

    /**
     * The perpendicular distance of point from the line through pairShape, signed by side
     * (positive to the left of start→end). Example: the line (0,0)→(10,0) and point (3,2) give 20
     * / 10 = 2. A zero-length line divides by 1e-12 instead of 0.
     */
    public final double signedDistance(Point point, PairShape pairShape) {
        Point end = pairShape.end;
        SketchModel sketchModel = this.sketch;
        double endX = sketchModel.xOf(end);
        Point start = pairShape.start;
        double dx = endX - sketchModel.xOf(start);
        double dy = sketchModel.yOf(end) - sketchModel.yOf(start);
        double cross = (sketchModel.yOf(point) - sketchModel.yOf(start)) * dx - (sketchModel.xOf(point) - sketchModel.xOf(start)) * dy;
        double hypot = Math.hypot(dx, dy);
        return cross / (hypot < 1.0E-12d ? 1.0E-12d : hypot);
    }

    /**
     * Takes the sketch's viewport again, re-solves the overlays and bumps revision; most edits end
     * here so the views catch up.
     */
    public final void refresh() {
        SketchModel sketchModel = this.sketch;
        this.viewport = sketchModel.viewport();
        this.overlays = this.solver.solve(TextShapes.overlaysOf(sketchModel));
        setRevision(this.revision.get() + 1);
    }

    /**
     * The typed fields the current phase offers, as (label, isAngle) pairs; null when nothing is
     * picked yet or the phase takes no typed value.
     */
    public final List entryFields() {
        if (this.drawnPoints.isEmpty()) {
            return null;
        }
        switch (getTool().ordinal()) {
            case 1:
                return ListBuilder.asList(new Pair[]{new Pair("Length", Boolean.FALSE), new Pair("Angle", Boolean.TRUE)});
            case 2:
                if (getRectangleMode() == RectangleMode.ThreePoints) {
                    return this.drawnPoints.size() == 1 ? ListBuilder.asList(new Pair[]{new Pair("Length", Boolean.FALSE), new Pair("Angle", Boolean.TRUE)}) : ListBuilder.singleton(new Pair("Width", Boolean.FALSE));
                }
                return ListBuilder.asList(new Pair[]{new Pair("Width", Boolean.FALSE), new Pair("Height", Boolean.FALSE)});
            case 3:
                return getArcMode() == ArcMode.ThreePoints ? null : ListBuilder.singleton(new Pair("Diameter", Boolean.FALSE));
            case 4:
                int ordinal = getEndMode().ordinal();
                if (ordinal == 0) {
                    if (this.drawnPoints.size() == 1) {
                        return ListBuilder.singleton(new Pair("Radius", Boolean.FALSE));
                    }
                    return ListBuilder.singleton(new Pair("Angle", Boolean.TRUE));
                } else if (ordinal == 1) {
                    if (this.drawnPoints.size() == 1) {
                        return ListBuilder.singleton(new Pair("Length", Boolean.FALSE));
                    }
                    return null;
                } else if (ordinal == 2) {
                    return null;
                } else {
                    Log3.unreachable();
                    return null;
                }
            case 7:
                return ListBuilder.asList(new Pair[]{new Pair("Diameter", Boolean.FALSE), new Pair("Turn", Boolean.TRUE)});
            case 8:
                // Slot: Width once both centres are picked; before that Length, except with Middle
                // placement, which offers nothing.
                return this.drawnPoints.size() >= 2 ? ListBuilder.singleton(new Pair("Width", Boolean.FALSE)) : getDimensionPlacement() == DimensionPlacement.Middle ? null : ListBuilder.singleton(new Pair("Length", Boolean.FALSE));
            default:
                return null;
        }
    }

    /**
     * The size used to compare round shapes in constraintMenu: radius for circles and arcs, length
     * for lines, 0 for curves.
     */
    public final double sizeOf(Shape shape) {
        SketchModel sketchModel = this.sketch;
        if (shape instanceof PointShape) {
            return sketchModel.circleRadius((PointShape) shape);
        }
        if (shape instanceof ThreeSlotSpec) {
            return sketchModel.arcRadius((ThreeSlotSpec) shape);
        }
        if (shape instanceof PairShape) {
            return sketchModel.lineLength((PairShape) shape);
        }
        if (shape instanceof Curve) {
            return 0.0d;
        }
        Log3.unreachable();
        return 0.0d;
    }

    /**
     * Adds one picked point for the active tool. Each tool takes picks until it has enough, then
     * builds its shapes and rules, offers their sizes as labels and clears the picks. The first
     * pick of a shape pushes the undo step; a tap that cannot be used returns early without
     * refreshing.
     */
    public final void place(SelectionShape selectionShape) {
        setDimensionLabels(null);
        int ordinal = getTool().ordinal();
        ArrayList pendingPoints = this.pendingPoints;
        TrackedList drawnPoints = this.drawnPoints;
        SketchModel sketchModel = this.sketch;
        switch (ordinal) {
            case 1: {
                // Line: the first tap starts a chain; each later tap adds a line from the last
                // pick and becomes the new last pick.
                Point last = (Point) CollectionUtils.lastOrNull(drawnPoints);
                if (last == null) {
                    pushUndoSnapshot(this);
                    drawnPoints.add(resolveAndTrackPoint(selectionShape));
                    this.lastPoint = (Point) CollectionUtils.first(drawnPoints);
                    break;
                }
                // A tap on the last point, or within 1e-6 of it, would make a zero-length line and
                // is ignored.
                if (selectionShape.point != last && !(Math.hypot(selectionShape.x - sketchModel.xOf(last), selectionShape.y - sketchModel.yOf(last)) < 1.0E-6d)) {
                    pushUndoSnapshot(this);
                    Point endPoint = resolvePoint(selectionShape);
                    PairShape line = sketchModel.addLine(last, endPoint, isConstructionMode());
                    setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{new DimensionLabel("Length", sketchModel.lineLength(line), new DoubleToZrMapper(line, (byte) 2))}));
                    // The snap reported a horizontal or vertical guide from the last point, so the
                    // line keeps that direction as a rule.
                    if (selectionShape.alignedTo == last) {
                        sketchModel.addConstraint(selectionShape.horizontal ? new HorizontalLine(line) : new VerticalLine(line));
                    } else if (selectionShape.point != null) {
                        Point lineEnd = line.end;
                        double endX = sketchModel.xOf(lineEnd);
                        ArrayList constraints = sketchModel.equations;
                        Point lineStart = line.start;
                        double dx = Math.abs(endX - sketchModel.xOf(lineStart));
                        boolean horizontal = Math.abs(sketchModel.yOf(lineEnd) - sketchModel.yOf(lineStart)) < 1.0E-6d;
                        // When the endpoint was snapped to an existing point and the line came out
                        // axis-aligned (within 1e-6), that is kept as a rule; a zero horizontal
                        // run counts as vertical.
                        if (horizontal || !(dx >= 1.0E-6d)) {
                            Equation axisConstraint;
                            if (horizontal) {
                                axisConstraint = new HorizontalLine(line);
                            } else {
                                axisConstraint = new VerticalLine(line);
                            }
                            // Snapping to an existing point can over-constrain; drop the longest length on an aligned connected line and retry
                            if (sketchModel.addConstraint(axisConstraint) == SolveResult.AlreadySet) {
                                Iterable connected = SharedUtils.connectedShapes(sketchModel, line);
                                ArrayList connectedLines = new ArrayList();
                                for (Object shape : connected) {
                                    if (shape instanceof PairShape) {
                                        connectedLines.add(shape);
                                    }
                                }
                                ArrayList otherLines = new ArrayList();
                                int connectedCount = connectedLines.size();
                                for (int i = 0; i < connectedCount; i++) {
                                    Object other = connectedLines.get(i);
                                    if ((PairShape) other != line) {
                                        otherLines.add(other);
                                    }
                                }
                                PairShape touching = null;
                                int otherCount = otherLines.size();
                                for (int i = 0; i < otherCount; i++) {
                                    PairShape candidate = (PairShape) otherLines.get(i);
                                    if (candidate.start == lineEnd || candidate.end == lineEnd) {
                                        touching = candidate;
                                        break;
                                    }
                                }
                                // For a horizontal new line these are connected lines held
                                // vertical, and the reverse.
                                ArrayList alignedLines = new ArrayList();
                                for (int i = 0; i < otherCount; i++) {
                                    Object other = otherLines.get(i);
                                    PairShape candidate = (PairShape) other;
                                    if (candidate != touching && !constraints.isEmpty()) {
                                        int constraintCount = constraints.size();
                                        for (int j = 0; j < constraintCount; j++) {
                                            Equation equation = (Equation) constraints.get(j);
                                            if (horizontal ? equation instanceof VerticalLine && ((VerticalLine) equation).line == candidate : equation instanceof HorizontalLine && ((HorizontalLine) equation).line == candidate) {
                                                alignedLines.add(other);
                                                break;
                                            }
                                        }
                                    }
                                }
                                ArrayList lengths = new ArrayList();
                                int alignedCount = alignedLines.size();
                                for (int i = 0; i < alignedCount; i++) {
                                    PairShape aligned = (PairShape) alignedLines.get(i);
                                    Equation lengthConstraint = null;
                                    int constraintCount = constraints.size();
                                    for (int j = 0; j < constraintCount; j++) {
                                        Equation equation = (Equation) constraints.get(j);
                                        if (equation instanceof LengthConstraint && ((LengthConstraint) equation).line == aligned) {
                                            lengthConstraint = equation;
                                            break;
                                        }
                                    }
                                    if (lengthConstraint != null) {
                                        lengths.add(lengthConstraint);
                                    }
                                }
                                Equation longest = null;
                                double longestLength = 0.0d;
                                Iterator it = lengths.iterator();
                                while (it.hasNext()) {
                                    Equation candidate = (Equation) it.next();
                                    double length = ((LengthConstraint) candidate).length;
                                    if (longest == null || Double.compare(longestLength, length) < 0) {
                                        longest = candidate;
                                        longestLength = length;
                                    }
                                }
                                // If the retry still does not give Yes, the dropped length is put
                                // back, so the sketch loses no rule.
                                if (longest != null) {
                                    sketchModel.removeConstraint(longest);
                                    if (sketchModel.addConstraint(axisConstraint) != SolveResult.Yes) {
                                        sketchModel.addConstraint(longest);
                                    }
                                }
                            }
                        }
                    }
                    pendingPoints.clear();
                    // Ending on the chain's first point closes it: the chain ends and the next tap
                    // starts a new one.
                    if (endPoint == this.lastPoint) {
                        drawnPoints.clear();
                        this.lastPoint = null;
                        break;
                    }
                    drawnPoints.clear();
                    drawnPoints.add(endPoint);
                    break;
                }
                // The tap was ignored, so no refresh is needed.
                return;
            }
            case 2: {
                int ordinal2 = getRectangleMode().ordinal();
                // Corner rectangle: the first tap is one corner and the second the opposite
                // corner; two more corners are added and the four sides alternate horizontal and
                // vertical.
                if (ordinal2 == 0) {
                    Point corner = (Point) CollectionUtils.firstOrNull(drawnPoints);
                    if (corner == null) {
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    // A second corner level with the first, on either axis, would give a flat box;
                    // the tap is ignored.
                    if (!(Math.abs(selectionShape.x - sketchModel.xOf(corner)) < 1.0E-6d) && !(Math.abs(selectionShape.y - sketchModel.yOf(corner)) < 1.0E-6d)) {
                        pushUndoSnapshot(this);
                        Point opposite = resolvePoint(selectionShape);
                        Point corner2 = sketchModel.addPoint(sketchModel.xOf(opposite), sketchModel.yOf(corner));
                        Point corner3 = sketchModel.addPoint(sketchModel.xOf(corner), sketchModel.yOf(opposite));
                        List sides = ListBuilder.asList(new PairShape[]{sketchModel.addLine(corner, corner2, isConstructionMode()), sketchModel.addLine(corner2, opposite, isConstructionMode()), sketchModel.addLine(opposite, corner3, isConstructionMode()), sketchModel.addLine(corner3, corner, isConstructionMode())});
                        Iterator it = sides.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                ListBuilder.throwIndexOverflow();
                                throw null;
                            }
                            PairShape side = (PairShape) next;
                            sketchModel.addConstraint(i % 2 == 0 ? new HorizontalLine(side) : new VerticalLine(side));
                            i = nextIndex;
                        }
                        setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{new DimensionLabel("Width", sketchModel.lineLength((PairShape) sides.get(0)), new DistanceMapper(sides, (byte) 3)), new DimensionLabel("Height", sketchModel.lineLength((PairShape) sides.get(1)), new DistanceMapper(sides, (byte) 4))}));
                        clearDrawing();
                        break;
                    }
                    return;
                }
                // Centre rectangle: the first tap is the centre and the second a corner; the
                // opposite corner mirrors it through the centre.
                if (ordinal2 == 1) {
                    Point centre = (Point) CollectionUtils.firstOrNull(drawnPoints);
                    if (centre == null) {
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    double centreX = sketchModel.xOf(centre);
                    double centreY = sketchModel.yOf(centre);
                    if (!(Math.abs(selectionShape.x - centreX) < 1.0E-6d) && !(Math.abs(selectionShape.y - centreY) < 1.0E-6d)) {
                        pushUndoSnapshot(this);
                        Point corner = resolvePoint(selectionShape);
                        Point opposite = sketchModel.addPoint(centreX * 2.0d - sketchModel.xOf(corner), 2.0d * centreY - sketchModel.yOf(corner));
                        Point corner2 = sketchModel.addPoint(sketchModel.xOf(corner), sketchModel.yOf(opposite));
                        Point corner3 = sketchModel.addPoint(sketchModel.xOf(opposite), sketchModel.yOf(corner));
                        List sides = ListBuilder.asList(new PairShape[]{sketchModel.addLine(opposite, corner2, isConstructionMode()), sketchModel.addLine(corner2, corner, isConstructionMode()), sketchModel.addLine(corner, corner3, isConstructionMode()), sketchModel.addLine(corner3, opposite, isConstructionMode())});
                        Iterator it = sides.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                ListBuilder.throwIndexOverflow();
                                throw null;
                            }
                            PairShape side = (PairShape) next;
                            sketchModel.addConstraint(i % 2 == 0 ? new HorizontalLine(side) : new VerticalLine(side));
                            i = nextIndex;
                        }
                        setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{new DimensionLabel("Width", sketchModel.lineLength((PairShape) sides.get(0)), new DistanceMapper(sides, (byte) 1)), new DimensionLabel("Height", sketchModel.lineLength((PairShape) sides.get(1)), new DistanceMapper(sides, (byte) 2))}));
                        // A construction diagonal keeps the centre at its middle, with the same
                        // rule resolvePoint uses for a midpoint snap.
                        sketchModel.addConstraint(new PointOnSegment(centre, sketchModel.addLine(opposite, corner, true)));
                        clearDrawing();
                        break;
                    }
                    return;
                }
                // Three-point rectangle: two taps fix one side, the third the width; the other two
                // corners come from Geometry.circleThroughPoints and the sides are held
                // perpendicular and parallel.
                if (ordinal2 == 2) {
                    int size = drawnPoints.size();
                    if (size == 0) {
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    if (size == 1) {
                        // A second tap on the first pick is ignored, so the two picks always
                        // differ.
                        if (selectionShape.point != drawnPoints.get(0)) {
                            drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        }
                        break;
                    }
                    Point first = (Point) drawnPoints.get(0);
                    Point second = (Point) drawnPoints.get(1);
                    List corners = Geometry.circleThroughPoints(sketchModel.xOf(first), sketchModel.yOf(first), sketchModel.xOf(second), sketchModel.yOf(second), selectionShape.x, selectionShape.y);
                    if (corners == null) {
                        return;
                    }
                    Point third = sketchModel.addPoint(((Number) ((Pair) corners.get(2)).first).doubleValue(), ((Number) ((Pair) corners.get(2)).second).doubleValue());
                    Point fourth = sketchModel.addPoint(((Number) ((Pair) corners.get(3)).first).doubleValue(), ((Number) ((Pair) corners.get(3)).second).doubleValue());
                    List sides = ListBuilder.asList(new PairShape[]{sketchModel.addLine(first, second, isConstructionMode()), sketchModel.addLine(second, third, isConstructionMode()), sketchModel.addLine(third, fourth, isConstructionMode()), sketchModel.addLine(fourth, first, isConstructionMode())});
                    sketchModel.addConstraint(new Perpendicular((PairShape) sides.get(0), (PairShape) sides.get(1)));
                    sketchModel.addConstraint(new Parallel((PairShape) sides.get(0), (PairShape) sides.get(2)));
                    sketchModel.addConstraint(new Parallel((PairShape) sides.get(1), (PairShape) sides.get(3)));
                    setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{new DimensionLabel("Length", sketchModel.lineLength((PairShape) sides.get(0)), new DistanceMapper(sides, (byte) 5)), new DimensionLabel("Width", sketchModel.lineLength((PairShape) sides.get(1)), new DistanceMapper(sides, (byte) 0))}));
                    clearDrawing();
                    break;
                }
                Log3.unreachable();
                return;
            }
            case 3: {
                int ordinal3 = getArcMode().ordinal();
                // Centre circle: the first tap is the centre, the second sets the radius.
                if (ordinal3 == 0) {
                    Point centre = (Point) CollectionUtils.firstOrNull(drawnPoints);
                    if (centre == null) {
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    double radius = Math.hypot(selectionShape.x - sketchModel.xOf(centre), selectionShape.y - sketchModel.yOf(centre));
                    // A radius under 1e-6 would make a degenerate circle; the tap is ignored.
                    if (radius < 1.0E-6d) {
                        return;
                    }
                    pushUndoSnapshot(this);
                    PointShape circle = sketchModel.addCircle(centre, radius, isConstructionMode());
                    Point onCircle = selectionShape.point;
                    // A tap on an existing point also holds that point on the circle.
                    if (onCircle != null) {
                        sketchModel.addConstraint(new PointOnShape(onCircle, circle));
                    }
                    setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{diameterLabel(circle)}));
                    clearDrawing();
                    break;
                }
                // Two-point circle: the taps are the ends of a diameter; a construction line
                // between them has the centre at its middle, and both taps are held on the circle.
                if (ordinal3 == 1) {
                    Point first = (Point) CollectionUtils.firstOrNull(drawnPoints);
                    if (first == null) {
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    double diameter = Math.hypot(selectionShape.x - sketchModel.xOf(first), selectionShape.y - sketchModel.yOf(first));
                    if (selectionShape.point != first && !(diameter < 1.0E-6d)) {
                        Point second = resolvePoint(selectionShape);
                        double firstX = sketchModel.xOf(first);
                        double midX = (sketchModel.xOf(second) + firstX) / 2.0d;
                        double firstY = sketchModel.yOf(first);
                        Point centre = sketchModel.addPoint(midX, (sketchModel.yOf(second) + firstY) / 2.0d);
                        PointShape circle = sketchModel.addCircle(centre, diameter / 2.0d, isConstructionMode());
                        sketchModel.addConstraint(new PointOnSegment(centre, sketchModel.addLine(first, second, true)));
                        sketchModel.addConstraint(new PointOnShape(first, circle));
                        sketchModel.addConstraint(new PointOnShape(second, circle));
                        setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{diameterLabel(circle)}));
                        clearDrawing();
                        break;
                    }
                    return;
                }
                // Three-point circle: the circle through the three taps, each held on it;
                // collinear taps give no centre and the tap is ignored.
                if (ordinal3 == 2) {
                    int size = drawnPoints.size();
                    if (size == 0) {
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    if (size == 1) {
                        if (selectionShape.point != drawnPoints.get(0)) {
                            drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        }
                        break;
                    }
                    Point first = (Point) drawnPoints.get(0);
                    Point second = (Point) drawnPoints.get(1);
                    Pair centre = FloatUtils.circleCentre(sketchModel.xOf(first), sketchModel.yOf(first), sketchModel.xOf(second), sketchModel.yOf(second), selectionShape.x, selectionShape.y);
                    if (centre == null) {
                        return;
                    }
                    Point[] onCircle = {first, second, resolvePoint(selectionShape)};
                    Number centreX = (Number) centre.first;
                    Number centreY = (Number) centre.second;
                    PointShape circle = sketchModel.addCircle(sketchModel.addPoint(centreX.doubleValue(), centreY.doubleValue()), Math.hypot(sketchModel.xOf(first) - centreX.doubleValue(), sketchModel.yOf(first) - centreY.doubleValue()), isConstructionMode());
                    for (Point point : (List<Point>) ListBuilder.asList(onCircle)) {
                        sketchModel.addConstraint(new PointOnShape(point, circle));
                    }
                    setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{diameterLabel(circle)}));
                    clearDrawing();
                    break;
                }
                Log3.unreachable();
                return;
            }
            case 4: {
                int ordinal4 = getEndMode().ordinal();
                // Centre-and-ends arc: the centre, the start, then the end, placed at the start's
                // radius along the tap's direction unless the tap was an existing point.
                if (ordinal4 == 0) {
                    int size = drawnPoints.size();
                    if (size == 0) {
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    if (size == 1) {
                        if (selectionShape.point == drawnPoints.get(0)) {
                            return;
                        }
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    Point centre = (Point) drawnPoints.get(0);
                    Point start = (Point) drawnPoints.get(1);
                    double radius = sketchModel.distance(centre, start);
                    double atan2 = Math.atan2(selectionShape.y - sketchModel.yOf(centre), selectionShape.x - sketchModel.xOf(centre));
                    pushUndoSnapshot(this);
                    Point end = selectionShape.point;
                    if (end == null) {
                        end = sketchModel.addPoint(StringFormat.polarX(atan2, radius, sketchModel.xOf(centre)), StringFormat.polarY(atan2, radius, sketchModel.yOf(centre)));
                    }
                    if (end == start) {
                        return;
                    }
                    setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{arcRadiusLabel(sketchModel.addArc(centre, start, end, isConstructionMode()))}));
                    clearDrawing();
                    break;
                }
                // Three-point arc: the first two taps are the ends, the third picks the side the
                // arc bulges to.
                if (ordinal4 == 1) {
                    int size = drawnPoints.size();
                    if (size == 0) {
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    if (size == 1) {
                        if (selectionShape.point == drawnPoints.get(0)) {
                            return;
                        }
                        pushUndoSnapshot(this);
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                        break;
                    }
                    Point first = (Point) drawnPoints.get(0);
                    Point second = (Point) drawnPoints.get(1);
                    Pair centre = FloatUtils.circleCentre(sketchModel.xOf(first), sketchModel.yOf(first), sketchModel.xOf(second), sketchModel.yOf(second), selectionShape.x, selectionShape.y);
                    if (centre == null) {
                        return;
                    }
                    pushUndoSnapshot(this);
                    Point centrePoint = sketchModel.addPoint(((Number) centre.first).doubleValue(), ((Number) centre.second).doubleValue());
                    double firstX = sketchModel.xOf(first);
                    double firstY = sketchModel.yOf(first);
                    double tapX = selectionShape.x;
                    double tapY = selectionShape.y;
                    double secondX = sketchModel.xOf(second);
                    double secondY = sketchModel.yOf(second);
                    double toTap = FloatUtils.angleAround(centre, tapX, tapY) - FloatUtils.angleAround(centre, firstX, firstY);
                    while (toTap < 0.0d) {
                        toTap += 6.283185307179586d;
                    }
                    double toSecond = FloatUtils.angleAround(centre, secondX, secondY) - FloatUtils.angleAround(centre, firstX, firstY);
                    while (toSecond < 0.0d) {
                        toSecond += 6.283185307179586d;
                    }
                    // The same orientation test as the preview: if the tap lies counterclockwise
                    // before the second point, the arc runs first→second, otherwise second→first.
                    setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{arcRadiusLabel(toTap < toSecond ? sketchModel.addArc(centrePoint, first, second, isConstructionMode()) : sketchModel.addArc(centrePoint, second, first, isConstructionMode()))}));
                    clearDrawing();
                    break;
                }
                // Tangent arc: the first tap must be a point where a line or arc ends; the second
                // tap ends an arc that leaves along that direction and is tied by a TangentArc
                // rule.
                if (ordinal4 == 2) {
                    if (drawnPoints.isEmpty()) {
                        Point start = selectionShape.point;
                        if (start != null && tangentAt(start) != null) {
                            pushUndoSnapshot(this);
                            drawnPoints.add(start);
                            break;
                        }
                        showMessage("Start a tangent arc at the end of a line or arc");
                        return;
                    }
                    Point start = (Point) drawnPoints.get(0);
                    if (selectionShape.point == start) {
                        return;
                    }
                    Pair tangent = tangentAt(start);
                    if (tangent == null) {
                        return;
                    }
                    Pair direction = (Pair) tangent.first;
                    Shape previous = (Shape) tangent.second;
                    Selection2 tangentArc = Geometry.tangentArc(sketchModel.xOf(start), sketchModel.yOf(start), ((Number) direction.first).doubleValue(), ((Number) direction.second).doubleValue(), selectionShape.x, selectionShape.y);
                    if (tangentArc == null) {
                        return;
                    }
                    Pair centre = (Pair) tangentArc.first;
                    boolean startsAtPrevious = ((Boolean) tangentArc.third).booleanValue();
                    Point end = resolvePoint(selectionShape);
                    Point centrePoint = sketchModel.addPoint(((Number) centre.first).doubleValue(), ((Number) centre.second).doubleValue());
                    ThreeSlotSpec arc;
                    if (startsAtPrevious) {
                        arc = sketchModel.addArc(centrePoint, start, end, isConstructionMode());
                    } else {
                        arc = sketchModel.addArc(centrePoint, end, start, isConstructionMode());
                    }
                    sketchModel.addConstraint(new TangentArc(previous, arc, start));
                    setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{arcRadiusLabel(arc)}));
                    clearDrawing();
                    break;
                }
                Log3.unreachable();
                return;
            }
            // Point tool: a tap on an existing point is ignored. A new point is made untracked,
            // and pendingPoints is cleared so finishDrawing keeps it.
            case 5: {
                if (selectionShape.point != null) {
                    return;
                }
                pushUndoSnapshot(this);
                resolvePoint(selectionShape);
                pendingPoints.clear();
                break;
            }
            // Spline: taps add control points. Tapping the first point again with 3 or more picks
            // closes the curve, which snap allows for exactly this.
            case 6: {
                Point first = (Point) CollectionUtils.firstOrNull(drawnPoints);
                if (first == null) {
                    pushUndoSnapshot(this);
                }
                Point tapped = selectionShape.point;
                if (tapped != null && tapped == CollectionUtils.lastOrNull(drawnPoints)) {
                    return;
                }
                Point point = resolveAndTrackPoint(selectionShape);
                if (point == first && drawnPoints.size() >= 3) {
                    SketchModel.addCurveDefault(sketchModel, CollectionUtils.plus(ListWrapper.items(drawnPoints).list, point), isConstructionMode(), ((SplineType) this.splineType.getValue()) == SplineType.Control ? CurveType.Control : CurveType.Through, 8);
                    clearDrawing();
                    break;
                }
                drawnPoints.add(point);
                break;
            }
            // Polygon: the first tap is the centre, the second sets the radius and the first
            // vertex's angle. The vertices lie on a circle, and the edges are equal and, outside,
            // tangent to the drawn circle.
            case 7: {
                Point centre = (Point) CollectionUtils.firstOrNull(drawnPoints);
                if (centre == null) {
                    pushUndoSnapshot(this);
                    drawnPoints.add(resolveAndTrackPoint(selectionShape));
                    break;
                }
                double tapX = selectionShape.x;
                double tapY = selectionShape.y;
                double radius = Math.hypot(tapX - sketchModel.xOf(centre), tapY - sketchModel.yOf(centre));
                if (radius < 1.0E-6d) {
                    return;
                }
                pushUndoSnapshot(this);
                double atan2 = Math.atan2(tapY - sketchModel.yOf(centre), selectionShape.x - sketchModel.xOf(centre));
                int sides = Results.clampInt(this.invalidationCounter.get(), 3, 64);
                boolean outside = ((OffsetSide) this.offsetSide.getValue()) == OffsetSide.Outside;
                PointShape circle = sketchModel.addCircle(centre, radius, true);
                ArrayList vertices = Geometry.polygonVertices(sketchModel.xOf(centre), sketchModel.yOf(centre), radius, atan2, sides, outside);
                // Outside, the vertices sit on a larger circle of radius r / cos(π/n), so the edge
                // midpoints touch the drawn one. Example: n = 6 and r = 10 give 10 / 0.866 ≈
                // 11.55.
                PointShape vertexCircle = outside ? sketchModel.addCircle(centre, radius / Math.cos(3.141592653589793d / sides), true) : circle;
                ArrayList points = new ArrayList(CollectionUtils2.sizeHint(vertices));
                int vertexCount = vertices.size();
                for (int i = 0; i < vertexCount; i++) {
                    Pair pair = (Pair) vertices.get(i);
                    Point vertex = sketchModel.addPoint(((Number) pair.first).doubleValue(), ((Number) pair.second).doubleValue());
                    sketchModel.addConstraint(new PointOnShape(vertex, vertexCircle));
                    points.add(vertex);
                }
                IntProgression indices = Results.rangeUntil(0, sides);
                ArrayList edges = new ArrayList(CollectionUtils2.sizeHint(indices));
                Iterator iterator = indices.iterator();
                while (((IntProgressionIterator) iterator).remaining) {
                    int nextInt = ((IntSequenceIterator) iterator).nextInt();
                    // (i + 1) % sides joins the last vertex back to the first, closing the
                    // outline.
                    edges.add(sketchModel.addLine((Point) points.get(nextInt), (Point) points.get((nextInt + 1) % sides), isConstructionMode()));
                }
                // Every edge is tied equal to the first, which keeps the polygon regular as it is
                // edited.
                for (int i = 1; i < sides; i++) {
                    sketchModel.addConstraint(new EqualConstraint((Shape) edges.get(0), (Shape) edges.get(i)));
                }
                if (outside) {
                    int edgeCount = edges.size();
                    for (int i = 0; i < edgeCount; i++) {
                        sketchModel.addConstraint(new TangentLine((PairShape) edges.get(i), circle));
                    }
                }
                setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{diameterLabel(circle)}));
                clearDrawing();
                break;
            }
            // Slot: two taps pick the centre line, the third sets the width; the placement decides
            // which points become the cap centres.
            case 8: {
                int size = drawnPoints.size();
                if (size == 0) {
                    pushUndoSnapshot(this);
                    drawnPoints.add(resolveAndTrackPoint(selectionShape));
                    break;
                }
                if (size == 1) {
                    if (selectionShape.point != drawnPoints.get(0)) {
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                    }
                    break;
                }
                Point first = (Point) drawnPoints.get(0);
                Point second = (Point) drawnPoints.get(1);
                Selection2 slotOutline = Geometry.slotOutline(getDimensionPlacement(), sketchModel.xOf(first), sketchModel.yOf(first), sketchModel.xOf(second), sketchModel.yOf(second), selectionShape.x, selectionShape.y);
                if (slotOutline == null) {
                    return;
                }
                Pair near = (Pair) slotOutline.first;
                Pair far = (Pair) slotOutline.second;
                double radius = ((Number) slotOutline.third).doubleValue();
                int placement = getDimensionPlacement().ordinal();
                Pair slot;
                // The ordinal decides the cap centres: 0 uses the two picks; 1 new points from the
                // outline, after removing tracked picks no rule uses; 2 a new near centre with the
                // second pick, the first pick held at the centre line's middle.
                if (placement == 0) {
                    slot = buildSlot(first, second, radius);
                } else if (placement == 1) {
                    int pendingCount = pendingPoints.size();
                    int i = 0;
                    pending: while (i < pendingCount) {
                        Point pending = (Point) pendingPoints.get(i);
                        i++;
                        ArrayList constraints = sketchModel.equations;
                        int constraintCount = constraints.size();
                        for (int j = 0; j < constraintCount; j++) {
                            if (((Equation) constraints.get(j)).getPoints().contains(pending)) {
                                continue pending;
                            }
                        }
                        sketchModel.removePoint(pending);
                    }
                    slot = buildSlot(sketchModel.addPoint(((Number) near.first).doubleValue(), ((Number) near.second).doubleValue()), sketchModel.addPoint(((Number) far.first).doubleValue(), ((Number) far.second).doubleValue()), radius);
                } else if (placement == 2) {
                    slot = buildSlot(sketchModel.addPoint(((Number) near.first).doubleValue(), ((Number) near.second).doubleValue()), second, radius);
                    sketchModel.addConstraint(new PointOnSegment(first, (PairShape) slot.first));
                } else {
                    Log3.unreachable();
                    return;
                }
                PairShape centreLine = (PairShape) slot.first;
                ThreeSlotSpec cap = (ThreeSlotSpec) slot.second;
                // Offers the centre-line length and the width, twice the caps' radius.
                setDimensionLabels(ListFactory.listOf(new DimensionLabel[]{new DimensionLabel("Length", sketchModel.lineLength(centreLine), new DoubleToZrMapper(centreLine, (byte) 0)), new DimensionLabel("Width", sketchModel.arcRadius(cap) * 2.0d, new ValueFactoryLambda(cap, (byte) 0))}));
                clearDrawing();
                break;
            }
            // Ellipse: two taps and a third point from Geometry.ellipseCenter define the curve;
            // collinear input gives no third point and the tap is ignored.
            case 9: {
                int size = drawnPoints.size();
                if (size == 0) {
                    pushUndoSnapshot(this);
                    drawnPoints.add(resolveAndTrackPoint(selectionShape));
                    break;
                }
                if (size == 1) {
                    if (selectionShape.point != drawnPoints.get(0)) {
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                    }
                    break;
                }
                Point first = (Point) drawnPoints.get(0);
                Point second = (Point) drawnPoints.get(1);
                Pair ellipseCenter = Geometry.ellipseCenter(sketchModel.xOf(first), sketchModel.yOf(first), sketchModel.xOf(second), sketchModel.yOf(second), selectionShape.x, selectionShape.y);
                if (ellipseCenter == null) {
                    return;
                }
                SketchModel.addCurveDefault(sketchModel, ListBuilder.asList(new Point[]{first, second, sketchModel.addPoint(((Number) ellipseCenter.first).doubleValue(), ((Number) ellipseCenter.second).doubleValue())}), isConstructionMode(), CurveType.Ellipse, 8);
                clearDrawing();
                break;
            }
            // Conic: two taps are the ends, the third the control point (made by resolvePoint, so
            // it is not tracked); the current tension is stored as rho.
            case 10: {
                int size = drawnPoints.size();
                if (size == 0) {
                    pushUndoSnapshot(this);
                    drawnPoints.add(resolveAndTrackPoint(selectionShape));
                    break;
                }
                if (size == 1) {
                    if (selectionShape.point != drawnPoints.get(0)) {
                        drawnPoints.add(resolveAndTrackPoint(selectionShape));
                    }
                    break;
                }
                Point control = resolvePoint(selectionShape);
                List conicPoints = ListBuilder.asList(new Point[]{(Point) drawnPoints.get(0), control, (Point) drawnPoints.get(1)});
                boolean construction = isConstructionMode();
                double rho = ((Number) this.splineTension.getValue()).doubleValue();
                this.sketch.addCurve(conicPoints, construction, CurveType.Conic, rho);
                clearDrawing();
                break;
            }
            default:
                break;
        }
        // Reached after any pick that was used; every early return above skips it.
        refresh();
    }

    /**
     * Builds a slot around two cap centres: four offset points, two caps, two sides and a
     * construction centre line, with the sides tangent to both caps and the caps equal. Example:
     * centres (0,0) and (10,0) with radius 2 give side points at y = ±2. Coincident centres divide
     * by zero.
     */
    public final Pair buildSlot(Point point, Point point2, double radius) {
        SketchModel sketchModel = this.sketch;
        double startX = sketchModel.xOf(point);
        double startY = sketchModel.yOf(point);
        double endX = sketchModel.xOf(point2);
        double endY = sketchModel.yOf(point2);
        double dx = endX - startX;
        double dy = endY - startY;
        double hypot = Math.hypot(dx, dy);
        double offsetX = -dy / hypot * radius;
        double offsetY = dx / hypot * radius;
        Point startLeft = sketchModel.addPoint(startX + offsetX, startY + offsetY);
        Point startRight = sketchModel.addPoint(startX - offsetX, startY - offsetY);
        Point endLeft = sketchModel.addPoint(endX + offsetX, endY + offsetY);
        Point endRight = sketchModel.addPoint(endX - offsetX, endY - offsetY);
        ThreeSlotSpec startCap = sketchModel.addArc(point, startLeft, startRight, isConstructionMode());
        ThreeSlotSpec endCap = sketchModel.addArc(point2, endRight, endLeft, isConstructionMode());
        PairShape leftSide = sketchModel.addLine(startLeft, endLeft, isConstructionMode());
        PairShape rightSide = sketchModel.addLine(startRight, endRight, isConstructionMode());
        PairShape centreLine = sketchModel.addLine(point, point2, true);
        sketchModel.addConstraint(new TangentArc(leftSide, startCap, startLeft));
        sketchModel.addConstraint(new TangentArc(rightSide, startCap, startRight));
        sketchModel.addConstraint(new TangentArc(leftSide, endCap, endLeft));
        sketchModel.addConstraint(new TangentArc(rightSide, endCap, endRight));
        sketchModel.addConstraint(new EqualConstraint(startCap, endCap));
        return new Pair(centreLine, startCap);
    }

    /**
     * Applies a typed value to the active parameter: through its callback, by changing its
     * existing constraint, or by building a new one. Angles are typed in degrees. Any failure pops
     * the undo step and shows a message.
     */
    public final void applyParameterText(String str) {
        Logger2 parameter = getActiveParameter();
        if (parameter != null) {
            Constraint constraint = parameter.constraint;
            ValueCallback valueCallback = parameter.callback;
            boolean isAngle = parameter.isAngle;
            Map variables = (Map) this.paramMapSource.get();
            String label = null;
            Double value;
            try {
                String trimmed = StringUtils.trim(str).toString();
                ExpressionParser parser = new ExpressionParser(trimmed, variables);
                double parsed = parser.parseExpression();
                parser.skipWhitespace();
                // The whole text must be read as one expression; trailing text such as "5 mm"
                // makes it not a number.
                if (parser.pos == trimmed.length()) {
                    value = parsed;
                } else {
                    value = null;
                }
            } catch (IllegalArgumentException e) {
                value = null;
            }
            // The label keeps what was typed (for instance a variable name), not the computed
            // value.
            if (Geometry.hasText(str)) {
                label = StringUtils.trim(str).toString();
            }
            if (value == null) {
                showMessage("That isn't a number");
                return;
            }
            // A value of 0 or less is refused unless it is an angle or the parameter allows it.
            if (value.doubleValue() <= 0.0d && !isAngle && !parameter.allowNonPositive) {
                showMessage("It has to be more than 0");
                return;
            }
            double resolved;
            if (isAngle) {
                resolved = value.doubleValue() * 3.141592653589793d / 180.0d;
            } else {
                resolved = value.doubleValue();
            }
            pushUndoSnapshot(this);
            boolean applied = false;
            // Callback route: the callback returns an error string or null. pendingLabel is set
            // first so the callback can read the label.
            if (valueCallback != null) {
                this.pendingLabel = label;
                String error = (String) valueCallback.invoke(resolved);
                if (error != null) {
                    showMessage(error);
                }
                if (error == null) {
                    applied = true;
                }
            } else {
                SketchModel sketchModel = this.sketch;
                if (constraint != null) {
                    // A negative AngleConstraint measures the other way, so the typed magnitude
                    // keeps that sign.
                    double target = constraint instanceof AngleConstraint && ((AngleConstraint) constraint).angle < 0.0d ? -resolved : resolved;
                    double previous = constraint.getValue();
                    ArrayList coordinates = sketchModel.coordinates;
                    // The coordinates are saved so that a failed solve puts back both the value
                    // and every position, leaving the sketch as it was.
                    List saved = CollectionUtils.toMutableList(coordinates);
                    constraint.setValue(target);
                    if (sketchModel.trySolve()) {
                        applied = true;
                    } else {
                        constraint.setValue(previous);
                        int size = saved.size();
                        for (int i = 0; i < size; i++) {
                            coordinates.set(i, saved.get(i));
                        }
                    }
                    if (applied) {
                        constraint.label = label;
                    }
                } else {
                    // No constraint yet: the parameter's builder makes one from the value, and the
                    // add result decides: 0 applied, 1 already set, 2 conflicting.
                    ValueCallback builder = parameter.builder;
                    Constraint created = (Constraint) builder.invoke(resolved);
                    created.label = label;
                    this.previewList = created.getPoints();
                    int ordinal = sketchModel.addConstraint(created).ordinal();
                    if (ordinal == 0) {
                        applied = true;
                    } else if (ordinal == 1) {
                        showMessage("That's already set by other constraints");
                    } else if (ordinal == 2) {
                        showMessage("That doesn't fit the other constraints");
                    } else {
                        Log3.unreachable();
                        return;
                    }
                }
            }
            // After a success the highlight shows the rule's points, the dimension editing ends
            // and a finished step is counted.
            if (applied) {
                if (valueCallback != null) {
                    this.previewList = TextAlign2.EMPTY;
                }
                if (constraint != null) {
                    this.previewList = constraint.getPoints();
                }
                clearDimension();
                ProgressHolder progressHolder = this.updateCounter;
                progressHolder.set(progressHolder.get() + 1);
                refresh();
                return;
            }
            this.undoStack.pop();
            // Only when nothing explained the failure yet is the general message shown, so a
            // callback's error stays visible.
            if (((String) this.message.getValue()) == null) {
                showMessage("That doesn't fit the other constraints");
            }
        }
    }

    /**
     * Snaps the cursor in order of priority: the nearest point, then a line's midpoint, then the
     * nearest spot on a shape, all strictly within tolerance. Failing those, the sketch axes, then
     * for the line tool a horizontal or vertical guide from its last point; otherwise the free
     * position.
     */
    public final SelectionShape snap(double x, double y, double tolerance) {
        ToolMode toolMode = getTool();
        TrackedList drawnPoints = this.drawnPoints;
        ToolMode line = ToolMode.Line;
        // The line tool keeps its already drawn points snappable, so a chain can be closed on its
        // own start. Other tools exclude their in-progress picks so a later pick cannot land on an
        // earlier one, except that a spline with three or more picks keeps its first pick
        // snappable so it can be closed.
        Set excluded = toolMode == line ? Sets.EMPTY : new HashSet(drawnPoints);
        // The spline's first pick becomes snappable again once it has three picks.
        if (toolMode == ToolMode.Spline && drawnPoints.size() >= 3) {
            excluded.remove(drawnPoints.get(0));
        }
        SketchModel sketchModel = this.sketch;
        Iterable iterable = (Iterable) sketchModel.points();
        ArrayList arrayList = new ArrayList();
        for (Object point : iterable) {
            if (!excluded.contains((Point) point)) {
                arrayList.add(point);
            }
        }
        Iterator it = arrayList.iterator();
        Axis axis = null;
        Object nearest;
        if (!it.hasNext()) {
            nearest = null;
        } else {
            nearest = it.next();
            if (it.hasNext()) {
                Point first = (Point) nearest;
                double best = Math.hypot(sketchModel.xOf(first) - x, sketchModel.yOf(first) - y);
                do {
                    Object candidate = it.next();
                    Point point = (Point) candidate;
                    double distance = Math.hypot(sketchModel.xOf(point) - x, sketchModel.yOf(point) - y);
                    if (Double.compare(best, distance) > 0) {
                        nearest = candidate;
                        best = distance;
                    }
                } while (it.hasNext());
            }
        }
        Point nearestPoint = (Point) nearest;
        if (nearestPoint != null) {
            if (!(Math.hypot(sketchModel.xOf(nearestPoint) - x, sketchModel.yOf(nearestPoint) - y) < tolerance)) {
                nearestPoint = null;
            }
            if (nearestPoint != null) {
                return new SelectionShape(sketchModel.xOf(nearestPoint), sketchModel.yOf(nearestPoint), nearestPoint, null, null, null, null, false, 248);
            }
        }
        // The first line (in sketch order) whose midpoint is within tolerance wins, not the
        // nearest one.
        for (Shape shape : (Collection<Shape>) sketchModel.shapes()) {
            if (shape instanceof PairShape) {
                PairShape pairShape = (PairShape) shape;
                Point end = pairShape.end;
                Point start = pairShape.start;
                double startX = sketchModel.xOf(start);
                double midX = (sketchModel.xOf(end) + startX) / 2.0d;
                double startY = sketchModel.yOf(start);
                double midY = (sketchModel.yOf(end) + startY) / 2.0d;
                if (Math.hypot(midX - x, midY - y) < tolerance) {
                    return new SelectionShape(midX, midY, null, null, pairShape, null, null, false, 236);
                }
            }
        }
        Iterable shapes = (Iterable) sketchModel.shapes();
        ArrayList arrayList2 = new ArrayList();
        for (Shape shape2 : (Iterable<Shape>) shapes) {
            Pair onShape = nearestPointOn(shape2, x, y);
            Pair pair = onShape != null ? new Pair(shape2, onShape) : null;
            if (pair != null) {
                arrayList2.add(pair);
            }
        }
        Iterator it2 = arrayList2.iterator();
        Object nearest2;
        if (!it2.hasNext()) {
            nearest2 = null;
        } else {
            nearest2 = it2.next();
            if (it2.hasNext()) {
                Pair firstHit = (Pair) ((Pair) nearest2).second;
                double best = Math.hypot(((Number) firstHit.first).doubleValue() - x, ((Number) firstHit.second).doubleValue() - y);
                do {
                    Object candidate = it2.next();
                    Pair hit = (Pair) ((Pair) candidate).second;
                    double distance = Math.hypot(((Number) hit.first).doubleValue() - x, ((Number) hit.second).doubleValue() - y);
                    if (Double.compare(best, distance) > 0) {
                        nearest2 = candidate;
                        best = distance;
                    }
                } while (it2.hasNext());
            }
        }
        Pair nearestHit = (Pair) nearest2;
        if (nearestHit != null) {
            Pair hit = (Pair) nearestHit.second;
            if (!(Math.hypot(((Number) hit.first).doubleValue() - x, ((Number) hit.second).doubleValue() - y) < tolerance)) {
                nearestHit = null;
            }
            if (nearestHit != null) {
                Shape hitShape = (Shape) nearestHit.first;
                Pair hitPoint = (Pair) nearestHit.second;
                return new SelectionShape(((Number) hitPoint.first).doubleValue(), ((Number) hitPoint.second).doubleValue(), null, hitShape, null, null, null, false, 244);
            }
        }
        Point last = (Point) CollectionUtils.lastOrNull(drawnPoints);
        double snappedX;
        double snappedY;
        // Near y = 0 the point snaps onto the x axis and near x = 0 onto the y axis; the x axis is
        // checked first.
        if (Math.abs(y) < tolerance) {
            axis = Axis.X;
            snappedX = x;
            snappedY = 0.0d;
        } else if (Math.abs(x) < tolerance) {
            axis = Axis.Y;
            snappedY = y;
            snappedX = 0.0d;
        } else {
            snappedX = x;
            snappedY = y;
        }
        if (last != null && getTool() == line && axis == null) {
            double dx = x - sketchModel.xOf(last);
            double abs = Math.abs(Math.atan2(y - sketchModel.yOf(last), dx));
            // Within 4° (0.0698 rad) of horizontal the point takes the last pick's y; within 4° of
            // vertical its x. Example: from (0,0) to (100,5) the angle is about 2.9°, so the point
            // lands at (100,0) with a horizontal guide.
            if (abs < 0.06981317007977318d || abs > 3.07177948351002d) {
                return new SelectionShape(x, sketchModel.yOf(last), null, null, null, null, last, true, 60);
            }
            if (Math.abs(abs - 1.5707963267948966d) < 0.06981317007977318d) {
                return new SelectionShape(sketchModel.xOf(last), y, null, null, null, null, last, false, 60);
            }
        }
        return new SelectionShape(snappedX, snappedY, null, null, null, axis, null, false, 220);
    }

    /**
     * commitText as the text sheet's keyboard Done (SettingsApplier) calls it: the fifth value is
     * where the tapped point is on the text (TextAlignment), the sixth the font.
     */
    public final boolean applyChange(String text, double height, boolean bold, double angle, TextAlignment alignment, String font) {
        return commitText(text, height, bold, angle, alignment, font);
    }

    /** commitText as the text sheet's Done button (ValidationAction) calls it. */
    public final boolean validate(String text, double height, boolean bold, double angle, ColorOption alignment, String font) {
        return commitText(text, height, bold, angle, alignment, font);
    }

    /**
     * The sketch is being closed: a drawing in progress is finished (an unfinished spline is kept
     * as an open curve, loose pending points go) and the tool goes back to Select.
     */
    public final void reset() {
        // finishDrawing runs here and again inside setTool; the second pass finds nothing left to
        // do.
        finishDrawing();
        clearTool();
    }

    /** The tool button tapped again: back to Select. */
    public final void clearTool() {
        setTool(ToolMode.Select);
    }

    public final void selectTool(ToolMode toolMode) {
        setTool(toolMode);
    }

    /**
     * Stores the text being entered: a blank text or a height of 0 or less is refused, and the
     * layout must succeed. An edited text replaces its anchor under the same id; a new one gets a
     * new point and the next text id.
     */
    public final boolean commitText(String str, double d, boolean bold, double angle, Object style, String align) {
        TextEntry entry = getTextEntry();
        if (entry == null) {
            return false;
        }
        TextLayoutBuilder fontKey = this.textLayout;
        if (StringUtils.isBlank(str)) {
            showMessage("Type some text");
            return false;
        }
        if (d <= 0.0d) {
            showMessage("The text has to be taller than 0");
            return false;
        }
        List layoutText;
        try {
            layoutText = TextShapes.layoutText((List) fontKey.layout(str, d, bold, align), style);
        } catch (RuntimeException e) {
            showMessage(e.getMessage());
            return false;
        }
        pushUndoSnapshot(this);
        // The angle is typed in degrees and stored in radians, as the other angles are.
        double radians = 3.141592653589793d * angle / 180.0d;
        Anchor anchor = entry.text;
        SketchModel sketchModel = this.sketch;
        if (anchor != null) {
            int id = anchor.id;
            Point point = anchor.position;
            Anchor anchor2 = new Anchor(id, point, str, d, bold, radians, layoutText, style, align);
            LinkedHashMap linkedHashMap = sketchModel.texts;
            // The text is replaced only if its id is still in the sketch; a text deleted meanwhile
            // is not brought back.
            if (linkedHashMap.containsKey(Integer.valueOf(id))) {
                linkedHashMap.put(Integer.valueOf(id), anchor2);
            }
        } else {
            Point point = sketchModel.addPoint(entry.x, entry.y);
            int id = sketchModel.nextTextId;
            sketchModel.nextTextId = id + 1;
            Anchor anchor2 = new Anchor(id, point, str, d, bold, radians, layoutText, style, align);
            sketchModel.texts.put(Integer.valueOf(id), anchor2);
        }
        this.textEntry.setValue(null);
        this.selection.clear();
        refresh();
        return true;
    }

    /**
     * Asks for a chamfer distance (1.0 to start) for the corners found; the builder makes the
     * chamfers once a value is typed.
     */
    public final void startChamfer() {
        List corners = cornerPoints();
        if (corners.isEmpty()) {
            return;
        }
        setActiveParameter(new Logger2(null, null, 1.0d, false, "Distance", new ProjectionFactory(this, corners, (byte) 0), 64));
    }

    /**
     * Builds the rule menu for the current selection. Each rule needs an exact selection count,
     * e.g. one line for Horizontal, two lines for Parallel, a point and a line for On line, two
     * points and a line for Symmetric.
     */
    public final ArrayList constraintMenu() {
        TrackedList trackedList = this.selection;
        ArrayList arrayList = new ArrayList();
        Iterator listIterator = trackedList.listIterator();
        while (true) {
            IteratorView iteratorView = (IteratorView) listIterator;
            if (!iteratorView.hasNext()) {
                break;
            }
            Object next = iteratorView.next();
            if (next instanceof PointOffset) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeHint(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((PointOffset) it.next()).point);
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator listIterator2 = trackedList.listIterator();
        while (true) {
            IteratorView iteratorView2 = (IteratorView) listIterator2;
            if (!iteratorView2.hasNext()) {
                break;
            }
            Object next2 = iteratorView2.next();
            if (next2 instanceof CurveWrapper) {
                arrayList3.add(next2);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionUtils2.sizeHint(arrayList3));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(((CurveWrapper) it2.next()).curve);
        }
        ArrayList arrayList5 = new ArrayList();
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            if (next3 instanceof PairShape) {
                arrayList5.add(next3);
            }
        }
        ArrayList arrayList6 = new ArrayList();
        Iterator listIterator3 = trackedList.listIterator();
        while (true) {
            IteratorView iteratorView3 = (IteratorView) listIterator3;
            if (!iteratorView3.hasNext()) {
                break;
            }
            Object next4 = iteratorView3.next();
            if (next4 instanceof CurveWrapper) {
                arrayList6.add(next4);
            }
        }
        ArrayList arrayList7 = new ArrayList(CollectionUtils2.sizeHint(arrayList6));
        Iterator it4 = arrayList6.iterator();
        while (it4.hasNext()) {
            arrayList7.add(((CurveWrapper) it4.next()).curve);
        }
        ArrayList arrayList8 = new ArrayList();
        Iterator it5 = arrayList7.iterator();
        while (it5.hasNext()) {
            Object next5 = it5.next();
            Shape shape = (Shape) next5;
            if ((shape instanceof PointShape) || (shape instanceof ThreeSlotSpec)) {
                arrayList8.add(next5);
            }
        }
        int size = trackedList.size();
        ArrayList arrayList9 = new ArrayList();
        if (size == 1 && arrayList5.size() == 1) {
            arrayList9.add(new MenuItem("Horizontal", new MenuAction(arrayList5, (byte) 1)));
            arrayList9.add(new MenuItem("Vertical", new MenuAction(arrayList5, (byte) 5)));
        }
        if (size == 2 && arrayList5.size() == 2) {
            arrayList9.add(new MenuItem("Parallel", new MenuAction(arrayList5, (byte) 6)));
            arrayList9.add(new MenuItem("Perpendicular", new MenuAction(arrayList5, (byte) 7)));
            arrayList9.add(new MenuItem("Collinear", new MenuAction(arrayList5, (byte) 8)));
            arrayList9.add(new MenuItem("Equal", new MenuAction(arrayList5, (byte) 9)));
        }
        if (size == 2 && arrayList5.size() == 1 && arrayList8.size() == 1) {
            Point shared = sharedPoint((Shape) arrayList5.get(0), (Shape) arrayList8.get(0));
            arrayList9.add(new MenuItem("Tangent", new TangentAction(shared, arrayList5, arrayList8, (byte) 0)));
        }
        SketchModel sketchModel = this.sketch;
        if (size == 2 && arrayList8.size() == 2) {
            arrayList9.add(new MenuItem("Equal", new MenuAction(arrayList8, (byte) 10)));
            arrayList9.add(new MenuItem("Concentric", new MenuAction(this, arrayList8, (byte) 11)));
            // Two round shapes count as inside one another when their centres are closer than the
            // larger size, which picks the kind of tangency. Example: radii 5 and 2 with centres 3
            // apart: 3 < 5, so inside.
            boolean inside = sketchModel.distance(primaryPointOf((Shape) arrayList8.get(0)), primaryPointOf((Shape) arrayList8.get(1))) < Math.max(sizeOf((Shape) arrayList8.get(0)), sizeOf((Shape) arrayList8.get(1)));
            Point shared = sharedPoint((Shape) arrayList8.get(0), (Shape) arrayList8.get(1));
            arrayList9.add(new MenuItem("Tangent", new DeferredAction(shared, arrayList8, inside, (byte) 4)));
        }
        if (size == 2 && arrayList2.size() == 2) {
            arrayList9.add(new MenuItem("Coincident", new MenuAction(arrayList2, (byte) 2)));
            arrayList9.add(new MenuItem("Horizontal", new MenuAction(arrayList2, (byte) 3)));
            arrayList9.add(new MenuItem("Vertical", new MenuAction(arrayList2, (byte) 4)));
        }
        if (size == 2 && (arrayList2.size() == 1 && arrayList5.size() == 1)) {
            arrayList9.add(new MenuItem("On line", new ShapeSupplier(arrayList2, arrayList5, (byte) 0)));
            arrayList9.add(new MenuItem("Midpoint", new ShapeSupplier(arrayList2, arrayList5, (byte) 1)));
        }
        if (size == 2 && arrayList2.size() == 1 && arrayList8.size() == 1) {
            arrayList9.add(new MenuItem("On circle", new ShapeSupplier(arrayList2, arrayList8, (byte) 2)));
        }
        if (size == 3 && arrayList2.size() == 2 && arrayList5.size() == 1) {
            arrayList9.add(new MenuItem("Symmetric", new ShapeSupplier(arrayList2, arrayList5, (byte) 3)));
        }
        // Any single point but the sketch origin can be fixed.
        if (size == 1 && arrayList2.size() == 1 && arrayList2.get(0) != sketchModel.origin) {
            Point point = (Point) arrayList2.get(0);
            arrayList9.add(new MenuItem("Fix", new ActionTask(point, this, (byte) 19)));
        }
        return arrayList9;
    }

    /**
     * Asks for a fillet radius (2.0 to start) for the corners found.
     */
    public final void startFillet() {
        List corners = cornerPoints();
        if (corners.isEmpty()) {
            return;
        }
        setActiveParameter(new Logger2(null, null, 2.0d, false, "Radius", new ProjectionFactory(this, corners, (byte) 1), 64));
    }

    /**
     * Asks for an offset distance (2.0 to start) for the selected curves; the last argument is
     * true here, unlike the fillet and chamfer calls.
     */
    public final void startOffset() {
        ArrayList curves = selectedCurves();
        if (curves.isEmpty()) {
            return;
        }
        setActiveParameter(new Logger2(null, null, 2.0d, false, "Offset", new CompositeAction(this, curves, (byte) 12), true));
    }

    /**
     * Deletes every selected item by kind, behind one undo step, then clears the selection.
     */
    public final void deleteSelection() {
        TrackedList trackedList = this.selection;
        if (trackedList.isEmpty()) {
            return;
        }
        pushUndoSnapshot(this);
        Iterator it = ListWrapper.items(trackedList).list.listIterator(0);
        while (it.hasNext()) {
            PointBase pointBase = (PointBase) it.next();
            SketchModel sketchModel = this.sketch;
            if (pointBase instanceof EquationWrapper) {
                sketchModel.removeConstraint(((EquationWrapper) pointBase).equation);
                continue;
            }
            if (pointBase instanceof CurveWrapper) {
                sketchModel.removeShape(((CurveWrapper) pointBase).curve);
                continue;
            }
            if (pointBase instanceof PointOffset) {
                sketchModel.removePoint(((PointOffset) pointBase).point);
                continue;
            }
            if (!(pointBase instanceof TextToken)) {
                Log3.unreachable();
                return;
            }
            Anchor anchor = ((TextToken) pointBase).text;
            sketchModel.texts.remove(Integer.valueOf(anchor.id));
        }
        trackedList.clear();
        refresh();
    }

    /**
     * Opens the curve-action panel for the given action, but only when curves are selected.
     */
    public final void requestCurveAction(ToolMode2 toolMode2) {
        if (selectedCurves().isEmpty()) {
            showMessage("Select the curves first");
            return;
        }
        RoundingSettings roundingSettings = new RoundingSettings(toolMode2);
        this.pendingCurveFilter.setValue(roundingSettings);
    }

    /**
     * The diameter label offered after a circle is placed: twice the radius, with a setter for a
     * typed value.
     */
    public final DimensionLabel diameterLabel(PointShape pointShape) {
        return new DimensionLabel("Diameter", this.sketch.circleRadius(pointShape) * 2.0d, new DoubleToSeriesMapper(pointShape, (byte) 0));
    }

    /**
     * The direction a new curve leaves point in, and the shape it continues. Shapes are searched
     * newest first. For a line it is from its other end toward point; for an arc it is along the
     * circle, away from the arc. Zero-length shapes are skipped; null when nothing fits.
     */
    public final Pair tangentAt(Point point) {
        SketchModel sketchModel = this.sketch;
        List shapes = CollectionUtils.toMutableList((Iterable) sketchModel.shapes());
        Iterator iterator = new ReversedListView(shapes).iterator();
        while (true) {
            ListIterator delegate = (ListIterator) ((ReverseListIterator) iterator).delegate;
            if (!delegate.hasPrevious()) {
                return null;
            }
            Shape shape = (Shape) delegate.previous();
            if (shape instanceof PairShape) {
                PairShape line = (PairShape) shape;
                Point other = line.end;
                Point start = line.start;
                if (start == point || other == point) {
                    if (start != point) {
                        other = start;
                    }
                    double dx = sketchModel.xOf(point) - sketchModel.xOf(other);
                    double dy = sketchModel.yOf(point) - sketchModel.yOf(other);
                    double hypot = Math.hypot(dx, dy);
                    if (hypot > 1.0E-9d) {
                        Pair direction = new Pair(Double.valueOf(dx / hypot), Double.valueOf(dy / hypot));
                        return new Pair(direction, shape);
                    }
                }
            }
            if (shape instanceof ThreeSlotSpec) {
                ThreeSlotSpec arc = (ThreeSlotSpec) shape;
                Point centre = arc.centre;
                Point end = arc.end;
                if (arc.start != point && end != point) {
                    continue;
                }
                double dx = sketchModel.xOf(point) - sketchModel.xOf(centre);
                double dy = sketchModel.yOf(point) - sketchModel.yOf(centre);
                double hypot = Math.hypot(dx, dy);
                if (!(hypot < 1.0E-9d)) {
                    // (-dy, dx)/r is the counterclockwise tangent; at the arc's end it continues
                    // onward, and at its start it is reversed to lead away from the arc.
                    double tangentX = -dy / hypot;
                    double tangentY = dx / hypot;
                    Pair direction;
                    if (end == point) {
                        direction = new Pair(Double.valueOf(tangentX), Double.valueOf(tangentY));
                    } else {
                        direction = new Pair(Double.valueOf(-tangentX), Double.valueOf(-tangentY));
                    }
                    return new Pair(direction, shape);
                }
            }
        }
    }

    /**
     * Applies an action to each point in turn, all or nothing: the first error puts the whole
     * sketch back and is returned; with no error the selection is cleared and null returned.
     */
    public final String applyToPoints(List list, ValueCallback valueCallback) {
        SketchModel sketchModel = this.sketch;
        SketchSnapshot snapshot = sketchModel.snapshot();
        for (Point point : (List<Point>) list) {
            String str = (String) valueCallback.invoke(point);
            if (str != null) {
                sketchModel.restore(snapshot);
                return str;
            }
        }
        this.selection.clear();
        return null;
    }

    /**
     * Handles a tap on an item (null is empty space). Trim, Extend and Break edit the tapped
     * curve; the Dimension tool builds measurements from up to two picks; any other tool selects
     * and double-taps.
     */
    public final void handleTap(PointBase pointBase, double x, double y) {
        ToolMode toolMode = getTool();
        ToolMode breakTool = ToolMode.Break;
        SketchModel sketchModel = this.sketch;
        TrackedList selection = this.selection;
        Constraint tappedConstraint = null;
        Logger2 dimension = null;
        ToolMode trimTool = ToolMode.Trim;
        if (toolMode != trimTool && getTool() != ToolMode.Extend && getTool() != breakTool) {
            ToolMode current = getTool();
            ProgressHolder revision = this.revision;
            if (current != ToolMode.Dimension) {
                if (pointBase instanceof EquationWrapper) {
                    Equation equation = ((EquationWrapper) pointBase).equation;
                    // With nothing selected, tapping a dimension rule opens it for editing; angles
                    // are shown in degrees.
                    if (equation instanceof Constraint && selection.isEmpty()) {
                        Constraint constraint = (Constraint) equation;
                        setActiveParameter(new Logger2(constraint, null, constraint instanceof AngleConstraint ? Math.abs(((AngleConstraint) constraint).angle) * 180.0d / 3.141592653589793d : constraint.getValue(), equation instanceof AngleConstraint, dimensionLabel(constraint), null, 96));
                        return;
                    }
                }
                long now = MonotonicClock.now();
                Pair previous = this.lastClick;
                // A second tap on the same item within 450 ms counts as a double tap
                boolean repeated;
                if (previous != null) {
                    PointBase previousItem = (PointBase) previous.first;
                    long previousTime = ((TimeStamp) previous.second).value;
                    // A tap on the same item within 450 ms of the last one counts as a double tap.
                    repeated = Equality.areEqual(previousItem, pointBase) && TimeStamp.toMillis(TimeStamp.elapsed(previousTime)) < 450L;
                } else {
                    repeated = false;
                }
                boolean doubleTapCurve = pointBase instanceof CurveWrapper && repeated;
                Pair click;
                if (pointBase != null) {
                    click = new Pair(pointBase, new TimeStamp(now));
                } else {
                    click = null;
                }
                this.lastClick = click;
                // Double-tapping a text opens it for editing at its position.
                if (pointBase instanceof TextToken && repeated) {
                    this.lastClick = null;
                    Anchor text = ((TextToken) pointBase).text;
                    Point position = text.position;
                    TextEntry textEntry = new TextEntry(text, sketchModel.xOf(position), sketchModel.yOf(position));
                    this.textEntry.setValue(textEntry);
                    return;
                }
                // Double-tapping a curve adds every shape connected to it, each once, then forgets
                // the tap so a third tap starts fresh.
                if (doubleTapCurve) {
                    for (Shape shape : (List<Shape>) SharedUtils.connectedShapes(sketchModel, ((CurveWrapper) pointBase).curve)) {
                        CurveWrapper wrapper = new CurveWrapper(shape);
                        if (!selection.contains(wrapper)) {
                            selection.add(wrapper);
                        }
                    }
                    this.lastClick = null;
                    setRevision(revision.get() + 1);
                    return;
                }
                // A plain tap toggles the item in the selection; empty space clears it.
                if (pointBase == null) {
                    selection.clear();
                } else if (selection.contains(pointBase)) {
                    selection.remove(pointBase);
                } else {
                    selection.add(pointBase);
                }
                setRevision(revision.get() + 1);
                return;
            }
            if (!(pointBase instanceof EquationWrapper)) {
                ArrayList picks = this.pendingSelections;
                if (pointBase == null) {
                    picks.clear();
                    selection.clear();
                    setActiveParameter(null);
                    setRevision(revision.get() + 1);
                    return;
                }
                // A third pick starts a new pair, so the selection always mirrors one or two
                // picks.
                if (picks.size() >= 2) {
                    picks.clear();
                }
                picks.add(pointBase);
                selection.clear();
                CollectionUtil2.addAll(selection, picks);
                ArrayList pointItems = new ArrayList();
                int pickCount = picks.size();
                for (int i = 0; i < pickCount; i++) {
                    Object pick = picks.get(i);
                    if (pick instanceof PointOffset) {
                        pointItems.add(pick);
                    }
                }
                ArrayList points = new ArrayList(CollectionUtils2.sizeHint(pointItems));
                int pointItemCount = pointItems.size();
                for (int i = 0; i < pointItemCount; i++) {
                    points.add(((PointOffset) pointItems.get(i)).point);
                }
                ArrayList curveItems = new ArrayList();
                for (int i = 0; i < pickCount; i++) {
                    Object pick = picks.get(i);
                    if (pick instanceof CurveWrapper) {
                        curveItems.add(pick);
                    }
                }
                ArrayList curves = new ArrayList(CollectionUtils2.sizeHint(curveItems));
                int curveItemCount = curveItems.size();
                for (int i = 0; i < curveItemCount; i++) {
                    curves.add(((CurveWrapper) curveItems.get(i)).curve);
                }
                // One curve measures itself: a line's length, a circle's diameter or an arc's
                // radius; a spline offers nothing.
                if (picks.size() == 1 && curves.size() == 1) {
                    Shape shape = (Shape) curves.get(0);
                    if (shape instanceof PairShape) {
                        PairShape line = (PairShape) shape;
                        dimension = new Logger2(null, new DoubleToZrMapper(line, (byte) 1), sketchModel.lineLength(line), false, "Length", null, 96);
                    } else if (shape instanceof PointShape) {
                        PointShape circle = (PointShape) shape;
                        dimension = new Logger2(null, new DoubleToSeriesMapper(circle, (byte) 1), sketchModel.circleRadius(circle) * 2.0d, false, "Diameter", null, 96);
                    } else if (shape instanceof ThreeSlotSpec) {
                        ThreeSlotSpec arc = (ThreeSlotSpec) shape;
                        dimension = new Logger2(null, new ValueFactoryLambda(arc, (byte) 2), sketchModel.arcRadius(arc), false, "Radius", null, 96);
                    } else if (!(shape instanceof Curve)) {
                        Log3.unreachable();
                        return;
                    }
                } else if (points.size() == 2) {
                    dimension = new Logger2(null, new PointDistanceSetter(points, (byte) 4), sketchModel.distance((Point) points.get(0), (Point) points.get(1)), false, "Distance", null, 96);
                } else if (points.size() == 1 && curves.size() == 1 && curves.get(0) instanceof PairShape) {
                    PairShape line = (PairShape) curves.get(0);
                    double distance = Math.abs(signedDistance((Point) points.get(0), line));
                    dimension = new Logger2(null, new CompositeAction(points, line, (byte) 13), distance, false, "Distance", null, 96);
                } else if (curves.size() == 2) {
                    int curveCount = curves.size();
                    for (int i = 0; i < curveCount; i++) {
                        if (!(curves.get(i) instanceof PairShape)) {
                            setActiveParameter(dimension);
                            setRevision(revision.get() + 1);
                            return;
                        }
                    }
                    ArrayList lines = new ArrayList(CollectionUtils2.sizeHint(curves));
                    for (int i = 0; i < curveCount; i++) {
                        lines.add((PairShape) curves.get(i));
                    }
                    PairShape firstLine = (PairShape) lines.get(0);
                    PairShape secondLine = (PairShape) lines.get(1);
                    Point secondStart = secondLine.start;
                    Point secondEnd = secondLine.end;
                    double secondAngle = Math.atan2(sketchModel.yOf(secondEnd) - sketchModel.yOf(secondStart), sketchModel.xOf(secondEnd) - sketchModel.xOf(secondStart));
                    Point firstEnd = firstLine.end;
                    double firstEndY = sketchModel.yOf(firstEnd);
                    Point firstStart = firstLine.start;
                    double between = secondAngle - Math.atan2(firstEndY - sketchModel.yOf(firstStart), sketchModel.xOf(firstEnd) - sketchModel.xOf(firstStart));
                    // The angle between the lines is folded into (-π, π]. Example: 350° - 10° =
                    // 340° becomes -20°.
                    while (between <= -3.141592653589793d) {
                        between += 6.283185307179586d;
                    }
                    while (between > 3.141592653589793d) {
                        between -= 6.283185307179586d;
                    }
                    // Parallel lines (|sin| under 1e-6) offer the distance between them instead of
                    // an angle.
                    if (Math.abs(Math.sin(between)) < 1.0E-6d) {
                        double distance = Math.abs(signedDistance(secondStart, firstLine));
                        dimension = new Logger2(null, new CompositeAction(secondLine, firstLine, (byte) 14), distance, false, "Distance", null, 96);
                    } else {
                        int sign = between >= 0.0d ? 1 : -1;
                        dimension = new Logger2(null, new AngleSetter(firstLine, secondLine, sign, (byte) 3), Math.abs(between) * 180.0d / 3.141592653589793d, true, "Angle", null, 96);
                    }
                }
                setActiveParameter(dimension);
                setRevision(revision.get() + 1);
                return;
            }
            Equation equation = ((EquationWrapper) pointBase).equation;
            if (equation instanceof Constraint) {
                tappedConstraint = (Constraint) equation;
            }
            if (tappedConstraint != null) {
                boolean isAngle = tappedConstraint instanceof AngleConstraint;
                setActiveParameter(new Logger2(tappedConstraint, null, isAngle ? Math.abs(((AngleConstraint) tappedConstraint).angle) * 180.0d / 3.141592653589793d : tappedConstraint.getValue(), isAngle, dimensionLabel(tappedConstraint), null, 96));
                return;
            }
        } else {
            // Trim, Extend and Break all push one undo step that is popped again if they fail with
            // a message.
            CurveWrapper curveWrapper = pointBase instanceof CurveWrapper ? (CurveWrapper) pointBase : null;
            if (curveWrapper != null) {
                Shape shape = curveWrapper.curve;
                if (shape != null) {
                    pushUndoSnapshot(this);
                    String error;
                    outcome: {
                        if (getTool() == trimTool) {
                            boolean isCurve = shape instanceof Curve;
                            if (isCurve) {
                                error = "Splines can't be trimmed yet";
                            } else {
                                // The tap's position along the curve, used to find the crossings
                                // on each side of it.
                                double tapParam = SharedUtils.parameterAt(x, y, shape, sketchModel);
                                ArrayList crossings = new ArrayList();
                                for (Shape other : (Collection<Shape>) sketchModel.shapes()) {
                                    if (other != shape) {
                                        for (Pair hit : (List<Pair>) SharedUtils.intersections(sketchModel, shape, other)) {
                                            double hitX = ((Number) hit.first).doubleValue();
                                            double hitY = ((Number) hit.second).doubleValue();
                                            double along = SharedUtils.parameterAt(hitX, hitY, shape, sketchModel);
                                            double alongOther = SharedUtils.parameterAt(hitX, hitY, other, sketchModel);
                                            // Only crossings inside both curves count; crossings
                                            // on extensions are ignored.
                                            if (SharedUtils.isWithin(sketchModel, shape, along) && SharedUtils.isWithin(sketchModel, other, alongOther)) {
                                                crossings.add(new Crossing(along, hitX, hitY, other));
                                            }
                                        }
                                    }
                                }
                                double span = 1.0d;
                                boolean isLine = shape instanceof PairShape;
                                if (!isLine && !(shape instanceof ThreeSlotSpec)) {
                                    if (shape instanceof PointShape) {
                                        // A circle with fewer than two crossings is removed whole.
                                        // Otherwise it becomes the arc between the crossings
                                        // nearest the tap on either side, keeping its radius
                                        // rules.
                                        if (crossings.size() < 2) {
                                            sketchModel.removeShape(shape);
                                            error = null;
                                        } else {
                                            List sorted = CollectionUtils.sortedWith(crossings, new ComparatorByTarget(tapParam));
                                            Crossing first = (Crossing) CollectionUtils.first(sorted);
                                            Crossing last = (Crossing) CollectionUtils.last(sorted);
                                            if (Math.abs(SharedUtils.angleFrom(tapParam, first.param) - SharedUtils.angleFrom(tapParam, last.param)) < 1.0E-9d) {
                                                error = "Trimming needs two crossings on a circle";
                                            } else {
                                                Point start = SharedUtils.pointOnShape(first.x, first.y, first.other, sketchModel);
                                                Point end = SharedUtils.pointOnShape(last.x, last.y, last.other, sketchModel);
                                                Point centre = ((PointShape) shape).centre;
                                                ThreeSlotSpec arc = sketchModel.addArc(centre, start, end, shape.construction);
                                                for (Equation equation : (List<Equation>) CollectionUtils.toMutableList(sketchModel.constraints)) {
                                                    if (equation instanceof RadiusConstraint) {
                                                        RadiusConstraint radiusConstraint = (RadiusConstraint) equation;
                                                        if (radiusConstraint.shape == shape) {
                                                            sketchModel.addConstraint(new RadiusConstraint(arc, radiusConstraint.diameter, radiusConstraint.value));
                                                        }
                                                    }
                                                }
                                                // The circle goes, but its centre and the new arc's
                                                // ends are kept.
                                                SharedUtils.removeShape(sketchModel, shape, ListBuilder.asList(new Point[]{start, end, centre}));
                                                sketchModel.solve();
                                                error = null;
                                            }
                                        }
                                    } else {
                                        if (!isCurve) {
                                            Log3.unreachable();
                                            return;
                                        }
                                        sketchModel.solve();
                                        error = null;
                                    }
                                } else {
                                    if (shape instanceof ThreeSlotSpec) {
                                        span = SharedUtils.arcSweep(sketchModel, (ThreeSlotSpec) shape);
                                    }
                                    ArrayList inner = new ArrayList();
                                    int crossingCount = crossings.size();
                                    for (int i = 0; i < crossingCount; i++) {
                                        Object crossing = crossings.get(i);
                                        double param = ((Crossing) crossing).param;
                                        // Crossings within 1e-7 of the span from either end are
                                        // ignored, so a curve's own end cannot be a cut.
                                        double margin = span * 1.0E-7d;
                                        if (param > margin && param < span - margin) {
                                            inner.add(crossing);
                                        }
                                    }
                                    Crossing lower = null;
                                    Crossing upper = null;
                                    int innerCount = inner.size();
                                    for (int i = 0; i < innerCount; i++) {
                                        Crossing crossing = (Crossing) inner.get(i);
                                        // The nearest crossing below the tap and the nearest
                                        // above. Example: a line tapped at t = 0.5 with crossings
                                        // at 0.3 and 0.8 keeps the pieces from 0 to 0.3 and from
                                        // 0.8 to 1.
                                        if (crossing.param < tapParam && (lower == null || Double.compare(lower.param, crossing.param) < 0)) {
                                            lower = crossing;
                                        }
                                    }
                                    for (int i = 0; i < innerCount; i++) {
                                        Crossing crossing = (Crossing) inner.get(i);
                                        if (crossing.param > tapParam && (upper == null || Double.compare(upper.param, crossing.param) > 0)) {
                                            upper = crossing;
                                        }
                                    }
                                    // With no crossings at all, the whole curve is removed.
                                    if (lower == null && upper == null) {
                                        sketchModel.removeShape(shape);
                                    } else {
                                        ArrayList pieces = new ArrayList();
                                        Pair ends;
                                        if (isLine) {
                                            PairShape line = (PairShape) shape;
                                            ends = new Pair(line.start, line.end);
                                        } else {
                                            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
                                            ends = new Pair(arc.start, arc.end);
                                        }
                                        Point startPoint = (Point) ends.first;
                                        Point endPoint = (Point) ends.second;
                                        if (lower != null) {
                                            Point cut = SharedUtils.pointOnShape(lower.x, lower.y, lower.other, sketchModel);
                                            pieces.add(new Pair(startPoint, cut));
                                        }
                                        if (upper != null) {
                                            Point cut = SharedUtils.pointOnShape(upper.x, upper.y, upper.other, sketchModel);
                                            pieces.add(new Pair(cut, endPoint));
                                        }
                                        ArrayList carried = new ArrayList();
                                        int pieceCount = pieces.size();
                                        for (int i = 0; i < pieceCount; i++) {
                                            Pair piece = (Pair) pieces.get(i);
                                            Point pieceStart = (Point) piece.first;
                                            Point pieceEnd = (Point) piece.second;
                                            if (isLine) {
                                                // A new line piece takes over the rules that applied
                                                // to the old line; arc pieces get none.
                                                CollectionUtil2.addAll(carried, SharedUtils.transferredConstraints(sketchModel, (PairShape) shape, sketchModel.addLine(pieceStart, pieceEnd, shape.construction)));
                                                continue;
                                            }
                                            sketchModel.addArc(((ThreeSlotSpec) shape).centre, pieceStart, pieceEnd, shape.construction);
                                        }
                                        ArrayList kept = new ArrayList();
                                        for (int i = 0; i < pieceCount; i++) {
                                            Pair piece = (Pair) pieces.get(i);
                                            CollectionUtil2.addAll(kept, ListBuilder.asList(new Point[]{(Point) piece.first, (Point) piece.second}));
                                        }
                                        SharedUtils.removeShape(sketchModel, shape, kept);
                                        int carriedCount = carried.size();
                                        for (int i = 0; i < carriedCount; i++) {
                                            sketchModel.addConstraint((Equation) carried.get(i));
                                        }
                                        sketchModel.solve();
                                    }
                                    error = null;
                                }
                            }
                        } else if (getTool() == breakTool) {
                            if (shape instanceof PairShape) {
                                double t = SharedUtils.parameterAt(x, y, shape, sketchModel);
                                // A break must lie more than 1e-7 from either end along the line,
                                // so both halves have length.
                                if (t <= 1.0E-7d || t >= 0.9999999d) {
                                    error = "Tap away from the ends";
                                } else {
                                    Point[] kept = new Point[3];
                                    Pair at = SharedUtils.pointAt(sketchModel, shape, t);
                                    Point middle = sketchModel.addPoint(((Number) at.first).doubleValue(), ((Number) at.second).doubleValue());
                                    PairShape line = (PairShape) shape;
                                    Point end = line.end;
                                    Point start = kept[0] = line.start;
                                    kept[1] = end;
                                    kept[2] = middle;
                                    PairShape firstHalf = sketchModel.addLine(start, middle, shape.construction);
                                    PairShape secondHalf = sketchModel.addLine(middle, end, shape.construction);
                                    ArrayList carried = CollectionUtils.plusAll(SharedUtils.transferredConstraints(sketchModel, line, firstHalf), SharedUtils.transferredConstraints(sketchModel, line, secondHalf));
                                    SharedUtils.removeShape(sketchModel, shape, ListBuilder.asList(kept));
                                    // BreakLink ties the two halves together.
                                    sketchModel.addConstraint(new BreakLink(firstHalf, secondHalf));
                                    int carriedCount = carried.size();
                                    for (int i = 0; i < carriedCount; i++) {
                                        sketchModel.addConstraint((Equation) carried.get(i));
                                    }
                                    sketchModel.solve();
                                    error = null;
                                }
                            } else if (!(shape instanceof ThreeSlotSpec)) {
                                if (shape instanceof PointShape) {
                                    error = "Break a circle with Trim, where other curves cross it";
                                } else {
                                    if (!(shape instanceof Curve)) {
                                        Log3.unreachable();
                                        return;
                                    }
                                    error = "Splines can't be broken yet";
                                }
                            } else {
                                double t = SharedUtils.parameterAt(x, y, shape, sketchModel);
                                ThreeSlotSpec arc = (ThreeSlotSpec) shape;
                                Point end = arc.end;
                                Point start = arc.start;
                                Point centre = arc.centre;
                                double sweep = SharedUtils.arcSweep(sketchModel, arc);
                                // For an arc the end margin scales with its sweep.
                                if (t <= 1.0E-7d * sweep || t >= sweep * 0.9999999d) {
                                    error = "Tap away from the ends";
                                } else {
                                    Point[] kept = new Point[4];
                                    kept[0] = centre;
                                    kept[1] = start;
                                    kept[2] = end;
                                    Pair at = SharedUtils.pointAt(sketchModel, shape, t);
                                    Point middle = sketchModel.addPoint(((Number) at.first).doubleValue(), ((Number) at.second).doubleValue());
                                    kept[3] = middle;
                                    sketchModel.addArc(centre, start, middle, shape.construction);
                                    sketchModel.addArc(centre, middle, end, shape.construction);
                                    SharedUtils.removeShape(sketchModel, shape, ListBuilder.asList(kept));
                                    sketchModel.solve();
                                    error = null;
                                }
                            }
                        } else if (!(shape instanceof PairShape)) {
                            error = "Only lines can be extended";
                        } else {
                            PairShape line = (PairShape) shape;
                            Point tip = line.end;
                            double toEnd = Math.hypot(sketchModel.xOf(tip) - x, sketchModel.yOf(tip) - y);
                            Point start = line.start;
                            // The end nearer the tap is the one that moves.
                            boolean atEnd = toEnd < Math.hypot(sketchModel.xOf(start) - x, sketchModel.yOf(start) - y);
                            if (!atEnd) {
                                tip = start;
                            }
                            for (Shape other : (Iterable<Shape>) sketchModel.shapes()) {
                                // An end that another curve uses cannot move without dragging that
                                // curve.
                                if (other != line && other.getPoints().contains(tip)) {
                                    error = "That end is joined to another curve";
                                    break outcome;
                                }
                            }
                            Pair best = null;
                            for (Shape other : (Collection<Shape>) sketchModel.shapes()) {
                                if (other != line) {
                                    for (Pair hit : (List<Pair>) SharedUtils.intersections(sketchModel, line, other)) {
                                        double hitX = ((Number) hit.first).doubleValue();
                                        double hitY = ((Number) hit.second).doubleValue();
                                        double along = SharedUtils.parameterAt(hitX, hitY, line, sketchModel);
                                        double beyond;
                                        // How far past the moving end a crossing lies, in line
                                        // lengths: along - 1 at the end, -along at the start.
                                        // Example: along = 1.4 at the end gives 0.4. Only positive
                                        // distances count, and the nearest wins.
                                        if (atEnd) {
                                            beyond = along - 1.0d;
                                        } else {
                                            beyond = -along;
                                        }
                                        if (beyond > 1.0E-7d && (SharedUtils.isWithin(sketchModel, other, SharedUtils.parameterAt(hitX, hitY, other, sketchModel)) && (best == null || beyond < ((Number) best.first).doubleValue()))) {
                                            Pair hitPoint = new Pair(Double.valueOf(hitX), Double.valueOf(hitY));
                                            best = new Pair(Double.valueOf(beyond), new Pair(hitPoint, other));
                                        }
                                    }
                                }
                            }
                            if (best == null) {
                                error = "There's nothing to extend it to";
                            } else {
                                Pair target = (Pair) best.second;
                                Pair hitPoint = (Pair) target.first;
                                Shape other = (Shape) target.second;
                                // The end moves onto the crossing and is held on the curve it hit.
                                sketchModel.movePoint(tip, ((Number) hitPoint.first).doubleValue(), ((Number) hitPoint.second).doubleValue());
                                sketchModel.addConstraint(other instanceof PairShape ? new Coincidence(tip, (PairShape) other) : new PointOnShape(tip, other));
                                sketchModel.solve();
                                error = null;
                            }
                        }
                    }
                    if (error != null) {
                        this.undoStack.pop();
                        showMessage(error);
                    }
                    selection.clear();
                    refresh();
                }
            }
        }
    }

    /**
     * Ends the drawing in progress: a spline with two or more picks is kept as an open curve, and
     * tracked new points that no shape or rule uses are removed.
     */
    public final void finishDrawing() {
        setCurrentEntry(null);
        ToolMode toolMode = getTool();
        SketchModel sketchModel = this.sketch;
        ArrayList pendingPoints = this.pendingPoints;
        TrackedList drawnPoints = this.drawnPoints;
        if (toolMode == ToolMode.Spline && drawnPoints.size() >= 2) {
            SketchModel.addCurveDefault(sketchModel, ListWrapper.items(drawnPoints).list, isConstructionMode(), ((SplineType) this.splineType.getValue()) == SplineType.Control ? CurveType.Control : CurveType.Through, 8);
            pendingPoints.clear();
        }
        int size = pendingPoints.size();
        int i = 0;
        points: while (i < size) {
            Point point = (Point) pendingPoints.get(i);
            i++;
            for (Shape shape : (Iterable<Shape>) sketchModel.shapes()) {
                if (shape.getPoints().contains(point)) {
                    continue points;
                }
            }
            ArrayList constraints = sketchModel.equations;
            int constraintCount = constraints.size();
            for (int j = 0; j < constraintCount; j++) {
                if (((Equation) constraints.get(j)).getPoints().contains(point)) {
                    continue points;
                }
            }
            sketchModel.removePoint(point);
        }
        pendingPoints.clear();
        drawnPoints.clear();
        setPendingInput(null);
        refresh();
    }

    /**
     * With no curves selected, toggles the mode for new shapes. Otherwise, if every selected curve
     * is construction they all become normal, else all become construction.
     */
    public final void toggleConstruction() {
        ArrayList curves = selectedCurves();
        if (curves.isEmpty()) {
            boolean z = !isConstructionMode();
            this.constructionModeFlag.setValue(Boolean.valueOf(z));
            return;
        }
        pushUndoSnapshot(this);
        boolean allConstruction = true;
        Iterator it = curves.iterator();
        while (it.hasNext()) {
            if (!((Shape) it.next()).construction) {
                allConstruction = false;
                break;
            }
        }
        boolean construction = !allConstruction;
        Iterator it2 = curves.iterator();
        while (it2.hasNext()) {
            Shape shape = (Shape) it2.next();
            shape.construction = construction;
        }
        refresh();
    }

    /**
     * Where the next point goes when values are typed: each tool and phase turns its filled fields
     * into a position relative to the picks, with the cursor supplying whatever is blank. With no
     * entry open, or no pick yet, the cursor is returned as it is.
     */
    public final Pair constrainedPoint(double x, double y) {
        if (getCurrentEntry() != null) {
            TrackedList drawnPoints = this.drawnPoints;
            if (!drawnPoints.isEmpty()) {
                Point first = (Point) CollectionUtils.first(drawnPoints);
                SketchModel sketchModel = this.sketch;
                double baseX = sketchModel.xOf(first);
                double baseY = sketchModel.yOf(first);
                int ordinal = getTool().ordinal();
                if (ordinal != 1) {
                    double sign = -1.0d;
                    double length = 1.0E-9d;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 7) {
                                    if (ordinal != 8) {
                                        return new Pair(Double.valueOf(x), Double.valueOf(y));
                                    }
                                    // Slot, first phase: the length is measured from the first
                                    // pick toward the cursor.
                                    if (drawnPoints.size() == 1) {
                                        return offsetFromAnchor(x, y, baseX, baseY, entryValue(0));
                                    }
                                    Double width = entryValue(0);
                                    if (width != null) {
                                        // Slot, second phase: the width's half is laid out
                                        // perpendicular to the centre line on the cursor's side.
                                        // Example: centres (0,0) and (10,0), width 4 and the
                                        // cursor above give (0, 2).
                                        double half = width.doubleValue() / 2.0d;
                                        Point second = (Point) drawnPoints.get(1);
                                        double dx = sketchModel.xOf(second) - baseX;
                                        double dy = sketchModel.yOf(second) - baseY;
                                        double hypot = Math.hypot(dx, dy);
                                        if (!(hypot < 1.0E-9d)) {
                                            length = hypot;
                                        }
                                        if (!((y - baseY) * dx - (x - baseX) * dy < 0.0d)) {
                                            sign = 1.0d;
                                        }
                                        return new Pair(Double.valueOf(baseX - dy / length * half * sign), Double.valueOf(dx / length * half * sign + baseY));
                                    }
                                    return new Pair(Double.valueOf(x), Double.valueOf(y));
                                }
                                // Polygon: a typed diameter gives the radius and a typed turn the
                                // angle; each falls back to the cursor.
                                Double diameter = entryValue(0);
                                double radius = diameter != null ? diameter.doubleValue() / 2.0d : Math.hypot(x - baseX, y - baseY);
                                Double turn = entryValue(1);
                                double angle = turn != null ? turn.doubleValue() * 3.141592653589793d / 180.0d : Math.atan2(y - baseY, x - baseX);
                                return new Pair(Double.valueOf(StringFormat.polarX(angle, radius, baseX)), Double.valueOf(StringFormat.polarY(angle, radius, baseY)));
                            }
                            // Arc after its start point (other than three-point mode): the typed
                            // angle is added to the start's angle around the centre at the start's
                            // radius.
                            if (getEndMode() != EndMode.ThreePoints && drawnPoints.size() != 1) {
                                Double degrees = entryValue(0);
                                if (degrees != null) {
                                    Point second = (Point) drawnPoints.get(1);
                                    double radius = sketchModel.distance(first, second);
                                    double angle = degrees.doubleValue() * 3.141592653589793d / 180.0d + Math.atan2(sketchModel.yOf(second) - baseY, sketchModel.xOf(second) - baseX);
                                    return new Pair(Double.valueOf(StringFormat.polarX(angle, radius, baseX)), Double.valueOf(StringFormat.polarY(angle, radius, baseY)));
                                }
                                return new Pair(Double.valueOf(x), Double.valueOf(y));
                            }
                            return offsetFromAnchor(x, y, baseX, baseY, entryValue(0));
                        }
                        // Two-point circle: the typed diameter is the distance to the second
                        // point.
                        if (getArcMode() == ArcMode.TwoPoints) {
                            return offsetFromAnchor(x, y, baseX, baseY, entryValue(0));
                        }
                        // Centre circle: half the typed diameter is the distance from the centre.
                        Double diameter = entryValue(0);
                        return offsetFromAnchor(x, y, baseX, baseY, diameter != null ? Double.valueOf(diameter.doubleValue() / 2.0d) : null);
                    }
                    RectangleMode mode = getRectangleMode();
                    RectangleMode threePoints = RectangleMode.ThreePoints;
                    // Three-point rectangle, first phase: length and angle from the first pick.
                    if (mode == threePoints && drawnPoints.size() == 1) {
                        Double lengthValue = entryValue(0);
                        double sideLength = lengthValue != null ? lengthValue.doubleValue() : Math.hypot(x - baseX, y - baseY);
                        Double angleValue = entryValue(1);
                        double angle = angleValue != null ? angleValue.doubleValue() * 3.141592653589793d / 180.0d : Math.atan2(y - baseY, x - baseX);
                        return new Pair(Double.valueOf(StringFormat.polarX(angle, sideLength, baseX)), Double.valueOf(StringFormat.polarY(angle, sideLength, baseY)));
                    }
                    // Three-point rectangle, second phase: the width is laid out from the second
                    // pick perpendicular to the first side, on the cursor's side.
                    if (getRectangleMode() == threePoints) {
                        Double width = entryValue(0);
                        if (width != null) {
                            double widthValue = width.doubleValue();
                            Point second = (Point) drawnPoints.get(1);
                            double dx = sketchModel.xOf(second) - baseX;
                            double dy = sketchModel.yOf(second) - baseY;
                            double hypot = Math.hypot(dx, dy);
                            if (!(hypot < 1.0E-9d)) {
                                length = hypot;
                            }
                            if (!((y - baseY) * dx - (x - baseX) * dy < 0.0d)) {
                                sign = 1.0d;
                            }
                            return new Pair(Double.valueOf(sketchModel.xOf(second) - dy / length * widthValue * sign), Double.valueOf(dx / length * widthValue * sign + sketchModel.yOf(second)));
                        }
                        return new Pair(Double.valueOf(x), Double.valueOf(y));
                    }
                    double scale;
                    if (getRectangleMode() == RectangleMode.Centre) {
                        scale = 0.5d;
                    } else {
                        scale = 1.0d;
                    }
                    Double widthValue = entryValue(0);
                    // Each typed size keeps the cursor's side of the first pick. Centre mode
                    // halves it, since the pick is the centre. Example: a width of 10 with the
                    // cursor to the left gives offsetX -10.
                    double offsetX = widthValue != null ? (x - baseX < 0.0d ? -1.0d : 1.0d) * widthValue.doubleValue() * scale : x - baseX;
                    Double heightValue = entryValue(1);
                    double offsetY = heightValue != null ? (!(y - baseY < 0.0d) ? 1.0d : sign) * heightValue.doubleValue() * scale : y - baseY;
                    return new Pair(Double.valueOf(baseX + offsetX), Double.valueOf(baseY + offsetY));
                }
                // Line: the typed length and angle are measured from the last pick, not the first.
                Point last = (Point) CollectionUtils.last(drawnPoints);
                double lastX = sketchModel.xOf(last);
                double lastY = sketchModel.yOf(last);
                Double lengthValue = entryValue(0);
                double lineLength = lengthValue != null ? lengthValue.doubleValue() : Math.hypot(x - lastX, y - lastY);
                Double angleValue = entryValue(1);
                double angle = angleValue != null ? angleValue.doubleValue() * 3.141592653589793d / 180.0d : Math.atan2(y - lastY, x - lastX);
                return new Pair(Double.valueOf(StringFormat.polarX(angle, lineLength, lastX)), Double.valueOf(StringFormat.polarY(angle, lineLength, lastY)));
            }
        }
        return new Pair(Double.valueOf(x), Double.valueOf(y));
    }

    public final void clearDrawing() {
        this.pendingPoints.clear();
        this.drawnPoints.clear();
    }

    /**
     * Moves the preview point to the typed-value position at the anchor while a drawing tool has
     * picks, and always bumps revision.
     */
    public final void updatePreview() {
        if (isDrawingTool() && !this.drawnPoints.isEmpty()) {
            Pair anchor = anchorPoint();
            Pair target = constrainedPoint(((Number) anchor.first).doubleValue(), ((Number) anchor.second).doubleValue());
            setPendingInput(new SelectionShape(((Number) target.first).doubleValue(), ((Number) target.second).doubleValue(), null, null, null, null, null, false, 252));
        }
        setRevision(this.revision.get() + 1);
    }

    /**
     * Reads field i of the open entry as an expression; a blank field, bad text or a missing field
     * gives null.
     */
    public final Double entryValue(int i) {
        NumericEntry entry = getCurrentEntry();
        if (entry != null) {
            String str = (String) CollectionUtils.getOrNull(i, entry.inputs);
            if (str != null) {
                if (StringUtils.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    Map variables = (Map) this.paramMapSource.get();
                    try {
                        String trimmed = StringUtils.trim(str).toString();
                        ExpressionParser parser = new ExpressionParser(trimmed, variables);
                        double value = parser.parseExpression();
                        parser.skipWhitespace();
                        if (parser.pos == trimmed.length()) {
                            return value;
                        }
                    } catch (IllegalArgumentException e) {
                    }
                }
            }
        }
        return null;
    }

    public final EndMode getEndMode() {
        return (EndMode) this.endMode.getValue();
    }

    /**
     * Undoes one step: the current sketch goes on the redo stack and the snapshot is restored. An
     * empty stack does nothing.
     */
    public final void undo() {
        SketchSnapshot sketchSnapshot = (SketchSnapshot) this.undoStack.pop();
        if (sketchSnapshot == null) {
            return;
        }
        SketchSnapshot current = this.sketch.snapshot();
        this.redoStack.addLast(current);
        restoreSnapshot(sketchSnapshot);
    }

    public final boolean canRedo() {
        return this.revision.get() >= 0 && !this.redoStack.isEmpty();
    }

    public final boolean canUndo() {
        return this.revision.get() >= 0 && !this.undoStack.isEmpty();
    }

    public final ArcMode getArcMode() {
        return (ArcMode) this.arcMode.getValue();
    }

    // ---- What the design screen reads of the session (DesignPanels: back handling, effect keys).

    /** A drag of sketch points or shapes in progress; null when none. */
    public final StateHolder2 dragState = MutableStateOf.mutableStateOf(null);
    /** The shapes under a tap, offered as a list to pick one from; null while no list is open. */
    public final StateHolder2 pickedList = MutableStateOf.mutableStateOf(null);
    /** What the pointer rests over (HoverTarget); null when nothing. */
    public final StateHolder2 hoverState = MutableStateOf.mutableStateOf(null);
    /** The picked shapes in the order they were picked (cleared with the selection). */
    public final ArrayList selectionOrder = new ArrayList();
    /** Counts the finished steps of drawing (the same counter as updateCounter). */
    public final ProgressHolder stepCount;

    public final DragState getActiveDrag() {
        return (DragState) this.dragState.getValue();
    }

    /** Starts a drag of target: the sketch as it is now is kept, for cancelDrag and as the undo step. */
    public final DragState beginDrag(Object target) {
        // The undo step is pushed before the snapshot is taken, so both hold the same sketch: one
        // for undo, one for cancelDrag.
        pushUndoSnapshot(this);
        DragState drag = new DragState(target, this.sketch.snapshot());
        this.dragState.setValue(drag);
        return drag;
    }

    /** The drag ends where it is (its undo step stays). */
    public final void endDrag() {
        // Only an active drag counts a step and refreshes.
        if (this.dragState.getValue() != null) {
            this.dragState.setValue(null);
            ProgressHolder counter = this.updateCounter;
            counter.set(counter.get() + 1);
            refresh();
        }
    }

    /** The drag is dropped: the sketch goes back to how it was when the drag began, and its undo step goes. */
    public final void cancelDrag() {
        // The drag's undo step is popped, since restoring its start leaves nothing to undo.
        DragState drag = getActiveDrag();
        this.dragState.setValue(null);
        if (drag != null) {
            this.undoStack.pop();
            restoreSnapshot(drag.start);
        }
    }

    // ---- The session commands (DesignCommand) under their names.

    /** Unpicks everything in the sketch. */
    public final void clearSelection() {
        this.selection.clear();
        setRevision(this.revision.get() + 1);
    }

    /** Closes the side panel open over the sketch: the curve actions, a value being typed, a text's ties. */
    public final void closePanel() {
        // Clears the three panel states together, so whichever panel was open closes.
        this.pendingCurveFilter.setValue(null);
        this.activeParameter.setValue(null);
        this.chainState.setValue(null);
    }

    public final void restore(SketchSnapshot snapshot) {
        restoreSnapshot(snapshot);
    }

    public final void setPage(int page) {
        this.page.setIntValue(page);
    }

    public final ArrayList selectedShapes() {
        return selectedCurves();
    }

    public final void showError(String message) {
        showMessage(message);
    }

    public static void pushUndo(CoroutineState state) {
        pushUndoSnapshot(state);
    }

    public final void setPickedList(List list) {
        this.pickedList.setValue(list);
    }

    public final HoverTarget getHover() {
        return (HoverTarget) this.hoverState.getValue();
    }

    public final void setHover(HoverTarget target) {
        this.hoverState.setValue(target);
    }

    /** The shape being drawn (the pending input), null when none. */
    public final SelectionShape getDraft() {
        return (SelectionShape) this.pendingInput.getValue();
    }

    public final void setDraft(SelectionShape shape) {
        setPendingInput(shape);
    }

    /** Ends the drawing in progress, keeping what is done (as reset does, without leaving the tool). */
    public final void finishDraft() {
        finishDrawing();
    }

    /** Drops the tapped points that wait for the tool's next step. */
    public final void clearPending() {
        this.pendingPoints.clear();
        this.pendingSelections.clear();
        setRevision(this.revision.get() + 1);
    }

    // ---- The sketch canvas's pointer gesture (SelectDragCoroutine) reads and writes these.

    /** Whether the vertex drag of the current press has moved (and so pushed its undo step). */
    public boolean dragStarted;
    /** Where the current press of a drawing tool landed after snapping; null between presses. */
    public SelectionShape pressPoint;
    /** Whether that press already placed its point, so the release doesn't place it again. */
    public boolean pressAdded;
    /** The points the current press drags (never the origin); empty when it drags nothing. */
    public List<Point> draggedVertices = java.util.Collections.emptyList();
    /** The sketch as it was at the press of a drag: its undo step and the base of the moves. */
    public SketchSnapshot dragSnapshot;
    /** The world position of the press of a drag. */
    public Pair<Double, Double> dragStart = new Pair<>(0.0d, 0.0d);
    /** The cursor's world position while drawing (a WorldPoint-like Pair), for the canvas; null when none. */
    public final StateHolder2 cursorPosition = MutableStateOf.mutableStateOf(null);

    /** The sketch, under the name the gesture handler reads it by. */
    public final SketchModel getDocument() {
        return this.sketch;
    }

    public final boolean isDrawing() {
        return isDrawingTool();
    }

    public final ToolMode tool() {
        return getTool();
    }

    /** The points picked so far for the shape being drawn (drawnPoints), typed. */
    @SuppressWarnings("unchecked")
    public final List<Point> getPickedPoints() {
        return (List<Point>) (List) this.drawnPoints;
    }

    public final SelectionShape snapPoint(double x, double y, double tolerance) {
        return snap(x, y, tolerance);
    }

    /** Shows where the next point would land (null hides it). */
    public final void setPreview(SelectionShape point) {
        setPendingInput(point);
    }

    /** One point for the active drawing tool, as a tap places it. */
    public final void addPoint(SelectionShape point) {
        place(point);
    }

    /** Drops the last picked point of the shape being drawn (its sketch point stays until finishDrawing cleans up). */
    public final void removeLastPoint() {
        // Removing the pick does not remove its sketch point; finishDrawing deletes it later if it
        // was tracked and unused.
        TrackedList drawnPoints = this.drawnPoints;
        if (!drawnPoints.isEmpty()) {
            drawnPoints.remove(drawnPoints.size() - 1);
        }
        setRevision(this.revision.get() + 1);
    }

    /**
     * A character typed while a shape is being drawn goes into the field of the open number entry
     * that takes the typing (null with backspace: the last character goes). With no entry open, a
     * digit, '.', '-' or '(' opens one with this phase's fields (entryFields), as Tab does. False
     * when the key isn't for the entry, so other handlers see it.
     */
    public final boolean typeIntoEntry(Character typed, boolean backspace) {
        // With no entry open, only a digit, '.', '-' or '(' opens one, built from entryFields for
        // the current phase; backspace never opens one. Example: typing 5 in the line tool's first
        // phase opens Length and Angle and puts "5" into the field at the entry's position.
        NumericEntry entry = getCurrentEntry();
        if (entry == null) {
            List fields = backspace || typed == null ? null : entryFields();
            char ch = typed == null ? 0 : typed.charValue();
            if (fields == null || !(Character.isDigit(ch) || ch == '.' || ch == '-' || ch == '(')) {
                return false;
            }
            ArrayList labels = new ArrayList();
            ArrayList flags = new ArrayList();
            for (Object field : fields) {
                labels.add(((Pair) field).first);
                flags.add(((Pair) field).second);
            }
            entry = new NumericEntry(labels, flags);
            setCurrentEntry(entry);
        }
        int at = entry.position.get();
        String text = String.valueOf(entry.inputs.get(at));
        if (backspace) {
            if (!text.isEmpty()) {
                entry.inputs.set(at, text.substring(0, text.length() - 1));
            }
            return true;
        }
        // Control characters are passed on to other handlers.
        if (typed == null || Character.isISOControl(typed.charValue())) {
            return false;
        }
        entry.inputs.set(at, text + typed);
        return true;
    }

    /** The typed-values entry of the shape being drawn, when one is open: positions then follow it. */
    public final NumericEntry activeShape() {
        return getCurrentEntry();
    }

    /** constrainedPoint with the coordinates as doubles. */
    public final Pair<Double, Double> constrain(double x, double y) {
        Pair point = constrainedPoint(x, y);
        return new Pair<>(((Number) point.first).doubleValue(), ((Number) point.second).doubleValue());
    }

    /** Finishes the shape being drawn from its typed values, at the cursor. */
    public final void finishShape() {
        commitNumericEntry();
    }

    /** The cursor's world position while drawing: the anchor typed values are measured to, and what the canvas shows. */
    @SuppressWarnings("unchecked")
    public final Pair<Double, Double> getCursor() {
        // The stored cursor, the same value anchorPoint prefers.
        return (Pair<Double, Double>) this.defaultAnchor;
    }

    public final void setCursor(Pair<Double, Double> position) {
        // Also publishes the position for the canvas as a WorldPoint.
        this.defaultAnchor = position;
        this.cursorPosition.setValue(WorldPoint.of(position));
    }

    /** Where a new text goes (TextEntry), the state the text panel reads. */
    public final StateHolder2 getTextPlacement() {
        return this.textEntry;
    }

    /** What a tap at (x, y) does with the item it hit (null: empty space). */
    public final void selectTarget(PointBase target, double x, double y) {
        handleTap(target, x, y);
    }

    /**
     * Drops what the current press started and has not finished, as a second finger turns the
     * gesture into a pinch: the preview and the press point; a drag already under way ends where
     * it is (its undo step stays).
     */
    public final void cancelPending() {
        // A drag under way is committed, not cancelled, so its moves and undo step stay.
        if (this.dragStarted) {
            commitDrag();
        }
        this.draggedVertices = java.util.Collections.emptyList();
        this.dragSnapshot = null;
        this.pressPoint = null;
        this.pressAdded = false;
        setPendingInput(null);
        setRevision(this.revision.get() + 1);
    }

    /** Ends a vertex drag: one more finished step, the sketch solved again and redrawn. */
    public final void commitDrag() {
        // The snapshot is dropped; the undo step pushed when the drag began stays.
        this.dragStarted = false;
        this.dragSnapshot = null;
        ProgressHolder counter = this.updateCounter;
        counter.set(counter.get() + 1);
        refresh();
    }

    /** withinBounds under the name the gesture handler calls. */
    public static boolean inRect(double minX, double maxX, double minY, double maxY, Pair point) {
        return withinBounds(minX, maxX, minY, maxY, point);
    }

    // ---- What the sketch canvas (ChartPlotKt.drawSketch) reads of the session.

    /** What the canvas draws in the accent colour: the hovered shape or point, the points of the rule just made. */
    public final HighlightSets highlights = new HighlightSets(this);
    /** The sketch's closed areas (FillRegion), worked out afresh whenever they are read. */
    public final List fills = FillRegion.live(this);

    public final ToolMode currentTool() {
        return getTool();
    }

    /** The Arc tool's mode (EndMode) under the names the canvas's arc preview compares it with. */
    public final ArcMode arcMode() {
        // Maps the arc tool's EndMode to the ArcMode values the canvas compares with: Tangent and
        // ThreePoints keep their names, and anything else reads as Centre.
        EndMode mode = getEndMode();
        return mode == EndMode.Tangent ? ArcMode.Tangent : mode == EndMode.ThreePoints ? ArcMode.ThreePoints : ArcMode.Centre;
    }

    /** The circle tool's mode: it lives in the same state as the arc tool's (previewSegments reads it so). */
    public final ArcMode circleMode() {
        return getArcMode();
    }

    public final RectangleMode rectangleMode() {
        return getRectangleMode();
    }

    /**
     * tangentAt as the canvas reads it: ((dx, dy), shape) as ValuePairs, the unit direction a new
     * curve leaves point in and the shape it continues; null when no line or arc ends there.
     */
    public final ValuePair tangentReference(Point point) {
        // Repackages tangentAt's nested Pairs as ValuePairs for the canvas.
        Pair found = tangentAt(point);
        if (found == null) {
            return null;
        }
        Pair direction = (Pair) found.first;
        return new ValuePair(new ValuePair(direction.first, direction.second), found.second);
    }

    /**
     * The guides the canvas draws at the cursor (x, y) for the tool in progress: previewSegments'
     * pieces as PreviewLine, PreviewCircle (faint for helper circles), PreviewArc and
     * PreviewPolyline. Empty until the tool's first point is placed.
     */
    public final List previewAt(double x, double y) {
        // Converts each preview piece to the canvas's type by its kind; pieces of any other kind
        // are dropped.
        ArrayList out = new ArrayList();
        for (Object piece : previewSegments(x, y)) {
            if (piece instanceof LineSegment) {
                LineSegment line = (LineSegment) piece;
                out.add(new PreviewLine(line.x1, line.y1, line.x2, line.y2));
            } else if (piece instanceof CircleSegment) {
                CircleSegment circle = (CircleSegment) piece;
                out.add(new PreviewCircle(circle.centreX, circle.centreY, circle.radius, circle.construction));
            } else if (piece instanceof ArcSegment) {
                ArcSegment arc = (ArcSegment) piece;
                out.add(new PreviewArc(arc.centreX, arc.centreY, arc.radius, arc.startAngle, arc.endAngle));
            } else if (piece instanceof PolylineSegment) {
                PolylineSegment polyline = (PolylineSegment) piece;
                ArrayList points = new ArrayList();
                for (int i = 0; i < polyline.size(); i++) {
                    points.add(new ValuePair(polyline.x(i), polyline.y(i)));
                }
                out.add(new PreviewPolyline(points));
            }
        }
        return out;
    }

    /**
     * The readout of the values typed for the shape being drawn (the open NumericEntry): each
     * filled field as "Label value"; null when no entry is open or nothing is typed yet, and the
     * canvas then measures the shape at the cursor itself.
     */
    public final Readout activeReadout() {
        // Example: Length "25" and a blank Angle give ["Length 25"]; a field with no label shows
        // only its text.
        NumericEntry entry = getCurrentEntry();
        if (entry == null) {
            return null;
        }
        ArrayList values = new ArrayList();
        for (int i = 0; i < entry.inputs.size(); i++) {
            String typed = String.valueOf(entry.inputs.get(i)).trim();
            if (typed.isEmpty()) {
                continue;
            }
            String label = i < entry.labels.size() ? String.valueOf(entry.labels.get(i)) : "";
            values.add(label.isEmpty() ? typed : label + " " + typed);
        }
        return values.isEmpty() ? null : new Readout(values.toArray());
    }
}
