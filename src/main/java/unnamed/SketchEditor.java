package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The design editor under the name the model screen's panels use (see {@link Editor}); the one
 * editor of the app is a SketchEditor, so it passes as either name. Adds what those panels ask:
 * the step being edited, the measure and section modes, and notices.
 */
public class SketchEditor extends Editor {
    private Object editedFeature;
    private boolean editing;
    private boolean measuring;
    private Object notice;

    /** Counts the builds (panels redraw when it moves), the shown triangles, and the view kept last. */
    public final java.util.concurrent.atomic.AtomicInteger changeCounter = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicInteger triangleCount = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.concurrent.atomic.AtomicInteger viewIndex = new java.util.concurrent.atomic.AtomicInteger(-1);

    public SketchEditor(EditorHost owner) {
        super(owner);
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
        return getSelectedNames();
    }

    public final Object getEditedFeature() {
        return editedFeature;
    }

    public final void setEditedFeature(Object feature) {
        editedFeature = feature;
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

    /** The bodies' names as the parts list shows them. */
    public final List getNameList() {
        return new ArrayList(names().values());
    }

    public final String labelFor(String name) {
        return displayName(name);
    }
}
