/*
 * Carries out the design screen's user commands (menu items, toolbar buttons, canvas gestures and
 * history chips) against one shared controller. Most commands read controller.currentState(), may
 * post an event, launch a task on controller.scope or go through controller.fileStore, and then
 * publish a new state built with ModelState.copy. Changes to the design's steps go through the
 * editor's item store between beginEdit and endEdit. addFeature and editFeature open a sketch by
 * giving beginSketch a CoroutineState, and finishPendingPlacement closes it again, using
 * controller.pendingPlacement to choose between storing a new SketchSnapshot and closing the edit
 * that editFeature opened. Many short public methods only forward to these commands under the
 * names that panels and toolbars call.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every field is final and set when the object is built, so all state that changes lives in the
 * controller, its editor and the document model.
 */
public final class DesignCommands {
    /**
     * The controller every command works through; the constructor assigns the same object to
     * screenModel and session, so the three fields are one object.
     */
    public final DesignController controller;
    /** The same view model, under the names TaskRunner and the settings actions read. */
    public final DesignController screenModel;
    /**
     * The constructor requires the controller to also be a DesignSession, or the cast there throws
     * ClassCastException.
     */
    public final DesignSession session;
    /** The document, whose command queue the camera gestures (zoomAt) post to. */
    public final DesignModel model;
    /**
     * The two panel screens. selectMode and closeSettings check this set so that leaving a panel
     * never leads back to another panel.
     */
    public final Set modePanels = Sets.of(new EditorMode[]{EditorMode.Settings, EditorMode.Help});

    public DesignCommands(DesignController controller) {
        this.controller = controller;
        this.screenModel = controller;
        this.session = (DesignSession) controller;
        // This reference is read once, here, so pan and zoom submit to the document model that the
        // editor held when this object was built.
        this.model = controller.editor.model;
    }

