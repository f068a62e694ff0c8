/*
 * Bundles many small actions into one Action2. run() picks a branch by the kind byte and casts the
 * two stored objects to the types that branch expects. The branches cover model edits through
 * Core, which turn runtime failures into ModelException; selection toggles over a MutableValue of
 * ids; export of parameters as CSV; entry of dimensions into a sketch, rolled back on conflict;
 * placement of a point in laid-out text; and launching of links and intents. Most branches return
 * UnitValue.INSTANCE. The others return a computed object, and the dimension branch returns a
 * Boolean.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ActionTask implements Action2 {

    /**
     * Selects the branch in run(). Any value not handled by cases 0 to 23 falls through to the
     * link-opening default.
     */
    public final byte kind;

    /**
     * Meaning and type depend on kind, and run() casts it without checking. A mismatched pairing
     * fails with ClassCastException.
     */
    public final Object first;

    public final Object second;

    public ActionTask(Object first, Object second, byte kind) {
        this.kind = kind;

        this.first = first;

        this.second = second;
    }

    /**
     * Drops its first argument and stores the same three values as the three-argument constructor.
     */
    public ActionTask(Object ignored, Object first, Object second, byte kind) {
        this.kind = kind;

        this.first = first;

        this.second = second;
    }

    @Override
    public final Object run() {
        // Every throwable, including the ModelExceptions raised below, leaves through sneakyThrow
        // unchanged, so callers see the original exception.
        try {
            switch (kind) {
                case 0: {
                    Holder holder = (Holder) first;

                    Callback callback = (Callback) second;

                    // The callback runs only when the counter currently reads exactly zero. Any
                    // other count makes this a no-op.
                    if (((Counter) holder.counter).get() == 0) {
                        callback.run();
                    }

                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ThickenFeature params = (ThickenFeature) first;

                    Item2 item = (Item2) second;

                    int target = params.id;

                    long handle = item.handle;

                    double amount = params.thickness;

                    boolean enabled = params.reversed;

                    // A RuntimeException from the native thicken call is rethrown as
                    // ModelException with its message. When the message is null, the fixed text
                    // "That couldn't be done" is used instead.
                    try {
                        return Core.INSTANCE.thicken(target, handle, amount, enabled);
                    } catch (RuntimeException e) {
                        String message = e.getMessage();

                        throw new ModelException(message != null ? message : "That couldn't be done", 0);
                    }
                }
                case 2: {
                    Mesh mesh = (Mesh) first;

                    Item2 item = (Item2) second;

                    int target = mesh.target;

                    long handle = item.handle;

                    // Passes the mode enum as its ordinal, so the order of the enum's constants
                    // must stay in step with what meshEdit expects.
                    int mode = mesh.mode.ordinal();

                    double amount = mesh.amount;

                    int count = mesh.count;

                    try {
                        return Core.INSTANCE.meshEdit(target, handle, mode, amount, count);
                    } catch (RuntimeException e) {
                        String message = e.getMessage();

                        throw new ModelException(message != null ? message : "That couldn't be done", 0);
                    }
                }
                case 3: {
                    MeshErase erase = (MeshErase) first;

                    Item2 item = (Item2) second;

                    int target = erase.target;

                    long handle = item.handle;

                    List items = erase.items;

                    try {
                        // The erase list is converted to an array before it reaches Core. Failures
                        // are wrapped the same way as in the other Core branches.
                        return Core.INSTANCE.meshErase(target, handle, CollectionUtils.toArray(items));
                    } catch (RuntimeException e) {
                        String message = e.getMessage();

                        throw new ModelException(message != null ? message : "That couldn't be done", 0);
                    }
                }
                case 4: {
                    ToSolidFeature source = (ToSolidFeature) first;

                    Item2 item = (Item2) second;

                    int target = source.id;

                    long handle = item.handle;

                    try {
                        return Core.INSTANCE.convertToSolid(target, handle);
                    } catch (RuntimeException e) {
                        String message = e.getMessage();

                        throw new ModelException(message != null ? message : "That couldn't be done", 0);
                    }
                }
                case 5: {
                    ObjectSet objectSet = (ObjectSet) first;

                    ValueFunction emitter = (ValueFunction) second;

                    Object[] array = objectSet.elements;

                    long[] metadata = objectSet.metadata;

                    // The last index scanned is metadata.length minus 2. An array with fewer than
                    // two words has nothing to scan and returns at once.
                    int length = metadata.length - 2;

                    if (length < 0) {
                        return UnitValue.INSTANCE;
                    }

                    int i = 0;

                    // Emits every element whose metadata byte marks a full slot.
                    while (true) {
                        long word = metadata[i];

                        // When this mask test fails, the whole word is skipped without looking at
                        // its eight bytes.
                        if (((~word) << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // i2 is 8 for every word before the last and 7 for the last, because
                            // ~(i - length) is negative only when i equals length. Example: with 3
                            // metadata words, length is 1, word 0 covers slots 0 to 7, and word 1
                            // covers slots 8 to 14.
                            int i2 = 8 - (~(i - length) >>> 31);

                            for (int i3 = 0; i3 < i2; ++i3) {
                                if ((255 & word) < 128) {
                                    // The slot index is the word index times 8 plus the byte
                                    // position within the word, so it lines up with the elements
                                    // array.
                                    int index = (i << 3) + i3;

                                    Object o = array[index];

                                    emitter.invoke(o);
                                }

                                // Shifts the next byte into the low eight bits for the following
                                // test.
                                word >>= 8;
                            }

                            // Only the shortened last word leaves i2 below 8, so this break ends
                            // the scan there.
                            if (i2 != 8) {
                                break;
                            }
                        }

                        if (i == length) {
                            break;
                        }

                        ++i;
                    }

                    return UnitValue.INSTANCE;
                }
                case 6: {
                    PatternHolder holder = (PatternHolder) first;

                    CharSequence input = (CharSequence) second;

                    Matcher matcher = ((Pattern) holder.pattern).matcher(input);

                    boolean found = matcher.find(0);

                    return found ? new RegexMatch(matcher, input) : null;
                }
                case 7: {
                    ValueFunction function1 = (ValueFunction) first;

                    Action2 callback = (Action2) second;

                    function1.invoke(null);

                    callback.run();

                    return UnitValue.INSTANCE;
                }
                case 8: {
                    List items = (List) first;

                    MutableValue selection = (MutableValue) second;

                    // Removes all ids when every one is already selected, else adds them.
                    if (items.isEmpty()) {
                        // With no items, the id set is empty, so the minus leaves the contents as
                        // they were. setValue is still called with the result.
                        Set current = (Set) selection.getValue();

                        ArrayList ids = new ArrayList(SizeHints.collectionSize(items));

                        Iterator iterator = items.iterator();

                        while (iterator.hasNext()) {
                            ids.add(((Item2) iterator.next()).id);
                        }

                        Set set = CollectionUtils.toSet(ids);

                        selection.setValue(SetOps.minus(current, (Iterable) set));

                        return UnitValue.INSTANCE;
                    }

                    Iterator iterator = items.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            Set current = (Set) selection.getValue();

                            ArrayList ids = new ArrayList(SizeHints.collectionSize(items));

                            Iterator idIterator = items.iterator();

                            while (idIterator.hasNext()) {
                                ids.add(((Item2) idIterator.next()).id);
                            }

                            Set set2 = CollectionUtils.toSet(ids);

                            selection.setValue(SetOps.minus(current, (Iterable) set2));

                            return UnitValue.INSTANCE;
                        }

                        // Stops at the first item whose id is not selected, which switches the
                        // toggle to adding all ids below.
                        if (!((Set) selection.getValue()).contains(((Item2) iterator.next()).id)) {
                            break;
                        }
                    }

                    Set current = (Set) selection.getValue();

                    ArrayList ids = new ArrayList(SizeHints.collectionSize(items));

                    Iterator idIterator = items.iterator();

                    while (idIterator.hasNext()) {
                        ids.add(((Item2) idIterator.next()).id);
                    }

                    selection.setValue(SetOps.plus(current, ids));

                    return UnitValue.INSTANCE;
                }
                case 9: {
                    Item2 item = (Item2) first;

                    MutableValue selection = (MutableValue) second;

                    // Toggles one id. A selected id is removed from a rebuilt set. An unselected
                    // id is appended after the existing ids, keeping their insertion order.
                    Object id = item.id;

                    LinkedHashSet updated;

                    if (((Set) selection.getValue()).contains(id)) {
                        Set current = (Set) selection.getValue();

                        updated = new LinkedHashSet(MapBuilders.mapCapacity(current.size()));

                        boolean removed = false;

                        for (Object obj : current) {
                            // Once the match is found, removed stays true, so every later element
                            // is copied even if it compares equal.
                            if (removed || !Equality.equal(obj, id)) {
                                updated.add(obj);
                            } else {
                                removed = true;
                            }
                        }
                    } else {
                        Set current = (Set) selection.getValue();

                        updated = new LinkedHashSet(MapBuilders.mapCapacity(current.size() + 1));

                        updated.addAll(current);

                        updated.add(id);
                    }

                    selection.setValue(updated);

                    return UnitValue.INSTANCE;
                }
                case 10: {
                    List parameterList = (List) first;

                    DesignCommands designCommands = (DesignCommands) second;

                    // Evaluates every parameter expression into a name-to-value map. A parameter
                    // missing from the map gets an empty value column.
                    LinkedHashMap values = NodeInvalidator.evaluate(parameterList);

                    StringBuilder stringBuilder = new StringBuilder("name,expression,value\n");

                    for (Parameter parameter : (List<Parameter>) parameterList) {
                        Double value = (Double) values.get(parameter.name);

                        String text;

                        if (value != null) {
                            // Rounds to six decimal places, then prints whole numbers below 1e15
                            // without a fraction. Example: 3.0000004 becomes 3.0 and is printed
                            // "3", while 2.5000001 becomes 2.5 and is printed "2.5".
                            double rounded = Math.rint(value.doubleValue() * 1000000) / 1000000;

                            text = rounded == Math.floor(rounded) && Math.abs(rounded) < 1000000000000000.0 ? String.valueOf((long) rounded) : String.valueOf(rounded);

                            if (text == null) {
                                text = "";
                            }
                        } else {
                            text = "";
                        }

                        // Writes one row of name, expression and value, joined by commas, with the
                        // ActionSwitch transform applied to each field.
                        stringBuilder.append(CollectionUtils.joinToString(ListBuilder.listOf(new String[]{
                                        parameter.name, parameter.expression, text
                                }), ",", null, null, new ActionSwitch((byte) 22), 30));

                        stringBuilder.append('\n');
                    }

                    String csv = stringBuilder.toString();

                    // The whole table goes out as a single text file named Parameters.csv.
                    designCommands.exportDesign("Parameters.csv", new TextContent(csv, (byte) 1));

                    return UnitValue.INSTANCE;
                }
                case 11: {
                    DesignCommands designCommands = (DesignCommands) first;

                    Editor support = (Editor) second;

                    ControlsLambda result = new ControlsLambda(support, (byte) 4);

                    // Does not run the editor work here. It posts a ControlsLambda onto the
                    // controller's queue, which runs it later.
                    designCommands.controller.queue.post(result);

                    return UnitValue.INSTANCE;
                }
                case 12:
                    ((Editor) first).selectText(((Item2) second).id);

                    return UnitValue.INSTANCE;
                case 13: {
                    ProgressTask progressTask = (ProgressTask) first;

                    Action2 action2 = (Action2) second;

                    // The action and then onDone run only while the task is pending. Otherwise
                    // nothing happens.
                    if (progressTask.pending) {
                        action2.run();

                        progressTask.onDone.run();
                    }

                    return UnitValue.INSTANCE;
                }
                case 14: {
                    CoroutineState coroutineState = (CoroutineState) first;

                    Iterable iterable = (List) second;

                    ArrayList arrayList = new ArrayList(SizeHints.collectionSize(iterable));

                    for (MutableValue mutableValue : (Iterable<MutableValue>) iterable) {
                        // Collects the raw text of every field in list order. Positions in
                        // arrayList, numbers and the snapshot are matched by index.
                        arrayList.add(((l92) mutableValue.getValue()).content.text);
                    }

                    ProgressHolder progressHolder = coroutineState.progress;

                    List snapshot = (List) coroutineState.snapshot.getValue();

                    boolean applied = false;

                    // Without a snapshot, nothing is parsed or validated, and the branch returns
                    // false without setting an error.
                    if (snapshot != null) {
                        ArrayList numbers = new ArrayList(SizeHints.collectionSize(arrayList));

                        int size = arrayList.size();

                        int index = 0;

                        while (index < size) {
                            String entry = (String) arrayList.get(index);

                            index++;

                            // The variable map is fetched again for each entry, so each parse uses
                            // the map as run() returns it at that moment.
                            Map variables = (Map) coroutineState.variables.run();

                            Double number;

                            try {
                                String trimmed = StringTrimmer.trim(entry).toString();

                                UnitExpressionParser unitExpressionParser = new UnitExpressionParser(trimmed, variables);

                                double parsed = unitExpressionParser.parse();

                                unitExpressionParser.advance();

                                // An entry counts as a number only if parsing consumes all of the
                                // trimmed text. Example: "5 mm" is accepted only when the parser
                                // reads through the unit, and trailing text yields null.
                                if (unitExpressionParser.position == trimmed.length()) {
                                    number = parsed;
                                } else {
                                    number = null;
                                }
                            } catch (IllegalArgumentException e) {
                                number = null;
                            }

                            numbers.add(number);
                        }

                        for (int i = 0; i < numbers.size(); i++) {
                            Double number = (Double) numbers.get(i);

                            if (number != null && !(number <= 0.0)) {
                                continue;
                            }

                            // Once any entry fails, a non-number anywhere takes priority over a
                            // non-positive value. Example: for [5, 0, null], the error is "That
                            // isn't a number", even though 0 comes first.
                            for (int j = 0; j < numbers.size(); j++) {
                                if (numbers.get(j) == null) {
                                    coroutineState.setError("That isn't a number");

                                    return Boolean.valueOf(false);
                                }
                            }

                            coroutineState.setError("It has to be more than 0");

                            return Boolean.valueOf(false);
                        }

                        // The sketch is prepared before any constraint is checked, so that
                        // rollback can undo the constraints added by this loop if one of them
                        // fails.
                        CoroutineState.prepare(coroutineState);

                        ArrayList parts = new ArrayList();

                        Iterator iterator = snapshot.iterator();

                        int position = 0;

                        while (true) {
                            if (!iterator.hasNext()) {
                                coroutineState.setSnapshot(null);

                                coroutineState.previewList = parts;

                                progressHolder.set(progressHolder.get() + 1);

                                coroutineState.finish();

                                applied = true;

                                break;
                            }

                            int next = position + 1;

                            ValueFunction builder = ((DimensionLabel) iterator.next()).setter;

                            // numbers must have at least as many entries as the snapshot has
                            // labels, or this get throws.
                            Object number = numbers.get(position);

                            Constraint dimension = (Constraint) builder.invoke(number);

                            // Only non-blank input overrides the constraint's label, and it is
                            // stored trimmed.
                            if (TextChecks.hasText((String) arrayList.get(position))) {
                                dimension.label = StringTrimmer.trim((String) arrayList.get(position)).toString();
                            }

                            CollectionAdds.addAll(parts, dimension.getPoints());

                            // Ordinal 0 accepts the constraint. 1 means it duplicates existing
                            // constraints, 2 means it conflicts with them, and any other value
                            // logs a failure and returns null.
                            int ordinal = coroutineState.sketch.check(dimension).ordinal();

                            String error;

                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Log3.fail();

                                        return null;
                                    }

                                    error = "That doesn't fit the other constraints";
                                } else {
                                    error = "That's already set by other constraints";
                                }
                            } else {
                                error = null;
                            }

                            if (error != null) {
                                // On the first rejected constraint, the sketch is rolled back and
                                // the snapshot restored so the dialog can be retried. The branch
                                // then returns false.
                                coroutineState.rollback();

                                coroutineState.setSnapshot(snapshot);

                                coroutineState.setError(error);

                                break;
                            }

                            position = next;
                        }
                    }

                    return Boolean.valueOf(applied);
                }
                case 15: {
                    CoroutineState coroutineState = (CoroutineState) first;

                    ToolMode toolMode = (ToolMode) second;

                    // Choosing the tool that is already active switches back to Select, so a
                    // second tap on a tool turns it off.
                    coroutineState.setTool(coroutineState.getTool() == toolMode ? ToolMode.Select : toolMode);

                    return UnitValue.INSTANCE;
                }
                case 16:
                    ((MutableValue) second).setValue((String) first);

                    return UnitValue.INSTANCE;
                case 17: {
                    CancelableFlag cancelableFlag = (CancelableFlag) first;

                    ((MutableValue) second).setValue((Object) false);

                    Action2 action2 = cancelableFlag.onCancel;

                    if (action2 != null) {
                        action2.run();
                    }

                    return UnitValue.INSTANCE;
                }
                case 18: {
                    CoroutineState coroutineState = (CoroutineState) first;

                    String str = (String) second;

                    ResultList outlineHolder = (ResultList) coroutineState.outlines.invoke(str);

                    // A missing outline and an empty outline give the same error. Neither calls
                    // prepare, so the sketch is untouched.
                    if (outlineHolder == null) {
                        coroutineState.setError("That body's outline couldn't be found");

                        return UnitValue.INSTANCE;
                    }

                    List list = outlineHolder.points;

                    if (list.isEmpty()) {
                        coroutineState.setError("That body's outline couldn't be found");

                        return UnitValue.INSTANCE;
                    }

                    CoroutineState.prepare(coroutineState);

                    SketchModel sketch = coroutineState.sketch;

                    // Adds one operation built from the outline points, tagged with the body name,
                    // between prepare and finish.
                    sketch.operations.add(SharedUtils.buildGraphLayout(sketch, list, true, ListBuilder.single(str), true));

                    coroutineState.finish();

                    return UnitValue.INSTANCE;
                }
                case 19: {
                    Point point = (Point) first;

                    SketchModel sketch = ((CoroutineState) second).sketch;

                    // Captures the point together with its current x and y in the sketch.
                    return new FixedPoint(point, sketch.getX(point), sketch.getY(point));
                }
                case 20: {
                    DesignCommands designCommands = (DesignCommands) first;

                    String str = ((NameHolder) second).name;

                    ScreenModel controller = designCommands.controller;

                    ClipState clipState = controller.clipState;

                    // The apply coroutine is launched only while a clip state exists. With none,
                    // the action does nothing.
                    if (clipState != null) {
                        CoroutineLauncher.launch(controller.scope, null, new ApplyAction(controller, str, designCommands, clipState, null), 3);
                    }

                    return UnitValue.INSTANCE;
                }
                case 21: {
                    Context context = (Context) first;

                    TextClassification classification = (TextClassification) second;

                    String text = classification.getText();

                    // Uses the text's hash as the request code, or 0 when there is no text. Under
                    // FLAG_UPDATE_CURRENT, equal texts reuse one PendingIntent and replace its
                    // extras.
                    int requestCode = text != null ? text.hashCode() : 0;

                    PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    ComposerUtil.launch(pendingIntent);

                    return UnitValue.INSTANCE;
                }
                case 22: {
                    TaskScope coroutineScope = (TaskScope) first;

                    ValueFunction function1 = (ValueFunction) second;

                    // Does not invoke the function directly. It wraps it in a SuspendBlock and
                    // launches that in the given scope.
                    CoroutineLauncher.launch(coroutineScope, null, new SuspendBlock(function1, null, (byte) 12), 1);

                    return UnitValue.INSTANCE;
                }
                case 23: {
                    CanvasStyle canvasStyle = (CanvasStyle) first;

                    long size = ((LongValue) ((MutableValue) second).getValue()).packed;

                    PackedPoint anchor = canvasStyle.getAnchor();

                    // Both halves hold NaN bits until a position is found.
                    long result = 9205357640488583168L;

                    if (anchor != null) {
                        // Each missing input (anchor, text, mode, view state, layout or styled
                        // text) leaves the result as NaN.
                        long anchorOffset = anchor.packed;

                        nb annotated = canvasStyle.getAnnotated();

                        if (annotated != null && annotated.text.length() != 0) {
                            HandleMode value = (HandleMode) canvasStyle.mode.getValue();

                            int branch;

                            if (value == null) {
                                branch = -1;
                            } else {
                                branch = CanvasStyleWhenMappings.$SwitchMap$unnamed$HandleMode[value.ordinal()];
                            }

                            if (branch != -1) {
                                long offset;

                                // The switch-map branches 1 and 2 take the high 32 bits of the
                                // offset range, and branch 3 takes the low 32 bits. Any other
                                // mapped value logs a failure and returns null.
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        Log3.fail();

                                        return null;
                                    }

                                    offset = canvasStyle.getOffsets().range & 4294967295L;
                                } else {
                                    offset = canvasStyle.getOffsets().range >> 32;
                                }

                                int index = (int) offset;

                                ViewState viewState = canvasStyle.viewState;

                                if (viewState != null) {
                                    aa2 layout = viewState.getLayout();

                                    if (layout != null) {
                                        ViewState currentState = canvasStyle.viewState;

                                        if (currentState != null) {
                                            nb styledText = currentState.parent.text;

                                            if (styledText != null) {
                                                // The offset is mapped through the selector, then
                                                // clamped to 0 through the text length, so lineOf
                                                // always gets a valid index.
                                                int textIndex = Results.clampInt(canvasStyle.selector.mapOffset(index), 0, styledText.text.length());

                                                float x = Float.intBitsToFloat((int) (layout.getOffset(anchorOffset) >> 32));

                                                LayoutResult layoutResult = layout.result;

                                                BrushHolder lines = layoutResult.paragraphs;

                                                int line = lines.lineOf(textIndex);

                                                float left = layoutResult.getLeftX(line);

                                                float right = layoutResult.getRightX(line);

                                                // Keeps x inside the horizontal extent of its line,
                                                // whichever of left and right is larger.
                                                float clampedX = Results.clampFloat(x, Math.min(left, right), Math.max(left, right));

                                                // Gives up when clamping moved x by more than half
                                                // the width packed in size's high half; a zero size
                                                // skips this test. Example: left 10, right 100 and x
                                                // 120 clamp to 100, a width of 30 allows 15, and the
                                                // move of 20 leaves the result NaN.
                                                if (LongValue.equal(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lines.lineTop(line);

                                                    float centerY = (lines.lineBottom(line) - top) / 2.0f + top;

                                                    // Packs the float bits of x into the high half and
                                                    // of the line's vertical center into the low half.
                                                    result = (((long) Float.floatToRawIntBits(clampedX)) << 32)
                                                            | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    return new PackedPoint(result);
                }
                default: {
                    IndexRange range = (IndexRange) first;

                    ContextHolder contextHolder = (ContextHolder) second;

                    ExtrudeToolBase link = (ExtrudeToolBase) range.value;

                    // Only LinkUrlAnnotation ranges are opened. Any other annotation type returns
                    // without doing anything.
                    if (link instanceof LinkUrlAnnotation) {
                        try {
                            String str = ((LinkUrlAnnotation) link).url;

                            try {
                                // The URL goes to an ACTION_VIEW intent. A missing handler is
                                // rethrown as IllegalArgumentException, which the outer catch then
                                // discards.
                                contextHolder.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                            } catch (ActivityNotFoundException e) {
                                throw new IllegalArgumentException(Texts.concat("Can't open ", str, "."), e);
                            }
                        } catch (IllegalArgumentException e) {
                            // A link that can't be opened is ignored.
                        }
                    }

                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
