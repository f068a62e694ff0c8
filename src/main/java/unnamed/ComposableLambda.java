/*
 * Bundles four captured objects and a kind byte into one two-argument composable lambda; invoke
 * switches on kind and casts the four objects to whatever that body needs, so the field names fit
 * only some kinds. Kinds 0, 1, 2 and 5 emit layout nodes directly: each checks shouldExecute,
 * builds a measure policy, opens a reusable node, creates or reuses it, sets policy, local map,
 * key hash and modifier, and closes it with end(true). Callbacks are cached in composer slots and
 * rebuilt only when a slot holds the EMPTY sentinel or a checked input changed. Kinds 3, 4, 6 and
 * every other value forward to a single composable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Composable lambdas of the drawing editor; kind selects which body runs.
public final class ComposableLambda implements BinaryLambda {
    /**
     * Chooses the body in invoke: 0 builds the action row for a picked target, 1 an option list
     * with two buttons, 2 a layout-observed box with an overlay, 3 a panel, 4 a header, 5 a menu
     * button, 6 a text row, and any other value, negative ones included, a number row.
     */
    public final byte kind;
    /**
     * The four fields keep the constructor inputs in order and are recast per kind: kind 0 reads
     * them as gesture target, drawing, launch scope and controller; kind 1 as option list, select
     * listener, dismiss action and more action; kind 5 as expanded state, editor state, commands
     * and a second state holder.
     */
    public final Object onColor;
    public final Object onDimensionSelect;
    public final Object browseFonts;
    public final Object onRequestFontPicker;

    /**
     * Each argument must have the runtime type that the chosen kind casts it to, or invoke throws
     * ClassCastException.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.onColor = first;
        this.onDimensionSelect = second;
        this.browseFonts = third;
        this.onRequestFontPicker = fourth;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        EmptyModifier2 empty = EmptyModifier2.INSTANCE;
        // Every cache step below compares a slot's rememberedValue against this sentinel: seeing
        // it means the slot was never filled, so a new callback is built and stored with
        // updateRememberedValue.
        EmptySentinel emptyValue = ComposerDefaults.EMPTY;
        NodeConstructor nodeConstructor = LayoutNode.CONSTRUCTOR;
        kotlin.Unit unit = Unit.INSTANCE;
        Object fourth = this.onRequestFontPicker;
        Object third = this.browseFonts;
        Object second = this.onDimensionSelect;
        Object first = this.onColor;
        switch (kind) {
            case 0: {
                NodeSetter setModifier = UiConstants.SET_MODIFIER;
                NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
                NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
                NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                GestureTarget target = (GestureTarget) first;
                Drawing sheet = (Drawing) second;
                LaunchScope scope = (LaunchScope) third;
                DrawingController controller = (DrawingController) fourth;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                BoxAlignment topStart = UiConstants.TOP_START;
                // The first argument is bit 0 of changed and the second is false only when the low
                // two bits equal 2; for changed = 2 that gives 0 and false, for changed = 3 it
                // gives 1 and true. When shouldExecute returns false, skipToGroupEnd at the end of
                // this case replaces the whole body.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The row fills the full width and is padded by 12 and 8; its children sit 10
                    // apart and are centred vertically.
                    Modifier rowModifier = Modifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 12.0F, 8.0F);
                    RowAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayout.measurePolicy(
                            new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
                    // Long.hashCode folds the 64-bit compound key to an int by XOR of its high and
                    // low halves, e.g. 0x0000000100000002 becomes 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, rowModifier);
                    // The node is created only while the composer is inserting new content;
                    // otherwise the existing node is reused, and the setters below update its
                    // measure policy, locals, key hash and modifier, with the modifier applied
                    // after commitNode.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    DrawingSheetKt.set(setMeasurePolicy, composer, rowPolicy);
                    DrawingSheetKt.set(setLocalMap, composer, localMap);
                    DrawingSheetKt.set(setKeyHash, composer, keyHash);
                    DrawingSheetKt.commitNode(composer);
                    DrawingSheetKt.set(setModifier, composer, materialized);
                    // Wraps the row's children in one replace group, closed by the end(false) just
                    // before the row's end(true); every branch inside ends its own nested groups
                    // before leaving.
                    composer.startReplaceGroup(-1751498380);
                    Object found = null;
                    afterGroup: {
                        afterPicked: {
                            // The three type checks choose what the row shows: CornerTarget looks
                            // up a chart item, ShapeTarget an edge and CircleTarget a circle
                            // entry; any other target opens and closes a group and calls
                            // Failures.noBranchMatched.
                            if (!(target instanceof CornerTarget)) {
                                if (!(target instanceof ShapeTarget)) {
                                    if (!(target instanceof CircleTarget)) {
                                        composer.startReplaceGroup(-1303426047);
                                        composer.end(false);
                                        Failures.noBranchMatched();
                                        return null;
                                    }
                                    composer.startReplaceGroup(-1749613860);
                                    // Linear scan for the first circle whose id equals the target
                                    // id; candidate ends as null when no circle matches.
                                    Iterator iterator = sheet.circles.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((CircleEntry) candidate).id != ((CircleTarget) target).id);
                                    CircleEntry entry = (CircleEntry) candidate;
                                    // A missing entry closes only the circle group and jumps past
                                    // the delete button, so the end(false) after it still closes
                                    // the outer replace group.
                                    if (entry == null) {
                                        composer.end(false);
                                        break afterPicked;
                                    }
                                    String text = entry.text;
                                    // Only the first line of the entry's text is shown; when the
                                    // line iterator yields nothing, Failures.noSuchElement is
                                    // called with the message below.
                                    LineIterator lines = new LineIterator(text);
                                    if (!lines.hasNext()) {
                                        Failures.noSuchElement("Sequence is empty.");
                                        return null;
                                    }
                                    String firstLine = (String) lines.next();
                                    Modifier textModifier = RowModifiers.alignInRow(empty);
                                    long fontSize = PackingKt.sp(14);
                                    Texts.text(firstLine, textModifier, AppColors.ON_SURFACE, fontSize, null, null, 0L, null, null,
                                            0L, 0, false, 1, 0, null, composer, 24960, 24576, 245736);
                                    // The non-short-circuit | makes both changedInstance checks
                                    // run on every pass; the Change callback is rebuilt when the
                                    // controller or entry instance differs from last time, or when
                                    // the slot is still empty.
                                    boolean entryChanged = composer.changedInstance(controller) | composer.changedInstance(entry);
                                    Object onChange = composer.rememberedValue();
                                    if (entryChanged || onChange == emptyValue) {
                                        onChange = new TaskDispatcher(controller, entry, (byte) 14);
                                        composer.updateRememberedValue(onChange);
                                    }
                                    // The Change chip is never shown as selected; its callback
                                    // wraps the controller and the entry.
                                    Chips.chip("Change", false, (Action2) onChange, composer, 54);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-1750556136);
                                    // Finds the first edge whose id equals the target id, leaving
                                    // found null when none matches.
                                    Iterator iterator = sheet.edges.iterator();
                                    while (iterator.hasNext()) {
                                        Object candidate = iterator.next();
                                        if (((Edge) candidate).id == ((ShapeTarget) target).id) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    Edge edge = (Edge) found;
                                    // A missing edge closes both the edge group and the outer
                                    // replace group, then leaves by afterGroup straight to the
                                    // row's end(true), so neither the selector nor the delete
                                    // button is emitted.
                                    if (edge == null) {
                                        composer.end(false);
                                        composer.end(false);
                                        break afterGroup;
                                    }
                                    DimensionKind type = edge.type;
                                    DimensionKind hole = DimensionKind.Hole;
                                    DimensionKind radius = DimensionKind.Radius;
                                    DimensionKind diameter = DimensionKind.Diameter;
                                    // Diameter, Radius and Hole form one selectable set and all
                                    // other types go to the linear set Horizontal, Vertical,
                                    // Aligned, so the selector only offers the types of the set
                                    // the edge's current type falls in.
                                    if (type != diameter && type != radius && type != hole) {
                                        composer.startReplaceGroup(-1750012768);
                                        DimensionKind[] types = new DimensionKind[3];
                                        DimensionKind vertical = DimensionKind.Vertical;
                                        DimensionKind aligned = DimensionKind.Aligned;
                                        types[0] = DimensionKind.Horizontal;
                                        types[1] = vertical;
                                        types[2] = aligned;
                                        List options = Lists.of(types);
                                        Modifier boxModifier = RowModifiers.alignInRow(empty);
                                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                                        LocalMap boxLocalMap = composer.currentLocalMap();
                                        Modifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                                        composer.startReusableNode();
                                        if (composer.inserting) {
                                            composer.createNode(nodeConstructor);
                                        } else {
                                            composer.useNode();
                                        }
                                        DrawingSheetKt.set(setMeasurePolicy, composer, boxPolicy);
                                        DrawingSheetKt.set(setLocalMap, composer, boxLocalMap);
                                        DrawingSheetKt.set(setKeyHash, composer, boxKeyHash);
                                        DrawingSheetKt.commitNode(composer);
                                        DrawingSheetKt.set(setModifier, composer, boxMaterialized);
                                        // Labels pair with options by index: Horizontal is Across,
                                        // Vertical Up, Aligned Along. For an edge of type
                                        // Vertical, indexOf gives 1 and Up is shown as selected; a
                                        // type not in the list gives -1.
                                        List labels = Lists.of(new String[]{"Across", "Up", "Along"});
                                        int selected = options.indexOf(type);
                                        boolean edgeChanged = composer.changedInstance(controller) | composer.changedInstance(edge);
                                        Object onSelect = composer.rememberedValue();
                                        if (edgeChanged || onSelect == emptyValue) {
                                            // The handler receives the same options list that the
                                            // labels are paired with, along with the controller
                                            // and edge; it is rebuilt when either instance changes
                                            // or the slot is empty.
                                            onSelect = new ItemClickHandler(controller, edge, options, (byte) 1);
                                            composer.updateRememberedValue(onSelect);
                                        }
                                        Controls.segmentedSelector(labels, selected, (ValueListener) onSelect, composer, 6);
                                        // end(true) closes the box node opened above and
                                        // end(false) its replace group; the edge group itself is
                                        // closed after the if/else.
                                        composer.end(true);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(-1750359038);
                                        List options = Lists.of(new DimensionKind[]{diameter, radius, hole});
                                        Modifier boxModifier = RowModifiers.alignInRow(empty);
                                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                                        LocalMap boxLocalMap = composer.currentLocalMap();
                                        Modifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                                        composer.startReusableNode();
                                        if (composer.inserting) {
                                            composer.createNode(nodeConstructor);
                                        } else {
                                            composer.useNode();
                                        }
                                        DrawingSheetKt.set(setMeasurePolicy, composer, boxPolicy);
                                        DrawingSheetKt.set(setLocalMap, composer, boxLocalMap);
                                        DrawingSheetKt.set(setKeyHash, composer, boxKeyHash);
                                        DrawingSheetKt.commitNode(composer);
                                        DrawingSheetKt.set(setModifier, composer, boxMaterialized);
                                        // Labels pair with options by index: Diameter, Radius,
                                        // Hole; the handler below gets byte 0 instead of the
                                        // linear branch's 1.
                                        List labels = Lists.of(new String[]{"Diameter", "Radius", "Hole"});
                                        int selected = options.indexOf(type);
                                        boolean edgeChanged = composer.changedInstance(controller) | composer.changedInstance(edge);
                                        Object onSelect = composer.rememberedValue();
                                        if (edgeChanged || onSelect == emptyValue) {
                                            onSelect = new ItemClickHandler(controller, edge, options, (byte) 0);
                                            composer.updateRememberedValue(onSelect);
                                        }
                                        Controls.segmentedSelector(labels, selected, (ValueListener) onSelect, composer, 6);
                                        composer.end(true);
                                        composer.end(false);
                                    }
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(-1751495436);
                                // Finds the first chart item whose id equals the target id,
                                // leaving found null when none matches.
                                Iterator iterator = sheet.items.iterator();
                                while (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    if (((ChartItem) candidate).id == ((CornerTarget) target).id) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                ChartItem item = (ChartItem) found;
                                // A missing item closes the item group and the outer replace group
                                // and jumps to the row's end(true), skipping the depth controls,
                                // the hidden-lines chip and the delete button.
                                if (item == null) {
                                    composer.end(false);
                                    composer.end(false);
                                    break afterGroup;
                                }
                                ChartPosition position = item.position;
                                String section = item.sectionLabel;
                                // With a section label the title repeats it, e.g. section A gives
                                // Section A-A; without one the position's own label is used.
                                String title = section != null ? "Section " + section + "-" + section : position.label;
                                Modifier titleModifier = RowModifiers.alignInRow(empty);
                                long fontSize = PackingKt.sp(14);
                                TextWeight weight = TextWeight.BOLD;
                                Texts.text(title, titleModifier, AppColors.ON_SURFACE, fontSize, weight, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 1597824, 0, 262056);
                                // Three cases follow: an item with a cut depth shows a 170-wide
                                // number field labelled Cut at in mm, an item without one shows a
                                // Section chip unless its position is Iso, and an Iso item without
                                // a depth shows nothing but an empty group.
                                Double cutDepth = item.cutDepth;
                                if (cutDepth != null) {
                                    composer.startReplaceGroup(-1303415901);
                                    Modifier fieldModifier = SizeModifiers.width(empty, 170.0F);
                                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalMap boxLocalMap = composer.currentLocalMap();
                                    Modifier boxMaterialized = Modifiers.materialize(composer, fieldModifier);
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeConstructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    DrawingSheetKt.set(setMeasurePolicy, composer, boxPolicy);
                                    DrawingSheetKt.set(setLocalMap, composer, boxLocalMap);
                                    DrawingSheetKt.set(setKeyHash, composer, boxKeyHash);
                                    DrawingSheetKt.commitNode(composer);
                                    DrawingSheetKt.set(setModifier, composer, boxMaterialized);
                                    // Unboxes the depth already checked to be non-null above.
                                    double depth = cutDepth;
                                    // The cut callback is rebuilt when the scope, controller or
                                    // item instance changes, or when the slot is still empty.
                                    boolean itemChanged = composer.changedInstance(scope) | composer.changedInstance(controller)
                                            | composer.changedInstance(item);
                                    Object onCutChange = composer.rememberedValue();
                                    if (itemChanged || onCutChange == emptyValue) {
                                        onCutChange = new StateDispatcher(scope, controller, item, (byte) 8);
                                        composer.updateRememberedValue(onCutChange);
                                    }
                                    Controls.numberField("Cut at", depth, "mm", true, null, (ValueListener) onCutChange, composer, 3462, 16);
                                    composer.end(true);
                                    composer.end(false);
                                } else {
                                    if (position != ChartPosition.Iso) {
                                        composer.startReplaceGroup(-1303408984);
                                        boolean itemChanged = composer.changedInstance(scope) | composer.changedInstance(controller)
                                                | composer.changedInstance(item);
                                        Object onSection = composer.rememberedValue();
                                        if (itemChanged || onSection == emptyValue) {
                                            onSection = new TaskRunner(scope, controller, item, (byte) 6);
                                            composer.updateRememberedValue(onSection);
                                        }
                                        // The Section chip is unselected; its callback captures
                                        // scope, controller and item.
                                        Chips.chip("Section", false, (Action2) onSection, composer, 54);
                                    } else {
                                        // The Iso case still opens a replace group so the shared
                                        // end(false) below closes a group on both paths.
                                        composer.startReplaceGroup(-1750912295);
                                    }
                                    composer.end(false);
                                }
                                // The chip's label and its selected flag both come from
                                // hiddenLinesShown, e.g. true shows Hidden lines shown as
                                // selected.
                                boolean hiddenShown = item.hiddenLinesShown;
                                String hiddenLabel = hiddenShown ? "Hidden lines shown" : "Hidden lines off";
                                boolean itemChanged = composer.changedInstance(controller) | composer.changedInstance(item);
                                Object onToggleHidden = composer.rememberedValue();
                                if (itemChanged || onToggleHidden == emptyValue) {
                                    onToggleHidden = new TaskDispatcher(controller, item, (byte) 13);
                                    composer.updateRememberedValue(onToggleHidden);
                                }
                                Chips.chip(hiddenLabel, hiddenShown, (Action2) onToggleHidden, composer, 0);
                                composer.end(false);
                            }
                            // Reached after a target branch completes normally; the delete
                            // callback is a method reference to the controller's deletePicked,
                            // rebuilt only when the controller instance changes or the slot is
                            // empty.
                            boolean controllerChanged = composer.changedInstance(controller);
                            Object onDelete = composer.rememberedValue();
                            if (controllerChanged || onDelete == emptyValue) {
                                MethodReference reference = new MethodReference(0, controller, DrawingController.class, "deletePicked",
                                        "deletePicked()V", 0, (byte) 15);
                                composer.updateRememberedValue(reference);
                                onDelete = reference;
                            }
                            // The remembered value is cast through TracedFunction to Action2, so
                            // it must be an object of both types.
                            IconButtons.iconButton((Action2) (TracedFunction) onDelete, null, false, null, null, Buttons.DELETE_ICON,
                                    composer, 1572864, 62);
                        }
                        // Closes the outer replace group opened before the target checks; the
                        // circle-not-found path also lands here.
                        composer.end(false);
                    }
                    // Closes the row node opened at the top of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArrayList options = (ArrayList) first;
                ValueListener onSelect = (ValueListener) second;
                Action2 onDismiss = (Action2) third;
                Action2 onMore = (Action2) fourth;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The replace group wraps the loop, whose number of remembered slots grows and
                    // shrinks with the option count.
                    composer.startReplaceGroup(1013293659);
                    // The size is read once before the loop and items are fetched by index; an
                    // empty list emits no surfaces but still shows the two buttons below.
                    int size = options.size();
                    int index = 0;
                    while (index < size) {
                        Object option = options.get(index);
                        index++;
                        String label = (String) option;
                        RoundedShape shape = Shapes.rounded(14.0F);
                        long containerColor = AppColors.SURFACE;
                        long contentColor = AppColors.ON_SURFACE;
                        FillModifier fill = SizeModifiers.FILL_MAX_WIDTH;
                        // These checks use composer.changed rather than changedInstance; the click
                        // callback is rebuilt when the listener, this option's label or the
                        // dismiss action changed, and it captures all three.
                        boolean optionChanged = composer.changed(onSelect) | composer.changed(label) | composer.changed(onDismiss);
                        Object onClick = composer.rememberedValue();
                        if (optionChanged || onClick == emptyValue) {
                            onClick = new TaskRunner(onSelect, label, onDismiss, (byte) 23);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each option is a full-width surface with a 14-rounded shape, surface
                        // colours and a remembered lambda that shows the label as content.
                        Surfaces.clickableSurface((Action2) onClick, fill, false, shape, containerColor, contentColor, 0.0F, null,
                                ComposableLambdas.remember(-1831788233, new TextContent(label, (byte) 12), composer), composer, 221232, 964);
                    }
                    composer.end(false);
                    // After the list, a top-aligned row with spacing 8 holds the clear and other
                    // buttons.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)),
                            UiConstants.TOP, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, empty);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    DrawingSheetKt.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                    DrawingSheetKt.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    DrawingSheetKt.set(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
                    DrawingSheetKt.commitNode(composer);
                    DrawingSheetKt.set(UiConstants.SET_MODIFIER, composer, materialized);
                    boolean clearChanged = composer.changed(onSelect) | composer.changed(onDismiss);
                    Object onClear = composer.rememberedValue();
                    if (clearChanged || onClear == emptyValue) {
                        // The clear callback captures the select listener and the dismiss action.
                        onClear = new PairAction(onSelect, onDismiss, (byte) 7);
                        composer.updateRememberedValue(onClear);
                    }
                    Buttons.textButton((Action2) onClear, null, false, null, null, null, DialogContent.CLEAR_CONTENT, composer,
                            805306368, 510);
                    boolean moreChanged = composer.changed(onMore) | composer.changed(onDismiss);
                    Object onMoreClick = composer.rememberedValue();
                    if (moreChanged || onMoreClick == emptyValue) {
                        // The more callback captures onMore and onDismiss, in that order.
                        onMoreClick = new ChainedAction(onMore, onDismiss, (byte) 1);
                        composer.updateRememberedValue(onMoreClick);
                    }
                    Buttons.textButton((Action2) onMoreClick, null, false, null, null, null, DialogContent.OTHER_CONTENT, composer,
                            805306368, 510);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                StateHolder state = (StateHolder) second;
                ComposableContent content = (ComposableContent) third;
                DismissibleContent overlay = (DismissibleContent) fourth;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Built only on the first pass: this slot is checked against the sentinel
                    // alone, so later passes keep the callback built around the first state
                    // holder.
                    Object onLayout = composer.rememberedValue();
                    if (onLayout == emptyValue) {
                        onLayout = new StateCallback(state, (byte) 1);
                        composer.updateRememberedValue(onLayout);
                    }
                    // The incoming modifier is wrapped by Controls.observeLayout with the
                    // remembered callback before it is materialized for the box.
                    Modifier observed = Controls.observeLayout(modifier, (ValueListener) onLayout);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.TOP_START, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, observed);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    DrawingSheetKt.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                    DrawingSheetKt.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    DrawingSheetKt.set(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
                    DrawingSheetKt.commitNode(composer);
                    DrawingSheetKt.set(UiConstants.SET_MODIFIER, composer, materialized);
                    // The content is emitted first and the overlay second, both inside the same
                    // box; the overlay's dismiss action, like the layout callback, is built once
                    // around the state holder.
                    content.invoke(composer, 0);
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == emptyValue) {
                        onDismiss = new StateAction(state, (byte) 1);
                        composer.updateRememberedValue(onDismiss);
                    }
                    overlay.content((Action2) onDismiss, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Action2 action = (Action2) first;
                Modifier modifier = (Modifier) second;
                PanelState panelState = (PanelState) third;
                PanelStyle panelStyle = (PanelStyle) fourth;
                Composer composer = (Composer) composerObject;
                // This kind, like 4, 6 and the default, never reads changedObject and passes
                // ChangedFlags.update of a fixed value instead.
                Panels.panel(action, modifier, panelState, panelStyle, composer, ChangedFlags.update(1));
                return unit;
            }
            case 4: {
                HeaderTitle title = (HeaderTitle) first;
                HeaderStyle style = (HeaderStyle) second;
                HeaderInsets insets = (HeaderInsets) third;
                ComposableContent content = (ComposableContent) fourth;
                Composer composer = (Composer) composerObject;
                Headers.header(title, style, insets, content, composer, ChangedFlags.update(3079));
                return unit;
            }
            case 5: {
                StateHolder expanded = (StateHolder) first;
                EditorState editorState = (EditorState) second;
                DesignCommands commands = (DesignCommands) third;
                StateHolder otherState = (StateHolder) fourth;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, empty);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    DrawingSheetKt.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                    DrawingSheetKt.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    DrawingSheetKt.set(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
                    DrawingSheetKt.commitNode(composer);
                    DrawingSheetKt.set(UiConstants.SET_MODIFIER, composer, materialized);
                    // The open and dismiss actions both wrap the expanded state, with bytes 20 and
                    // 21, and like the semantics block each is built once, on the first pass, with
                    // no change checks.
                    Object onOpen = composer.rememberedValue();
                    if (onOpen == emptyValue) {
                        onOpen = new StateAction(expanded, (byte) 20);
                        composer.updateRememberedValue(onOpen);
                    }
                    Action2 openAction = (Action2) onOpen;
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == emptyValue) {
                        semanticsBlock = new StatelessLambda((byte) 5);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    IconButtons.iconButton(openAction, ModifierFactories.semantics((ValueListener) semanticsBlock), false, null, null,
                            Modifiers.ICON_CONTENT, composer, 1572870, 60);
                    // The menu is shown while the expanded holder's value is true; that value must
                    // be a Boolean.
                    boolean isExpanded = (Boolean) expanded.getValue();
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == emptyValue) {
                        onDismiss = new StateAction(expanded, (byte) 21);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // Menu items come from a remembered lambda over the editor state, the
                    // commands, the expanded holder and the other holder.
                    DropdownMenus.dropdownMenu(isExpanded, (Action2) onDismiss, null, 0L, null, null, null, AppColors.MENU_SURFACE, 0.0F,
                            ComposableLambdas.remember(-1809458228, new MenuItems(editorState, commands, expanded, otherState), composer),
                            composer, 12582960);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String text = (String) first;
                String label = (String) second;
                Action2 action = (Action2) third;
                ValueListener listener = (ValueListener) fourth;
                Composer composer = (Composer) composerObject;
                InputRows.textRow(text, label, action, listener, composer, ChangedFlags.update(391));
                return unit;
            }
            // Reached for kind 7 and every other byte not handled above, negative values included;
            // it forwards to the number row.
            default: {
                Integer value = (Integer) first;
                NumberBounds bounds = (NumberBounds) second;
                ValueListener listener = (ValueListener) third;
                ValueListener otherListener = (ValueListener) fourth;
                Composer composer = (Composer) composerObject;
                InputRows.numberRow(value, bounds, listener, otherListener, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }

    /**
     * Sets the same fields as the five-argument constructor; the int argument is not stored.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, int unused, byte kind) {
        this.kind = kind;
        this.onColor = first;
        this.onDimensionSelect = second;
        this.browseFonts = third;
        this.onRequestFontPicker = fourth;
    }
}
