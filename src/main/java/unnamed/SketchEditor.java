package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The design editor under the name the model screen's panels use (see {@link Editor}); the one
 * editor of the app is a SketchEditor, so it passes as either name. Adds what those panels ask:
 * the step being edited, the measure and section modes, and notices.
 */
public class SketchEditor extends Editor {
    private boolean editing;
    private boolean measuring;
    private Object notice;

    /** Counts the builds (panels redraw when it moves), the shown triangles, and the view kept last. */
    public final java.util.concurrent.atomic.AtomicInteger changeCounter = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicInteger triangleCount = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicInteger viewIndex = new java.util.concurrent.atomic.AtomicInteger(-1);

    /** The versions of the design kept so far (the Versions panel). */
    public final KeptVersions state = new KeptVersions(model.versions);

    /** The closed areas of the sketches, by face outline (see RegionIndex). */
    public final RegionIndex regionIndex = new RegionIndex();

    public SketchEditor(EditorHost owner) {
        super(owner);
        // The history's note of bodies out of view reads this editor's built bodies.
        timeline.bodies = bodies;
    }

    /** The step being edited, shown in the model screen's floating panel; null when none. */
    public final Object floatingPanel() {
        return getEditedFeature();
    }

    /** A tool whose picks changed (regions, faces) stays the open tool, now in its new state. */
    public final void updateTool(Feature tool) {
        setActiveTool(tool);
    }

    /**
     * Where the plane, moved offset along its normal, cuts the body shape: the cut's outline as
     * points in the plane (x along the x axis plus y along the y axis, from the plane's origin),
     * the form a sketch takes a face's edges in. Empty when the plane misses the body.
     */
    public static ArrayList projectOnto(SketchEditor editor, SketchPlane plane, long shape, double offset) {
        Vector normal = plane.getNormal().normalized();
        Vector origin = plane.origin.add(normal.scale(offset));
        double[] cut = com.rm.parrotmetric.Core.section(new long[]{shape},
                SketchPlane.copy(plane, null, origin, 1).toArray());
        ArrayList points = new ArrayList();
        // [count, x, y, z, ...] for each outline; a body gives at most one.
        int at = 0;
        while (at < cut.length) {
            int count = (int) cut[at++];
            for (int i = 0; i < count && at + 2 < cut.length; i++, at += 3) {
                Vector p = new Vector(cut[at], cut[at + 1], cut[at + 2]).minus(plane.origin);
                points.add(plane.xAxis.scale(p.dot(plane.xAxis)).add(plane.yAxis.scale(p.dot(plane.yAxis))));
            }
        }
        return points;
    }

    @Override
    public void rebuild() {
        super.rebuild();
        changeCounter.incrementAndGet();
        triangleCount.set(com.rm.parrotmetric.Core.shownTriangles());
    }

    /** Rebuild after a change (the short name the panels use). */
    public final void V(boolean force) {
        invalidate(force);
    }

    /** The names picked in the model. */
    public final List b() {
        return selectedNames;
    }

    /** The step being edited is the tool open now (Editor.activeTool, snapshot state: panels redraw when it changes). */
    public final Object getEditedFeature() {
        return activeTool();
    }

    /** Opens a tool, or with null closes the open one without keeping what it made (Back). */
    public final void setEditedFeature(Object feature) {
        setActiveTool(feature);
    }

    public final void setEditing(boolean on) {
        editing = on;
    }

    public final boolean isEditing() {
        return editing;
    }

    public final void setMeasuring(boolean on) {
        measuring = on;
        if (!on) {
            measureResult.setValue(new ArrayList());
        }
    }

    public final boolean isMeasuring() {
        return measuring;
    }

    public final void clearHighlights() {
        setSelection((Object) null);
    }

    public final void clearSection() {
        sectionShown.setValue(Boolean.FALSE);
        sectionFaces = new ArrayList();
    }

    public final void setNotice(Object message) {
        notice = message;
        toastMessage.setValue(message);
    }

    /** The design's components (the names the parts list groups bodies under), by their numbers. */
    public final List getNameList() {
        return new ArrayList(items.components());
    }

    public final String labelFor(String name) {
        return displayName(name);
    }

