package unnamed;

import com.rm.parrotmetric.Core;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The design editor: the document (the history steps and the parts list, an {@link ItemStore}),
 * undo and redo of whole-document snapshots, the bodies built from the steps (through the kernel,
 * {@link Core}), the selection, and the messages shown to the user. The model screen's tools add
 * and change steps between beginEdit and endEdit; each edit is one undo step.
 */
public class Editor {
    public final EditorHost owner;
    /** The document. The other names are the same store, as the tools call it. */
    public final Model model = new Model(this);
    public final ItemStore items = model;
    public final ItemStore store = items;
    public final ItemStore document = items;
    public final ItemStore graph = items;
    public final ItemStore sketch = items;
    /** The store again, as the sculpt saver reaches its layers (SculptLayer steps). */
    public final ItemStore layers = items;
    /**
     * The sculpt being made, set when a sculpt opens: first the layer id it edits (Integer, null
     * for a new layer), second its tag. Null when no sculpt is open.
     */
    public Pair pendingSculpt;

    private final ArrayDeque<ItemStore> undoStack = new ArrayDeque<>();
    /** The undo stack under the name BackgroundJob reads (kind 6 rolls a failed load back from its top). */
    public final ArrayDeque<ItemStore> snapshots = undoStack;
    private final ArrayDeque<ItemStore> redoStack = new ArrayDeque<>();
    /** The document as it was when the open edit began (null when none is open). */
    private ItemStore editStart;
    private long revisions;

    /** The built bodies, in step order. */
    public final ArrayList bodies = new ArrayList();
    public final ArrayList items2 = bodies;
    public final ArrayList parts = bodies;
    public final ArrayList entities = bodies;
    /** Kernel handles this editor holds, so they are released when the model is rebuilt. */
    private final ArrayList<Long> held = new ArrayList<>();
    /** Error or warning per step id from the last build. */
    public final LinkedHashMap stepProblems = new LinkedHashMap();

    /** Names of the selected faces, edges and bodies; selected points. */
    public final ArrayList selectedNames = new ArrayList();
    public final ArrayList selectedPoints = new ArrayList();
    /** The picks in the shapes the sketch commands read them in (bodies and faces, planes). */
    public final ModelSelection selection = new ModelSelection(this);
    /** The same picks, as the measure panel reads them (selection(): the first pick's body index). */
    public final ModelSelection selector = selection;
    /** The planes of the last build, one per sketch step, as they are listed for picking. */
    public final ArrayList refList = new ArrayList();
    /** Counts changes that lists of the document redraw on (steps removed, problems read). */
    public final pe1 revision = new pe1(0);
    /** Counts the views saved with the design; the views list redraws when it moves. */
    public final ProgressHolder progress = new ProgressHolder(0);
    /** Counts the versions kept of the design (a save-a-version bumps it); the versions list redraws when it moves. */
    public final IntState versionCounter = new IntStateValue(0);
    /** The geometry kernel the editor builds and measures with: DataReader's kernel role (its two-int constructor, variant 17). */
    public final DataReader kernel = new DataReader(0, 0);
    public final ArrayList views = items.views;

