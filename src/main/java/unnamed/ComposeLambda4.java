/*
 * Dispatches one three-argument callback to one of sixteen behaviours, chosen by the branch id
 * stored at construction, over a single captured target object. Most branches are Compose UI code:
 * they emit layout nodes, remember handlers or state in the composer's slot table, or build
 * pointer-input modifiers. The rest react to text selection changes, pointer drags, triangle
 * additions, layout measurement, handle disposal, completion and mutex release. Each branch casts
 * the target and the three arguments to the types it expects, so the id and target must be paired
 * correctly when an instance is made. Branches return Unit, a Boolean, a Modifier or a measure
 * result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ComposeLambda4 implements ChainList {
    /**
     * Selects the branch of invoke that runs; any value outside 0 to 15 falls to the default
     * branch, which treats the target as a TextFieldState.
     */
    public final byte $r8$classId;
    /**
     * The captured target, cast per branch, so its runtime type must match the branch chosen by
     * $r8$classId.
     */
    public final Object f$0;

    /**
     * Fixes the branch to 7, so invoke releases the given mutex; only the mutex is stored as the
     * target.
     */
    public ComposeLambda4(Mutex mutex, Callback callback) {
        this.$r8$classId = (byte) 7;
        this.f$0 = mutex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These shared constants are read by several branches: the node factory for new layout
        // nodes, the empty modifier used as a base, and the slot sentinel meaning nothing is
        // remembered yet.
        NodeConstructor nodeFactory = NodeConstructor.INSTANCE;
        EmptyModifier2 emptyModifier = EmptyModifier2.INSTANCE;
        EmptySentinel empty = EmptySlot.SENTINEL;
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.f$0;
        // obj, obj2 and obj3 mean different things per branch; in the composable branches obj2 is
        // the Composer and obj3 its changed-flags bitmask.
        switch (this.$r8$classId) {
            case 0: {
                ae1 logo = (ae1) target;
                Composer composer = (Composer) obj2;
                // Builds a full-size box with a surface background; its pointer handler is
                // remembered once, at the first composition, and reused after that.
                Modifier background = Modifiers.background(Sizes.FILL_MAX_SIZE, Palette.SURFACE, Effects.RECTANGLE);
                Object handler = composer.rememberedValue();
                if (handler == empty) {
                    handler = NoOpHandler.INSTANCE;
                    composer.updateRememberedValue(handler);
                }
                Modifier boxModifier = PointerInput.pointerInput(background, unit, (PointerInputEventHandler) handler);
                // The second argument to the box measure policy is false; centre alignment places
                // the inner column in the middle of the box.
                MeasurePolicy boxPolicy = Boxes.measurePolicy(UiConstants.CENTER, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ComposeUtils.materialize(composer, boxModifier);
                // Create or reuse the layout node
                composer.startReusableNode();
                // When the composer is inserting, a fresh node is created; otherwise the existing
                // node at this position is reused and only the updated properties below are
                // applied.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeLambda setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                // Measure policy, local map and key hash are set before the modifier, with
                // Updater.refresh between the key hash and the modifier, matching the order used
                // for the column and row nodes later in this file.
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                NodeLambda setLocalMap = UiConstants.SET_LOCAL_MAP;
                Updater.set(setLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                NodeLambda setKeyHash = UiConstants.SET_KEY_HASH;
                Updater.set(setKeyHash, composer, keyHashValue);
                Updater.refresh(composer);
                NodeLambda setModifier = UiConstants.SET_MODIFIER;
                Updater.set(setModifier, composer, materialized);
                HorizontalAlignment centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
                // The column spaces its children 14 apart, aligned with a centred alignment
                // object, and centres them horizontally.
                ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(
                        new SpacedArrangement(14.0F, new CenterAlignment((byte) 0)), centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                Modifier columnModifier = ComposeUtils.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy);
                Updater.set(setLocalMap, composer, columnLocalMap);
                // One helper call stands in for the key-hash set and refresh steps that the box
                // node performs inline.
                ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, columnModifier);
                // Separate group keys for the logo and no-logo cases let the composer tell the two
                // shapes apart on recomposition, so switching between them replaces the content
                // rather than reusing it.
                if (logo == null) {
                    composer.startGroup(1158773073);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1158773074);
                    Images.image(logo, Sizes.size(emptyModifier, 150.0F), null, null, 0.0F, composer, 440);
                    composer.endGroup(false);
                }
                long fontSize = TextUnits.sp(14);
                Texts.text("Version 0.6.3", null, Palette.MUTED, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24960, 0, 262122);
                // The two closing calls end the column node, then the box node, in the reverse of
                // the order they were started.
                composer.endGroup(true);
                composer.endGroup(true);
                return unit;
            }
            case 1: {
                CompletionHandler handler = (CompletionHandler) target;
                handler.handle((Throwable) obj);
                return unit;
            }
            case 2: {
                CoreTextField field = (CoreTextField) target;
                // Start and end are selection offsets; when the flag is false they are in
                // transformed text and are mapped back through offsetMapping before any
                // comparison.
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean isOriginalOffset = (Boolean) obj3;
                if (!isOriginalOffset) {
                    start = field.offsetMapping.toOriginal(start);
                }
                if (!isOriginalOffset) {
                    end = field.offsetMapping.toOriginal(end);
                }
                boolean changed;
                if (field.editable) {
                    long selection = field.value.selection;
                    // The current selection is packed into a long, start in the high 32 bits and
                    // end in the low 32; for example 0x0000000300000007 gives start 3 and end 7,
                    // so nothing happens when the request equals that.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // Both ends must lie within 0 to the text length; a request outside that
                        // range hides the handles, resets their state, and reports no change.
                        if (min >= 0 && Math.max(start, end) <= field.value.annotatedString.text.length()) {
                            // The toolbar is shown only for a non-empty range given in transformed
                            // offsets; a collapsed range or original offsets hides the handles
                            // instead.
                            if (!isOriginalOffset && start != end) {
                                field.state.setToolbarVisible(true);
                            } else {
                                TextFieldState state = field.state;
                                state.setHandlesVisible(false);
                                state.setHandleState(none);
                            }
                            // The new value keeps the same annotated text, carries the requested
                            // range, and passes null as its third argument.
                            field.controller.onValueChange.invoke(
                                    new TextFieldValue(field.value.annotatedString, TextRanges.of(start, end), null));
                            changed = true;
                        } else {
                            TextFieldState state = field.state;
                            state.setHandlesVisible(false);
                            state.setHandleState(none);
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                } else {
                    changed = false;
                }
                // The result is boxed to a Boolean: true only when an editable field accepted a
                // different, in-range selection.
                return changed;
            }
            case 3: {
                DragHandler dragHandler = (DragHandler) target;
                // Only the pointer change is used; the target is moved to its position with the
                // default symbol, and obj and obj3 are ignored.
                PointerChange change = (PointerChange) obj2;
                long position = change.position;
                dragHandler.target.moveTo(position, Symbol.DEFAULT);
                return unit;
            }
            case 4: {
                Feature feature = (Feature) target;
                PopupScope scope = (PopupScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // Only the lowest four bits of the caller's changed flags are passed on, combined
                // with a fixed 0x30000000 mask.
                Popups.popup(scope, null, 0.0F, null, 0L, 0L,
                        ComposableLambdas.lambda(-1660036973, new FeatureContent(feature, (byte) 0), composer), composer,
                        0xe & changedFlags | 0x30000000);
                return unit;
            }
            case 5: {
                ComposableContent content = (ComposableContent) target;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // Rendering is gated on composer.shouldExecute; for example flags 0x10 give a
                // first argument of 0 and a second of false, and when the call returns false the
                // group is skipped to its end.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    content.render(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                SheetController controller = (SheetController) target;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Iterator categories = Category.ALL.iterator();
                    int index = 0;
                    while (categories.hasNext()) {
                        Object next = categories.next();
                        int nextIndex = index + 1;
                        // index is incremented before this check, so a wrap past Integer.MAX_VALUE
                        // makes it negative and throws rather than continuing with a bad index.
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        Category category = (Category) next;
                        // Each category gets its own column node holding a coloured title and a
                        // row of feature entries.
                        Modifier paddedColumn = ComposeUtils.padding(emptyModifier, 0.0F, 0.0F, 10.0F, 0.0F, 11);
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, UiConstants.ALIGN_START,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                        Modifier columnModifier = ComposeUtils.materialize(composer, paddedColumn);
                        // Create or reuse the layout node
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeLambda setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeLambda setLocalMap = UiConstants.SET_LOCAL_MAP;
                        Updater.set(setLocalMap, composer, columnLocalMap);
                        Integer columnKeyHashValue = columnKeyHash;
                        NodeLambda setKeyHash = UiConstants.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, columnKeyHashValue);
                        Updater.refresh(composer);
                        NodeLambda setModifier = UiConstants.SET_MODIFIER;
                        Updater.set(setModifier, composer, columnModifier);
                        String title = category.title;
                        Modifier titleModifier = ComposeUtils.padding(emptyModifier, 8.0F, 0.0F, 0.0F, 2.0F, 6);
                        long fontSize = TextUnits.sp(11);
                        FontWeight weight = FontWeight.MEDIUM;
                        // The title uses the category's colour at 11 sp, medium weight.
                        Texts.text(title, titleModifier, category.color, fontSize, weight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1597488, 0, 262056);
                        RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.START, UiConstants.ALIGN_TOP, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = ComposeUtils.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocalMap, composer, rowLocalMap);
                        ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowModifier);
                        // Features are taken from the global list in their original order, keeping
                        // only those whose category matches; for the Sketch category the
                        // controller's items are appended after them.
                        Iterable allItems = SheetItems.ALL_ITEMS;
                        ArrayList features = new ArrayList<>();
                        for (Object item : allItems) {
                            if (((Feature) item).category == category) {
                                features.add(item);
                            }
                        }
                        Iterable extra;
                        if (category == Category.Sketch) {
                            extra = SheetItems.itemsFor(controller.items);
                        } else {
                            extra = EmptyList.INSTANCE;
                        }
                        ArrayList all = CollectionUtils.plus(features, extra);
                        composer.startGroup(117723939);
                        Iterator iterator = all.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            int nextPosition = position + 1;
                            Feature feature = (Feature) iterator.next();
                            String label = feature.label;
                            // Features that share a label are drawn together as one group row,
                            // positioned where that label first appears; unlabelled features each
                            // get their own row.
                            if (label != null) {
                                // Only the first feature with a label draws the whole group
                                int size = all.size();
                                // The scan finds the first index whose label equals this one;
                                // since the current feature is itself in the list, a match is
                                // found at or before its own position.
                                int firstIndex = 0;
                                int scan = 0;
                                while (true) {
                                    if (scan >= size) {
                                        firstIndex = -1;
                                        break;
                                    }
                                    Object candidate = all.get(scan);
                                    scan++;
                                    if (ComposeUtils.areEqual(((Feature) candidate).label, label)) {
                                        break;
                                    }
                                    firstIndex++;
                                }
                                // For example, labels null, A, B, A: position 1 finds first index
                                // 1 and draws a group of positions 1 and 3, while position 3 also
                                // finds index 1 and opens only an empty group.
                                if (firstIndex == position) {
                                    composer.startGroup(117731694);
                                    // The group collects every feature in the list that has this
                                    // label, in list order, including the current one.
                                    ArrayList group = new ArrayList<>();
                                    int groupSize = all.size();
                                    int groupScan = 0;
                                    while (groupScan < groupSize) {
                                        Object candidate = all.get(groupScan);
                                        groupScan++;
                                        if (ComposeUtils.areEqual(((Feature) candidate).label, label)) {
                                            group.add(candidate);
                                        }
                                    }
                                    SheetRows.groupRow(label, group, controller, composer, 0);
                                } else {
                                    composer.startGroup(-645218471);
                                }
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(117728002);
                                SheetRows.featureRow(feature, controller, composer, 0);
                                composer.endGroup(false);
                            }
                            // position counts every entry, labelled or not, so it lines up with
                            // the indices found by the scan above.
                            position = nextPosition;
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Mutex mutex = (Mutex) target;
                // The owner slot is cleared to null before unlock is called with a null owner.
                Mutex.OWNER.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 8: {
                // The target may be either a SculptController, whose material picker is used, or
                // the picker itself.
                MaterialPicker picker = target instanceof SculptController ? ((SculptController) target).material : (MaterialPicker) target;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Four fixed material names map to indices 0 to 3; a chip is marked selected
                    // when its index equals the picker's selectedIndex value.
                    Iterator iterator = Lists.listOf(new String[]{"Clay", "Stone", "Porcelain", "Terracotta"}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        String name = (String) next;
                        boolean selected = picker.selectedIndex.getIntValue() == index;
                        // The click handler is rebuilt when the picker instance or this chip's
                        // index changes, so each chip's remembered handler keeps its own index.
                        boolean invalid = composer.changedInstance(picker) | composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new SelectMaterial(picker, index, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.labelChip(name, selected, (NoArgFunction) onClick, composer, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                DisposableHandle handle = (DisposableHandle) target;
                handle.dispose();
                return unit;
            }
            case 10: {
                ArrayList arrayList = (ArrayList) target;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The label depends only on whether the list is empty.
                    Texts.text(arrayList.isEmpty() ? "Save as a configuration" : "Save as new", null, Palette.ACCENT,
                            TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                            262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ScrollPosition state = (ScrollPosition) target;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.startGroup(-858135108);
                Object scopeSlot = composer.rememberedValue();
                // The coroutine scope is created once and remembered; the pointer handler below is
                // rebuilt when the scope or the scroll state changes.
                if (scopeSlot == empty) {
                    scopeSlot = Effects.createCoroutineScope(composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(state);
                Object handler = composer.rememberedValue();
                if (invalid || handler == empty) {
                    handler = new ScopedPointerHandler(coroutineScope, state, (byte) 3);
                    composer.updateRememberedValue(handler);
                }
                // Pointer input keyed on the state is applied first, then the interactive modifier
                // is wrapped around it with false as its last argument.
                Modifier result = Modifiers.interactive(
                        PointerInput.pointerInput(modifier, state, (PointerInputEventHandler) handler), state, false);
                composer.endGroup(false);
                return result;
            }
            case 12: {
                MeshBuilder meshBuilder = (MeshBuilder) target;
                // The three arguments are the triangle's vertices in order; the final flag is
                // always false here.
                meshBuilder.addTriangle((Vertex) obj, (Vertex) obj2, (Vertex) obj3, false);
                return unit;
            }
            case 13: {
                OrientedLayout layout = (OrientedLayout) target;
                MeasureScope measureScope = (MeasureScope) obj;
                // The child is measured with the given constraints and the layout takes exactly
                // its size.
                Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
                // When Dp.equal on the two NaN values returns true, the baseline is half the
                // child's width for a vertical orientation or half its height otherwise; when it
                // returns false, the NaN value is converted to pixels.
                int baseline = Dp.equal(Float.NaN, Float.NaN)
                        ? layout.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2
                        : measureScope.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                // The chosen value is published as the first baseline alignment line, and the
                // child is placed through a PlaceAction.
                Map map = Collections.singletonMap(AlignmentLines.FIRST_BASELINE, baseline);
                return measureScope.layout(width, height, map, new PlaceAction(placeable, (byte) 8));
            }
            case 14: {
                ConnectionState connectionState = (ConnectionState) target;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The text switches on the connecting flag; it passes 0L where the other text
                    // calls in this file pass an sp size.
                    Texts.text(connectionState.connecting ? "Connecting…" : "Connect", null, Palette.ACCENT, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                GestureCallback callback = (GestureCallback) target;
                Composer composer = (Composer) obj2;
                composer.startGroup(-102778667);
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == empty) {
                    scopeSlot = Effects.createCoroutineScope(composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
                // The mutable state starts at null and is shared between the side effect and the
                // gesture handler, so both see the same value.
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == empty) {
                    stateSlot = SnapshotStates.mutableStateOf(null);
                    composer.updateRememberedValue(stateSlot);
                }
                MutableState mutableState = (MutableState) stateSlot;
                // rememberUpdated holds the latest callback in state, so the handler can read the
                // current callback through that state on each recomposition.
                MutableState currentCallback = SnapshotStates.rememberUpdated(callback, composer);
                boolean keyChanged = composer.changed(null);
                Object effect = composer.rememberedValue();
                if (keyChanged || effect == empty) {
                    effect = new StateSetter(mutableState, (byte) 28);
                    composer.updateRememberedValue(effect);
                }
                // The side effect is registered with a remembered StateSetter over the shared
                // state, keyed on null.
                Effects.sideEffect(null, (OneArgFunction) effect, composer);
                // The gesture handler is rebuilt when the scope, the remembered callback state, or
                // the null key reports a change.
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(null)
                        | composer.changed(currentCallback);
                Object handler = composer.rememberedValue();
                if (invalid || handler == empty) {
                    handler = new GestureHandler(coroutineScope, mutableState, currentCallback);
                    composer.updateRememberedValue(handler);
                }
                Modifier result = PointerInput.pointerInput(emptyModifier, null, (PointerInputEventHandler) handler);
                composer.endGroup(false);
                return result;
            }
            default: {
                TextFieldState state = (TextFieldState) target;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.startGroup(1980580247);
                Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object positionSlot = composer.rememberedValue();
                if (positionSlot == empty) {
                    // The position state starts at Offset(0L) and is remembered across
                    // recompositions.
                    positionSlot = SnapshotStates.mutableStateOf(new Offset(0L));
                    composer.updateRememberedValue(positionSlot);
                }
                MutableState position = (MutableState) positionSlot;
                // The position callback is rebuilt only when the text field state instance
                // changes; the density callback only when the current density changes.
                boolean stateChanged = composer.changedInstance(state);
                Object onPosition = composer.rememberedValue();
                if (stateChanged || onPosition == empty) {
                    onPosition = new PositionCallback(state, position, (byte) 23);
                    composer.updateRememberedValue(onPosition);
                }
                NoArgFunction positionCallback = (NoArgFunction) onPosition;
                boolean densityChanged = composer.changed(density);
                Object onDensity = composer.rememberedValue();
                if (densityChanged || onDensity == empty) {
                    onDensity = new DensityCallback(density, position, (byte) 0);
                    composer.updateRememberedValue(onDensity);
                }
                OneArgFunction densityCallback = (OneArgFunction) onDensity;
                // Both callbacks share the same position state and are wrapped in a
                // MagnifierElement appended after the incoming modifier.
                Modifier result = ComposeUtils.then(modifier, new MagnifierElement(positionCallback, densityCallback));
                composer.endGroup(false);
                return result;
            }
        }
    }

    /**
     * General constructor: b chooses the invoke branch and obj must be the type that branch casts
     * it to.
     */
    public ComposeLambda4(Object obj, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
    }
}
