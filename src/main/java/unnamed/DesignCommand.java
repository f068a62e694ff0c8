/*
 * Runs one of many no-argument actions, chosen by the byte id given at construction, against a
 * receiver whose type depends on that id: DesignCommands, Editor, Dismissible, SculptController or
 * CoroutineState. Most cases make one call on the receiver and return Unit.INSTANCE. Case 16
 * applies the open transform settings to the current selection: rotate, scale, a grid of copies,
 * or copies around a pivot. It records an undo snapshot first and rolls the sketch back to it when
 * the step reports an error. Cases 2, 17, 18, 19 and the default work through the receiver's
 * ScreenModel controller, launching tasks or changing its folder, preferences and state.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class DesignCommand extends TracedFunction implements Action2 {
    /**
     * Picks the action that invoke runs: ids 0 to 20 have their own case, and any other value
     * falls to the default launch; the receiver must have the type that case casts to or a
     * ClassCastException is thrown.
     */
    public final byte id;

    public DesignCommand(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    // Runs the member reference selected by id on the bound receiver.
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((DesignCommands) this.receiver).resetTool();
                return Unit.INSTANCE;
            case 1:
                return ((DesignCommands) this.receiver).todayDate();
            case 2:
                {
                    DesignCommands designCommands = (DesignCommands) this.receiver;
                    ScreenModel screenModel = designCommands.controller;
                    // The work runs asynchronously in the controller's scope, so this returns
                    // before the ControllerTask finishes.
                    ComposeKt.launch(screenModel.scope, null, new ControllerTask(designCommands, screenModel, null, (byte) 4), 3);
                    return Unit.INSTANCE;
                }
            case 3:
                ((DesignCommands) this.receiver).reset();
                return Unit.INSTANCE;
            case 4:
                ((Editor) this.receiver).undo();
                return Unit.INSTANCE;
            case 5:
                ((Editor) this.receiver).redo();
                return Unit.INSTANCE;
            case 6:
                ((Dismissible) this.receiver).dismiss();
                return Unit.INSTANCE;
            // Ids 6 and 7 run the same dismiss call.
            case 7:
                ((Dismissible) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 8:
                ((SculptController) this.receiver).undo();
                return Unit.INSTANCE;
            case 9:
                {
                    SculptController sculptController = (SculptController) this.receiver;
                    // Throws NullPointerException here if the receiver is null, before Core is
                    // touched.
                    sculptController.getClass();
                    // Core performs the undo itself; only when it reports success are the
                    // controller's info refreshed and a ShapeRef event emitted, so a failed undo
                    // leaves both untouched.
                    if (Core.INSTANCE.sculptUndo(true)) {
                        sculptController.refreshInfo();
                        sculptController.eventSink.emit(new ShapeRef((byte) 21));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                ((CoroutineState) this.receiver).clearSelection();
                return Unit.INSTANCE;
            case 11:
                ((CoroutineState) this.receiver).selectTool(null);
                return Unit.INSTANCE;
            case 12:
                ((CoroutineState) this.receiver).closePanel();
                return Unit.INSTANCE;
            case 13:
                {
                    CoroutineState coroutineState = (CoroutineState) this.receiver;
                    // An empty redo stack yields null and the case does nothing.
                    SketchSnapshot sketchSnapshot = (SketchSnapshot) coroutineState.redoStack.removeLastOrNull();
                    if (sketchSnapshot != null) {
                        // The current sketch is pushed onto the undo stack before restoring, so
                        // this redo can itself be undone.
                        coroutineState.undoStack.addLast(coroutineState.sketchModel.snapshot());
                        coroutineState.restore(sketchSnapshot);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    CoroutineState coroutineState2 = (CoroutineState) this.receiver;
                    coroutineState2.openItem.setValue(null);
                    // Clears the open item before moving one page forward, e.g. page 2 becomes
                    // page 3.
                    coroutineState2.setPage(coroutineState2.page.getIntValue() + 1);
                    return Unit.INSTANCE;
                }
            case 15:
                ((CoroutineState) this.receiver).settingsState.setValue(null);
                return Unit.INSTANCE;
            case 16:
                {
                    CoroutineState coroutineState3 = (CoroutineState) this.receiver;
                    SelectionList selectionList = coroutineState3.selection;
                    SketchModel sketchModel = coroutineState3.sketchModel;
                    MutableValue settingsValue = coroutineState3.settingsState;
                    RoundingSettings roundingSettings = (RoundingSettings) settingsValue.getValue();
                    // No open settings means there is no pending transform, so nothing changes and
                    // no undo entry is pushed.
                    if (roundingSettings == null) {
                        return Unit.INSTANCE;
                    }
                    MutableValue makeCopy = roundingSettings.makeCopy;
                    MutableValue offsetY = roundingSettings.offsetY;
                    MutableValue offsetX = roundingSettings.offsetX;
                    MutableValue scale = roundingSettings.scale;
                    ToolMode2 toolMode2 = roundingSettings.mode;
                    ArrayList shapes = coroutineState3.selectedShapes();
                    ArrayList arrayList = new ArrayList();
                    // The pivot is the point of the last PointOffset in the selection; with none
                    // selected the pivot falls back to the origin (0, 0).
                    ListIterator iterator = selectionList.listIterator();
                    while (true) {
                        SelectionIterator selectionIterator = (SelectionIterator) iterator;
                        if (!selectionIterator.hasNext()) {
                            break;
                        }
                        Object next = selectionIterator.next();
                        if (next instanceof PointOffset) {
                            arrayList.add(next);
                        }
                    }
                    PointOffset pointOffset = (PointOffset) CollectionUtils.lastOrNull(arrayList);
                    Point point = pointOffset != null ? pointOffset.point : null;
                    double d;
                    if (point != null) {
                        d = sketchModel.getX(point);
                    } else {
                        d = 0.0d;
                    }
                    double d2;
                    if (point != null) {
                        d2 = sketchModel.getY(point);
                    } else {
                        d2 = 0.0d;
                    }
                    // The count setting is truncated toward zero, e.g. 3.7 becomes 3.
                    int count = (int) ((Number) roundingSettings.count.getValue()).doubleValue();
                    ToolMode2 toolMode22 = ToolMode2.Row;
                    boolean invalid;
                    // Row mode accepts a count of 1 to 200 and a factor of 1 to 200; every other
                    // mode needs a count of 2 to 200. Only Row and Round act on the result at the
                    // next check.
                    if (toolMode2 == toolMode22) {
                        if (1 > count || count >= 201) {
                            invalid = true;
                        } else {
                            double factor = roundingSettings.getFactor();
                            // Written as negated comparisons, so a NaN factor also counts as
                            // invalid.
                            invalid = !(1.0d <= factor) || !(factor <= 200.0d);
                        }
                    } else {
                        invalid = 2 > count || count >= 201;
                    }
                    // Example: Round with count 1 is invalid and shows the error; Row with count 1
                    // and factor 1 passes here but is stopped later by the check that at least two
                    // copies are made.
                    if ((toolMode2 == toolMode22 || toolMode2 == ToolMode2.Round) && invalid) {
                        coroutineState3.showError("Use between 2 and 200");
                        return Unit.INSTANCE;
                    }
                    if (toolMode2 == ToolMode2.Scale && ((Number) scale.getValue()).doubleValue() <= 0.0d) {
                        coroutineState3.showError("Scale by more than 0");
                        return Unit.INSTANCE;
                    }
                    // The snapshot is taken before any shape is touched, so the failure path below
                    // can pop it and restore the sketch exactly.
                    CoroutineState.pushUndo(coroutineState3);
                    // Branches on the enum position: 0 rotates, 1 scales, 2 builds a grid of
                    // copies, 3 copies around the pivot. Any other position ends in Log3.fail and
                    // returns null instead of Unit.
                    int ordinal = toolMode2.ordinal();
                    String str;
                    if (ordinal == 0) {
                        // Degrees to radians, e.g. 90 becomes about 1.5708.
                        double angle = roundingSettings.getAngle() * 3.141592653589793d / 180.0d;
                        double doubleValue7 = ((Number) offsetX.getValue()).doubleValue();
                        double doubleValue8 = ((Number) offsetY.getValue()).doubleValue();
                        double cos = Math.cos(angle);
                        double sin = Math.sin(angle);
                        RotationMapper rotationMapper = new RotationMapper(d, cos, d2, sin, doubleValue7, doubleValue8);
                        boolean copy = (Boolean) makeCopy.getValue();
                        SketchModel sketchModel2 = coroutineState3.sketchModel;
                        // Without copying, the selection itself is moved and moveSelection's
                        // non-null result becomes the error message. With copying,
                        // mapShapesToNodes adds transformed copies and the step counts as
                        // successful.
                        if (!copy) {
                            str = SharedUtils.moveSelection(sketchModel2, shapes, 1.0d, rotationMapper);
                        } else {
                            SharedUtils.mapShapesToNodes(sketchModel2, shapes, 1.0d, false, rotationMapper);
                            str = null;
                        }
                    } else if (ordinal == 1) {
                        double doubleValue9 = ((Number) scale.getValue()).doubleValue();
                        // Scales about the pivot (d, d2); the same factor is passed on to the
                        // mapping call.
                        ScaledPointMapper scaledPointMapper = new ScaledPointMapper(d, doubleValue9, d2);
                        boolean copy = (Boolean) makeCopy.getValue();
                        SketchModel sketchModel2 = coroutineState3.sketchModel;
                        if (!copy) {
                            str = SharedUtils.moveSelection(sketchModel2, shapes, doubleValue9, scaledPointMapper);
                        } else {
                            SharedUtils.mapShapesToNodes(sketchModel2, shapes, doubleValue9, false, scaledPointMapper);
                            str = null;
                        }
                    } else if (ordinal == 2) {
                        // offsetX and offsetY form the step vector between neighbouring copies in
                        // a row.
                        double doubleValue2 = ((Number) offsetX.getValue()).doubleValue();
                        double doubleValue3 = ((Number) offsetY.getValue()).doubleValue();
                        // The factor is rounded half to even and held at one row or more, e.g. 2.5
                        // becomes 2 rows and 0.3 becomes 1.
                        int rows = (int) Math.rint(roundingSettings.getFactor());
                        if (rows < 1) {
                            rows = 1;
                        }
                        double rowSpacing = ((Number) roundingSettings.rowSpacing.getValue()).doubleValue();
                        double lengthStep = ((Number) roundingSettings.lengthStep.getValue()).doubleValue();
                        // Staggering is ignored below a factor of 1.5, which is exactly where
                        // rounding gives a single row.
                        boolean staggered = (Boolean) roundingSettings.staggered.getValue() && roundingSettings.getFactor() >= 1.5d;
                        Integer zero = 0;
                        Integer one = 1;
                        sketchModel.getClass();
                        // Every validation failure, and a copy whose length would drop to zero or
                        // below, sets str and leaves this block with break build, skipping solve.
                        build: {
                            if (shapes.isEmpty()) {
                                str = "Select the curves first";
                            } else if (count >= 1 && rows >= 1 && count * rows >= 2) {
                                // A step shorter than 1e-9 would stack the copies of a row on one
                                // spot, so it is rejected whenever a row holds more than one.
                                if (count > 1 && Math.hypot(doubleValue2, doubleValue3) < 1.0E-9d) {
                                    str = "The copies would sit on top of each other";
                                } else if (rows > 1 && Math.abs(rowSpacing) < 1.0E-9d) {
                                    str = "The rows would sit on top of each other";
                                } else if (staggered && count < 2) {
                                    str = "Staggered rows need at least two in a row";
                                } else {
                                    double hypot = Math.hypot(doubleValue2, doubleValue3);
                                    double rowDx;
                                    double rowDy;
                                    // Rows advance at right angles to the step vector, scaled by
                                    // rowSpacing. For example, step (10, 0) with spacing 5 gives a
                                    // row offset of (0, 5). With a zero step, which passes only
                                    // when count is 1, rows move straight along y.
                                    if (hypot < 1.0E-9d) {
                                        rowDx = 0.0d;
                                        rowDy = rowSpacing;
                                    } else {
                                        rowDx = -doubleValue3 / hypot * rowSpacing;
                                        rowDy = doubleValue2 / hypot * rowSpacing;
                                    }
                                    ArrayList arrayList2 = new ArrayList();
                                    for (Object shape : shapes) {
                                        IterableUtils.addAll(arrayList2, ((Shape) shape).points());
                                    }
                                    // Points shared by several selected shapes are kept once; the
                                    // first of them becomes the anchor that the spacing links are
                                    // built on.
                                    List points = CollectionUtils.distinct(arrayList2);
                                    Point anchor = (Point) CollectionUtils.first(points);
                                    // Maps each (column, row) cell to the copy of every selected point.
                                    HashMap<Pair, Map> copies = new HashMap<>();
                                    // Cell (0, 0) holds the originals, so its map sends every
                                    // point to itself.
                                    Pair origin = new Pair(zero, zero);
                                    int capacity = MapBuilders.mapCapacity(CollectionUtils2.sizeOf(points));
                                    if (capacity < 16) {
                                        capacity = 16;
                                    }
                                    LinkedHashMap identity = new LinkedHashMap(capacity);
                                    for (Object item : points) {
                                        identity.put(item, (Point) item);
                                    }
                                    copies.put(origin, identity);
                                    // Cells run row by row and column by column, skipping (0, 0).
                                    // Each new cell gets its own copy of the shapes, placed by
                                    // column, row, stagger shift, step and row offset.
                                    for (int rowIndex = 0; rowIndex < rows; rowIndex++) {
                                        for (int column = 0; column < count; column++) {
                                            if (column != 0 || rowIndex != 0) {
                                                // The constraint set is saved before copying so that
                                                // the constraints this copy adds can be found by
                                                // difference.
                                                Set before = CollectionUtils.toSet((Iterable) sketchModel.getConstraints());
                                                double shift;
                                                // Odd rows of a staggered grid are shifted by half a
                                                // step.
                                                if (staggered && rowIndex % 2 == 1) {
                                                    shift = 0.5d;
                                                } else {
                                                    shift = 0.0d;
                                                }
                                                LinkedHashMap mapShapesToNodes = SharedUtils.mapShapesToNodes(sketchModel, shapes, 1.0d, false,
                                                        new PointMapper(column, shift, doubleValue2, rowIndex, rowDx, doubleValue3, rowDy));
                                                copies.put(new Pair(column, rowIndex), mapShapesToNodes);
                                                Iterable constraints = (Iterable) sketchModel.getConstraints();
                                                ArrayList added = new ArrayList();
                                                for (Object constraint : constraints) {
                                                    if (!before.contains((Shape) constraint)) {
                                                        added.add(constraint);
                                                    }
                                                }
                                                // The length change grows with the cell's position
                                                // in row-major order. For example, count 3, row 1,
                                                // column 2 is position 5, and a lengthStep of 0.5
                                                // gives 2.5.
                                                double lengthDelta = (rowIndex * count + column) * lengthStep;
                                                // Pairs each selected shape with an added constraint
                                                // by their position in the two lists.
                                                ArrayList pairs = CollectionUtils.zip(shapes, added);
                                                for (Object pairItem : pairs) {
                                                    Pair pair2 = (Pair) pairItem;
                                                    Shape original = (Shape) pair2.first;
                                                    Shape copied = (Shape) pair2.second;
                                                    // Only point-shape pairs get an equation. A nonzero
                                                    // lengthStep gives a RadiusConstraint with an
                                                    // adjusted length; otherwise an EqualConstraint ties
                                                    // the copy to its original.
                                                    if (original instanceof PointShape && copied instanceof PointShape) {
                                                        if (lengthStep != 0.0d) {
                                                            ArrayList equations = sketchModel.equations;
                                                            ArrayList lengthEquations = new ArrayList();
                                                            for (Object equation : equations) {
                                                                if (equation instanceof LengthEquation) {
                                                                    lengthEquations.add(equation);
                                                                }
                                                            }
                                                            // The original's own LengthEquation, if present,
                                                            // supplies the doubled flag, the base length and the
                                                            // label.
                                                            LengthEquation existing = null;
                                                            for (Object equation : lengthEquations) {
                                                                if (((LengthEquation) equation).shape == original) {
                                                                    existing = (LengthEquation) equation;
                                                                    break;
                                                                }
                                                            }
                                                            boolean doubled;
                                                            if (existing != null) {
                                                                doubled = existing.doubled;
                                                            } else {
                                                                // Without an existing equation the length counts as
                                                                // doubled and comes from lengthOf. For example,
                                                                // lengthOf 4 gives a base of 8; a lengthDelta of 2.5
                                                                // then gives 10.5, and 5.25 is stored.
                                                                doubled = true;
                                                            }
                                                            double delta;
                                                            if (doubled) {
                                                                delta = lengthDelta;
                                                            } else {
                                                                // A non-doubled existing length takes half the
                                                                // delta. For example, length 8 with a lengthDelta of
                                                                // 2.5 becomes 9.25, which is stored as is.
                                                                delta = lengthDelta / 2.0d;
                                                            }
                                                            double baseLength;
                                                            if (existing != null) {
                                                                baseLength = existing.length;
                                                            } else {
                                                                baseLength = sketchModel.lengthOf((PointShape) original);
                                                                if (doubled) {
                                                                    baseLength *= 2.0d;
                                                                }
                                                            }
                                                            double newLength = baseLength + delta;
                                                            // One copy shrinking to zero or below aborts the
                                                            // whole grid; the undo snapshot restored afterwards
                                                            // removes the copies already made.
                                                            if (newLength <= 0.0d) {
                                                                str = "The copies would shrink to nothing";
                                                                break build;
                                                            }
                                                            PointShape copiedPoint = (PointShape) copied;
                                                            double stored = doubled ? newLength / 2.0d : newLength;
                                                            // The copy's value slot stores half of newLength
                                                            // when the length is doubled, and the full length
                                                            // otherwise.
                                                            sketchModel.values.set(copiedPoint.valueIndex, stored);
                                                            Constraint lengthEquation = new RadiusConstraint(copied, doubled, newLength);
                                                            String baseLabel;
                                                            String label;
                                                            // The label extends the original's label with the
                                                            // signed delta rounded to six decimals, with whole
                                                            // numbers printed without a decimal part. For
                                                            // example, label "r" gives "r+2" for 2.0 and
                                                            // "r-0.25" for -0.25.
                                                            if (existing != null && (baseLabel = existing.label) != null) {
                                                                String sign = delta < 0.0d ? "-" : "+";
                                                                double rounded = Math.rint(Math.abs(delta) * 1E06) / 1E06;
                                                                label = StringFormat.concat(baseLabel, sign,
                                                                        rounded == Math.floor(rounded)
                                                                        ? String.valueOf((long) rounded)
                                                                        : String.valueOf(rounded));
                                                            } else {
                                                                label = null;
                                                            }
                                                            lengthEquation.label = label;
                                                            sketchModel.addEquation(lengthEquation);
                                                            // Skips the EqualConstraint, since the
                                                            // RadiusConstraint already covers this copy.
                                                            continue;
                                                        }
                                                        sketchModel.addEquation(new EqualConstraint(copied, original));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // These are the anchor's copies one column right and one row
                                    // down; each is null when count or rows is 1.
                                    Map nextInRowMap = copies.get(new Pair(one, zero));
                                    Point nextInRow;
                                    if (nextInRowMap != null) {
                                        nextInRow = (Point) nextInRowMap.get(anchor);
                                    } else {
                                        nextInRow = null;
                                    }
                                    Map nextRowMap = copies.get(new Pair(zero, one));
                                    Point nextRow;
                                    if (nextRowMap != null) {
                                        nextRow = (Point) nextRowMap.get(anchor);
                                    } else {
                                        nextRow = null;
                                    }
                                    if (nextInRow != null) {
                                        // Ties the anchor to its next copy in the row using the
                                        // step vector.
                                        SharedUtils.addDoubleLink(sketchModel, anchor, nextInRow, doubleValue2, doubleValue3);
                                    }
                                    // For a staggered grid, three segments join the anchor, its
                                    // next copy in the row and its copy in the next row. The two
                                    // segments that end at nextRow are made equal, and nextRow is
                                    // linked to the in-row segment with abs(rowSpacing).
                                    if (nextRow != null && staggered && nextInRow != null) {
                                        PairShape addSegment = sketchModel.addSegment(anchor, nextInRow, true);
                                        PairShape addSegment2 = sketchModel.addSegment(anchor, nextRow, true);
                                        PairShape addSegment3 = sketchModel.addSegment(nextInRow, nextRow, true);
                                        sketchModel.addEquation(new EqualConstraint(addSegment2, addSegment3));
                                        double abs = Math.abs(rowSpacing);
                                        sketchModel.addEquation(new ShapeLink(nextRow, addSegment, abs));
                                    } else if (nextRow != null) {
                                        // Unstaggered rows are tied to the anchor by the
                                        // perpendicular row offset.
                                        SharedUtils.addDoubleLink(sketchModel, anchor, nextRow, rowDx, rowDy);
                                    }
                                    // Every point in every cell except (0, 0) is constrained to
                                    // move from its copy in a neighbouring cell by the same offset
                                    // the anchor's link uses. The neighbour is the cell to the
                                    // left, or the cell above for column 0.
                                    for (Map.Entry<Pair, Map> entry : copies.entrySet()) {
                                        Pair key = entry.getKey();
                                        Map copy = entry.getValue();
                                        int column = ((Number) key.first).intValue();
                                        int rowIndex = ((Number) key.second).intValue();
                                        if (column == 0 && rowIndex == 0) {
                                            continue;
                                        }
                                        Triple link;
                                        // A column above 0 implies count above 1, so nextInRow
                                        // exists; the getClass calls throw NullPointerException if
                                        // a needed link point is missing.
                                        if (column > 0) {
                                            Object previous = MapBuilders.getOrFail(new Pair(column - 1, rowIndex), copies);
                                            nextInRow.getClass();
                                            link = new Triple(previous, anchor, nextInRow);
                                        } else if (staggered && rowIndex % 2 == 0) {
                                            Object previous = MapBuilders.getOrFail(new Pair(zero, rowIndex - 1), copies);
                                            nextInRow.getClass();
                                            nextRow.getClass();
                                            link = new Triple(previous, nextInRow, nextRow);
                                        } else {
                                            Object previous = MapBuilders.getOrFail(new Pair(zero, rowIndex - 1), copies);
                                            nextRow.getClass();
                                            link = new Triple(previous, anchor, nextRow);
                                        }
                                        Map previousMap = (Map) link.first;
                                        Point linkFrom = (Point) link.second;
                                        Point linkTo = (Point) link.third;
                                        for (Object item : points) {
                                            Point point4 = (Point) item;
                                            Point from = (Point) MapBuilders.getOrFail(point4, previousMap);
                                            Point to = (Point) MapBuilders.getOrFail(point4, copy);
                                            // The anchor's own link pair is skipped because the
                                            // spacing links above already fix it.
                                            if (from == linkFrom && to == linkTo) {
                                                continue;
                                            }
                                            sketchModel.addEquation(new SameOffsetConstraint(from, to, linkFrom, linkTo));
                                        }
                                    }
                                    // The solve runs once, after all copies and equations exist.
                                    sketchModel.solve();
                                    str = null;
                                }
                            } else {
                                str = "Make at least two";
                            }
                        }
                    } else if (ordinal == 3) {
                        // A full turn of ±360° divides by count so the last copy does not land on
                        // the original; otherwise the angle is split into count - 1 steps so the
                        // last copy lands on the full angle. For example, 360° with count 4 gives
                        // copies at 90, 180 and 270; 180° with count 3 gives copies at 90 and 180.
                        double step = roundingSettings.getAngle() * 3.141592653589793d / 180.0d
                                / (Math.abs(Math.abs(roundingSettings.getAngle()) - 360.0d) < 1.0E-9d ? (double) count : count - 1);
                        // Starts at 1 because the original is position 0; each copy is rotated
                        // about the pivot with no extra offset.
                        for (int i3 = 1; i3 < count; i3++) {
                            SketchModel sketchModel2 = coroutineState3.sketchModel;
                            double d12 = i3 * step;
                            double cos = Math.cos(d12);
                            double sin = Math.sin(d12);
                            SharedUtils.mapShapesToNodes(sketchModel2, shapes, 1.0d, false, new RotationMapper(d, cos, d2, sin, 0.0d, 0.0d));
                        }
                        str = null;
                    } else {
                        Log3.fail();
                        return null;
                    }
                    // On failure the undo entry pushed earlier is taken back and the sketch restored
                    // from it, so any partial copies are dropped and the selection stays. On success
                    // the settings close and the selection is cleared. Both paths refresh.
                    if (str != null) {
                        SketchSnapshot pushed = (SketchSnapshot) coroutineState3.undoStack.removeLastOrNull();
                        if (pushed != null) {
                            coroutineState3.sketchModel.restore(pushed);
                        }
                        coroutineState3.showError(str);
                    } else {
                        settingsValue.setValue(null);
                        selectionList.clear();
                    }
                    coroutineState3.refresh();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ScreenModel screenModel2 = ((DesignCommands) this.receiver).controller;
                    // Hands a DispatchFunction to the file store to run; nothing else changes
                    // here.
                    screenModel2.fileStore.post(new DispatchFunction(screenModel2, (byte) 10));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ScreenModel screenModel3 = ((DesignCommands) this.receiver).controller;
                    // Forgets the folder, its cache and the saved "folder" preference, persists
                    // the preferences, then replaces the screen state with a copy.
                    screenModel3.folder = null;
                    screenModel3.folderCache = null;
                    screenModel3.prefs.remove("folder");
                    screenModel3.savePreferences();
                    screenModel3.setState(ModelState.copy(screenModel3.getState(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, TextAlign2.DEFAULT, false, false, null, false, null, null, 66322431));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    DesignCommands designCommands2 = (DesignCommands) this.receiver;
                    ScreenModel screenModel4 = designCommands2.controller;
                    FileStore fileStore = screenModel4.fileStore;
                    Editor editor = screenModel4.editor;
                    String k = fileStore.readLastDesign();
                    // With no saved last design nothing happens.
                    if (k != null) {
                        // An IllegalArgumentException from anywhere in this block, parsing
                        // included, only shows a message. When parsing fails the state is not
                        // replaced.
                        try {
                            screenModel4.setState(ModelState.copy(screenModel4.getState(), editor.parseDesign(k), 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, null, 67108862));
                            screenModel4.pendingState = null;
                            screenModel4.folderCache = null;
                            screenModel4.refresh();
                            FolderHandle folderHandle = screenModel4.folder;
                            String str2 = (String) screenModel4.prefs.get("lastFile");
                            // Reopening the last file in the background needs both a folder and a
                            // saved "lastFile" name; the design text read above is passed along.
                            if (folderHandle != null && str2 != null) {
                                ScreenModel screenModel5 = designCommands2.controller;
                                ComposeKt.launch(screenModel5.scope, null, new SuspendTaskLambda(screenModel5, folderHandle, str2, k, null, (byte) 1), 3);
                            }
                        } catch (IllegalArgumentException e) {
                            editor.showMessage("The last design couldn't be read back");
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                ((DesignCommands) this.receiver).requestOpen();
                return Unit.INSTANCE;
            default:
                {
                    ScreenModel screenModel6 = ((DesignCommands) this.receiver).controller;
                    // Any id without its own case launches a ScreenTask in the controller's scope.
                    ComposeKt.launch(screenModel6.scope, null, new ScreenTask(screenModel6, null, (byte) 1), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