    /** The messages shown to the user, each until it is dismissed. */
    public final MutableState shownMessages = state(Collections.emptyList());
    public final MutableState toastMessage = state(null);
    /** What the picks measure (Core.measure's lines); messages is the name the measure panel reads it by. */
    public final MutableState measureResult = state(Collections.emptyList());
    public final MutableState messages = measureResult;
    public final MutableState sectionShown = state(Boolean.FALSE);
    public final MutableState busy = state(Boolean.FALSE);
    /** The component new bodies go into (Put new bodies here, New component…), or null; pendingGroup is its other name. */
    public final MutableState nameState = state(null);
    /**
     * The body (its name) whose parts-list name is being changed (Rename…), or null. This and
     * componentFor are app states (MutableStateImpl), as the app's body menu
     * (SketchSegmentsComposable) keeps them.
     */
    public final MutableState renaming = NodeInvalidator.mutableStateOf(null);
    public final MutableState explodeFactor = state(0.0);
    public final MutableState lastToolId = state(null);
    public final MutableState pendingGroup = nameState;
    /** The same component under the name the app's New component… field sets it by (TitleSetter kind 2). */
    public final MutableState labelState = nameState;
    /** The body that a new component is being named for (its menu's Into a new component…), or null. */
    public final MutableState componentFor = NodeInvalidator.mutableStateOf(null);
    public final MutableState expressionState = state(null);
    public List sectionFaces = Collections.emptyList();
    /** Values of the check panels (print check, surface check, section) and the number fields. */
    public final MutableState thinnest = state(0.8);
    public final MutableState steepest = state(45.0);
    public final MutableState pickedFace = state(0);
    public final MutableState otherWay = state(Boolean.FALSE);
    public final MutableState leastDraft = state(1.0);
    public final MutableState radius = state(5.0);
    public final MutableState stripes = state(8.0);
    /** The section's plane (an Expression, SectionKind as the section panel reads it): expressionState. */
    public final MutableState selectedKind = expressionState;
    public final MutableState keepOtherSide = state(Boolean.FALSE);
    public final MutableState selectedUnit = state(0);
    /*
     * The panels' change handlers (ParameterChangeHandler) write the same states under the names
     * below: least draft (clamped to 0..45 degrees), steepest overhang (0..89), curvature radius,
     * zebra stripes (1..60), thinnest wall, the section's offset along its plane and its
     * keep-the-other-side flag, the draft's "the other way" flag and pull direction (0 Top,
     * 1 Front, 2 Right, 3 a picked face).
     */
    public final MutableState angleTo45 = leastDraft;
    public final MutableState angleTo89 = steepest;
    public final MutableState positiveAmount = radius;
    public final MutableState boundedAmount = stripes;
    public final MutableState freeAmount = thinnest;
    public final MutableState sliderAmount = state(0.0);
    /** The section plane's offset along its normal (mm), as the section panel's field and slider read it. */
    public final MutableStateImpl along = new MutableStateImpl(0.0);
    public final MutableState halfStepAmount = along;
    public final MutableState halfStepFlag = keepOtherSide;
    public final MutableState toggleFlag = otherWay;
    public final MutableState mode = pickedFace;
    /** The section planes offered: Pair(String label, Expression plane), the three fixed planes. */
    public final ArrayList fields = new ArrayList(java.util.Arrays.asList(
            new Pair("Top", new PlaneExpression(PlaneEntity.TOP)),
            new Pair("Front", new PlaneExpression(PlaneEntity.FRONT)),
            new Pair("Right", new PlaneExpression(PlaneEntity.RIGHT))));
    /** The built bodies, as the measure panel indexes them by the selection's body index. */
    public final ArrayList points = bodies;
    /** Called after the document changed (rebuilds). */
    public final Action2 onChange = new Action2() {
        @Override
        public Object invoke() {
            notifyChanged(false);
            return kotlin.Unit.INSTANCE;
        }
    };
    public final Action2 onChanged = onChange;
    public final Runnable refresher = this::rebuild;
    private BuiltModel built = new BuiltModel();
    /** Counts the builds (snapshot state: what shows the build redraws after each). */
    public final pe1 builds = new pe1(0);
    /** The document revision the last build was made for. */
    private long builtRevision = -1;
    public Vector faceVector;

    private boolean loading;
    private boolean dirty;
    private boolean expanded;
    private boolean menuOpen;
    private boolean enabled = true;
    private boolean running;
    /** The check shown (0 none, 1 overhangs, 2 thin walls, 3 zebra, 4 curvature, 5 draft); panels redraw on it. */
    private final MutableState checkMode = state(0);
    private int position;
    /** The open tool (snapshot state, so the tool panel shows and goes with it); null when none. */
    private final MutableState activeToolState = state(null);
    /** The sketch areas picked on the model screen (LoftSection, through SketchAreas), in pick order. */
    public final MutableState pickedAreas = state(new ArrayList());
    /** Why the open tool's step couldn't be made at the last Done (the kernel's message), or null. */
    public final MutableState toolProblem = state(null);

    public Editor(EditorHost owner) {
        this.owner = owner;
    }

    private static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    // ---------------------------------------------------------------------------------------
    // Names

    /** A new step's name: prefix and one more than the count of such steps already there. */
    public static String defaultName(String prefix, int count) {
        return prefix + " " + (count + 1);
    }

    /** A new layer's name, e.g. "Sculpt 3" when two sculpt layers are there. */
    public static String layerName(String prefix, int count) {
        return defaultName(prefix, count);
    }

    public static String formatName(String prefix, int count) {
        return defaultName(prefix, count);
    }

    public static String nameFor(String prefix, int count) {
        return defaultName(prefix, count);
    }

    public static String nextName(String prefix, int count) {
        return defaultName(prefix, count);
    }

    public static String numberedName(String prefix, int count) {
        return defaultName(prefix, count);
    }

    public static String uniqueName(String prefix, int count) {
        return defaultName(prefix, count);
    }

    /** The next sketch's name: "Sketch N", N one more than the sketches there. */
    public final String nextName() {
        return defaultName("Sketch", countOf(SketchSnapshot.class));
    }

    /** How many steps of the design are of the given kind (what a new step's default name counts). */
    public final int countOf(Class<?> kind) {
        int n = 0;
        for (Object o : items.entries) {
            if (kind.isInstance(o)) {
                n++;
            }
        }
        return n;
    }

    public final String currentName() {
        return nextName();
    }

    /** The parameters' values by name (what a sketch's typed sizes can use; Editor::names hands it on). */
    public final Map names() {
        return NodeInvalidator.evaluate(items.values);
    }

