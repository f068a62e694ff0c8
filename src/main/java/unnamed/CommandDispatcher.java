/*
 * Maps a fixed command byte to one editor action, run when invoke is called with that command's
 * argument. Most commands cast the argument to SheetInfo and then apply a ConstraintKind, build a
 * tool seeded from the current selection and hand it to the editor, or record a tracker event.
 * Commands 4, 6 and 15 instead cast it to ModelState and return a Boolean test on the selection
 * counts, while every other command returns UnitResult.INSTANCE. The caller must pass the type the
 * command expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommandDispatcher implements ValueCallback {

    /**
     * Set at construction and never changed; 0 to 28 pick a named case, and any other value,
     * negative ones included, falls to the default branch that starts a ThickenTool.
     */
    public final byte command;

    public CommandDispatcher(byte command) {
        this.command = command;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared scratch slot for cases 1, 12 and 13: it stays null unless a lookup succeeds, so a
        // null afterwards means nothing was found.
        Object obj2 = null;
        byte b2 = this.command;
        // Starts true; the predicate cases 4, 6 and 15 clear it when their test fails.
        boolean z = true;
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (b2) {
            case 0:
                SheetInfo sheetInfo = (SheetInfo) obj;
                sheetInfo.editor.applyConstraint(ConstraintKind.Offset);
                return UnitResult.INSTANCE;
            case 1:
                SheetInfo sheetInfo2 = (SheetInfo) obj;
                Editor editor = sheetInfo2.editor;
                SweepPath pointTool = new SweepPath(editor, null);
                List names1 = editor.selection.getNames();
                StateHolder namesState = pointTool.points;
                namesState.setValue(names1);
                // Reads the names back from the state holder, so isPolyline is true when any names
                // are selected or findPairs(null) is empty, and false only for no names with at
                // least one pair.
                Boolean valueOf = Boolean.valueOf(!((List) namesState.getValue()).isEmpty() || editor.findPairs(null).isEmpty());
                StateHolder emptyState = pointTool.isPolyline;
                emptyState.setValue(valueOf);
                // A segment count is taken only when not a polyline, from the Integer in the first
                // pair's second slot. Example: no selected names and pairs [(p, 4)] give
                // isPolyline false and segmentCount 4.
                if (!((Boolean) emptyState.getValue()).booleanValue()) {
                    ValuePair pair = (ValuePair) CollectionUtils.firstOrNull(editor.findPairs(null));
                    if (pair != null) {
                        obj2 = (Integer) pair.second;
                    }
                    // If firstOrNull yields null, obj2 is still null and the segment count is set
                    // to null.
                    pointTool.segmentCount.setValue(obj2);
                }
                editor.pushTool(pointTool);
                editor.setRunning(false);
                return UnitResult.INSTANCE;
            case 2:
                SheetInfo sheetInfo3 = (SheetInfo) obj;
                sheetInfo3.editor.applyConstraint(ConstraintKind.Angle);
                return UnitResult.INSTANCE;
            case 3:
                SheetInfo sheetInfo4 = (SheetInfo) obj;
                sheetInfo4.editor.applyConstraint(ConstraintKind.Midway);
                return UnitResult.INSTANCE;
            case 4:
                ModelState modelState = (ModelState) obj;
                // True when at least three corners are selected: 2 gives false, 3 gives true.
                if (modelState.selectedCorners < 3) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 5:
                SheetInfo sheetInfo5 = (SheetInfo) obj;
                sheetInfo5.editor.applyConstraint(ConstraintKind.ThreePoints);
                return UnitResult.INSTANCE;
            case 6:
                ModelState modelState2 = (ModelState) obj;
                // True only for exactly two selected edges; 1 or 3 both give false.
                if (modelState2.selectedEdges != 2) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 7:
                SheetInfo sheetInfo6 = (SheetInfo) obj;
                sheetInfo6.editor.applyConstraint(ConstraintKind.TwoEdges);
                return UnitResult.INSTANCE;
            case 8:
                SheetInfo sheetInfo7 = (SheetInfo) obj;
                sheetInfo7.editor.applyConstraint(ConstraintKind.Tangent);
                return UnitResult.INSTANCE;
            case 9:
                SheetInfo sheetInfo8 = (SheetInfo) obj;
                Editor editor2 = sheetInfo8.editor;
                // The extrude tool gets the editor's entries as its bodyKind value and goes
                // through startTool, with no setRunning call afterwards.
                ExtrudeTool extrudeTool = new ExtrudeTool(editor2, null);
                ArrayList entries = editor2.getEntries();
                extrudeTool.bodyKind.setValue(entries);
                editor2.startTool(extrudeTool);
                return UnitResult.INSTANCE;
            case 10:
                SheetInfo sheetInfo9 = (SheetInfo) obj;
                sheetInfo9.editor.applyConstraint(ConstraintKind.AlongEdge);
                return UnitResult.INSTANCE;
            case 11:
                SheetInfo sheetInfo10 = (SheetInfo) obj;
                Editor editor3 = sheetInfo10.editor;
                AxisTool axisTool = new AxisTool(editor3, null);
                ModelSelection emojiHost = editor3.selection;
                // Read once and scanned twice below, first for type 1.0 and then for type 0.0.
                List names2 = emojiHost.getNames();
                AxisMode axisMode;
                // Picks the mode by priority, leaving the labeled block at the first match: two or
                // more selected points give TwoPoints; else a non-empty label whose labelType is
                // nearly 2.0 gives Round; else any name of type nearly 1.0 gives Round; else any
                // name nearly 0.0 gives Edge; otherwise Fixed. Example: one point, no matching
                // label, names typed [0.0, 3.0] give Edge.
                resolveMode:
                if (editor3.getSelectedPoints().size() >= 2) {
                    axisMode = AxisMode.TwoPoints;
                } else {
                    ArrayList labels = emojiHost.getLabels();
                    int size = labels.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair2 = (ValuePair) labels.get(i);
                        // The length test comes first, so labelType is never called for an empty
                        // label.
                        if (((String) pair2.second).length() > 0 && Equality.nearly(editor3.labelType((String) pair2.second), 2.0d)) {
                            axisMode = AxisMode.Round;
                            break resolveMode;
                        }
                    }
                    Iterator it = names2.iterator();
                    while (it.hasNext()) {
                        if (Equality.nearly(editor3.nameType((String) it.next()), 1.0d)) {
                            axisMode = AxisMode.Round;
                            break resolveMode;
                        }
                    }
                    Iterator it2 = names2.iterator();
                    while (it2.hasNext()) {
                        if (Equality.nearly(editor3.nameType((String) it2.next()), 0.0d)) {
                            axisMode = AxisMode.Edge;
                            break resolveMode;
                        }
                    }
                    axisMode = AxisMode.Fixed;
                }
                axisTool.mode.setValue(axisMode);
                editor3.addFeature(axisTool);
                editor3.pushTool(axisTool);
                editor3.setRunning(false);
                return UnitResult.INSTANCE;
            case 12:
                SheetInfo sheetInfo11 = (SheetInfo) obj;
                Editor editor4 = sheetInfo11.editor;
                CoilNodeFactory coilNodeFactory = new CoilNodeFactory(editor4, null);
                ArrayList entries2 = editor4.getEntries();
                // The factory holds the same list object that the search below walks.
                coilNodeFactory.items3 = entries2;
                Iterator it4 = entries2.iterator();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    // Takes the first entry whose key equals the string "The face"; later matches
                    // are ignored.
                    if (Equality.same(((ValuePair) next).first, "The face")) {
                        obj2 = next;
                        break;
                    }
                }
                ValuePair pair3 = (ValuePair) obj2;
                // With no match the position is left unset and the tool is still pushed.
                if (pair3 != null) {
                    Expression face = (Expression) pair3.second;
                    coilNodeFactory.position.setValue(face);
                }
                editor4.pushTool(coilNodeFactory);
                editor4.setRunning(false);
                return UnitResult.INSTANCE;
            case 13:
                SheetInfo sheetInfo12 = (SheetInfo) obj;
                Editor editor5 = sheetInfo12.editor;
                // The editor must be a SketchEditor, or this cast throws ClassCastException.
                PointNode pointNode = new PointNode((SketchEditor) editor5, null);
                boolean isEmpty = editor5.getSelectedPoints().isEmpty();
                PointMode planeMode = PointMode.Fixed;
                // Any selected point gives At; with none, three or more planes give ThreePlanes;
                // otherwise Fixed. Example: no points and two planes give Fixed.
                PointMode planeMode2 = !isEmpty ? PointMode.At : editor5.getPlanes().size() >= 3 ? PointMode.ThreePlanes : planeMode;
                pointNode.type.setValue(planeMode2);
                // Uses the mode read back from the node; only Fixed prefills coordinates, from the
                // first label with non-empty text.
                if (pointNode.getType() == planeMode) {
                    ArrayList labels2 = sheetInfo12.editor.selection.getLabels();
                    Iterator it5 = labels2.iterator();
                    while (it5.hasNext()) {
                        Object next2 = it5.next();
                        if (((String) ((ValuePair) next2).second).length() > 0) {
                            obj2 = next2;
                            break;
                        }
                    }
                    ValuePair pair4 = (ValuePair) obj2;
                    if (pair4 != null) {
                        // The label's first slot is a body index and its second the text passed to
                        // measureAt; a null body from getOrNull or a null measurement leaves x, y
                        // and z unset.
                        int intValue = ((Number) pair4.first).intValue();
                        String str = (String) pair4.second;
                        Item2 item2 = (Item2) CollectionUtils.getOrNull(intValue, editor5.bodies);
                        if (item2 != null) {
                            double[] measureAt = editor5.kernel.measureAt(item2.body, str);
                            if (measureAt != null) {
                                // Components 0, 1 and 2 become x, y and z, so the measurement must
                                // hold at least three values.
                                pointNode.x.setValue(Double.valueOf(measureAt[0]));
                                pointNode.y.setValue(Double.valueOf(measureAt[1]));
                                pointNode.z.setValue(Double.valueOf(measureAt[2]));
                            }
                        }
                    }
                }
                editor5.addFeature(pointNode);
                editor5.pushTool(pointNode);
                editor5.setRunning(false);
                return UnitResult.INSTANCE;
            case 14:
                SheetInfo sheetInfo13 = (SheetInfo) obj;
                ScreenModel screenModel = sheetInfo13.host.screen;
                // This command does no editor work itself; it only hands a DispatchLambda2 built
                // from the screen model and code 4 to updateUI.
                screenModel.dispatcher.updateUI(new DispatchLambda2(screenModel, (byte) 4));
                return UnitResult.INSTANCE;
            case 15:
                ModelState modelState3 = (ModelState) obj;
                // True when any face or any edge is selected; false only when both counts are zero
                // or less.
                if (modelState3.selectedFaces <= 0) {
                    if (modelState3.selectedEdges <= 0) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 16:
                SheetInfo sheetInfo14 = (SheetInfo) obj;
                Editor editor6 = sheetInfo14.editor;
                // The loading flag is set here and not cleared in this case; the measurement is
                // stored as a list before the event is tracked.
                editor6.setLoading(true);
                List list = ArrayUtils.toList(Core.instance.measure());
                editor6.measureResult.setValue(list);
                sheetInfo14.tracker.track("measure");
                return UnitResult.INSTANCE;
            case 17:
                SheetInfo sheetInfo15 = (SheetInfo) obj;
                Editor editor7 = sheetInfo15.editor;
                // The current entries become the section faces before the section is shown and the
                // model rebuilt.
                editor7.sectionFaces = editor7.getEntries();
                editor7.sectionShown.setValue(Boolean.TRUE);
                editor7.rebuild();
                sheetInfo15.tracker.track("section");
                return UnitResult.INSTANCE;
            case 18:
                SheetInfo sheetInfo16 = (SheetInfo) obj;
                Editor editor8 = sheetInfo16.editor;
                // Cases 18 and 19 differ only in the check mode passed, 1 or 3, and in the event
                // name tracked.
                editor8.setCheckMode(1);
                editor8.refresh();
                sheetInfo16.tracker.track("printcheck");
                return UnitResult.INSTANCE;
            case 19:
                SheetInfo sheetInfo17 = (SheetInfo) obj;
                Editor editor9 = sheetInfo17.editor;
                editor9.setCheckMode(3);
                editor9.refresh();
                sheetInfo17.tracker.track("surfacecheck");
                return UnitResult.INSTANCE;
            case 20:
                SheetInfo sheetInfo18 = (SheetInfo) obj;
                sheetInfo18.tracker.track("interference");
                return UnitResult.INSTANCE;
            case 21:
                SheetInfo sheetInfo19 = (SheetInfo) obj;
                Editor editor10 = sheetInfo19.editor;
                editor10.startTool(new RevolveFeature(editor10, null));
                return unit;
            case 22:
                SheetInfo sheetInfo20 = (SheetInfo) obj;
                sheetInfo20.tracker.track("parameters");
                return UnitResult.INSTANCE;
            case 23:
                SheetInfo sheetInfo21 = (SheetInfo) obj;
                Editor editor11 = sheetInfo21.editor;
                PatchTool patchTool = new PatchTool(editor11, null);
                List names3 = editor11.selection.getNames();
                StateHolder pointsState = patchTool.points;
                pointsState.setValue(names3);
                // Area mode is on when the points read back from the tool are non-empty.
                patchTool.areaMode.setValue(Boolean.valueOf(!patchTool.getPoints().isEmpty()));
                editor11.startTool(patchTool);
                return UnitResult.INSTANCE;
            case 24:
                SheetInfo sheetInfo22 = (SheetInfo) obj;
                sheetInfo22.tracker.track("partslist");
                return UnitResult.INSTANCE;
            case 25:
                SheetInfo sheetInfo23 = (SheetInfo) obj;
                sheetInfo23.host.setMode(EditorMode.Drawing);
                return UnitResult.INSTANCE;
            case 26:
                SheetInfo sheetInfo24 = (SheetInfo) obj;
                sheetInfo24.host.reset();
                return UnitResult.INSTANCE;
            case 27:
                SheetInfo sheetInfo25 = (SheetInfo) obj;
                sheetInfo25.tracker.track("insert");
                return UnitResult.INSTANCE;
            case 28:
                SheetInfo sheetInfo26 = (SheetInfo) obj;
                Editor editor12 = sheetInfo26.editor;
                // Command 28 and the default branch start their tools through startWorkTool, not
                // startTool or pushTool.
                editor12.startWorkTool(new StitchTool(editor12, null));
                return UnitResult.INSTANCE;
            default:
                SheetInfo sheetInfo27 = (SheetInfo) obj;
                Editor editor13 = sheetInfo27.editor;
                editor13.startWorkTool(new ThickenTool(editor13, null));
                return UnitResult.INSTANCE;
        }
    }
}