    /**
     * Runs four steps in a fixed order: it clears the selection, posts an Event2 of kind 13,
     * publishes a new state and then refreshes the editor, so the refresh sees the state that was
     * just published.
     */
    public final void reset() {
        Core.a.clearSelection();
        ScreenModel controller = this.controller;
        controller.dispatcher.post(new Event2((byte) 13));
        // Uses the same last copy argument as clearSelection, so both commands publish the same
        // kind of state change.
        controller.updateState(ModelState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, null, 67108801));
        controller.editor.refresh();
    }

    /**
     * Only publishes a new state; no event is posted and nothing is refreshed.
     */
    public final void clearHighlight() {
        ScreenModel controller = this.controller;
        controller.updateState(ModelState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, null, 67106815));
    }

    /**
     * Asks the file store for a place to save, naming the file after the state's title plus the
     * first extension of the format named by target.name. For example, a title "Bracket" and a
     * format whose extensions start with "stl" give "Bracket.stl". The ActionHandler2 built with
     * kind 6 receives the result.
     */
    public final void exportDesign(ExportTarget target) {
        ScreenModel controller = this.controller;
        controller.fileStore.save(controller.currentState().title + "."
                + CollectionUtils.first(ModelFormat.forName(target.name).extensions), new ActionHandler2(controller, target, (byte) 6));
    }

    /**
     * Does nothing when no sculpt is open. Otherwise it stops the sculpt, publishes a new state
     * and then launches SaveTask with the flag and the stopped sculpt, so the task always starts
     * after the sculpt has stopped.
     */
    public final void setPreviewing(boolean on) {
        ScreenModel controller = this.controller;
        SculptController sculpt = controller.currentState().sculpt;
        if (sculpt == null) {
            return;
        }
        sculpt.stop();
        controller.updateState(ModelState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, null, 67107839));
        ComposeKt.launch(controller.scope, null, new SaveTask(on, sculpt, controller, null), 3);
    }

    /**
     * Closes the open sketch. How it finishes depends on controller.pendingPlacement: addFeature
     * sets it to (plane expression, name) for a new sketch, and editFeature clears it when an
     * existing sketch step is edited.
     */
    public final void finishPendingPlacement() {
        ScreenModel controller = this.controller;
        Editor editor = controller.editor;
        CoroutineState sketch = controller.currentState().sketch;
        // With no sketch open, the method returns before anything changes, and pendingPlacement is
        // kept.
        if (sketch == null) {
            return;
        }
        // The SketchModel is taken before sketch.reset() runs, so the snapshot stored below is
        // built from this reference.
        SketchModel model = sketch.sketch;
        sketch.reset();
        Pair pending = controller.pendingPlacement;
        // Set only for a new sketch. A new sketch that has no constraints and only its origin
        // point is dropped: no edit is opened and no step is added.
        if (pending != null) {
            // Only keep the sketch if it has constraints or a point away from the origin
            boolean changed = !model.getConstraints().isEmpty();
            if (!changed) {
                for (Object point : (Iterable) model.getPoints()) {
                    // Compares by identity, so any point object other than the origin object
                    // counts as a change, even one at the same place.
                    if ((Point) point != model.origin) {
                        changed = true;
                        break;
                    }
                }
            }
            if (changed) {
                editor.beginEdit();
                String second = (String) pending.getSecond();
                Expression first = (Expression) pending.getFirst();
                ItemStore items = editor.items;
                // The id is drawn from the store before the snapshot is added, so the new step
                // takes that id.
                int id = items.nextId();
                items.add(new SketchSnapshot(id, second, first, model));
                editor.endEdit(false);
            }
        } else {
            // This is the path for a sketch opened by editFeature, which called beginEdit before
            // opening it; this endEdit closes that edit.
            editor.endEdit(false);
        }
        // Cleared on every path after a sketch was found, so the next finish starts without a
        // pending placement.
        controller.pendingPlacement = null;
        controller.updateState(ModelState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, null, 67108351));
    }

    /**
     * Tries to place the current sketch with camera, false and an empty list, and only if that
     * returns true does it stop there. Without a sketch or a camera, or when tryPlace returns
     * false, it posts an Event2 built from the controller instead.
     */
    public final void resetTool() {
        ScreenModel controller = this.controller;
        CoroutineState sketch = controller.currentState().sketch;
        CameraState camera = controller.currentState().camera;
        if (sketch != null && camera != null && controller.tryPlace(sketch, camera, false, EmptyList.instance)) {
            return;
        }
        controller.dispatcher.post(new Event2(controller));
    }

    /**
     * Gathers the steps that take part into three parallel arrays (handles, body names and layers)
     * in the same order, so index i in each array refers to the same item, and launches
     * DesignTaskCoroutine with them.
     */
    public final void applyFaceSelection(String name, ExportTarget options) {
        List faces = options.faces;
        ScreenModel controller = this.controller;
        Editor model = controller.editor;
        Iterable snapshot = model.itemsSnapshot();
        ItemStore state = model.items;
        // With no faces given, every face that isn't hidden takes part
        ArrayList parts = new ArrayList<>();
        for (Object element : snapshot) {
            Item2 item = (Item2) element;
            boolean include;
            // For example, with items A (visible, layer 2), B (hidden) and C (visible, no layer)
            // and an empty faces list, parts is [A, C]. If faces lists only B's id, parts is [B],
            // even though B is hidden.
            if (faces.isEmpty()) {
                include = !state.infoFor(item.id).hidden;
            } else {
                include = faces.contains(item.id);
            }
            if (include) {
                parts.add(element);
            }
        }
        ArrayList handleList = new ArrayList<>(Collections2.sizeHint(parts));
        for (int i = 0; i < parts.size(); i++) {
            handleList.add(Long.valueOf(((Item2) parts.get(i)).handle));
        }
        long[] handles = CollectionUtils.toLongArray(handleList);
        ArrayList nameList = new ArrayList<>(Collections2.sizeHint(parts));
        for (int i = 0; i < parts.size(); i++) {
            nameList.add(controller.bodyName(((Item2) parts.get(i)).id));
        }
        // The names array has the same length and order as handles.
        String[] names = (String[]) nameList.toArray(new String[0]);
        ArrayList groupList = new ArrayList<>(Collections2.sizeHint(parts));
        for (int i = 0; i < parts.size(); i++) {
            Integer group = state.infoFor(((Item2) parts.get(i)).id).layer;
            // A step with no layer gets -1, so the example above gives layers [2, -1].
            groupList.add(Integer.valueOf(group != null ? group.intValue() : -1));
        }
        int[] indices = CollectionUtils.toIntArray(groupList);

        ComposeKt.launch(controller.scope, null, new DesignTaskCoroutine(
                controller, name, handles, names, indices, options, null), 3);
    }

    /**
     * With no path it opens the file picker, and the ComposeLambdaDispatcher of kind 4 receives
     * the choice. A given path is refused with a message when it equals the open design's name,
     * and ignored without a message when there is no pending design.
     */
    public final void insertDesign(String path) {
        ScreenModel controller = this.controller;
        if (path == null) {
            controller.fileStore.open(new ComposeLambdaDispatcher(controller, this, (byte) 4));
            return;
        }
        // This is an exact string comparison against designName, which newDesign sets to null.
        if (path.equals(controller.designName)) {
            controller.editor.showMessage("A design can't go in itself");
            return;
        }
        PendingDesign pending = controller.pending;
        if (pending == null) return;

        // SuspendTaskLambda of kind 2 receives the path together with this command object and the
        // pending design.
        ComposeKt.launch(controller.scope, null,
                new SuspendTaskLambda(controller, path, this, pending, null, (byte) 2), 3);
    }

    /**
     * Adds the text of another design file as a linked step with a name not yet used.
     */
    public final void addDesignFile(String path, String body) {
        Object someOrFailure;
        // Any Throwable from the parser, and also a null result, leaves design null and ends with
        // the "isn't a design" message, so nothing is added.
        try {
            someOrFailure = DesignParser.parse(body);
        } catch (Throwable t) {
            someOrFailure = new ResultFailure(t);
        }
        Object design = someOrFailure instanceof ResultFailure ? null : someOrFailure;
        Editor model = controller.editor;

        if (design == null) {
            model.showMessage(path + " isn't a design");
            return;
        }
        // The base name comes from StringUtils.withSuffix applied to the path with ".pmet".
        String base = StringUtils.withSuffix(path, ".pmet");
        ItemStore state = model.items;

        ArrayList usedNames = new ArrayList<>();
        // A name counts as taken if it is the label of any entry in byId or the featureName of any
        // LinkFeature already in entries.
        for (Object value : state.byId.values()) {
            String label = ((ItemEntry) value).label;
            if (label != null) {
                usedNames.add(label);
            }
        }
        Set set = CollectionUtils.toSet(usedNames);
        ArrayList entries = state.entries;
        ArrayList links = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            Object entry = entries.get(i);
            if (entry instanceof LinkFeature) {
                links.add(entry);
            }
        }
        ArrayList linkNames = new ArrayList<>(Collections2.sizeHint(links));
        for (int i = 0; i < links.size(); i++) {
            linkNames.add(((LinkFeature) links.get(i)).featureName);
        }
        Set taken = Sets.plus(set, linkNames);
        // Number the name until it is free: "name", "name 2", "name 3", ...
        int suffix = 2;
        String chosen = base;
        // For example, with base "gear" while "gear" and "gear 2" are taken, the loop tries "gear
        // 2" and then settles on "gear 3". The loop always ends because the taken set is finite.
        while (taken.contains(chosen)) {
            chosen = base + " " + suffix;
            suffix++;
        }
        model.beginEdit();
        // The chosen name is passed twice, along with the path and the whole file text, inside a
        // single edit.
        state.add(new LinkFeature(state.nextId(), chosen, path, body, chosen, 0.0, 0.0, 0.0));
        model.endEdit(true);
    }

    /**
     * Resets the editor and then clears pendingLink and designName before publishing the
     * "Untitled" title, so a later saveDesign no longer goes to the old link.
     */
    public final void newDesign() {
        ScreenModel controller = this.controller;
        controller.editor.reset();
        controller.pendingLink = null;
        controller.designName = null;
        controller.updateState(ModelState.copy(controller.currentState(), "Untitled", 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, null, 67108862));
        controller.refresh();
    }

    public final void requestOpen() {
        // The picked file goes to ScreenModel.opened(String, byte[]), the same method continueLast
        // calls directly.
        controller.fileStore.open(new ActionDispatcher3(2, controller, ScreenModel.class, "opened", "opened(Ljava/lang/String;[B)V", 0, (byte) 0));
    }

    /**
     * Opens the step at index for editing, using one of three routes: a sketch step reopens as a
     * sketch, a sculpt layer reopens the sculpt, and any other step gets the tool for its kind.
     */
    public final void editFeature(int index) {
        Object itemFocused;
        ScreenModel controller = this.controller;
        Editor model = controller.editor;
        Identifiable data = model.items.get(index);
        if (data instanceof SketchSnapshot) {
            SketchSnapshot snapshot = (SketchSnapshot) data;
            BuiltModel built = model.currentModel();

            // The plane comes from the built model's planes, keyed by the snapshot's typeId.
            SketchPlane sketchPlane = null;

            if (built != null) {
                sketchPlane = (SketchPlane) built.planes.get(snapshot.typeId);
            }
            SketchPlane plane = sketchPlane;
            // Without a built model or a plane, the method returns before beginEdit, so no edit is
            // opened that nothing would close.
            if (plane == null) return;
            model.beginEdit();
            // The sketch is edited as a copy in the step's place, so the undo step keeps it as it was.
            model.items.replace(snapshot = new SketchSnapshot(snapshot.id, snapshot.name, snapshot.expression, SketchCopier.copy(snapshot.sketch)));
            // A null pendingPlacement sends finishPendingPlacement down its else path, which ends
            // the edit opened above.
            controller.pendingPlacement = null;
            Expression style = snapshot.style;
            // The snapshot variable now holds the copy, so the label, sketch and style read here
            // come from it. The callbacks follow the same pattern addFeature uses, so an edited
            // sketch gets the same services as a new one.
            CoroutineState sketch = new CoroutineState(plane, snapshot.label, snapshot.sketch, controller.sketchOptions,
                    (style instanceof NamedPlane) ? new SketchPlaneRef(controller, style, plane, (byte) 0) : new PlaneFallback(controller, plane, (byte) 3),
                    new PropertyReference(0, controller.editor, Editor.class, "names", "names()Ljava/util/Map;", 0, (byte) 2),
                    new PropertyReference(0, controller.editor, Editor.class, "constructionPoints", "constructionPoints()Ljava/util/List;", 0, (byte) 3),
                    new FunctionReference(1, controller.fileStore, FileStore.class, "open", "open(Lkotlin/jvm/functions/Function2;)V", 0, (byte) 1),
                    new DispatchBinding(4, controller, ScreenModel.class, "textOutline", "textOutline(Ljava/lang/String;DZLjava/lang/String;)Ljava/util/List;", 0, (byte) 0),
                    new PropertyReference(0, controller.editor, Editor.class, "shownNames", "shownNames()Ljava/util/List;", 0, (byte) 4),
                    new ActionHandler2(controller, plane, (byte) 4),
                    new PropertyReference(0, controller, ScreenModel.class, "fontNames", "fontNames()Ljava/util/List;", 0, (byte) 5),
                    new ActionDispatcher3(2, controller, ScreenModel.class, "keepFont", "keepFont(Ljava/lang/String;[B)V", 0, (byte) 1));
            // The Select tool is set before the sketch is handed over, so an edited sketch opens
            // in Select.
            sketch.setTool(ToolMode.Select);
            controller.beginSketch(sketch);
        } else if (data instanceof SculptLayer) {
            SculptLayer sculpt = (SculptLayer) data;
            // A sculpt layer reopens with its file, id and data, a zero handle and face 0.
            controller.openSculpt(sculpt.file, sculpt.id, 0L, sculpt.data, 0);
        } else {
            // The editor must also be a SketchEditor, or this cast throws ClassCastException.
            SketchEditor ctx = (SketchEditor) controller.editor;
            ItemStore store = ctx.items;

            // When the index resolves to nothing, the method ends without opening a tool.
            Identifiable resolved = store.get(index);
            if (resolved != null) {
                if (resolved instanceof ExtrudeFeature) {
                    itemFocused = new ExtrudeTool(ctx, (ExtrudeFeature) resolved);
                } else if (resolved instanceof RevolveParams) {
                    itemFocused = new RevolveFeature(ctx, (RevolveParams) resolved);
                } else if (resolved instanceof ChamferParams) {
                    itemFocused = new ChamferFilletFeature(ctx, resolved, true);
                } else if (resolved instanceof FilletFeature) {
                    itemFocused = new ChamferFilletFeature(ctx, resolved, false);
                } else if (resolved instanceof ShellFeature) {
                    itemFocused = new FaceSelectionStep(ctx, resolved, ModelingTool.Shell);
                } else if (resolved instanceof RotateFeature) {
                    itemFocused = new FaceSelectionStep(ctx, resolved, ModelingTool.Draft);
                } else if (resolved instanceof OffsetParams) {
                    itemFocused = new FaceSelectionStep(ctx, resolved, ModelingTool.PressPull);
                } else if (resolved instanceof OffsetSurfaceFeature) {
                    itemFocused = new FaceSelectionStep(ctx, resolved, ModelingTool.OffsetSurface);
                } else if (resolved instanceof DeleteFaceFeature) {
                    itemFocused = new FaceSelectionStep(ctx, resolved, ModelingTool.Delete);
                } else if (resolved instanceof LinearPatternFeature) {
                    itemFocused = new FaceSelectionStep(ctx, resolved, ModelingTool.Replace);
                } else if (resolved instanceof HoleSpec) {
                    itemFocused = new HoleFeature(ctx, (HoleSpec) resolved);
                } else if (resolved instanceof SnapFitFeature) {
                    SnapFitTool tool = new SnapFitTool(ctx, (SnapFitFeature) resolved);
                    itemFocused = tool;
                    // Besides becoming the focused feature, this tool is also registered with the
                    // editor. AlignToolState and ThreadState below are registered in the same way.
                    ctx.addSnapFitTool(tool);
                } else if (resolved instanceof DataRequest) {
                    itemFocused = new MirrorTool(ctx, (DataRequest) resolved);
                } else if (resolved instanceof QueryContext) {
                    itemFocused = new PatternTool(ctx, (QueryContext) resolved);
                } else if (resolved instanceof CombineFeature) {
                    itemFocused = new CombineNode(ctx, (CombineFeature) resolved);
                } else if (resolved instanceof SplitFeature) {
                    itemFocused = new SplitFeatureModel(ctx, (SplitFeature) resolved);
                } else if (resolved instanceof MoveFeature) {
                    MoveFeature spec = (MoveFeature) resolved;
                    // The third argument is true only for a pure scale step: no move (dx, dy and
                    // dz all 0), no angle, and not every scale equal to 1. For example, dx 0,
                    // angle 0 and sx 2 give true; dx 5 gives false; a step with all moves 0 and
                    // all scales 1 gives false.
                    itemFocused = new MoveScaleToolState(ctx, spec, (spec.dx != 0.0 || spec.dy != 0.0 || spec.dz != 0.0 || spec.angle != 0.0 || spec.sx == 1.0 && spec.sy == 1.0 && spec.sz == 1.0) ? false : true);
                } else if (resolved instanceof AlignFeature) {
                    AlignToolState tool2 = new AlignToolState(ctx, (AlignFeature) resolved);
                    itemFocused = tool2;
                    ctx.addTool(tool2);
                } else if (resolved instanceof PrimitiveFeature) {
                    itemFocused = new PlaneTool(ctx, (PrimitiveFeature) resolved);
                } else if (resolved instanceof Mesh) {
                    Mesh spec2 = (Mesh) resolved;
                    itemFocused = new MeshTool(ctx, spec2, spec2.settings);
                } else if (resolved instanceof MeshErase) {
                    itemFocused = new EraseTool(ctx, (MeshErase) resolved);
                } else if (resolved instanceof MeshSeparate) {
                    itemFocused = new SeparateTool(ctx, (MeshSeparate) resolved);
                } else if (resolved instanceof LineFeature) {
                    LineFeature spec3 = (LineFeature) resolved;
                    itemFocused = new DrawLineTool(ctx, spec3, spec3.width);
                } else if (resolved instanceof PatchDefinition) {
                    itemFocused = new PatchTool(ctx, (PatchDefinition) resolved);
                } else if (resolved instanceof EmbossFeature) {
                    itemFocused = new EmbossTool(ctx, (EmbossFeature) resolved);
                } else if (resolved instanceof JointFeature) {
                    itemFocused = new PickComponentsStep(ctx, (JointFeature) resolved);
                } else if (resolved instanceof StitchFeature) {
                    itemFocused = new StitchTool(ctx, (StitchFeature) resolved);
                } else if (resolved instanceof ThickenFeature) {
                    itemFocused = new ThickenTool(ctx, (ThickenFeature) resolved);
                } else if (resolved instanceof PointFeature) {
                    itemFocused = new PointNode(ctx, (PointFeature) resolved);
                } else if (resolved instanceof Ref) {
                    Ref spec4 = (Ref) resolved;
                    PlaneNodeFactory tool3 = new PlaneNodeFactory(ctx, spec4, spec4.mode);
                    itemFocused = tool3;
                    ArrayList selected = ctx.selectedOrAll();
                    // Leave out the face the plane was made from
                    ArrayList kept = new ArrayList<>();
                    for (int i1 = 0; i1 < selected.size(); i1++) {
                        Object entry = selected.get(i1);
                        // For example, for a plane step with id 7, every selected pair whose
                        // second part equals FixedRef(7) is dropped, and all other selected pairs
                        // are kept.
                        if (!Equality.equal(((Pair) entry).getSecond(), new FixedRef(spec4.id))) {
                            kept.add(entry);
                        }
                    }
                    tool3.selectedItems = kept;
                } else if (resolved instanceof AxisDefinition) {
                    itemFocused = new AxisTool(ctx, (AxisDefinition) resolved);
                } else if (resolved instanceof ArraySpec) {
                    // Several tools (array, coil, gear, fastener and canvas) start with the
                    // current selection, or with everything if nothing is selected.
                    ArrayTool tool4 = new ArrayTool(ctx, (ArraySpec) resolved, ((ArraySpec) resolved).pattern);
                    itemFocused = tool4;
                    tool4.items = ctx.selectedOrAll();
                } else if (resolved instanceof SweepData) {
                    itemFocused = new SweepPath(ctx, (SweepData) resolved);
                } else if (resolved instanceof PipeFeature) {
                    itemFocused = new PipeTool(ctx, (PipeFeature) resolved);
                } else if (resolved instanceof WrapSpec) {
                    itemFocused = new WrapTool(ctx, (WrapSpec) resolved);
                } else if (resolved instanceof CoilValue) {
                    CoilNodeFactory tool5 = new CoilNodeFactory(ctx, (CoilValue) resolved);
                    itemFocused = tool5;
                    tool5.items3 = ctx.selectedOrAll();
                } else if (resolved instanceof GearData) {
                    GearState tool6 = new GearState(ctx, (GearData) resolved);
                    itemFocused = tool6;
                    tool6.children = ctx.selectedOrAll();
                } else if (resolved instanceof FastenerData) {
                    FastenerModel tool7 = new FastenerModel(ctx, (FastenerData) resolved);
                    itemFocused = tool7;
                    tool7.children = ctx.selectedOrAll();
                } else if (resolved instanceof LinkFeature) {
                    itemFocused = new ScaleTransform((LinkFeature) resolved);
                } else if (resolved instanceof ThreadData) {
                    ThreadState tool8 = new ThreadState(ctx, (ThreadData) resolved);
                    itemFocused = tool8;
                    ctx.register(tool8);
                } else if (resolved instanceof TextSpec) {
                    TextTool tool9 = new TextTool(ctx, (TextSpec) resolved);
                    itemFocused = tool9;
                    tool9.label.setValue(ctx.displayName(((TextSpec) resolved).key));
                } else if (resolved instanceof LoftFeature) {
                    itemFocused = new GuideCreator(ctx, (LoftFeature) resolved);
                } else if (resolved instanceof LipFeature) {
                    itemFocused = new LipTool(ctx, (LipFeature) resolved);
                } else {
                    if (!(resolved instanceof CanvasFeature)) {
                        // A step of any kind not listed here opens no tool, and the method ends.
                        return;
                    }
                    CanvasElement tool10 = new CanvasElement(ctx, (CanvasFeature) resolved, ((CanvasFeature) resolved).data);
                    itemFocused = tool10;
                    tool10.items2 = ctx.selectedOrAll();
                }
                // Every tool built above must be a Feature, or this cast throws
                // ClassCastException.
                Feature feature = (Feature) itemFocused;

                Map values = (Map) store.valuesById.get(index);
                if (values != null) {
                    // Values stored for this step are copied into the tool's gesture map before it
                    // is shown.
                    feature.gesture.putAll(values);
                }
                BuiltModel topoItem = ctx.currentModel();

                if (topoItem != null) {
                    // The map takes names from when the step was made to names in the current
                    // model; a name with no entry is kept as it is.
                    Map topo = (Map) topoItem.labels.get(index);
                    if (topo != null) {
                        // Carry face and edge names over to the current topology
                        if (feature instanceof ChamferFilletFeature) {
                            ChamferFilletFeature fillet = (ChamferFilletFeature) feature;
                            Iterable edges = fillet.getEdges();
                            ArrayList list1 = new ArrayList<>(Collections2.sizeHint(edges));
                            for (Object element : edges) {
                                String edge = (String) element;
                                String converted = (String) topo.get(edge);
                                if (converted != null) {
                                    edge = converted;
                                }
                                // For example, edges ["e1", "e4"] with a map {"e1" → "e9"} become
                                // ["e9", "e4"].
                                list1.add(edge);
                            }
                            fillet.edges.setValue(list1);
                        } else if (feature instanceof FaceSelectionStep) {
                            FaceSelectionStep face = (FaceSelectionStep) feature;
                            Iterable faces = face.getFaces();
                            ArrayList list2 = new ArrayList<>(Collections2.sizeHint(faces));
                            for (Object element : faces) {
                                String faceName = (String) element;
                                String converted = (String) topo.get(faceName);
                                if (converted != null) {
                                    faceName = converted;
                                }
                                list2.add(faceName);
                            }
                            face.faces.setValue(list2);
                            String reference = face.getReference();
                            if (reference != null) {
                                String converted = (String) topo.get(reference);
                                if (converted != null) {
                                    reference = converted;
                                }
                            }
                            // The reference is set even when it is null, so a step without a
                            // reference face keeps none.
                            face.referenceName.setValue(reference);
                        }
                    }
                }
                // The extrude's own face is added to the list as ("Its face", face) when no listed
                // pair already has it as its second part, so the step's own face can still be
                // picked even when nothing else selects it.
                if (feature instanceof ExtrudeTool) {
                    ExtrudeTool tool11 = (ExtrudeTool) feature;
                    List list3 = ctx.selectedOrAll();
                    Expression expression = (Expression) tool11.face.getValue();
                    if (expression != null) {
                        boolean present = false;
                        for (Object obj : list3) {
                            if (Equality.equal(((Pair) obj).getSecond(), expression)) {
                                present = true;
                                break;
                            }
                        }
                        if (!present) {
                            list3 = CollectionUtils.plusElement(list3, new Pair("Its face", expression));
                        }
                    }
                    tool11.bodyKind.setValue(list3);
                }
                if (feature instanceof LabelTool) {
                    LabelTool labelTool = (LabelTool) feature;
                    List allLabels = ctx.selectedOrAll();
                    // The face to keep is the DataRequest's expression when it has one, or else
                    // the SplitFeature's target. For any other kind of step nothing is added.
                    DataRequest mirror = resolved instanceof DataRequest ? (DataRequest) resolved : null;
                    Expression expression2 = null;
                    if (mirror != null && mirror.expression != null) {
                        expression2 = mirror.expression;
                    } else {
                        SplitFeature split = resolved instanceof SplitFeature ? (SplitFeature) resolved : null;
                        if (split != null) {
                            expression2 = split.target;
                        }
                    }
                    if (expression2 != null) {
                        boolean present = false;
                        for (Object obj2 : allLabels) {
                            if (Equality.equal(((Pair) obj2).getSecond(), expression2)) {
                                present = true;
                                break;
                            }
                        }
                        if (!present) {
                            allLabels = CollectionUtils.plusElement(allLabels, new Pair("Its face", expression2));
                        }
                    }
                    labelTool.labels = allLabels;
                }
                // The tool is added first and the selection is turned off after, for every step
                // kind that reached this point.
                ctx.addItemTool(feature);
                ctx.setSelection(false);
            }
        }
    }

    /**
     * Chooses one of three paths in order: with a pending design and no link it launches
     * SculptFinisher of kind 2; with a link it opens the link; otherwise it asks for a new file.
     */
    public final void saveDesign() {
        ScreenModel controller = this.controller;
        if (controller.pending != null && controller.pendingLink == null) {
            ComposeKt.launch(controller.scope, null, new SculptFinisher(controller, null, (byte) 2), 3);
            return;
        }
        ActivityUriPair link = controller.pendingLink;
        if (link != null) {
            controller.openLink(link);
            return;
        }
        writeDesign2();
    }

    public final void writeDesign2() {
        ScreenModel controller = this.controller;
        // The file is named title + ".pmet", and ScreenModel.writeDesign writes into the sink it
        // is given.
        controller.fileStore.save(controller.currentState().title.concat(".pmet"),
                new FunctionReference(1, controller, ScreenModel.class, "writeDesign", "writeDesign(Lcom/rm/parrotmetric/app/FileSink;)V", 0, (byte) 2));
    }

    public final void writeTo(String name, Action2 op) {
        // The ActionHandler2 of kind 5 receives the operation that fills the file.
        controller.fileStore.save(name, new ActionHandler2(this.controller, op, (byte) 5));
    }

    public final void setViewBounds(float minX, float minY, float maxX, float maxY) {
        // The four values are kept as a list so that a call with the same bounds as last time
        // matches the stored list and posts nothing.
        List floats = ErrorUtil.listOf(new Float[]{minX, minY, maxX, maxY});
        if (floats.equals(controller.bounds)) return;
        // The new bounds are stored before the change is posted, so a repeat call made while the
        // change is handled is already ignored.
        controller.bounds = floats;
        controller.dispatcher.post(new ViewBoundsChange(this.controller, minX, minY, maxX, maxY));
    }

    /**
     * Switches screens. On the way, it remembers where a panel was opened from and records the
     * design being left when going to Start.
     */
    public final void selectMode(EditorMode mode) {
        ScreenModel controller = this.controller;
        // lastMode is set only when moving from a non-panel screen into a panel, so opening Help
        // from Settings keeps the screen Settings was opened from.
        if (this.modePanels.contains(mode) && !this.modePanels.contains(controller.currentState().screen)) {
            controller.lastMode = controller.currentState().screen;
        }
        EditorMode start = EditorMode.Start;
        if (mode == start) {
            ComposeKt.launch(controller.scope, null, new SculptFinisher(controller, null, (byte) 3), 3);
            ModelState currentState = controller.currentState();
            // When useCount is set, the pair is (title, number of steps), and continueLast later
            // uses its first part as the title. Otherwise the previous lastDesign is kept.
            Pair pair = controller.useCount ? new Pair(controller.currentState().title, Integer.valueOf(controller.editor.items.entries.size())) : controller.currentState().lastDesign;
            controller.updateState(ModelState.copy(currentState, null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, pair, null, null, false, null, null, false, false, null, false, null, null, 67092479));
        }
        // The current state is read again here, so the update above is not lost. Model without
        // useCount turns into Start: selectMode(Model) then shows Start, without the Start branch
        // above having run.
        controller.updateState(ModelState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, mode == EditorMode.Model && !controller.useCount ? start : mode, null, null, null, false, null, null, false, false, null, false, null, null, 67100671));
    }

    /**
     * Works only when neither a sculpt nor a sketch is open; otherwise nothing happens.
     */
    public final void sculptFace(int faceIndex) {
        ScreenModel controller = this.controller;
        Editor model = controller.editor;

        if (controller.currentState().sculpt == null
                && controller.currentState().sketch == null) {
            Pair pair;
            Item2 hit;
            // A negative faceIndex means the face is taken from the selection: the first selected
            // pair's index points into items2. For example, a first pair (3, …) picks items2
            // element 3, and the sculpt opens with that item's id and handle at face 0.
            if (faceIndex < 0 && (pair = (Pair) CollectionUtils.firstOrNull(model.selection.selectedItems())) != null) {
                hit = (Item2) CollectionUtils.elementAt(((Number) pair.getFirst()).intValue(), model.items2);
            } else {
                hit = null;
            }
            // With a negative index and no usable selection, the user is told to pick a face and
            // no sculpt opens.
            if (faceIndex < 0 && hit == null) {
                model.showMessage("Pick a face of the body to sculpt");
                return;
            }
            // A face index of 0 or more opens the sculpt with no item, handle 0 and empty data.
            controller.openSculpt(null, hit != null ? hit.id : null,
                    hit != null ? hit.handle : 0L, new byte[0],
                    faceIndex < 0 ? 0 : faceIndex);
        }
    }

    /**
     * Starts a new sketch step. The plane comes from the argument, or else from the selection:
     * first a selected reference, then a single named face, then a plane on a mesh. If none gives
     * one, nothing changes.
     */
    public final void addFeature(SketchPlane plane) {
        ScreenModel controller = this.controller;
        Editor model = controller.editor;

        // The name is drawn before the plane is resolved, even on paths that later return.
        String name = model.nextName();
        Pair pair;
        if (plane != null) {
            SketchPlaneExpression sketchPlane = new SketchPlaneExpression(plane);
            pair = new Pair(sketchPlane, plane);
            // A plane step's plane (listed under Sketch) keeps the sketch on the step, as On selected does.
            for (Object o : model.getPlanes()) {
                // The check is by identity and the loop has no break, so when more than one listed
                // plane matches, the last match wins.
                if (model.currentModel().planes.get(((Pair) o).first) == plane) {
                    pair = new Pair(new FixedRef((Integer) ((Pair) o).first), plane);
                }
            }
        } else {
            float currentYaw = controller.currentState().yaw;
            ModelSelection selection = model.selection;
            Integer selectedIndex = (Integer) CollectionUtils.firstOrNull(selection.selectedIndices());
            if (selectedIndex != null) {
                FaceRef ref = (FaceRef) CollectionUtils.elementAt(selectedIndex.intValue(), model.refList);
                if (ref != null) {
                    int id = ref.id;
                    BuiltModel built = model.currentModel();
                    SketchPlane base;
                    if (built != null && (base = (SketchPlane) built.planes.get(id)) != null) {
                        FixedRef fixedRef = new FixedRef(id);
                        // The base plane is copied with the selected reference's transform.
                        SketchPlane moved = SketchPlane.copy(base, ref.transform, null, 14);
                        pair = new Pair(fixedRef, moved);
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
            } else {
                ArrayList selectedItems = selection.selectedItems();
                ArrayList named = new ArrayList<>();
                for (int i = 0; i < selectedItems.size(); i++) {
                    Object element = selectedItems.get(i);
                    if (((CharSequence) ((Pair) element).getSecond()).length() > 0) {
                        named.add(element);
                    }
                }
                NamedPlane namedPlane;
                // Exactly one selected item with a non-empty name is needed; with none or more
                // than one, the mesh plane below is tried instead.
                if (named.size() != 1) {
                    namedPlane = null;
                } else {
                    // Snap the view's yaw to the nearest quarter turn
                    double rad = Math.rint(currentYaw / 1.5707963267948966) * 1.5707963267948966;
                    // For example, a yaw of 1.2 rad gives 1.2 / 1.5708 ≈ 0.76, which rounds to 1,
                    // so rad is π/2 and dir is about (-1, 0, 0). A yaw of 0.7 rounds to 0 and
                    // gives (0, 1, 0).
                    Vector dir = new Vector(-Math.sin(rad), Math.cos(rad), 0.0);
                    namedPlane = new NamedPlane((String) ((Pair) named.get(0)).getSecond(), dir, true);
                }
                if (namedPlane != null) {
                    Vector normal = namedPlane.normal;
                    String faceName = namedPlane.name;
                    ArrayList selectedItems2 = selection.selectedItems();
                    Pair firstNamed = null;
                    for (int i = 0; i < selectedItems2.size(); i++) {
                        Pair element = (Pair) selectedItems2.get(i);
                        if (((CharSequence) element.getSecond()).length() > 0) {
                            firstNamed = element;
                            break;
                        }
                    }
                    if (firstNamed == null) {
                        Failures.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    Item2 resolve = (Item2) CollectionUtils.elementAt(((Number) firstNamed.getFirst()).intValue(), model.items2);
                    if (resolve != null) {
                        double[] dArr;
                        try {
                            // Of the values returned, indices 0-2 are used as a point on the face
                            // and indices 3-5 as the face normal.
                            dArr = model.kernel.measure(resolve.handle, faceName);
                        } catch (Exception e) {
                            // measure() can throw ModelException without declaring it
                            if (!(e instanceof ModelException)) {
                                throw e;
                            }
                            // A ModelException shows its message and then leaves no plane, so the
                            // method returns at the pair check without starting a sketch.
                            model.showMessage(e.getMessage());
                            dArr = null;
                        }
                        if (dArr != null) {
                            double nx = dArr[3];
                            double ny = dArr[4];
                            double nz = dArr[5];
                            Vector faceNormal = new Vector(nx, ny, nz);
                            // This is the view direction with its part along the face normal taken
                            // out, leaving a direction that lies in the face.
                            Vector axis = normal.minus(faceNormal.scale(normal.dot(faceNormal)));
                            if (axis.dot(axis) < 1.0E-12) {
                                // If the view looks straight along the normal, nothing is left, so
                                // a fixed axis is used instead: (-ny, nx, 0), which is (0, 0, 1) ×
                                // normal, or (0, -nz, ny), which is (1, 0, 0) × normal when the
                                // normal is near the z axis.
                                if (Math.abs(nz) < 0.9) {
                                    double zero = 0.0 * nz;
                                    axis = new Vector(zero - 1.0 * ny, 1.0 * nx - zero, 0.0 * ny - 0.0 * nx);
                                } else {
                                    double zero = 0.0 * nx;
                                    axis = new Vector(0.0 * nz - 0.0 * ny, zero - 1.0 * nz, 1.0 * ny - zero);
                                }
                            }
                            Vector scale = axis.scale(1.0 / Math.sqrt(axis.dot(axis)));
                            NamedPlane chosen;
                            if (Math.abs(nz) <= 0.999) {
                                double zero = nz * 0.0;
                                double partX = scale.x * (zero - 1.0 * ny);
                                double partXY = scale.y * (1.0 * nx - zero) + partX;
                                // Keep the in-plane axis on the side of (0, 0, 1) x normal
                                if (scale.z * (ny * 0.0 - nx * 0.0) + partXY < 0.0) {
                                    scale = scale.scale(-1.0);
                                    Vector flippedNormal = normal.scale(-1.0);
                                    boolean flipped = namedPlane.flipped;
                                    chosen = new NamedPlane(faceName, flippedNormal, flipped);
                                } else {
                                    chosen = namedPlane;
                                }
                            } else {
                                chosen = namedPlane;
                            }
                            // The sketch's x axis is the normalized in-face axis, its y axis is
                            // faceNormal × x, and its origin is the measured point projected by
                            // the named plane.
                            SketchPlane sketchPlane2 = new PlaneEntity("On a face", namedPlane.project(new Vector(dArr[0], dArr[1], dArr[2]), faceNormal), scale, faceNormal.cross(scale));
                            pair = new Pair(chosen, sketchPlane2);
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    double[] selectedMeshPlane = Core.a.selectedMeshPlane();
                    Pair meshPlane;
                    if (selectedMeshPlane != null) {
                        // The six values are read as an origin (0-2) and a normal (3-5).
                        Vector origin = new Vector(selectedMeshPlane[0], selectedMeshPlane[1], selectedMeshPlane[2]);
                        Vector normal = new Vector(selectedMeshPlane[3], selectedMeshPlane[4], selectedMeshPlane[5]);
                        meshPlane = new Pair(origin, normal);
                    } else {
                        meshPlane = null;
                    }
                    if (meshPlane != null) {
                        Vector origin = (Vector) meshPlane.getFirst();
                        Vector normal = (Vector) meshPlane.getSecond();
                        double rad = Math.rint(currentYaw / 1.5707963267948966) * 1.5707963267948966;
                        double dx = -Math.sin(rad);
                        double dy = Math.cos(rad);
                        double ny = normal.y;
                        double nx = normal.x;
                        double nz = normal.z;
                        double zero = 0.0 * nz;
                        // Project the view direction onto the mesh plane
                        Vector along = normal.scale(zero + (dy * ny + dx * nx));
                        Vector sub = new Vector(dx - along.x, dy - along.y, 0.0 - along.z);
                        if (sub.dot(sub) < 1.0E-12) {
                            // This uses the same fallback axes as the face case. Unlike the face
                            // case, there is no sign flip afterwards.
                            sub = Math.abs(nz) < 0.9 ? new Vector(zero - 1.0 * ny, 1.0 * nx - zero, ny * 0.0 - 0.0 * nx)
                                    : new Vector(zero - 0.0 * ny, 0.0 * nx - nz * 1.0, ny * 1.0 - 0.0 * nx);
                        }
                        Vector scale = sub.scale(1.0 / Math.sqrt(sub.dot(sub)));
                        SketchPlane onMesh = new PlaneEntity("On a mesh", origin, scale, normal.cross(scale));
                        SketchPlaneExpression label = new SketchPlaneExpression(onMesh);
                        pair = new Pair(label, onMesh);
                    } else {
                        pair = null;
                    }
                }
            }
            if (pair == null) return;
        }
        Expression first = (Expression) pair.getFirst();
        SketchPlane plane2 = (SketchPlane) pair.getSecond();
        // finishPendingPlacement reads this pair back, taking its first part as the Expression and
        // its second as the step name.
        controller.pendingPlacement = new Pair(first, name);
        Editor model2 = controller.editor;
        controller.beginSketch(new CoroutineState(plane2, name, new SketchModel(), controller.sketchOptions, (first instanceof NamedPlane)
                ? new SketchPlaneRef(controller, first, plane2, (byte) 0)
                : new PlaneFallback(controller, plane2, (byte) 3),
                new PropertyReference(0, model2, Editor.class, "names", "names()Ljava/util/Map;", 0, (byte) 6),
                new PropertyReference(0, model2, Editor.class, "constructionPoints", "constructionPoints()Ljava/util/List;", 0, (byte) 7),
                new FunctionReference(1, controller.fileStore, FileStore.class, "open", "open(Lkotlin/jvm/functions/Function2;)V", 0, (byte) 3),
                new DispatchBinding(4, controller, ScreenModel.class, "textOutline", "textOutline(Ljava/lang/String;DZLjava/lang/String;)Ljava/util/List;", 0, (byte) 1),
                new PropertyReference(0, model2, Editor.class, "shownNames", "shownNames()Ljava/util/List;", 0, (byte) 8),
                new ActionHandler2(controller, plane2, (byte) 4),
                new PropertyReference(0, controller, ScreenModel.class, "fontNames", "fontNames()Ljava/util/List;", 0, (byte) 9),
                new ActionDispatcher3(2, controller, ScreenModel.class, "keepFont", "keepFont(Ljava/lang/String;[B)V", 0, (byte) 2)));
    }

    /**
     * A date stored by the file store takes precedence; otherwise the date is worked out from the
     * system clock.
     */
    public final String todayDate() {
        String d = controller.fileStore.storedDate();
        if (d != null) return d;
        // Civil date from days since the epoch
        long days = Math.floorDiv(System.currentTimeMillis(), 86_400_000L);
        long z = days + 719468L;
        // For a negative z, subtracting 146096 first makes the division round down to the right
        // 400-year era.
        long era = (z >= 0 ? z : z - 146096L) / 146097L;
        long doe = z - era * 146097L;
        long yoe = (doe - doe / 1460L + doe / 36524L - doe / 146096L) / 365L;
        long y = yoe + era * 400L;
        long doy = doe - (365L * yoe + yoe / 4L - yoe / 100L);
        long mp = (5 * doy + 2) / 153;
        long dd = doy - (153 * mp + 2) / 5 + 1;
        long mm = mp < 10 ? mp + 3 : mp - 9;
        if (mm <= 2) y += 1;
        // Month and day are padded to width 2, so month 1 and day 5 are written as two-character
        // fields.
        return y + "-" + StringUtils.padStart(String.valueOf(mm), 2) + "-" + StringUtils.padStart(String.valueOf(dd), 2);
    }

    /** The screens navigate() goes to, by the names the panels use. */
    public static final class Routes {
        /**
         * These are fixed values, so a panel can pass routes.settings, for example, to navigate.
         */
        public final EditorMode model = EditorMode.Model;
        public final EditorMode settings = EditorMode.Settings;
        public final EditorMode help = EditorMode.Help;
    }

    public final Routes routes = new Routes();

    public final void navigate(EditorMode route) {
        // Going through selectMode means a route to a panel still records lastMode.
        selectMode(route);
    }

    // The main menu's items (NavigateAction kinds 0-3) call these names: New, Open…, Save and
    // Save as…, the same commands as Ctrl+N, Ctrl+O, Ctrl+S and Ctrl+Shift+S (NavigationAction 1-4).

    /** New: the open design is replaced by an empty one. */
    public final void onNew() {
        // This forwards to newDesign.
        newDesign();
    }

    /** Open…: the file picker. */
    public final void onOpen() {
        requestOpen();
    }

    /** Save: to the design's link or folder when it has one, else a new file. */
    public final void onSave() {
        // This forwards to saveDesign, which picks between the pending design, the link and a new
        // file.
        saveDesign();
    }

    /** Save as…: always a new file, named title + ".pmet". */
    public final void onExport() {
        // This forwards to writeDesign2.
        writeDesign2();
    }

    /** Writes a file the user places, named fileName, with what write puts in it. */
    public final void exportDesign(String fileName, ValueCallback write) {
        // Unlike writeTo, the callback is given to the file store as it is.
        controller.fileStore.save(fileName, write);
    }

    /** The date a new file is stamped with (the same as todayDate, under the name panels call). */
    public final String today() {
        // This forwards to todayDate.
        return todayDate();
    }

    /** Unpicks everything (SettingsUpdater 0) and zeroes the selection counts, leaving the rest of the screen as it is. */
    public final void clearSelection() {
        ScreenModel controller = this.controller;
        // The updater runs at once, before the new state is published.
        new SettingsUpdater(controller.editor, (byte) 0).invoke();
        // This is the same state change reset publishes, but without the event and the editor
        // refresh.
        controller.updateState(ModelState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, null, 67108801));
    }

    /** Closes the menu open over the model (the overlay), as clearHighlight does. */
    public final void closeOverlay() {
        // This forwards to clearHighlight.
        clearHighlight();
    }

    /**
     * Update links in the insert panel: every inserted design (LinkFeature) is read again from the
     * projects folder and takes the text its file holds now (LinkUpdateTask). Without a projects
     * folder, or with nothing inserted, there is nothing to read.
     */
    public final void updateLinks() {
        ScreenModel controller = this.controller;
        PendingDesign pending = controller.pending;
        ArrayList links = new ArrayList<>();
        // Only LinkFeature entries in the store's entries list count as inserted designs.
        for (Object entry : controller.editor.items.entries) {
            if (entry instanceof LinkFeature) {
                links.add(entry);
            }
        }
        // A missing projects folder and an empty list of links give the same message, and no task
        // is launched.
        if (pending == null || links.isEmpty()) {
            controller.editor.showMessage("Nothing inserted to update");
            return;
        }
        // The task receives this command object, the pending design and the list of links gathered
        // above.
        ComposeKt.launch(controller.scope, null, new LinkUpdateTask(this, pending, links, null), 3);
    }

    // ---- The Start screen's buttons (HomeScreenContent) and the panels' back action.

    /** Continue: opens the design autosaved when the app last went to the background, under its title. */
    public final void continueLast() {
        ScreenModel controller = this.controller;
        // Without autosaved text, the user is told and nothing opens.
        String text = controller.fileStore.readLastDesign();
        if (text == null) {
            controller.editor.showMessage("Nothing to continue");
            return;
        }
        Pair last = controller.currentState().lastDesign;
        // The title is the first part of lastDesign when that is a String, which selectMode(Start)
        // stores when useCount is set; otherwise it is "Untitled".
        String title = last != null && last.first instanceof String ? (String) last.first : "Untitled";
        // The text is turned back into UTF-8 bytes and passed to the same opened method the file
        // picker uses, with title + ".pmet" as the name.
        controller.opened(title + ".pmet", text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Open…: the file picker; the picked file goes to ScreenModel.opened. */
    public final void openFile() {
        // This forwards to requestOpen.
        requestOpen();
    }

    /** Quit (offered only when the state's canQuit is set): finishes the activity. */
    public final void quit() {
        ActivityHolder host = this.controller.host;
        // Without a host or an activity, quit does nothing.
        com.rm.parrotmetric.MainActivity activity = host == null ? null : host.activity;
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Back from Settings or Help to the screen they were opened from (selectMode keeps it in
     * lastMode), or Start when there is none. Only the screen changes.
     */
    public final void closeSettings() {
        ScreenModel controller = this.controller;
        // When lastMode is missing or is itself a panel, the screen goes back to Start. The state
        // change uses the same copy argument as selectMode's screen switch.
        EditorMode back = controller.lastMode != null && !this.modePanels.contains(controller.lastMode) ? controller.lastMode : EditorMode.Start;
        controller.updateState(ModelState.copy(controller.currentState(), null, 0, 0, 0, 0, 0, 0.0f, 0.0f, null, null, null, null, back, null, null, null, false, null, null, false, false, null, false, null, null, 67100671));
    }

    /** A design of the projects folder: its file is read there (DesignOpenTask) and opened. */
    public final void openDesign(DesignEntry entry) {
        // Needs a projects folder; without one, the user is asked to choose one and nothing opens.
        ScreenModel controller = this.controller;
        FolderHandle folder = controller.folder;
        if (folder == null) {
            controller.editor.showMessage("Choose a projects folder first");
            return;
        }
        // DesignOpenTask receives the controller, the folder and the entry.
        ComposeKt.launch(controller.scope, null, new DesignOpenTask(controller, folder, entry, null), 3);
    }

    /** editFeature under the name a history chip's Edit calls it (TaskRunner 13 and 15). */
    public final void complete(int stepId) {
        // The step id is passed on as editFeature's index.
        editFeature(stepId);
    }

    // The model screen's bound references (SketchScreenContent) call these names.

    /** Closes the context menu (closeOverlay). */
    public final void closeMenu() {
        // closeMenu, closeOverlay and clearHighlight all lead to the same single state update.
        closeOverlay();
    }

    /** Fit on the sculpt and sketch toolbars: the sketch canvas's view starts over, then DesignCommand's "fit" (resetTool). */
    public final void fit() {
        CoroutineState sketch = controller.currentState().sketch;
        if (sketch != null) {
            // The sketch view starts over only when a sketch is open; resetTool runs in either
            // case.
            sketch.resetView();
        }
        resetTool();
    }

    /** Done on the sketch toolbar: closes the open sketch (finishPendingPlacement). */
    public final void finishSketch() {
        // This forwards to finishPendingPlacement.
        finishPendingPlacement();
    }

    /** Done on the sculpt toolbar: stops the sculpt and saves it (setPreviewing). */
    public final void finishSculpt(boolean on) {
        // This forwards to setPreviewing with the same flag.
        setPreviewing(on);
    }

    /**
     * A drag on the sketch canvas by (dx, dy) px: the sketch's origin moves with it, and the 3D
     * view pans the same way (FloatsCommand kind 0 with no zoom).
     */
    public final void pan(float dx, float dy) {
        CoroutineState sketch = controller.currentState().sketch;
        if (sketch != null) {
            // The sketch's view origin moves by the drag in pixels.
            sketch.viewOrigin.setValue(FitAction.of(sketch).plus(dx, dy));
        }
        // The 3D command is submitted even when no sketch is open, with a factor of 1 so that it
        // pans only.
        model.commands.submit(new FloatsCommand(model, dx, dy, 1.0F, (byte) 0));
    }

    /** A pinch on the sketch canvas by factor (above 1: closer): fewer world units per pixel, and the 3D view zooms the same. */
    public final void zoom(float factor) {
        CoroutineState sketch = controller.currentState().sketch;
        if (sketch != null && factor > 0.0F) {
            // Dividing by the factor gives fewer world units per pixel: a scale of 0.5 with factor
            // 2 becomes 0.25. A factor of 0 or less leaves the sketch scale alone.
            sketch.scale.setValue(((Number) sketch.scale.getValue()).doubleValue() / factor);
        }
        // The 3D command is submitted with the factor as given, even when the sketch scale was not
        // changed.
        model.commands.submit(new FloatsCommand(model, 0.0F, 0.0F, factor, (byte) 0));
    }
}