    /**
     * The construction points (Point steps in effect), in model coordinates, for a sketch to
     * bring in as fixed points.
     */
    public final List constructionPoints() {
        ArrayList out = new ArrayList();
        for (Object step : items.active()) {
            if (step instanceof PointFeature) {
                PointFeature p = (PointFeature) step;
                out.add(new Vector(p.x, p.y, p.z));
            }
        }
        return out;
    }

    /** The names of the bodies not hidden. */
    public final List shownNames() {
        ArrayList out = new ArrayList();
        for (Object o : bodies) {
            Item2 b = (Item2) o;
            if (!items.get(b.name).hidden) {
                out.add(b.name);
            }
        }
        return out;
    }

    public final String displayName(String name) {
        return owner.labelOf(name);
    }

    /** What resolves a picked name to the name shown (the tool panel's editor.fonts.resolveName): this editor. */
    public final Editor fonts = this;

    public final String resolveName(String name) {
        return displayName(name);
    }

    // ---------------------------------------------------------------------------------------
    // Edits, undo and redo

    /** Opens an edit: the document as it is now becomes the undo step when the edit ends. */
    public final void beginEdit() {
        if (editStart == null) {
            editStart = items.copy();
        }
    }

    public final void beginChange() {
        beginEdit();
    }

    /** Closes the open edit, keeping an undo step, and rebuilds; force keeps one even with no change seen. */
    public final void endEdit(boolean force) {
        ItemStore start = editStart;
        editStart = null;
        if (start != null && (force || changed(start, items))) {
            pushUndo(start);
        }
        rebuild();
    }

    public final void endChange(boolean force) {
        endEdit(force);
    }

    public final void commit() {
        endEdit(false);
    }

    public final void commit(boolean force) {
        endEdit(force);
    }

    /** Keeps the document as it is now as an undo step. */
    public final void checkpoint() {
        pushUndo(items.copy());
    }

    public final void markHistory() {
        checkpoint();
    }

    /**
     * The name typed for "Save as a configuration" / "Save as new" (TitleSetter kind 3, which hands
     * on only a name that isn't blank): the current values and switched-off steps are kept under it
     * (ActionCallback kind 2; a name in use takes that configuration over).
     */
    public final void applyText(String name) {
        new ActionCallback((byte) 2, (SketchEditor) this, name).invoke();
    }

    public final void snapshot() {
        checkpoint();
    }

    public final void pushUndo() {
        checkpoint();
    }

    private void pushUndo(ItemStore before) {
        undoStack.push(before);
        redoStack.clear();
        revisions++;
    }

    private static boolean changed(ItemStore a, ItemStore b) {
        return !a.entries.equals(b.entries) || !a.byId.equals(b.byId) || !a.valuesById.equals(b.valuesById) || a.cursor != b.cursor
                || !a.values.equals(b.values) || !a.sortKeys.equals(b.sortKeys) || a.drawing != b.drawing;
    }

    public final boolean canUndo() {
        builds.g();
        return !undoStack.isEmpty();
    }

    public final boolean canRedo() {
        builds.g();
        return !redoStack.isEmpty();
    }

    public final void undo() {
        if (undoStack.isEmpty()) {
            return;
        }
        redoStack.push(items.copy());
        items.restore(undoStack.pop());
        revisions++;
        rebuild();
    }

    public final void redo() {
        if (redoStack.isEmpty()) {
            return;
        }
        undoStack.push(items.copy());
        items.restore(redoStack.pop());
        revisions++;
        rebuild();
    }

    /** How many changes the document has had (to tell whether it was saved since). */
    public final long revisionCount() {
        return revisions;
    }

    /** An empty design. */
    public final void reset() {
        items.clear();
        undoStack.clear();
        redoStack.clear();
        editStart = null;
        selectedNames.clear();
        selectedPoints.clear();
        revisions++;
        rebuild();
    }

    public final void clear() {
        reset();
    }

    /**
     * Changes the parameters (one undo step). The steps whose sizes were typed as expressions (kept
     * in valuesById, as their tools' size fields keep them) are made again with the new values:
     * each opens as its tool (DesignCommands.editFeature), takes its expressions and goes back in
     * its place; the tool that was open stays open.
     */
    public final void setParameters(ArrayList parameters) {
        beginEdit();
        items.values.clear();
        items.values.addAll(parameters);
        Object open = activeToolState.getValue();
        Map names = names();
        for (Object id : new ArrayList(items.valuesById.keySet())) {
            activeToolState.setValue(null);
            ((ScreenModel) owner).commands.editFeature((Integer) id);
            Object tool = activeToolState.getValue();
            if (tool instanceof Feature) {
                for (Object e : ((Map) items.valuesById.get(id)).entrySet()) {
                    Map.Entry entry = (Map.Entry) e;
                    SettingFields.retype((Feature) tool, String.valueOf(entry.getKey()), String.valueOf(entry.getValue()), names);
                }
                Object step = ((Feature) tool).createAction();
                if (step instanceof Identifiable) {
                    items.replace((Identifiable) step);
                }
            }
        }
        activeToolState.setValue(open);
        endEdit(false);
    }