    /** The built bodies as the drawing code sees them (null while nothing is built). */
    public static final class Scene {
        public final List<Item2> bodies;

        Scene(List<Item2> bodies) {
            this.bodies = bodies;
        }
    }

    public final Scene getScene() {
        ArrayList<Item2> built = new ArrayList<>();
        for (Object body : bodies) {
            if (body instanceof Item2) {
                built.add((Item2) body);
            }
        }
        return built.isEmpty() ? null : new Scene(built);
    }

    /**
     * A drawing view of the shown bodies: looking from the view's normal side (the direction is the
     * opposite of handle's normal), cut at offset mm along the normal when offset is set (a
     * section). Null when no body is shown or the kernel fails.
     */
    public final Curve2 projectView(ChartPosition handle, Double offset) {
        ArrayList<Long> handles = new ArrayList<>();
        for (Object body : bodies) {
            if (body instanceof Item2 && !document.hiddenIds.contains(((Item2) body).id)) {
                handles.add(((Item2) body).handle);
            }
        }
        if (handles.isEmpty()) {
            return null;
        }
        Vector normal = ViewBasis.of(handle.name).from;
        double depth = offset == null ? 0.0 : offset;
        double[] view = {normal.x * depth, normal.y * depth, normal.z * depth, -normal.x, -normal.y, -normal.z};
        try {
            double[] rows = com.rm.parrotmetric.Core.projectView(handles, view, true, -1.0);
            // [n, 12 values per visible line, m, 12 values per hidden line, k, 12 values per circle or arc]
            int visible = (int) rows[0];
            ArrayList<double[]> primary = new ArrayList<>();
            for (int i = 0; i < visible; i++) {
                primary.add(java.util.Arrays.copyOfRange(rows, 1 + i * 12, 13 + i * 12));
            }
            int at = 1 + visible * 12;
            int hidden = at < rows.length ? (int) rows[at] : 0;
            ArrayList<double[]> secondary = new ArrayList<>();
            for (int i = 0; i < hidden; i++) {
                secondary.add(java.util.Arrays.copyOfRange(rows, at + 1 + i * 12, at + 13 + i * 12));
            }
            // Each round one: centre x, y and radius in the view, its start and end angle.
            at += 1 + hidden * 12;
            int round = at < rows.length ? (int) rows[at] : 0;
            ArrayList<SheetArc> arcs = new ArrayList<>();
            for (int i = 0, r = at + 1; i < round; i++, r += 12) {
                ArcKind kind = rows[r + 4] - rows[r + 3] >= 2 * Math.PI - 1e-9 ? ArcKind.Circle : ArcKind.Arc;
                arcs.add(new SheetArc(rows[r], rows[r + 1], rows[r + 2], kind, rows[r + 3], rows[r + 4]));
            }
            return new Curve2(primary, secondary, arcs);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The round features a drawing can call out as holes: each hole of the Hole and Thread steps
     * of the last build, with its callout (StepBuilder.holes).
     */
    public final List<Candidate> detectCandidates() {
        return new ArrayList<>(currentModel().holes);
    }

    /**
     * Applies a drawing change (a function from the sheet to the changed sheet) to the document's
     * drawing; undoable keeps the document as it was as an undo step first. It is the sheet edit
     * of applyEdit: the revision moves on, so the sheet screen shows the change.
     */
    public final void dispatch(Object change, boolean undoable) {
        applyEdit((kotlin.jvm.functions.Function1) change, undoable);
    }

    /** The open body-pick of a tool (PickSession), null when none. */
    private PickSession pickSession;

    public final PickSession getPickSession() {
        return pickSession;
    }

    public final void setPickSession(PickSession s) {
        pickSession = s;
    }

    /**
     * Puts a body, by the id of the step that made it, into the component named (BackgroundJob kind
     * 5: a body menu's item for each other component, SketchSegmentsComposable); the first body
     * that step built goes, as one undo step (TransactionAction 0, by the component's number).
     */
    public final void rename(int id, String name) {
        for (Object o : bodies) {
            Item2 body = (Item2) o;
            if (body.id == id) {
                new TransactionAction(this, body, (byte) 0).invoke(items.number(name));
                return;
            }
        }
    }
}
