/*
 * Maps a fixed action code to one of two kinds of behaviour: a predicate over the current
 * selection, which returns a Boolean, or a command. A command builds a tool, feature or step on
 * the SheetInfo's editor, usually registers it with addFeature or runAction, refreshes the view
 * and returns ve2.a. Case 1 runs an emboss tool. When the tool yields no results, it preselects
 * the outer contours of the first sketch that has any, using an even-odd enclosure count. Every
 * other action code builds one object from current editor state and hands it to the editor.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BodyActionHandler implements ValueCallback {
    /**
     * Fixed at construction and read on every call to j. Any code not listed in the switch,
     * including 29 and above, falls to the default branch, which adds an align tool.
     */
    public final byte action;

    public BodyActionHandler(byte b) {
        this.action = b;
    }

    /**
     * The argument must be a ModelState for actions 0, 15 and 28 and a SheetInfo for all others;
     * any other type fails the cast with ClassCastException.
     */
    @Override
    public final Object j(Object obj) {
        String fVar;
        switch (this.action) {
            case 0:
                ModelState modelState = (ModelState) obj;
                // True only when at least one area and at least one face are selected.
                return Boolean.valueOf(modelState.selectedAreas > 0 && modelState.selectedFaces > 0);
            case 1:
                SheetInfo sheetInfo = (SheetInfo) obj;
                Editor editor = sheetInfo.editor;
                EmbossTool embossTool = new EmbossTool(editor, null);
                editor.attachTool(embossTool);
                editor.runTool(embossTool);
                // Contour preselection happens only when running the tool left its result list
                // empty; otherwise the tool's own results stand.
                if (embossTool.getResults().isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    // Keeps only SketchSnapshot entities, in the order getEntities iterates them.
                    for (Object obj2 : editor.model.getEntities()) {
                        if (obj2 instanceof SketchSnapshot) {
                            arrayList.add(obj2);
                        }
                    }
                    Iterator sketches = dn.p0(arrayList).iterator();
                    SketchSnapshot sketchSnapshot;
                    ArrayList query;
                    // Only the first sketch that has contours is used
                    do {
                        if (!sketches.hasNext()) {
                            // No sketch had any contour hits, so the tool keeps no source and no
                            // preselected regions.
                            return ve2.a;
                        }
                        sketchSnapshot = (SketchSnapshot) sketches.next();
                        query = editor.index.query(KeysKt.keyOf(sketchSnapshot.sketch));
                    } while (query.isEmpty());
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = query.iterator();
                    while (it.hasNext()) {
                        ContourHit contourHit = (ContourHit) it.next();
                        // Number of other contours that enclose this contour's point
                        int i = 0;
                        if (query.size() != 0) {
                            Iterator it2 = query.iterator();
                            while (it2.hasNext()) {
                                ContourHit contourHit2 = (ContourHit) it2.next();
                                if (contourHit2 != contourHit) {
                                    // Only the other contour's first segment is tested, as a flat
                                    // array of alternating x and y coordinates.
                                    float[] fArr = (float[]) contourHit2.segments.get(0);
                                    double d = contourHit.x;
                                    double d2 = contourHit.y;
                                    // The loop starts at the x index of the last point, so the
                                    // first edge joins the last point to the first and closes the
                                    // polygon. Example: for 6 floats (3 points), size is 4, and
                                    // the first edge runs from point 2 to point 0; size then
                                    // becomes 0, giving the edge from point 0 to point 1.
                                    int size = fArr.length - 2;
                                    // The loop below uses e as the first index, f as the inclusive
                                    // last index and g as the step, and is skipped entirely when
                                    // that progression is empty.
                                    nq0 step = yd0.V(yd0.Y(0, fArr.length), 2);
                                    int i3 = step.e;
                                    int i4 = step.f;
                                    int i5 = step.g;
                                    // Ray casting: toggles each time a polygon edge crosses the horizontal ray
                                    boolean z = false;
                                    if (i5 > 0 && i3 <= i4 || i5 < 0 && i4 <= i3) {
                                        int i6 = i3;
                                        while (true) {
                                            float f2 = fArr[i6];
                                            float f3 = fArr[i6 + 1];
                                            double d3 = f2;
                                            double d4 = fArr[size];
                                            size++;
                                            double d5 = fArr[size];
                                            double d6 = f3;
                                            // The edge counts when its endpoints lie on opposite
                                            // sides of the line y = d2 and the x where it crosses
                                            // that line is to the right of the test point.
                                            if ((d6 > d2) != (d5 > d2) && d < ((((d2 - d6) * (d4 - d3)) / (d5 - d6)) + d3)) {
                                                z = !z;
                                            }
                                            if (i6 == i4) {
                                                break;
                                            }
                                            size = i6;
                                            i6 += i5;
                                        }
                                    }
                                    // i grows by one for each contour that encloses this one; it
                                    // can only turn negative on int overflow, which leads to rh.L
                                    // and a thrown exception.
                                    if (z && ++i < 0) {
                                        rh.L();
                                        throw null;
                                    }
                                }
                            }
                        }
                        // An even count keeps the contour as an outer boundary and an odd count
                        // drops it as a hole. Example: for a ring, the outer loop is enclosed by 0
                        // others and kept, while the inner loop is enclosed by 1 and dropped.
                        if (i % 2 == 0) {
                            arrayList2.add(contourHit);
                        }
                    }
                    // The tool gets the chosen sketch's typeId as its source and one RegionRef per
                    // kept contour, carrying its id and test point.
                    embossTool.setSource(sketchSnapshot.typeId);
                    ArrayList arrayList3 = new ArrayList(en.R(arrayList2));
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        ContourHit contourHit3 = (ContourHit) it3.next();
                        arrayList3.add(new RegionRef(contourHit3.id, contourHit3.x, contourHit3.y));
                    }
                    embossTool.resultState.setValue(arrayList3);
                    editor.refreshView(false);
                }
                return ve2.a;
            case 2:
                SheetInfo sheetInfo2 = (SheetInfo) obj;
                Editor editor2 = sheetInfo2.editor;
                HoleFeature holeFeature = new HoleFeature(editor2, null);
                // When the editor has no previous hole, the new feature keeps its own defaults;
                // otherwise its states are prefilled from the previous hole.
                HoleSpec holeSpec = editor2.lastHole();
                if (holeSpec != null) {
                    double d7 = holeSpec.diameter;
                    double d8 = holeSpec.depth;
                    holeFeature.holeTypeState.setValue(holeSpec.type);
                    holeFeature.diameterState.setValue(Double.valueOf(d8));
                    // A zero value in the hole's diameter field marks a through hole, and only a
                    // positive value there is copied into depthState.
                    boolean z2 = d7 == 0.0d;
                    holeFeature.throughHoleState.setValue(Boolean.valueOf(z2));
                    if (d7 > 0.0d) {
                        holeFeature.depthState.setValue(Double.valueOf(d7));
                    }
                    double d9 = holeSpec.counterboreDiameter;
                    holeFeature.counterboreDiameterState.setValue(Double.valueOf(d9));
                    double d10 = holeSpec.counterboreDepth;
                    holeFeature.counterboreDepthState.setValue(Double.valueOf(d10));
                    // A match supplies both the standard and the size name; with no match, the
                    // standard is cleared but holeSizeState keeps whatever value it had.
                    de1 lookup = HoleStandards.lookup(d8);
                    StateHolder standardState = holeFeature.holeStandardState;
                    if (lookup != null) {
                        HoleStandard component1 = (HoleStandard) lookup.e;
                        String component2 = (String) lookup.f;
                        standardState.setValue(component1);
                        holeFeature.holeSizeState.setValue(component2);
                    } else {
                        standardState.setValue(null);
                    }
                }
                editor2.addFeature(holeFeature);
                editor2.refreshView(false);
                return ve2.a;
            case 3:
                SheetInfo sheetInfo3 = (SheetInfo) obj;
                ModelState modelState2 = sheetInfo3.state;
                int i7 = modelState2.selectedFaces;
                int i8 = modelState2.selectedPlanes;
                // True only for exactly one face with no planes, or exactly one plane with no
                // faces, and in both cases no edges. Example: 1 face and 0 planes gives TRUE; 1
                // face and 1 plane gives FALSE.
                if ((!(i7 == 1 && i8 == 0) && (!(i8 == 1 && i7 == 0))) || modelState2.selectedEdges != 0) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 4:
                SheetInfo sheetInfo4 = (SheetInfo) obj;
                Editor editor3 = sheetInfo4.editor;
                ThreadState threadState = new ThreadState((SketchEditor) editor3, null);
                editor3.registerFeature(threadState);
                editor3.addFeature(threadState);
                editor3.refreshView(false);
                return ve2.a;
            case 5:
                SheetInfo sheetInfo5 = (SheetInfo) obj;
                Editor editor4 = sheetInfo5.editor;
                FastenerModel fastenerModel = new FastenerModel(editor4, null);
                // The fastener's child list holds just the id the editor hands out next.
                fastenerModel.children = java.util.Collections.singletonList(Integer.valueOf(editor4.getNextId()));
                editor4.registerItem(fastenerModel);
                editor4.addFeature(fastenerModel);
                editor4.refreshView(false);
                return ve2.a;
            case 6:
                SheetInfo sheetInfo6 = (SheetInfo) obj;
                Editor editor5 = sheetInfo6.editor;
                FaceSelectionStep shellTool = new FaceSelectionStep(editor5, null, ModelingTool.Shell);
                editor5.attachShell(shellTool);
                editor5.addFeature(shellTool);
                editor5.refreshView(false);
                return ve2.a;
            case 7:
                SheetInfo sheetInfo7 = (SheetInfo) obj;
                Editor editor6 = sheetInfo7.editor;
                SnapFitTool snapFitTool = new SnapFitTool(editor6, null);
                editor6.attachFeature(snapFitTool);
                editor6.addFeature(snapFitTool);
                editor6.refreshView(false);
                return ve2.a;
            case 8:
                SheetInfo sheetInfo8 = (SheetInfo) obj;
                Editor editor7 = sheetInfo8.editor;
                editor7.runSelectionAction(new FaceSelectionStep(editor7, null, ModelingTool.Draft));
                return ve2.a;
            case 9:
                SheetInfo sheetInfo9 = (SheetInfo) obj;
                Editor editor8 = sheetInfo9.editor;
                SweepPath sweepPath = new SweepPath(editor8, null);
                editor8.runTool(sweepPath);
                // The segment count is filled only for non-polyline paths that have no count yet,
                // and the view is refreshed only if that lookup produced a non-null count.
                if (!((Boolean) sweepPath.isPolyline.getValue()).booleanValue()) {
                    StateHolder stateHolder = sweepPath.segmentCount;
                    if (((Integer) stateHolder.getValue()) == null) {
                        de1 pair = (de1) dn.h0(editor8.queryHoles(sweepPath.getTarget()));
                        stateHolder.setValue(pair != null ? (Integer) pair.f : null);
                        if (((Integer) stateHolder.getValue()) != null) {
                            editor8.refreshView(false);
                        }
                    }
                }
                return ve2.a;
            case 10:
                SheetInfo sheetInfo10 = (SheetInfo) obj;
                Editor editor9 = sheetInfo10.editor;
                SplitFeatureModel splitFeatureModel = new SplitFeatureModel(editor9, null);
                // The face index is preset to 1 before running; action 24 runs the same model
                // without that preset.
                splitFeatureModel.faceIndex.setValue(1);
                editor9.runAction(splitFeatureModel);
                return ve2.a;
            case 11:
                SheetInfo sheetInfo11 = (SheetInfo) obj;
                sheetInfo11.editor.setMeshMode(MeshMode.Reduce);
                return ve2.a;
            case 12:
                SheetInfo sheetInfo12 = (SheetInfo) obj;
                sheetInfo12.editor.setMeshMode(MeshMode.Remesh);
                return ve2.a;
            case 13:
                SheetInfo sheetInfo13 = (SheetInfo) obj;
                sheetInfo13.editor.setMeshMode(MeshMode.Smooth);
                return ve2.a;
            case 14:
                SheetInfo sheetInfo14 = (SheetInfo) obj;
                sheetInfo14.editor.setMeshMode(MeshMode.Hollow);
                return ve2.a;
            case 15:
                ModelState modelState3 = (ModelState) obj;
                // True for one face with no edges, or for exactly one plane whatever else is
                // selected.
                if ((modelState3.selectedFaces == 1 && modelState3.selectedEdges == 0) || modelState3.selectedPlanes == 1) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 16:
                SheetInfo sheetInfo15 = (SheetInfo) obj;
                Editor editor10 = sheetInfo15.editor;
                editor10.runAction(new EraseTool(editor10, null));
                return ve2.a;
            case 17:
                SheetInfo sheetInfo16 = (SheetInfo) obj;
                Editor editor11 = sheetInfo16.editor;
                editor11.runAction(new SeparateTool(editor11, null));
                return ve2.a;
            case 18:
                SheetInfo sheetInfo17 = (SheetInfo) obj;
                Editor editor12 = sheetInfo17.editor;
                MeshBodyCommand meshBodyCommand = new MeshBodyCommand(editor12, null);
                meshBodyCommand.id = editor12.getNextId();
                Collection selection = editor12.getSelection();
                // With nothing selected, the command falls back to the bodies whose id Core
                // reports as a mesh, reduced by dn.q0 to one item or null, and passes that item's
                // value through rh.C.
                if (selection.isEmpty()) {
                    Iterable observableItems = editor12.bodies;
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = observableItems.iterator();
                    while (it4.hasNext()) {
                        Object next = it4.next();
                        if (Core.INSTANCE.isMesh(((Item2) next).id)) {
                            arrayList4.add(next);
                        }
                    }
                    Item2 item2 = (Item2) dn.q0(arrayList4);
                    selection = rh.C(item2 != null ? item2.value : null);
                }
                meshBodyCommand.selection.setValue(selection);
                editor12.addFeature(meshBodyCommand);
                editor12.refreshView(false);
                return ve2.a;
            case 19:
                SheetInfo sheetInfo18 = (SheetInfo) obj;
                Editor editor13 = sheetInfo18.editor;
                editor13.runAction(new MirrorTool((SketchEditor) editor13, null));
                return ve2.a;
            case 20:
                SheetInfo sheetInfo19 = (SheetInfo) obj;
                Editor editor14 = sheetInfo19.editor;
                GuideCreator guideCreator = new GuideCreator(editor14, null);
                ArrayList collectSketches = editor14.collectSketches();
                guideCreator.selectedSketches.setValue(collectSketches);
                editor14.addFeature(guideCreator);
                editor14.refreshView(false);
                return ve2.a;
            case 21:
                SheetInfo sheetInfo20 = (SheetInfo) obj;
                Editor editor15 = sheetInfo20.editor;
                editor15.runAction(new PatternTool(editor15, null));
                return ve2.a;
            case 22:
                SheetInfo sheetInfo21 = (SheetInfo) obj;
                Editor editor16 = sheetInfo21.editor;
                // Without components only a message is shown and no step is added.
                if (editor16.store.components().isEmpty()) {
                    editor16.showMessage("Put bodies into components first, in the parts list");
                } else {
                    PickComponentsStep pickComponentsStep = new PickComponentsStep((SketchEditor) editor16, null);
                    // The step's title is set to the model entry's label for the string dn.b0
                    // takes from the selection, and left unset when either is null.
                    String str = (String) dn.b0(editor16.getSelection());
                    if (str != null && (fVar = editor16.model.entry(str).label) != null) {
                        pickComponentsStep.title.setValue(fVar);
                    }
                    editor16.addStep(pickComponentsStep);
                    editor16.addFeature(pickComponentsStep);
                    editor16.refreshView(false);
                }
                return ve2.a;
            case 23:
                SheetInfo sheetInfo22 = (SheetInfo) obj;
                Editor editor17 = sheetInfo22.editor;
                editor17.runAction(new CombineNode((SketchEditor) editor17, null));
                return ve2.a;
            case 24:
                SheetInfo sheetInfo23 = (SheetInfo) obj;
                Editor editor18 = sheetInfo23.editor;
                editor18.runAction(new SplitFeatureModel(editor18, null));
                return ve2.a;
            case 25:
                SheetInfo sheetInfo24 = (SheetInfo) obj;
                Editor editor19 = sheetInfo24.editor;
                // Actions 25 and 26 build the same tool and differ only in its boolean flag, false
                // here and true in 26.
                editor19.runAction(new MoveScaleToolState(editor19, null, false));
                return ve2.a;
            case 26:
                SheetInfo sheetInfo25 = (SheetInfo) obj;
                Editor editor20 = sheetInfo25.editor;
                editor20.runAction(new MoveScaleToolState(editor20, null, true));
                return ve2.a;
            case 27:
                SheetInfo sheetInfo26 = (SheetInfo) obj;
                DialogHost dialogHost = sheetInfo26.dialogHost;
                // Opens the sheet's dialog host with a null argument and touches no editor.
                dialogHost.show(null);
                return ve2.a;
            case 28:
                ModelState modelState4 = (ModelState) obj;
                // True only when exactly two faces are selected.
                if (modelState4.selectedFaces == 2) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Handles action 29 and every code beyond the listed ones.
                SheetInfo sheetInfo27 = (SheetInfo) obj;
                Editor editor21 = sheetInfo27.editor;
                AlignToolState alignToolState = new AlignToolState(editor21, null);
                editor21.addTool(alignToolState);
                editor21.addFeature(alignToolState);
                editor21.refreshView(false);
                return ve2.a;
        }
    }
}