    // ---------------------------------------------------------------------------------------
    // Files

    /** Reads a design file's text into the editor; gives back its title. */
    public final String parseDesign(String text) {
        Map design = DesignParser.parse(text);
        undoStack.clear();
        redoStack.clear();
        editStart = null;
        String title = DesignParser.read(design, items);
        Object v = design.get("views");
        if (v instanceof List) {
            views.clear();
            views.addAll((List) DesignParser.decode(v));
        }
        revisions++;
        rebuild();
        return title != null ? title : "Untitled";
    }

    public final List views() {
        return views;
    }

    /**
     * A picked file: a design (.pmet) replaces the open one; STL, 3MF, OBJ, STEP and IGES files
     * are added as a body (one undo step).
     */
    public final void loadBytes(String fileName, byte[] bytes) {
        String lower = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        try {
            if (lower.endsWith(".pmet")) {
                owner.designLoaded(parseDesign(new String(bytes, StandardCharsets.UTF_8)));
                return;
            }
            if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
                // A picture to trace over: the Canvas tool opens with it, as a new step.
                addItemTool(new CanvasElement(this, null, bytes));
                return;
            }
            int format = lower.endsWith(".3mf") ? Core.FORMAT_3MF : lower.endsWith(".obj") ? Core.FORMAT_OBJ
                    : lower.endsWith(".step") || lower.endsWith(".stp") ? Core.FORMAT_STEP
                    : lower.endsWith(".iges") || lower.endsWith(".igs") ? Core.FORMAT_IGES : Core.FORMAT_STL;
            // The import runs as the app's import task (SuspendTaskLambda kind 4: parsed on IO, the
            // repair report shown, then the step added as one change); ModelFormat's order is the
            // kernel's format number. A file the kernel can't read fails the task before the step
            // is added: only its message is shown.
            ScreenModel m = (ScreenModel) owner;
            Object unreadable = kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> {
                showMessage(e.getMessage() != null ? e.getMessage() : "Couldn't read the file");
                return kotlin.Unit.INSTANCE;
            });
            ComposeKt.launch(m.scope, unreadable, new SuspendTaskLambda(m, fileName, ModelFormat.values()[format], bytes, null, (byte) 4), 2);
        } catch (IllegalArgumentException e) {
            showMessage(e.getMessage() != null ? e.getMessage() : "Couldn't read the file");
        } catch (RuntimeException e) {
            showMessage(e.getMessage() != null ? e.getMessage() : "Couldn't read the file");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Building

    /**
     * Builds the bodies again from the steps in effect, each through the kernel (StepBuilder: sketches
     * give planes, solids make bodies, steps on faces, edges and bodies change them); a step that
     * fails keeps its message in stepProblems and the build goes on with the next.
     */
    public void rebuild() {
        for (Long h : held) {
            kernel.release(h);
        }
        held.clear();
        ArrayList<String> before = new ArrayList<>();
        for (Object o : bodies) {
            before.add(((Item2) o).name);
        }
        bodies.clear();
        stepProblems.clear();
        BuiltModel next = new BuiltModel();
        StepBuilder builder = new StepBuilder(kernel, bodies, held, next.planes);
        builder.names = names();
        builder.holes = next.holes;
        builder.corners = next.points;
        builder.axes = next.axes;
        builder.parts = items;
        for (Object o : items.active()) {
            Identifiable step = (Identifiable) o;
            try {
                builder.build(step);
            } catch (RuntimeException e) {
                stepProblems.put(step.getId(), e.getMessage() != null ? e.getMessage() : "That couldn't be done");
            }
        }
        // What the steps made along the way (a cut's tool, a body before its fillet) goes; the
        // kernel keeps only the bodies built, so its shown triangles are theirs.
        ArrayList<Long> kept = new ArrayList<>();
        for (Object o : bodies) {
            kept.add(((Item2) o).handle);
        }
        for (Long h : held) {
            if (!kept.contains(h)) {
                kernel.release(h);
            }
        }
        held.retainAll(kept);
        // An inserted design's bodies come in as a component named after it (the link's component);
        // one the parts list has an entry for stays as it was put (out of it, or into another).
        for (Object o : bodies) {
            Item2 b = (Item2) o;
            if (items.get(b.id) instanceof LinkFeature && !items.byId.containsKey(b.name)) {
                items.putIn(b.name, ((LinkFeature) items.get(b.id)).component);
            }
        }
        // While a component takes new bodies (Put new bodies here), each body a step makes goes in it.
        String component = (String) pendingGroup.getValue();
        if (component != null) {
            for (Object o : bodies) {
                String name = ((Item2) o).name;
                if (!before.contains(name) && items.entry(name).group == null) {
                    items.putIn(name, component);
                }
            }
        }
        built = next;
        builtRevision = revisions;
        // Screens that show the build (counts, parts list, history chips) read this, so they redraw.
        builds.h(builds.g() + 1);
        refList.clear();
        for (Object e : next.planes.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            refList.add(new FaceRef((Integer) entry.getKey(), ((SketchPlane) entry.getValue()).name));
        }
        Core.fitView();
        // Picks on a body that is gone (one a step replaced) are gone from the kernel's selection; the counts follow.
        if (owner instanceof ScreenModel && ((ScreenModel) owner).editor == this) {
            TapAction.showCounts((ScreenModel) owner);
        }
    }

    /** The plane on a named face of the bodies built so far, or null. */
    private SketchPlane faceplane(NamedPlane ref) {
        for (Object o : bodies) {
            Item2 b = (Item2) o;
            for (Object f : kernel.faceNames(b.handle)) {
                if (f.equals(ref.faceId)) {
                    return ref.project(kernel.facePlane(b.handle, (String) f), null);
                }
            }
        }
        return null;
    }

    public final void refresh() {
        rebuild();
    }

    public final void refresh(boolean force) {
        rebuild();
    }

    public final void invalidate(boolean force) {
        rebuild();
    }

    public final void update(boolean force) {
        rebuild();
    }

    public final void refreshView(boolean force) {
        rebuild();
    }

    public final void refreshRounded() {
        rebuild();
    }

    /** Leaves a sculpt without keeping it: forgets the pending layer and redraws the model. */
    public final void exitSculpt(boolean force) {
        pendingSculpt = null;
        notifyChanged(force);
    }

    public final void notifyChanged(boolean force) {
        revisions++;
        rebuild();
    }

    public final void ensureUpToDate() {
        // A snapshot read: what calls this (the top bar, the history chips) redraws after each build.
        builds.g();
        // Once per document revision: a design whose steps build no body isn't built again on
        // every pass that shows it.
        if (editStart == null && builtRevision != revisions && bodies.isEmpty() && !items.entries.isEmpty()) {
            rebuild();
        }
        timeline.sync();
    }

    /** The history as the feature list shows it (steps, turned-off ids, rollback position, notices). */
    public final Timeline timeline = new Timeline(items);

    /** The last build: its bodies and each failed step's message by step id (no warnings are kept). */
    public final BuildResult getResult() {
        builds.g();
        return new BuildResult(new ArrayList(bodies), new LinkedHashMap(stepProblems), java.util.Collections.emptyMap());
    }

    /** The bodies built now. */
    public final List getBodies() {
        builds.g();
        return bodies;
    }

    public final Iterable items() {
        return bodies;
    }

    public final Iterable itemsSnapshot() {
        return new ArrayList(bodies);
    }

    public final List listItems() {
        return new ArrayList(bodies);
    }

    /** The sketch steps, in order. */
    public final ArrayList getSketches() {
        ArrayList out = new ArrayList();
        for (Object o : items.entries) {
            if (o instanceof SketchSnapshot) {
                out.add(o);
            }
        }
        return out;
    }

    /** The areas picked in the sketches (LoftSection), in the order picked: what a new loft starts from (BodyActionHandler 20). */
    public final ArrayList collectSketches() {
        return new ArrayList(SketchAreas.picked(this));
    }

    /** Sketches lines can be drawn from, as (name, step id) pairs. */
    /**
     * The sketches a Rib or Web can grow from, as (name, step id): those with an open line (a
     * line, not construction, with an end that meets no other line).
     */
    public final ArrayList lineCandidates() {
        ArrayList out = new ArrayList();
        for (Object o : getSketches()) {
            SketchSnapshot s = (SketchSnapshot) o;
            if (s.sketch != null && StepBuilder.openEnd(StepBuilder.lines(s.sketch)) != null) {
                out.add(new Pair(s.name, s.id));
            }
        }
        return out;
    }

    /**
     * Where a new shape can stand, as (label, place) pairs (CommandDispatcher's Extrude, Coil and
     * Section, and DesignCommands' tools opened again under the name selectedOrAll, read them):
     * Top, Front and Right, the design's planes, then "The face" when a face is picked.
     */
    public final ArrayList getEntries() {
        ArrayList out = new ArrayList();
        out.add(new ValuePair("Top", new ConstantExpression(PlaneEntity.TOP)));
        out.add(new ValuePair("Front", new ConstantExpression(PlaneEntity.FRONT)));
        out.add(new ValuePair("Right", new ConstantExpression(PlaneEntity.RIGHT)));
        for (Object step : items.entries) {
            if (step instanceof Ref) {
                out.add(new ValuePair(((Ref) step).name, new FixedRef(((Ref) step).id)));
            }
        }
        ArrayList faces = ToolPicks.picked(this, 0);
        if (!faces.isEmpty()) {
            out.add(new ValuePair("The face", new NamedPlane((String) faces.get(0), null, false)));
        }
        return out;
    }

    public final int getNextId() {
        return items.nextId();
    }

    // ---------------------------------------------------------------------------------------
    // Selection

    /** The names of the bodies picked, or of the bodies of the faces picked (SettingsUpdater 2 hides them). */
    public final List getSelectedNames() {
        return ToolPicks.pickedBodies(this);
    }

    public final List getSelection() {
        return selectedNames;
    }

    public final List getSelectedPoints() {
        return selectedPoints;
    }

    /** Makes the built body with this id the selection (a body row tapped in a list). */
    public final void selectText(int id) {
        selectedNames.clear();
        selectedPoints.clear();
        for (Object o : bodies) {
            Item2 b = (Item2) o;
            if (b.id == id) {
                selectedNames.add(b.name);
                break;
            }
        }
    }

    /** The design's components, as a body's menu offers them to go into (ItemStore.components). */
    public final java.util.List segmentNames() {
        return items.components();
    }

    /** Isolates the bodies named: they show, every other body is hidden (one undo step; a component's Isolate). */
    public final void select(ArrayList names) {
        beginEdit();
        for (Object o : bodies) {
            String name = ((Item2) o).name;
            ItemEntry e = items.get(name);
            boolean hide = !names.contains(name);
            if (e.hidden != hide) {
                // mask 59 keeps everything but hidden
                items.byId.put(name, ItemEntry.copy(e, null, null, hide, null, false, null, 59));
            }
        }
        endEdit(false);
    }

    public final void setSelection(Object selection) {
        selectedNames.clear();
        selectedPoints.clear();
        Core.clearSelection();
    }

    public final void setSelection(boolean keep) {
        if (!keep) {
            setSelection((Object) null);
        }
    }

    /** getEntries under the name DesignCommands calls it by, for a tool opened again. */
    public final ArrayList selectedOrAll() {
        return getEntries();
    }

    /** select under the name SettingsUpdater 3 calls it by: the right-click menu's Isolate of the picked bodies. */
    public final void remove(List names) {
        select(new ArrayList(names));
    }

    /** Makes the bodies named see-through, or solid again (one undo step): a component's See-through / Solid. */
    public final void updateNames(List names, boolean seeThrough) {
        beginEdit();
        for (Object n : names) {
            // mask 47 keeps everything but seeThrough
            items.byId.put(n, ItemEntry.copy(items.get((String) n), null, null, false, null, seeThrough, null, 47));
        }
        endEdit(false);
    }

    // ---------------------------------------------------------------------------------------
    // Tools

    /** Opens a tool on the model screen (it edits one step; Done is commitTool). */
    public final void addFeature(Feature tool) {
        if (activeToolState.getValue() != tool) {
            toolProblem.setValue(null);
        }
        activeToolState.setValue(tool);
        setSelection(true);
    }

    public final void pushTool(Feature tool) {
        addFeature(tool);
    }

    public final void startTool(Feature tool) {
        addFeature(tool);
    }

    public final void startWorkTool(Feature tool) {
        addFeature(tool);
    }

    public final void addTool(Feature tool) {
        addFeature(tool);
    }

    public final void addItemTool(Feature tool) {
        addFeature(tool);
    }

    public final void addSnapFitTool(Feature tool) {
        addFeature(tool);
    }

    public final void addStep(Feature tool) {
        addFeature(tool);
    }

    public final void register(Feature tool) {
        addFeature(tool);
    }

    public final void registerFeature(Feature tool) {
        addFeature(tool);
    }

    public final void registerItem(Feature tool) {
        addFeature(tool);
    }

    public final void attachTool(Feature tool) {
        addFeature(tool);
    }

    public final void attachFeature(Feature tool) {
        addFeature(tool);
    }

    public final void attachShell(Feature tool) {
        addFeature(tool);
    }

    public final void bindSnapFit(Feature tool) {
        addFeature(tool);
    }

    public final void runTool(Feature tool) {
        addFeature(tool);
    }

    public final void runAction(Feature tool) {
        addFeature(tool);
    }

    public final void runSelectionAction(Feature tool) {
        addFeature(tool);
    }

    /** The tool open now, when Enter should finish it; null when none. */
    public final Object pendingEdit() {
        return activeToolState.getValue();
    }

    /**
     * Done on the open tool: its step goes into the document in place of the one it edits (or as a
     * new one), as one undo step. A tool that makes nothing yet (null) stays open.
     */
    public final boolean commitTool() {
        Object tool = activeToolState.getValue();
        if (!(tool instanceof Feature)) {
            return false;
        }
        Object step = ((Feature) tool).createAction();
        if (!(step instanceof Identifiable)) {
            return false;
        }
        beginEdit();
        Identifiable s = (Identifiable) step;
        items.replace(s);
        if (!((Feature) tool).gesture.isEmpty()) {
            items.valuesById.put(s.getId(), new LinkedHashMap(((Feature) tool).gesture));
        } else {
            items.valuesById.remove(s.getId());
        }
        endEdit(true);
        Object problem = stepProblems.get(Integer.valueOf(s.getId()));
        if (problem != null) {
            // The step can't be made: the design goes back as it was, and the tool stays open with
            // the kernel's reason above Done (the manual's "Tool panels").
            items.restore(undoStack.pop());
            revisions++;
            rebuild();
            toolProblem.setValue(String.valueOf(problem));
            return false;
        }
        toolProblem.setValue(null);
        activeToolState.setValue(null);
        return true;
    }

    public final void cancelTool() {
        toolProblem.setValue(null);
        activeToolState.setValue(null);
    }

    /** What a name is: 0 a face, 1 an edge, 2 anything else (a body, a plane). */
    public final double pickKind(String name) {
        return name.startsWith("F") ? 0 : name.startsWith("E") ? 1 : 2;
    }

    /**
     * What a picked name is as the Axis command (CommandDispatcher 11) reads it: 0 a straight edge,
     * 1 a round edge (it goes all the way round: its ends meet), 2 a round face, 3 anything else.
     */
    public final double nameType(String name) {
        for (Object o : bodies) {
            long h = ((Item2) o).handle;
            if (pickKind(name) == 0 && kernel.faceNames(h).contains(name)) {
                return kernel.shapeOf(h, name, false)[0] == 1 ? 2 : 3;
            }
            if (pickKind(name) == 1 && java.util.Arrays.asList(Core.edgeNames(h)).contains(name)) {
                double[] start = kernel.pointAlongEdge(h, name, 0);
                double[] end = kernel.pointAlongEdge(h, name, 1);
                return Math.abs(start[0] - end[0]) + Math.abs(start[1] - end[1]) + Math.abs(start[2] - end[2]) < 1e-9 ? 1 : 0;
            }
        }
        return pickKind(name) == 1 ? 0 : 3;
    }

    public final double labelType(String name) {
        return nameType(name);
    }

    /** Gives a body a name in the parts list (one undo step); a blank name takes the name off. */
    public final void setLabel(String body, String label) {
        beginEdit();
        String l = label == null || label.trim().isEmpty() ? null : label.trim();
        items.byId.put(body, ItemEntry.copy(items.get(body), l, null, false, null, false, null, 62));
        endEdit(false);
    }

    public final void resetView() {
        Core.fitView();
    }

    /** What the last build made besides bodies (sketch planes, name maps). */
    public final BuiltModel currentModel() {
        return built;
    }

    public final ShapeModel currentShape() {
        return new ShapeModel(new ArrayList(bodies), built.planes);
    }

    public final ShapeModel currentSketch() {
        return currentShape();
    }

    /**
     * The construction planes (plane steps) of the build, in step order, as Pair(Integer step id,
     * String name): the parts list's Planes rows.
     */
    public final ArrayList getPlanes() {
        ArrayList out = new ArrayList();
        for (Object o : items.active()) {
            if (o instanceof Ref && built.planes.containsKey(((Ref) o).id)) {
                out.add(new Pair(((Ref) o).id, ((Ref) o).name));
            }
        }
        return out;
    }

    /** The plane a sketch step is on, from its reference; null when it needs the model (a face). */
    static SketchPlane planeOf(Expression ref) {
        if (ref instanceof PlaneExpression) {
            return ((PlaneExpression) ref).plane;
        }
        if (ref instanceof SketchPlaneExpression) {
            return ((SketchPlaneExpression) ref).plane;
        }
        if (ref instanceof ConstantExpression) {
            return ((ConstantExpression) ref).plane;
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Messages and flags

    /** Shows a message to the user (it stays in shownMessages until dismissed). */
    public final void showMessage(String message) {
        ArrayList list = new ArrayList((List) shownMessages.getValue());
        list.add(message);
        shownMessages.setValue(list);
        toastMessage.setValue(message);
    }

    public final void showError(String message) {
        showMessage(message);
    }

    public final void dismissMessage() {
        List list = (List) shownMessages.getValue();
        if (!list.isEmpty()) {
            shownMessages.setValue(new ArrayList(list.subList(1, list.size())));
        }
        toastMessage.setValue(null);
    }

    public final void setLoading(boolean on) {
        loading = on;
        busy.setValue(on);
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void setDirty(boolean on) {
        dirty = on;
    }

    public final void setExpanded(boolean on) {
        expanded = on;
    }

    public final void setMenuOpen(boolean on) {
        menuOpen = on;
    }

    public final void setEnabled(boolean on) {
        enabled = on;
    }

    public final void setRunning(boolean on) {
        running = on;
    }

    public final void setCheckMode(int mode) {
        checkMode.setValue(mode);
    }

    public final int getMode() {
        return ((Number) checkMode.getValue()).intValue();
    }

    public final void setPosition(int at) {
        position = at;
    }

    /** The check panels' mode choice (ParameterChangeHandler kinds 6 and 13): the check to show. */
    public final void setCount(int n) {
        setCheckMode(n);
    }

    public final Object activeTool() {
        return activeToolState.getValue();
    }

    /** The tool open now when it picks what it works on (a SelectionTool: the tool panel names the step it edits); null otherwise. */
    public final SelectionTool editingTool() {
        Object tool = activeTool();
        return tool instanceof SelectionTool ? (SelectionTool) tool : null;
    }

    /** The history's step names by step id (the tool panel shows the name of the step a tool edits). */
    public final NameTable nameTable() {
        NameTable table = new NameTable();
        for (Object step : items.entries) {
            table.names.put(((Identifiable) step).getId(), ((Identifiable) step).getName());
        }
        return table;
    }

    public final void setActiveTool(Object tool) {
        activeToolState.setValue(tool);
    }

    /**
     * Applies a drawing-sheet change (a function from the sheet to the changed sheet, such as
     * IndexEdit) to the document's sheet; undoable keeps the document as it was as an undo step
     * first. The revision is bumped and onChange fires, as for the sheet's other edits.
     */
    public final void applyEdit(kotlin.jvm.functions.Function1 change, boolean undoable) {
        Drawing current = items.drawing != null ? items.drawing : new Drawing();
        Drawing next = (Drawing) change.invoke(current);
        if (undoable) {
            checkpoint();
        }
        items.drawing = next;
        revision.h(revision.g() + 1);
        onChange.invoke();
    }

    /** Mass properties of the built bodies by body key (the measure panel's figures). */
    public final Properties parser = new Properties();

    public final class Properties {
        /**
         * Volume (mm³), surface area (mm²), centre of mass xyz, box size xyz and triangle count of
         * the built body whose key is key (Item2.value); null when no built body has it or the
         * kernel can't measure it.
         */
        public double[] parse(Object key) {
            for (Object item : bodies) {
                Item2 body = (Item2) item;
                if (java.util.Objects.equals(body.key, key)) {
                    try {
                        return kernel.properties(body.handle);
                    } catch (RuntimeException e) {
                        return null;
                    }
                }
            }
            return null;
        }
    }

    /** Face data of the built bodies by body key and face name. */
    public final Geometry geometry = new Geometry();

    public final class Geometry {
        /**
         * The plane of face faceName on the body whose key is key: origin xyz, outward normal xyz,
         * x axis xyz; null when no built body has that key or that face.
         */
        public double[] faceData(String key, String faceName) {
            for (Object item : bodies) {
                Item2 body = (Item2) item;
                if (!java.util.Objects.equals(body.key, key)) {
                    continue;
                }
                for (Object face : kernel.faceNames(body.handle)) {
                    if (face.equals(faceName)) {
                        return kernel.facePlane(body.handle, faceName);
                    }
                }
            }
            return null;
        }
    }

    // ---- What the construction menu's commands ask (CommandDispatcher).

    /** Starts a new construction plane of that kind (Offset plane, Midplane, ...) as the open tool. */
    public final void applyConstraint(PlaneMode mode) {
        PlaneNodeFactory tool = new PlaneNodeFactory(this, null, mode);
        pushTool(tool);
        setRunning(false);
    }

    /**
     * The sketches a path can come from, as ValuePair(name, Integer step id), in order; exceptId
     * (a step id, null: none) is left out.
     */
    public final ArrayList findPairs(Object exceptId) {
        ArrayList out = new ArrayList();
        for (Object o : getSketches()) {
            SketchSnapshot s = (SketchSnapshot) o;
            if (exceptId != null && exceptId.equals(Integer.valueOf(s.id))) {
                continue;
            }
            out.add(new ValuePair(s.name, Integer.valueOf(s.id)));
        }
        return out;
    }

    /** The sketches' closed loops, by sketch (KeysKt.keyOf): what the emboss command seeds its areas from. */
    public final ContourIndex index = new ContourIndex();

    /**
     * The sketches a sweep's path can come from, leaving out its profile's sketch (exceptId, null:
     * none), as de1(name, Integer step id) in step order: findPairs as kotlin pairs.
     */
    public final ArrayList queryHoles(Object exceptId) {
        ArrayList out = new ArrayList();
        for (Object o : findPairs(exceptId)) {
            ValuePair pair = (ValuePair) o;
            out.add(new de1(pair.first, pair.second));
        }
        return out;
    }

    /** Opens the mesh tool that changes a mesh body by one size (Reduce, Remesh, Smooth, Hollow). */
    public final void setMeshMode(MeshEditMode mode) {
        runAction(new MeshTool(this, null, mode));
    }

    /** The newest hole step in the design (a new hole starts with its sizes), or null when there is none. */
    public final HoleSpec lastHole() {
        HoleSpec last = null;
        for (Object o : items.entries) {
            if (o instanceof HoleSpec) {
                last = (HoleSpec) o;
            }
        }
        return last;
    }

    /** The point tool's mode picked (a PointMode): the tool takes it, and what is picked for it, and the preview follows. */
    public final void updateType(PointNode tool, Enum type) {
        tool.type.setValue(type);
        ToolPicks.give(this, tool);
        refresh(false);
    }
}
