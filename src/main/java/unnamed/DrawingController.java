package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The drawing-sheet screen's controller: the sheet editor (model), the tool in use (Select,
 * Dimension, Note), what is selected, the first corner of a dimension being placed (pending: view
 * id, x, y), the note being placed or edited (preview: x, y, note or null), a message for the user,
 * the hole candidates found on the model, and each view's projected outline by view id. Touches
 * come in through trackTouches (TouchTracker.kt).
 */
public class DrawingController {
    public final SheetEditor model;
    public final MutableState<ToolMode> tool;
    public final MutableState<HitTarget> selection;
    public final MutableState<Triple<Integer, Double, Double>> pending = state(null);
    public final MutableState<Object> preview;
    public final MutableState<String> message;
    public final MutableState<List<Candidate>> candidates;
    private final Map<Integer, ProjectedShape> shapes = new HashMap<>();
    /** The section cut being projected (ChartLambda), or null. */
    kotlinx.coroutines.Job cutting;
    /**
     * The app's sheet controller (GestureController.kt) when this one works for the sheet
     * screen: the tool, the selection, the message, the preview and the hole candidates are its
     * states, and the views' outlines, hit tests and the sheet are its; null for a sheet of its own.
     */
    public final GestureController gestures;

    /** The sheet's edits with their undo history, under the name the note editing uses. */
    public final SheetEditor history;
    /**
     * The note being placed or edited: (x, y, the note or null for a new one), as a ValueTriple;
     * null when there is none.
     */
    public final StateCell pendingCircle = NodeInvalidator.mutableStateOf(null);

    public DrawingController(SheetEditor model) {
        this(model, null);
    }

