/*
 * A single two-argument lambda class whose variant byte picks the body. Variants 0 to 3 are
 * composable contents that take a composer and an int of flags: the shape menu, the length label,
 * and the undo and redo buttons. Any other variant imports a file from its name and bytes. The
 * import parses the text into shapes and adds each one to the editor's sketch as points and
 * curves, all in one undo step. End points are joined through CurveImporter.pointAt and a shared
 * list, and the import reports how many curves it added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EditorActionHandler implements BinaryLambda {

    /**
     * 0 to 3 select the composable bodies; any other value selects importFile, whose arguments
     * must then be a String and a byte array.
     */
    public final byte variant;

    public final CoroutineState editor;

    @Override
    public final Object h(Object o, Object o1) {
        switch (variant) {
            case 0:
                return shapeMenuContent(editor, (hi0) o, (Integer) o1);
            case 1:
                return lengthLabelContent(editor, (hi0) o, (Integer) o1);
            case 2:
                return undoButton(editor, (hi0) o, (Integer) o1);
            case 3:
                return redoButton(editor, (hi0) o, (Integer) o1);
            default:
                return importFile(editor, (String) o, (byte[]) o1);
        }
    }

    private static kotlin.Unit shapeMenuContent(CoroutineState coroutineState, hi0 composer, int i) {
        EditorMenus.shapeSpecificMenu(coroutineState, composer, FlagUtils.changed(1));
        return ve2.a;
    }

    private static kotlin.Unit lengthLabelContent(CoroutineState coroutineState, hi0 composer, int i) {
        EditorMenus.lengthLabel(coroutineState, composer, FlagUtils.changed(1));
        return ve2.a;
    }

    private static kotlin.Unit undoButton(CoroutineState coroutineState, hi0 composer, int i) {
        // The button is emitted only when O, given the low flag bit and whether the two low bits
        // differ from 2, returns true; otherwise R is called instead. The same gate guards the
        // redo button.
        if (composer.O(i & 1, (i & 3) != 2)) {
            // The tint is ee1.e while undo is possible and ee1.g otherwise, so the button follows
            // canUndo on each recomposition.
            Painting.showAction(sn0.f, "Undo", null, coroutineState.canUndo() ? ee1.e : ee1.g, composer, 54, 4);
        } else {
            composer.R();
        }
        return ve2.a;
    }

    private static kotlin.Unit redoButton(CoroutineState coroutineState, hi0 composer, int i) {
        if (composer.O(i & 1, (i & 3) != 2)) {
            Painting.showAction(sn0.g, "Redo", null, coroutineState.canRedo() ? ee1.e : ee1.g, composer, 54, 4);
        } else {
            composer.R();
        }
        return ve2.a;
    }

    private static Object importFile(CoroutineState editor, String name, byte[] bytes) {
        // A null array means the file could not be read; a message is shown and nothing in the
        // sketch changes.
        if (bytes == null) {
            editor.showMessage("Couldn't read the file");
            return ve2.a;
        }
        String text = v42.X(bytes);
        List shapes;
        try {
            // Parse errors arrive as IllegalArgumentException, and the exception's message is
            // shown; the sketch is still untouched at this point.
            shapes = CurveImporter.parse(name, text);
        } catch (IllegalArgumentException e) {
            editor.showMessage(e.getMessage());
            return ve2.a;
        }
        if (shapes.isEmpty()) {
            editor.showMessage("Nothing in it could be read");
            return ve2.a;
        }
        // The undo step is pushed once, before the first shape is added, so a single undo removes
        // the whole import.
        CoroutineState.pushUndo(editor);
        editor.clearSelection();
        SketchModel sketch = editor.sketch;
        // end points collected while importing, passed on to every lookup
        ArrayList shared = new ArrayList<>();
        int added = 0;
        for (ImportedShape shape : (List<ImportedShape>) shapes) {
            if (shape instanceof ImportedLine) {
                ImportedLine line = (ImportedLine) shape;
                // Lines no longer than 0.0001 are dropped; for example, (0,0) to (0,0.00005) adds
                // nothing. Both ends go through pointAt so they can join earlier end points.
                if (Math.hypot(line.x2 - line.x1, line.y2 - line.y1) > 0.0001) {
                    sketch.addLine(CurveImporter.pointAt(shared, sketch, line.x1, line.y1),
                            CurveImporter.pointAt(shared, sketch, line.x2, line.y2), false);
                    added++;
                }
            } else if (shape instanceof ImportedCircle) {
                ImportedCircle circle = (ImportedCircle) shape;
                double radius = circle.radius;
                // The centre is always a new point, never a shared one, and circles with a radius
                // of 0.0001 or less are skipped.
                if (radius > 0.0001) {
                    sketch.addCircle(sketch.addPoint(circle.cx, circle.cy), radius, false);
                    added++;
                }
            } else if (shape instanceof ImportedArc) {
                ImportedArc arc = (ImportedArc) shape;
                double endAngle = arc.endAngle;
                double startAngle = arc.startAngle;
                double cy = arc.cy;
                double cx = arc.cx;
                double radius = arc.radius;
                if (radius > 0.0001) {
                    // Each end is placed with CommonOps.polarX and polarY from the centre, the
                    // radius and its angle.
                    Point start = CurveImporter.pointAt(shared, sketch, CommonOps.polarX(startAngle, radius, cx),
                            CommonOps.polarY(startAngle, radius, cy));
                    Point end = CurveImporter.pointAt(shared, sketch, CommonOps.polarX(endAngle, radius, cx),
                            CommonOps.polarY(endAngle, radius, cy));
                    // The two ends are compared by reference, so when pointAt returns the same
                    // Point for both, the arc is not added.
                    if (start != end) {
                        sketch.addArc(sketch.addPoint(cx, cy), start, end, false);
                        added++;
                    }
                }
            } else if (shape instanceof ImportedCubic) {
                ImportedCubic cubic = (ImportedCubic) shape;
                // sample the Bezier curve at t = 0, 1/4, ..., 1
                nq0 steps = new pq0(0, 4, 1);
                ArrayList samples = new ArrayList<>(en.R(steps));
                Iterator iterator = steps.iterator();
                while (((oq0) iterator).g) {
                    int step = ((iq0) iterator).nextInt();
                    double t = step / 4.0;
                    double u = 1.0 - t;
                    // These are the cubic Bezier weights u^3, 3u^2t, 3ut^2 and t^3. At t = 0.5
                    // they are 0.125, 0.375, 0.375 and 0.125, summing to 1.
                    double b0 = u * u * u;
                    double threeU = 3.0 * u;
                    double b1 = u * threeU * t;
                    double b2 = threeU * t * t;
                    double b3 = t * t * t;
                    Double x = cubic.x3 * b3 + (cubic.x2 * b2 + (cubic.x1 * b1 + cubic.x0 * b0));
                    double y = b3 * cubic.y3 + (b2 * cubic.y2 + (b1 * cubic.y1 + b0 * cubic.y0));
                    PairLists.addPair(x, y, samples);
                }
                double startY = cubic.y0;
                double startX = cubic.x0;
                // Only a cubic whose end lies within 0.0001 of its start needs the check below;
                // all others are kept.
                if (!(Math.hypot(cubic.x3 - startX, cubic.y3 - startY) > 0.0001)) {
                    // a curve ending at its start is kept only if some sample leaves the start point
                    boolean leavesStart = false;
                    int count = samples.size();
                    for (int k = 0; k < count; k++) {
                        de1 sample = (de1) samples.get(k);
                        double dx = ((Number) sample.e).doubleValue() - startX;
                        double sampleY = ((Number) sample.f).doubleValue();
                        if (Math.hypot(dx, sampleY - startY) > 0.0001) {
                            leavesStart = true;
                            break;
                        }
                    }
                    if (!leavesStart) {
                        continue;
                    }
                }
                ArrayList points = new ArrayList<>(en.R(samples));
                int size = samples.size();
                for (int index = 0; index < size; index++) {
                    Object item = samples.get(index);
                    if (index < 0) {
                        rh.M();
                        throw null;
                    }
                    de1 sample = (de1) item;
                    double x = ((Number) sample.e).doubleValue();
                    double y = ((Number) sample.f).doubleValue();
                    // The first and last samples (t = 0 and 1) go through pointAt so they can join
                    // other shapes, while the three inner samples become fresh points.
                    points.add(index != 0 && index != 4 ? sketch.addPoint(x, y)
                            : CurveImporter.pointAt(shared, sketch, x, y));
                }
                SketchModel.addCurveDefault(sketch, points, false, null, 14);
                added++;
            } else if (shape instanceof ImportedPolyline) {
                ArrayList source = ((ImportedPolyline) shape).points;
                // Polylines with fewer than two points are skipped. The first and last points are
                // shared through pointAt, and the inner ones are added as fresh points.
                if (source.size() >= 2) {
                    ArrayList points = new ArrayList<>(en.R(source));
                    int size = source.size();
                    for (int index = 0; index < size; index++) {
                        Object item = source.get(index);
                        if (index < 0) {
                            rh.M();
                            throw null;
                        }
                        de1 sample = (de1) item;
                        double x = ((Number) sample.e).doubleValue();
                        double y = ((Number) sample.f).doubleValue();
                        points.add(index != 0 && index != source.size() - 1 ? sketch.addPoint(x, y)
                                : CurveImporter.pointAt(shared, sketch, x, y));
                    }
                    // a closed polyline needs more than three points
                    if (dn.a0(points) != dn.g0(points) || points.size() > 3) {
                        SketchModel.addCurveDefault(sketch, points, false, null, 14);
                        added++;
                    }
                }
            } else {
                // Any other ImportedShape subtype ends the import through WhenFailures.noBranch,
                // and the method returns null.
                WhenFailures.noBranch();
                return null;
            }
        }
        // Any count other than 1, including 0, goes through CommonOps.joinCount with the "Added "
        // and " curves" parts.
        editor.showMessage(added == 1 ? "Added 1 curve" : CommonOps.joinCount(added, "Added ", " curves"));
        editor.refresh();
        return ve2.a;
    }

    public EditorActionHandler(CoroutineState coroutineState, byte b) {
        this.variant = b;
        this.editor = coroutineState;
    }

    public EditorActionHandler(CoroutineState coroutineState, int i, byte b) {
        this.variant = b;
        this.editor = coroutineState;
    }
}
