/*
 * Deferred action whose run method picks one of eight behaviours from the kind byte and reads its
 * inputs from four untyped slots, casting each to the type that branch expects. Most branches
 * close a dialog or menu state, then act on an editor, model or callback, and return Unit. Kind 3
 * instead calls Core.draft and returns its result as a Long. Callers must put the arguments in the
 * slots the chosen kind reads, because a mismatch only shows up as a ClassCastException when run
 * executes.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BackgroundJob implements Action2 {
    /**
     * Selects the branch in run; any value outside 0 to 6 falls to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 3 job: options, sketch reference, names and label fill the first to fourth
     * slots, which is the order the draft branch casts them in.
     */
    public BackgroundJob(Object host, RotateFeature options, Item2 sketchRef, ArrayList names, String label) {
        this.kind = (byte) 3;
        this.first = options;
        this.second = sketchRef;
        this.third = names;
        this.fourth = label;
    }

    /**
     * Generic form: the caller supplies the kind and must place each object in the slot that
     * kind's branch casts.
     */
    public BackgroundJob(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 6 job. onDone goes to the second slot and version to the third, matching the casts in
     * the version-restore branch.
     */
    public BackgroundJob(SketchEditor editor, KeptEntry version, Action onDone, MutableState2 dialogState) {
        this.kind = (byte) 6;
        this.first = editor;
        this.third = version;
        this.second = onDone;
        this.fourth = dialogState;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            // Shows a dialog through the host in the first slot, passing the other three slots as
            // action, content and density.
            case 0:
                ((DialogHost) obj4).show((Action) obj3, (DialogContent) obj2, (Density) obj);
                return unit;
            case 1:
                TaskScope scope = (TaskScope) obj4;
                MutableState2 menuState = (MutableState2) obj3;
                GestureController controller = (GestureController) obj2;
                ChartPosition handle = (ChartPosition) obj;
                // The menu is closed first, then the controller work for this handle is launched
                // in the given scope.
                menuState.setValue(Boolean.FALSE);
                ComposeKt.launch(scope, null, new SuspendTask(controller, handle, null, (byte) 15), 3);
                return unit;
            case 2:
                SketchEditor editor = (SketchEditor) obj4;
                FeatureRow args = (FeatureRow) obj3;
                MutableState2 exportMenuState = (MutableState2) obj2;
                DesignCommands exporter = (DesignCommands) obj;
                // The export menu closes whether or not anything is exported.
                exportMenuState.setValue(Boolean.FALSE);
                int id = args.id;
                Identifiable found = editor.model.find(id);
                // Only a SketchSnapshot yields DXF text. A missing id or any other entity type
                // leaves str null and skips the export.
                SketchSnapshot faceEntity = found instanceof SketchSnapshot ? (SketchSnapshot) found : null;
                String str = null;
                if (faceEntity != null) {
                    SketchModel sketch = faceEntity.sketch;
                    ArrayList<PathSegment> curves = SketchCurves.collect(sketch);
                    // Each curve becomes exactly one shape, so the list is sized to the curve
                    // count.
                    ArrayList arrayList = new ArrayList(Collections2.sizeOf(curves));
                    for (PathSegment curve : curves) {
                        int ordinal = curve.type.ordinal();
                        PenStyle penStyle = PenStyle.Visible;
                        Shape2 shape;
                        switch (ordinal) {
                            case 0:
                                shape = new LineSegment2(curve.x1, curve.y1, curve.x2, curve.y2, penStyle);
                                break;
                            case 1:
                                // Type 1 is a full circle: an arc swept from 0 to 2π around x1,
                                // y1.
                                shape = new Arc2(curve.x1, curve.y1, curve.radius, 0.0d, 6.283185307179586d, penStyle);
                                break;
                            case 2:
                                // Type 2 keeps the curve's own start and end angles.
                                shape = new Arc2(curve.x1, curve.y1, curve.radius, curve.startAngle, curve.endAngle, penStyle);
                                break;
                            case 3: {
                                // 25 points along the cubic curve, x and y interleaved
                                double[] samples = new double[50];
                                for (int i2 = 0; i2 < 50; i2++) {
                                    // Integer division gives each x and its following y the same
                                    // t. Indexes 0 and 1 get t = 0, and indexes 48 and 49 get t =
                                    // 24/24 = 1, so the samples run from the start point to the
                                    // end point.
                                    double t = (i2 / 2) / 24.0d;
                                    double u = 1.0d - t;
                                    List points = i2 % 2 == 0
                                            ? ErrorUtil.listOf(new Double[]{Double.valueOf(curve.x1), Double.valueOf(curve.cx1), Double.valueOf(curve.cx2), Double.valueOf(curve.x2)})
                                            : ErrorUtil.listOf(new Double[]{Double.valueOf(curve.y1), Double.valueOf(curve.cy1), Double.valueOf(curve.cy2), Double.valueOf(curve.y2)});
                                    double p0 = ((Number) points.get(0)).doubleValue();
                                    double p1 = ((Number) points.get(1)).doubleValue();
                                    double p2 = ((Number) points.get(2)).doubleValue();
                                    double p3 = ((Number) points.get(3)).doubleValue();
                                    double threeU = 3.0d * u;
                                    // Cubic Bernstein form u³p0 + 3u²t·p1 + 3ut²·p2 + t³p3. At t =
                                    // 0.5 this gives (p0 + 3p1 + 3p2 + p3) / 8.
                                    samples[i2] = t * t * t * p3 + (threeU * t * t * p2
                                            + (u * threeU * t * p1 + u * u * u * p0));
                                }
                                shape = new DoubleArrayData(samples, penStyle);
                                break;
                            }
                            default:
                                // Any other curve type hits noBranch; should that return, run
                                // returns null and nothing is exported.
                                IllegalStateError.noBranch();
                                return null;
                        }
                        arrayList.add(shape);
                    }
                    str = ComposeKt.toDxf(arrayList);
                }
                if (str != null) {
                    // The file name is the row's name plus .dxf, so a row named Base exports
                    // Base.dxf.
                    exporter.exportDesign(args.name + ".dxf", new TextContent(str, (byte) 1));
                }
                return unit;
            case 3:
                RotateFeature options = (RotateFeature) obj4;
                Item2 sketchRef = (Item2) obj3;
                ArrayList names = (ArrayList) obj2;
                String label = (String) obj;
                int mode = options.id;
                long sketchHandle = sketchRef.handle;
                double scale = options.angle;
                long result;
                try {
                    // The names are copied into a String array for the call, and the long result
                    // is boxed and returned as the job's value.
                    result = Core.INSTANCE.draft(mode, sketchHandle, (String[]) names.toArray(new String[0]), label, scale);
                } catch (RuntimeException e) {
                    // Any RuntimeException from draft is rethrown as a ModelException. It carries
                    // the original message, or a fixed fallback when that message is null.
                    String message = e.getMessage();
                    if (message == null) {
                        message = "That couldn't be done";
                    }
                    throw new ModelException(message, 0);
                }
                return Long.valueOf(result);
            case 4:
                Function1Action onConfirm = (Function1Action) obj4;
                State indexState = (MutableState2) obj3;
                State countState = (MutableState2) obj2;
                State selectionState = (MutableState2) obj;
                // The stored index picks an entry from IconRenderers.names, and the selection set
                // is turned into a list before the ExportTarget is built.
                String str3 = (String) IconRenderers.names.get(((Number) indexState.getValue()).intValue());
                int intValue = ((Number) countState.getValue()).intValue();
                List selected = CollectionUtil.toList((Iterable) (Set) selectionState.getValue());
                onConfirm.invoke(new ExportTarget(intValue, str3, selected));
                return unit;
            case 5:
                SketchEditor editor2 = (SketchEditor) obj4;
                Item2 sketchRef2 = (Item2) obj3;
                String newName = (String) obj2;
                ((MutableState2) obj).setValue(Boolean.FALSE);
                editor2.rename(sketchRef2.id, newName);
                return unit;
            case 6:
                SketchEditor editor3 = (SketchEditor) obj4;
                KeptEntry version = (KeptEntry) obj2;
                Action onDone = (Action) obj3;
                ((MutableState2) obj).setValue(Boolean.FALSE);
                Model model = editor3.model;
                // An undo entry is pushed before the version's content is loaded over the model.
                editor3.pushUndo();
                try {
                    ModelLoader.load(model, version.content, true);
                } catch (IllegalArgumentException unused) {
                    // If the content cannot be read, the model is restored from the snapshot on
                    // top of editor3.snapshots when one exists. The user is shown a message and
                    // onDone still runs.
                    ItemStore snapshot = (ItemStore) editor3.snapshots.peek();
                    if (snapshot != null) {
                        model.restore(snapshot);
                    }
                    editor3.showMessage("That version can't be read");
                    onDone.run();
                    return unit;
                }
                // On success any notice is cleared and the editor refreshes before onDone runs, so
                // onDone is called on both paths.
                editor3.setNotice(null);
                editor3.refresh(true);
                onDone.run();
                return unit;
            default:
                // Every unmatched kind hands the callback a kind 5 DeferredTask built from the
                // three remaining slots.
                Function1Action callback = (Function1Action) obj4;
                CoroutineState coroutineState = (CoroutineState) obj3;
                MutableState2 primaryState = (MutableState2) obj2;
                MutableState2 secondaryState = (MutableState2) obj;
                callback.invoke(new DeferredTask(coroutineState, primaryState, secondaryState, (byte) 5));
                return unit;
        }
    }
}