    /** The touch side of the sheet screen's GestureController: edits go to its design's sheet. */
    public DrawingController(GestureController gestures) {
        this(new SheetEditor(gestures.getModel()), gestures);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DrawingController(SheetEditor model, GestureController gestures) {
        this.model = model;
        this.history = model;
        this.gestures = gestures;
        this.tool = gestures != null ? gestures.getTool() : state(ToolMode.Select);
        this.selection = gestures != null ? (MutableState) gestures.getSelection() : state(null);
        this.preview = gestures != null ? gestures.getPreview() : state(null);
        this.message = gestures != null ? gestures.getMessage() : state(null);
        this.candidates = gestures != null ? gestures.getCandidates() : state(Collections.emptyList());
    }

    public DrawingController() {
        this(new SheetEditor());
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public ShapeModel2 getSheet() {
        return model.getSheet();
    }


    public void setSelection(HitTarget target) {
        selection.setValue(target);
    }

    /**
     * Deletes what is picked (DispatchFunction kind 23: a view goes with its dimensions) as one
     * undo step, and picks nothing.
     */
    public void deletePicked() {
        HitTarget picked = selection.getValue();
        if (picked instanceof GestureTarget) {
            history.push(new DispatchFunction(picked, (byte) 23), true);
            setSelection(null);
        }
    }

    /** Selects what was just made (a new note). */
    public void setTarget(HitTarget target) {
        setSelection(target);
    }

    /** Fresh ids for new things on the sheet: each one past every id the sheet holds now. */
    public java.util.Iterator<Integer> ids() {
        return new java.util.Iterator<Integer>() {
            @Override
            public boolean hasNext() {
                return true;
            }

            @Override
            public Integer next() {
                return getSheet().nextId();
            }
        };
    }

    /**
     * A section's cut moved to depth mm along its view's normal: the view projected there, then
     * kept (GestureController.applyDimension); a sheet of its own just keeps it.
     */
    public Object applyDimension(int viewId, double depth, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (gestures != null) {
            return gestures.applyDimension(viewId, depth, continuation);
        }
        history.push(new ValueCallback2(viewId, depth), true);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The sheet's views projected again, with the extra ones asked for (GestureController's
     * refreshShapes); null asks for none.
     */
    public Object processItems(List<ChartItem> extra, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (gestures != null) {
            return gestures.refreshShapes(extra == null ? Collections.<ChartItem>emptyList() : extra, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }

    public void setPending(Triple<Integer, Double, Double> first) {
        pending.setValue(first);
    }

    /** Keeps a view's projected outline (view units); null forgets it. */
    public void putShape(int viewId, ProjectedShape shape) {
        if (shape == null) {
            shapes.remove(viewId);
        } else {
            shapes.put(viewId, shape);
        }
    }

    public ProjectedShape findShape(Corner view) {
        return gestures != null ? gestures.findShape(view) : shapes.get(view.id);
    }

    /** The sheet box of a view (minX, minY, maxX, maxY), or null while its outline is unknown. */
    public double[] boundsOf(Corner view) {
        ProjectedShape shape = findShape(view);
        if (shape == null) {
            return null;
        }
        double scale = getSheet().getScale(view);
        double halfWidth = (shape.maxX - shape.minX) * scale / 2.0;
        double halfHeight = (shape.maxY - shape.minY) * scale / 2.0;
        return new double[]{view.x - halfWidth, view.y - halfHeight, view.x + halfWidth, view.y + halfHeight};
    }

    /** The view whose box (grown by tolerance) holds the sheet point; the last listed wins. */
    public Corner findShapeAt(double x, double y, double tolerance) {
        if (gestures != null) {
            return gestures.findShapeAt(x, y, tolerance);
        }
        Corner found = null;
        for (Corner view : getSheet().views) {
            double[] b = boundsOf(view);
            if (b != null && x >= b[0] - tolerance && x <= b[2] + tolerance && y >= b[1] - tolerance && y <= b[3] + tolerance) {
                found = view;
            }
        }
        return found;
    }

    /**
     * What lies at a sheet point: the dimension whose line or leader passes nearest within radius,
     * else the last note whose text box (grown by radius) holds it, else the view under it.
     */
    public HitTarget hitTest(double x, double y, double radius) {
        if (gestures != null) {
            return gestures.hitTest(x, y, radius);
        }
        ShapeModel2 sheet = getSheet();
        double best = radius;
        Edge bestDimension = null;
        for (Edge dim : sheet.dimensions) {
            Corner view = null;
            for (Corner c : sheet.views) {
                if (c.id == dim.vertexId) {
                    view = c;
                }
            }
            ProjectedShape shape = view == null ? null : findShape(view);
            if (shape == null) {
                continue;
            }
            double d = dimensionDistance(sheet, view, shape, dim, x, y);
            if (d < best) {
                best = d;
                bestDimension = dim;
            }
        }
        if (bestDimension != null) {
            return new ShapeTarget(bestDimension.id);
        }
        CircleEntry note = null;
        for (CircleEntry n : sheet.notes) {
            String[] lines = n.text.split("\n", -1);
            int longest = 0;
            for (String line : lines) {
                longest = Math.max(longest, line.length());
            }
            // About 0.6 of the text height per character; extra lines stack upward 1.5 heights apart.
            double width = longest * n.height * 0.6;
            double top = n.y - (lines.length - 1) * n.height * 1.5 - n.height * 0.3;
            if (x >= n.x - radius && x <= n.x + width + radius && y >= top - radius && y <= n.y + n.height + radius) {
                note = n;
            }
        }
        if (note != null) {
            return new CircleTarget(note.id);
        }
        Corner view = findShapeAt(x, y, 3.0);
        return view != null ? new CornerTarget(view.id) : null;
    }

    /** Distance from a sheet point to a dimension's drawn line (linear) or leader (round). */
    private static double dimensionDistance(ShapeModel2 sheet, Corner view, ProjectedShape shape, Edge dim, double x, double y) {
        Pair<Double, Double> a = SheetGeometry.solveTangent(sheet, view, shape, dim.ax, dim.ay);
        Pair<Double, Double> b = SheetGeometry.solveTangent(sheet, view, shape, dim.bx, dim.by);
        double ax = a.first, ay = a.second, bx = b.first, by = b.second;
        switch (dim.type) {
            case Diameter:
            case Radius:
            case Hole: {
                // The leader runs from the centre through the rim point out to the text, offset mm past the rim.
                double length = Math.hypot(bx - ax, by - ay);
                if (length < 1e-9) {
                    return Math.hypot(x - ax, y - ay);
                }
                double reach = (length + dim.offset) / length;
                return SheetGeometry.segmentDistance(x, y, ax, ay, ax + (bx - ax) * reach, ay + (by - ay) * reach);
            }
            default: {
                double dirX, dirY;
                if (dim.type == DimensionKind.Horizontal) {
                    dirX = 1;
                    dirY = 0;
                } else if (dim.type == DimensionKind.Vertical) {
                    dirX = 0;
                    dirY = 1;
                } else {
                    double length = Math.hypot(bx - ax, by - ay);
                    if (length < 1e-9) {
                        length = 1;
                    }
                    dirX = (bx - ax) / length;
                    dirY = (by - ay) / length;
                }
                // The dimension line stands off along the normal (-dirY, dirX) and spans the
                // measured points' extent along the direction.
                double span = (bx - ax) * dirX + (by - ay) * dirY;
                double x1 = ax - dirY * dim.offset;
                double y1 = ay + dirX * dim.offset;
                return SheetGeometry.segmentDistance(x, y, x1, y1, x1 + dirX * span, y1 + dirY * span);
            }
        }
    }
}
