/*
 * Renders one of four settings-panel bodies through a composer, chosen by the kind byte that each
 * constructor fixes. Kind 0 draws a sheet panel with paper size, orientation, scale, projection,
 * title and drawn-by fields. Kind 1 draws a configuration chip row above an editable parameter
 * list, and kind 2 draws a strip of text fields for placed items. Any other kind hands its
 * arguments to DesignPanels.panel. The six Object fields hold the constructor arguments in a
 * per-kind slot layout that invoke casts back, and each body keeps its handlers in the composer's
 * remembered slots, rebuilding them only when the inputs they capture change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are final and set only by the constructors, so an instance always draws the same body.
 * invoke receives a Composer and an Integer of change flags.
 */
public final class SheetSettingsContent implements BinaryLambda {
    /**
     * Set to 0, 1, 2 or 3 by the constructor that was used, and read once per invoke to choose the
     * body.
     */
    public final byte kind;
    /**
     * What each slot holds depends on kind: first is the editor for kinds 0, 1 and 3 but the
     * CoroutineState document for kind 2, so each branch must cast slots exactly as its
     * constructor stored them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0, the sheet panel. defaultDrawnBy is shown as the title when the recipe's title is
     * blank, and the confirm action also captures it.
     */
    public SheetSettingsContent(ShapeModel2 recipe, SketchEditor editor, SnackScope snack, GestureController controller2, String defaultDrawnBy, Action onClose) {
        this.kind = 0;
        this.second = recipe;
        this.first = editor;
        this.third = snack;
        this.fourth = controller2;
        this.fifth = defaultDrawnBy;
        this.sixth = onClose;
    }

    /**
     * Kind 2, the placed-items strip. items and shelfItems are read by the same index, so
     * shelfItems needs at least as many entries as items.
     */
    public SheetSettingsContent(List items, Action onOpenFile, CoroutineState document, List shelfItems, ItemHolder shelf, MutableState2 textBuffer) {
        this.kind = 2;
        this.second = items;
        this.sixth = onOpenFile;
        this.first = document;
        this.third = shelfItems;
        this.fourth = shelf;
        this.fifth = textBuffer;
    }

    /**
     * Kind 3 stores everything the panel call needs, in the slots that the last branch of invoke
     * reads.
     */
    public SheetSettingsContent(ModeInfo mode, DocumentState chrome, SketchEditor editor, DesignCommands commands, ValueCallback callback, Action task, int tick) {
        this.kind = 3;
        this.second = mode;
        this.third = chrome;
        this.first = editor;
        this.fourth = commands;
        this.fifth = callback;
        this.sixth = task;
    }

    /**
     * Kind 1, configurations and parameters. items is the parameter list, edited and removed by
     * position, and visible maps parameter names to the numeric values shown beside them.
     */
    public SheetSettingsContent(SketchEditor editor, List items, MutableState2 saving, LinkedHashMap visible, MutableState2 row, DesignCommands commands) {
        this.kind = 1;
        this.first = editor;
        this.second = items;
        this.third = saving;
        this.fourth = visible;
        this.fifth = row;
        this.sixth = commands;
    }

    // kind selects which of the four composable bodies runs
    @Override
    public final Object invoke(Object count, Object value) {
        // Shared values: marker is the empty modifier used where no layout modifier applies, box
        // is the sentinel that rememberedValue returns for an unfilled slot, and provider is the
        // factory passed to createNode when a node is inserted.
        byte offset = this.kind;
        EmptyModifier2 marker = EmptyModifier2.INSTANCE;
        EmptyMarker box = Composers.EMPTY;
        CompositionHook provider = LayoutNodes.FACTORY;
        kotlin.Unit unit = Unit.INSTANCE;
        if (offset == 0) {
            Composer composer = (Composer) count;
            int flags = (Integer) value;
            // The low flag bits tell the composer whether the inputs changed. When nothing changed
            // and skipping is allowed, skipToGroupEnd keeps the previous output and control falls
            // through to the final return.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                ShapeModel2 recipe = (ShapeModel2) this.second;
                SketchEditor editor = (SketchEditor) this.first;
                SnackScope snack = (SnackScope) this.third;
                GestureController controller2 = (GestureController) this.fourth;
                String defaultDrawnBy = (String) this.fifth;
                Action onClose = (Action) this.sixth;
                Content shape = LayoutModifiersKt.paddingTopBottomOptional(LayoutModifiersKt.horizontalSizer, 0.0f, 420.0f, 1);
                // The outer column scrolls vertically using a remembered scroll state, is padded
                // by 14, and lays its children 10 apart from the top start.
                Content surface = ObjectsUtil.padding(CharUtils.verticalScroll(shape, CharUtils.rememberScrollState(composer), true), 14.0f);
                ColumnPolicy guide = AlignmentCalc.box(new Modifier2Spec(10.0f, new SpacingAlignment((byte) 0)), CompositionKeys.topStart, composer, 6);
                // This node pattern repeats throughout: capture the compound key hash and local
                // scope, materialize the modifier, start a reusable node, and create it only while
                // inserting, otherwise reuse the existing one. Then set the policy, scope, hash
                // and modifier; the node stays open until its endGroup(true).
                int key = Long.hashCode(composer.compoundKeyHash);
                StateHolder scope = composer.currentCompositionLocalScope();
                Content node = ObjectsUtil.materialize(composer, surface);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(provider);
                } else {
                    composer.useNode();
                }
                MathUtil.set(CompositionKeys.setAlignment, composer, guide);
                MathUtil.set(CompositionKeys.setScope, composer, scope);
                // Kinds 0 and 2 store the hash and then call refresh, while kind 1 does the same
                // step through KeyHashUpdater.update.
                MathUtil.set(CompositionKeys.setHash, composer, Integer.valueOf(key));
                MathUtil.refresh(composer);
                MathUtil.set(CompositionKeys.setContent, composer, node);
                // The header row holds the heading and the close button, centred vertically.
                ModifierRef choices = RowLayouts.align(ModifierNode.start, CompositionKeys.centerVertically, composer, 48);
                int counts = Long.hashCode(composer.compoundKeyHash);
                StateHolder behavior = composer.currentCompositionLocalScope();
                Content values = ObjectsUtil.materialize(composer, marker);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(provider);
                } else {
                    composer.useNode();
                }
                MathUtil.set(CompositionKeys.setAlignment, composer, choices);
                MathUtil.set(CompositionKeys.setScope, composer, behavior);
                KeyHashUpdater.update(counts, composer, CompositionKeys.setHash, composer);
                MathUtil.set(CompositionKeys.setContent, composer, values);
                // The heading gets the same 1.0f DimensionValue that later serves as a row weight,
                // so it takes the free width and the close icon follows it.
                TextViews.text("Sheet", new DimensionValue(1.0f, true), AppColors.content, ModifierUtils.sp(16), TextWeight.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                CharUtils.iconButton(onClose, null, false, null, null, ButtonKit.closeIcon, composer, 1572864, 62);
                // Closes the header row node.
                composer.endGroup(true);
                List source = PaperSize.entries;
                // Labels are copied in the order of PaperSize.entries, so an index chosen in the
                // row refers to the same position in that list.
                ArrayList target = new ArrayList(Collections2.sizeOrDefault(source));
                Iterator iterator = source.iterator();
                while (iterator.hasNext()) {
                    target.add(((PaperSize) iterator.next()).label);
                }
                // The selected index is the ordinal of the recipe's paper size and is read against
                // the label list built above.
                int paperIndex = recipe.paper.ordinal();
                boolean requires = composer.changedInstance(editor);
                Object entry = composer.rememberedValue();
                // Caching rule used for every handler: rebuild it when a captured input changed or
                // the slot still holds the empty sentinel, then store it so later passes reuse the
                // same instance. The ParameterChangeHandler byte picks the setting: 0 for paper, 1
                // for orientation, 2 for projection.
                if (requires || entry == box) {
                    entry = new ParameterChangeHandler(editor, (byte) 0);
                    composer.updateRememberedValue(entry);
                }
                ModifierNode.choiceRow(target, paperIndex, (ValueCallback) entry, composer, 0);
                List orientations = ListUtil.listOf(new String[]{"Landscape", "Portrait"});
                // Example: a portrait recipe gives index 1, which selects "Portrait"; a landscape
                // one gives 0, which selects "Landscape".
                int orientationIndex = recipe.portrait ? 1 : 0;
                boolean requiresOrientation = composer.changedInstance(editor);
                Object orientationEntry = composer.rememberedValue();
                if (requiresOrientation || orientationEntry == box) {
                    orientationEntry = new ParameterChangeHandler(editor, (byte) 1);
                    composer.updateRememberedValue(orientationEntry);
                }
                ModifierNode.choiceRow(orientations, orientationIndex, (ValueCallback) orientationEntry, composer, 6);
                TextViews.text("Scale", null, AppColors.muted, ModifierUtils.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                // Scale chips are placed in a flow row with 6 spacing in both directions. Their
                // content comes from ComposeLambda3 built over the recipe and the editor.
                SharedUtils.flowRow(null, new Modifier2Spec(6.0f, new SpacingAlignment((byte) 0)), new Modifier2Spec(6.0f, new SpacingAlignment((byte) 0)), null, 0, 0, ContextOps.composableLambda(349152328, new ComposeLambda3(recipe, editor, (byte) 1), composer), composer, 1573296, 57);
                List projections = ListUtil.listOf(new String[]{"Third angle", "First angle"});
                // This follows the orientation mapping: firstAngle true gives index 1, "First
                // angle", and false gives 0, "Third angle".
                int projectionIndex = recipe.firstAngle ? 1 : 0;
                boolean requiresProjection = composer.changedInstance(editor);
                Object projectionEntry = composer.rememberedValue();
                if (requiresProjection || projectionEntry == box) {
                    projectionEntry = new ParameterChangeHandler(editor, (byte) 2);
                    composer.updateRememberedValue(projectionEntry);
                }
                ModifierNode.choiceRow(projections, projectionIndex, (ValueCallback) projectionEntry, composer, 6);
                // This state is remembered once with an empty string and never rebuilt, because no
                // input is checked. Both text handlers below capture the same instance.
                Object entry1 = composer.rememberedValue();
                if (entry1 == box) {
                    entry1 = MutableStateOf.create("");
                    composer.updateRememberedValue(entry1);
                }
                MutableState2 title = (MutableState2) entry1;
                String titleValue = recipe.title;
                // A blank recipe title falls back to defaultDrawnBy for display only; nothing is
                // written to the recipe here.
                if (StringUtils.isBlank(titleValue)) {
                    titleValue = defaultDrawnBy;
                }
                boolean requiresTitle = composer.changedInstance(editor);
                Object titleEntry = composer.rememberedValue();
                if (requiresTitle || titleEntry == box) {
                    titleEntry = new TitleSetter(editor, (u71) title, (byte) 0);
                    composer.updateRememberedValue(titleEntry);
                }
                SnapHelper.TextFieldRow("Title", titleValue, (ValueCallback) titleEntry, composer, 6);
                String drawnBy = recipe.drawnBy;
                boolean requiresDrawnBy = composer.changedInstance(editor);
                Object drawnByEntry = composer.rememberedValue();
                if (requiresDrawnBy || drawnByEntry == box) {
                    // Byte 1 makes TitleSetter the drawn-by handler, and it captures the same
                    // title state as the title handler.
                    drawnByEntry = new TitleSetter(editor, (u71) title, (byte) 1);
                    composer.updateRememberedValue(drawnByEntry);
                }
                SnapHelper.TextFieldRow("Drawn by", drawnBy, (ValueCallback) drawnByEntry, composer, 6);
                RoundedShape buttonShape = CornerShapes.rounded(16.0f);
                long template = AppColors.surface;
                long inactive = AppColors.content;
                MaterialDrawableAdapter fill = LayoutModifiersKt.horizontalSizer;
                // The non-short-circuit | runs all three changed checks on every pass, so the
                // composer reads the same sequence of slots whatever the first result is. The
                // confirm action is rebuilt when any of the three captured values changes.
                boolean requires2 = composer.changedInstance(snack) | composer.changedInstance(controller2) | composer.changed(defaultDrawnBy);
                Object entry2 = composer.rememberedValue();
                if (requires2 || entry2 == box) {
                    entry2 = new SheetLayoutAction(snack, controller2, defaultDrawnBy);
                    composer.updateRememberedValue(entry2);
                }
                // The confirm button fills the width, with 16-radius corners in surface and
                // content colours.
                FilledButtons.button((Action) entry2, fill, false, buttonShape, template, inactive, 0.0f, null, ButtonKit.confirmContent, composer, 221232, 964);
                // Closes the outer column node that was opened before the header.
                composer.endGroup(true);
                return unit;
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            if (offset == 1) {
                Composer composer = (Composer) count;
                int flags = (Integer) value;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SketchEditor editor = (SketchEditor) this.first;
                    List names = (List) this.second;
                    MutableState2 saving = (MutableState2) this.third;
                    LinkedHashMap visible = (LinkedHashMap) this.fourth;
                    MutableState2 row = (MutableState2) this.fifth;
                    DesignCommands commands = (DesignCommands) this.sixth;
                    RowAlignment stateField = CompositionKeys.centerVertically;
                    // The chip row lists every configuration name from the editor's store, in
                    // store order. selectedName may be null, which means no configuration is
                    // selected.
                    ItemStore shelf1 = editor.store;
                    ArrayList items1 = shelf1.configurations;
                    ArrayList choices = new ArrayList(Collections2.sizeOrDefault(items1));
                    Iterator items2 = items1.iterator();
                    while (items2.hasNext()) {
                        choices.add(((Configuration) items2.next()).name);
                    }
                    String shelf2 = shelf1.selectedName;
                    MaterialDrawableAdapter accent = LayoutModifiersKt.horizontalSizer;
                    ScrollPosition guide = CharUtils.rememberScrollState(composer);
                    accent.getClass();
                    guide.getClass();
                    // The row modifier is the full-width sizer wrapped in a composed modifier over
                    // the remembered scroll state.
                    Content summary = ObjectsUtil.composed(accent, new ComposeLambda4(guide, (byte) 11));
                    ModifierRef overlay = RowLayouts.align(new Modifier2Spec(6.0f, new SpacingAlignment((byte) 0)), stateField, composer, 54);
                    int counts = Long.hashCode(composer.compoundKeyHash);
                    StateHolder behavior = composer.currentCompositionLocalScope();
                    Content values = ObjectsUtil.materialize(composer, summary);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(CompositionKeys.setAlignment, composer, overlay);
                    MathUtil.set(CompositionKeys.setScope, composer, behavior);
                    KeyHashUpdater.update(counts, composer, CompositionKeys.setHash, composer);
                    MathUtil.set(CompositionKeys.setContent, composer, values);
                    // All chips sit in one replaceable group, so a change in the number of
                    // configurations does not shift the groups that follow.
                    composer.startReplaceableGroup(2072127052);
                    Iterator choiceIndices = choices.iterator();
                    while (choiceIndices.hasNext()) {
                        String drawing = (String) choiceIndices.next();
                        // Each chip's select action captures the editor and its own name, and is
                        // rebuilt when either of them changes.
                        boolean step = composer.changedInstance(editor) | composer.changed(drawing);
                        Object entry3 = composer.rememberedValue();
                        if (step || entry3 == box) {
                            entry3 = new ActionCallback((byte) 1, editor, drawing);
                            composer.updateRememberedValue(entry3);
                        }
                        Action callback = (Action) entry3;
                        RoundedShape chipShape = CornerShapes.rounded(14.0f);
                        // The chip whose name equals the selected name gets an accent fill at 0.2
                        // alpha and accent content; every other chip uses surface and content
                        // colours.
                        long tone = ObjectsUtil.areEqual(drawing, shelf2) ? ColorValue.withAlpha(0.2f, AppColors.accent) : AppColors.surface;
                        long base = ObjectsUtil.areEqual(drawing, shelf2) ? AppColors.accent : AppColors.content;
                        FilledButtons.button(callback, null, false, chipShape, tone, base, 0.0f, null, ContextOps.composableLambda(1487766332, new TextRenderer(drawing, (byte) 16), composer), composer, 0, 966);
                    }
                    composer.endGroup(false);
                    // Each of the three branches below opens a group with its own key, and the
                    // endGroup after them closes whichever one was opened, so the group count
                    // stays the same.
                    if (shelf2 != null) {
                        Object payload = null;
                        Iterator config = items1.iterator();
                        // Linear search for the first configuration whose name equals
                        // selectedName; payload stays null when none matches.
                        while (true) {
                            if (!config.hasNext()) {
                                break;
                            }
                            Object candidate = config.next();
                            if (ObjectsUtil.areEqual(((Configuration) candidate).name, shelf1.selectedName)) {
                                payload = candidate;
                                break;
                            }
                        }
                        Configuration config2 = (Configuration) payload;
                        if (config2 != null) {
                            Map planned = config2.parameters;
                            ArrayList parameters = shelf1.values;
                            int dimensions2 = MapBuilders.mapCapacity(Collections2.sizeOrDefault(parameters));
                            // Capacity has a floor of 16: when mapCapacity gives less than 16 for
                            // a short parameter list, 16 is used instead.
                            if (dimensions2 < 16) {
                                dimensions2 = 16;
                            }
                            Map matches = new LinkedHashMap(dimensions2);
                            Iterator param = parameters.iterator();
                            while (param.hasNext()) {
                                Parameter key = (Parameter) param.next();
                                // Builds a snapshot mapping live parameter names to expressions in
                                // store order; if a name appears twice, the later expression wins.
                                matches.put(key.name, key.expression);
                            }
                            // The update button appears only when the live parameters differ from
                            // those saved in the selected configuration, or its suppressed set
                            // differs from the store's sort-key names. Map and set equality ignore
                            // order, so a reordering alone does not show it.
                            if (!planned.equals(matches) || !config2.suppressed.equals(shelf1.sortKeys.keySet())) {
                                composer.startReplaceableGroup(2072143278);
                                boolean step2 = composer.changedInstance(editor) | composer.changed(shelf2);
                                Object entry4 = composer.rememberedValue();
                                if (step2 || entry4 == box) {
                                    // ActionCallback byte 2 targets the selected configuration
                                    // through this button. Byte 1 is the chip select and byte 3 is
                                    // the icon button further on.
                                    entry4 = new ActionCallback((byte) 2, editor, shelf2);
                                    composer.updateRememberedValue(entry4);
                                }
                                ButtonKit.textButton((Action) entry4, null, false, null, null, null, ContextOps.composableLambda(648459751, new TextLabel(shelf2, (byte) 3), composer), composer, 805306368, 510);
                            } else {
                                composer.startReplaceableGroup(-187945773);
                            }
                        } else {
                            composer.startReplaceableGroup(-187945773);
                        }
                    } else {
                        composer.startReplaceableGroup(-187945773);
                    }
                    composer.endGroup(false);
                    // The saving action is remembered once, because it checks no inputs.
                    Object entry5 = composer.rememberedValue();
                    if (entry5 == box) {
                        entry5 = new ActionFunction(saving, (byte) 4);
                        composer.updateRememberedValue(entry5);
                    }
                    // The save button's label is built from the list of configuration names.
                    ButtonKit.textButton((Action) entry5, null, false, null, null, null, ContextOps.composableLambda(785696396, new ComposeLambda4(choices, (byte) 10), composer), composer, 805306374, 510);
                    // The icon button appears only while a configuration is selected; the other
                    // branch opens and closes an empty group so the group structure keeps its
                    // shape.
                    if (shelf2 != null) {
                        composer.startReplaceableGroup(2072153918);
                        boolean step3 = composer.changedInstance(editor) | composer.changed(shelf2);
                        Object entry6 = composer.rememberedValue();
                        if (step3 || entry6 == box) {
                            entry6 = new ActionCallback((byte) 3, editor, shelf2);
                            composer.updateRememberedValue(entry6);
                        }
                        CharUtils.iconButton((Action) entry6, null, false, null, null, ContextOps.composableLambda(-1541699969, new TextRenderer(shelf2, (byte) 17), composer), composer, 1572864, 62);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-187569805);
                        composer.endGroup(false);
                    }
                    // Closes the chip row node.
                    composer.endGroup(true);
                    // An empty parameter list shows a hint. Otherwise an empty group is opened so
                    // both branches have the same group shape.
                    if (names.isEmpty()) {
                        composer.startReplaceableGroup(-1885828715);
                        TextViews.text("No parameters yet", null, AppColors.muted, ModifierUtils.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    } else {
                        composer.startReplaceableGroup(-1885765289);
                    }
                    composer.endGroup(false);
                    // The parameter column scrolls vertically with its own remembered scroll state
                    // and places its rows 8 apart.
                    Content summary2 = CharUtils.verticalScroll(LayoutModifiersKt.paddingTopBottomOptional(marker, 0.0f, 300.0f, 1), CharUtils.rememberScrollState(composer), true);
                    ColumnPolicy overlay2 = AlignmentCalc.box(new Modifier2Spec(8.0f, new SpacingAlignment((byte) 0)), CompositionKeys.topStart, composer, 6);
                    int dimensions = Long.hashCode(composer.compoundKeyHash);
                    StateHolder behavior2 = composer.currentCompositionLocalScope();
                    Content values2 = ObjectsUtil.materialize(composer, summary2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(CompositionKeys.setAlignment, composer, overlay2);
                    MathUtil.set(CompositionKeys.setScope, composer, behavior2);
                    KeyHashUpdater.update(dimensions, composer, CompositionKeys.setHash, composer);
                    MathUtil.set(CompositionKeys.setContent, composer, values2);
                    composer.startReplaceableGroup(-2058609539);
                    Collection seek = names;
                    Iterator items3 = seek.iterator();
                    int primary = 0;
                    // primary can only be negative after an int overflow, that is after more than
                    // Integer.MAX_VALUE items. In that case throwIndexOverflow runs before the
                    // item is used.
                    while (items3.hasNext()) {
                        Object param2 = items3.next();
                        int copy = primary + 1;
                        if (primary < 0) {
                            ListUtil.throwIndexOverflow();
                        }
                        Parameter parameter = (Parameter) param2;
                        ModifierRef access = RowLayouts.align(ModifierNode.start, stateField, composer, 48);
                        int dimensions3 = Long.hashCode(composer.compoundKeyHash);
                        StateHolder style = composer.currentCompositionLocalScope();
                        Content bundle = ObjectsUtil.materialize(composer, marker);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(provider);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(CompositionKeys.setAlignment, composer, access);
                        MathUtil.set(CompositionKeys.setScope, composer, style);
                        KeyHashUpdater.update(dimensions3, composer, CompositionKeys.setHash, composer);
                        MathUtil.set(CompositionKeys.setContent, composer, bundle);
                        // The inner box takes a row weight of 1, so the remove button placed after
                        // it keeps its own width.
                        DimensionValue weight = new DimensionValue(1.0f, true);
                        BoxPolicy relaxWidth = BoxLayouts.measurePolicy(CompositionKeys.topStartCorner, false);
                        int dimensions4 = Long.hashCode(composer.compoundKeyHash);
                        StateHolder scope2 = composer.currentCompositionLocalScope();
                        Content spacing = ObjectsUtil.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(provider);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(CompositionKeys.setAlignment, composer, relaxWidth);
                        MathUtil.set(CompositionKeys.setScope, composer, scope2);
                        KeyHashUpdater.update(dimensions4, composer, CompositionKeys.setHash, composer);
                        MathUtil.set(CompositionKeys.setContent, composer, spacing);
                        String key2 = parameter.name;
                        // The value shown is looked up by parameter name in visible; a name with
                        // no entry shows 0.0.
                        Double value2 = (Double) visible.get(key2);
                        double iteration = value2 != null ? value2.doubleValue() : 0.0d;
                        String reference = parameter.expression;
                        // The edit handler captures the editor, the list, the index and the
                        // parameter, and is rebuilt when any of them changes. The edit is applied
                        // to the parameter at position primary.
                        boolean step4 = composer.changedInstance(editor) | composer.changedInstance(names) | composer.changedInt(primary) | composer.changedInstance(parameter);
                        Object entry7 = composer.rememberedValue();
                        if (step4 || entry7 == box) {
                            entry7 = new ParameterEdit(editor, names, primary, parameter);
                            composer.updateRememberedValue(entry7);
                        }
                        ModifierNode.parameterField(key2, iteration, "", true, reference, visible, null, (Function2) entry7, composer, 3456, 64);
                        composer.endGroup(true);
                        boolean step5 = composer.changedInstance(editor) | composer.changedInstance(names) | composer.changedInt(primary);
                        Object entry8 = composer.rememberedValue();
                        if (step5 || entry8 == box) {
                            // Removal also works by position, so the handler must be rebuilt when
                            // an item's index shifts, which changedInt(primary) detects.
                            entry8 = new ParameterRemoval(editor, names, primary);
                            composer.updateRememberedValue(entry8);
                        }
                        CharUtils.iconButton((Action) entry8, null, false, null, null, ContextOps.composableLambda(-711305827, new DispatchLambda2(parameter, (byte) 29), composer), composer, 1572864, 62);
                        // Closes this parameter's row node; primary then moves on to the next
                        // index.
                        composer.endGroup(true);
                        primary = copy;
                    }
                    // Closes the loop's replaceable group and then the column node, in that order.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // The add-row action over the row state is remembered once, with no input
                    // check.
                    Object entry9 = composer.rememberedValue();
                    if (entry9 == box) {
                        entry9 = new ActionFunction(row, (byte) 3);
                        composer.updateRememberedValue(entry9);
                    }
                    FilledButtons.button((Action) entry9, LayoutModifiersKt.paddingVertical(LayoutModifiersKt.horizontalSizer, 46.0f), false, CornerShapes.rounded(16.0f), AppColors.surface, AppColors.content, 0.0f, null, ComposeKt.rowButtonContent, composer, 221238, 964);
                    // Bottom action row, aligned to the top with 6 spacing.
                    ModifierRef dock = RowLayouts.align(new Modifier2Spec(6.0f, new SpacingAlignment((byte) 0)), CompositionKeys.top, composer, 6);
                    int frames = Long.hashCode(composer.compoundKeyHash);
                    StateHolder runtime2 = composer.currentCompositionLocalScope();
                    Content monitor = ObjectsUtil.materialize(composer, marker);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(CompositionKeys.setAlignment, composer, dock);
                    MathUtil.set(CompositionKeys.setScope, composer, runtime2);
                    KeyHashUpdater.update(frames, composer, CompositionKeys.setHash, composer);
                    MathUtil.set(CompositionKeys.setContent, composer, monitor);
                    // The list action is shown only while at least one parameter exists. It
                    // captures both the list and the commands, and is rebuilt when either changes.
                    if (!seek.isEmpty()) {
                        composer.startReplaceableGroup(534242900);
                        boolean step6 = composer.changedInstance(seek) | composer.changedInstance(commands);
                        Object entry10 = composer.rememberedValue();
                        if (step6 || entry10 == box) {
                            entry10 = new ActionTask(seek, commands, (byte) 10);
                            composer.updateRememberedValue(entry10);
                        }
                        ButtonKit.textButton((Action) entry10, null, false, null, null, null, ComposeKt.listActionContent, composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-618110564);
                        composer.endGroup(false);
                    }
                    // The editor action is always shown and is rebuilt when the commands or the
                    // editor instance changes.
                    boolean step7 = composer.changedInstance(commands) | composer.changedInstance(editor);
                    Object entry11 = composer.rememberedValue();
                    if (step7 || entry11 == box) {
                        entry11 = new ActionTask(commands, editor, (byte) 11);
                        composer.updateRememberedValue(entry11);
                    }
                    ButtonKit.textButton((Action) entry11, null, false, null, null, null, ComposeKt.editorActionContent, composer, 805306368, 510);
                    // Closes the bottom row node.
                    composer.endGroup(true);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                }
            } else {
                if (offset == 2) {
                    Composer composer = (Composer) count;
                    int flags = (Integer) value;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Slots are read as the kind 2 constructor wrote them: placed items in
                        // second, the open action in sixth, and the document in first.
                        List placed = (List) this.second;
                        Action onOpen = (Action) this.sixth;
                        CoroutineState document2 = (CoroutineState) this.first;
                        List available = (List) this.third;
                        ItemHolder shelf3 = (ItemHolder) this.fourth;
                        MutableState2 name = (MutableState2) this.fifth;
                        Content bundle2 = ObjectsUtil.paddingEach(LayoutModifiersKt.horizontalSizer, 14.0f, 6.0f, 6.0f, 6.0f);
                        ModifierRef stripAlign = RowLayouts.align(ModifierNode.start, CompositionKeys.centerVertically, composer, 48);
                        int stripKey = Long.hashCode(composer.compoundKeyHash);
                        StateHolder stripScope = composer.currentCompositionLocalScope();
                        Content stripContent = ObjectsUtil.materialize(composer, bundle2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(provider);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(CompositionKeys.setAlignment, composer, stripAlign);
                        MathUtil.set(CompositionKeys.setScope, composer, stripScope);
                        MathUtil.set(CompositionKeys.setHash, composer, Integer.valueOf(stripKey));
                        MathUtil.refresh(composer);
                        MathUtil.set(CompositionKeys.setContent, composer, stripContent);
                        // One replaceable group wraps the per-item loop, so a changing number of
                        // placed items stays inside it.
                        composer.startReplaceableGroup(-572052112);
                        int stripIndex = 0;
                        Iterator entries = placed.iterator();
                        while (entries.hasNext()) {
                            Object animation = entries.next();
                            int fadeOffset = stripIndex + 1;
                            if (stripIndex < 0) {
                                ListUtil.throwIndexOverflow();
                            }
                            ItemLabel label = (ItemLabel) animation;
                            TextViews.text(label.label, null, AppColors.muted, ModifierUtils.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                            CompositionSpacer.spacer(composer, LayoutModifiersKt.sizeInAll(marker, 6.0f));
                            // Each field container is clipped to 12-radius rounded corners, filled
                            // with the field background colour and padded by 10 horizontally.
                            Content geometry = ObjectsUtil.paddingHorizontal(CharUtils.background(ComposeKt.clip(LayoutModifiersKt.paddingVertical(new DimensionValue(1.0f, true), 40.0f), CornerShapes.rounded(12.0f)), AppColors.fieldBackground, Palette.fieldShape), 10.0f, 0.0f, 2);
                            ModifierRef stripAlign2 = RowLayouts.align(ModifierNode.start, CompositionKeys.centerVertically, composer, 48);
                            int geometryKey = Long.hashCode(composer.compoundKeyHash);
                            StateHolder style2 = composer.currentCompositionLocalScope();
                            Content geometryContent = ObjectsUtil.materialize(composer, geometry);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(provider);
                            } else {
                                composer.useNode();
                            }
                            MathUtil.set(CompositionKeys.setAlignment, composer, stripAlign2);
                            MathUtil.set(CompositionKeys.setScope, composer, style2);
                            MathUtil.set(CompositionKeys.setHash, composer, Integer.valueOf(geometryKey));
                            MathUtil.refresh(composer);
                            MathUtil.set(CompositionKeys.setContent, composer, geometryContent);
                            // available is read at the placed item's position, and each entry is a
                            // state holding that field's text; if available is shorter than
                            // placed, List.get throws IndexOutOfBoundsException here.
                            EditableText known = (EditableText) ((MutableState2) available.get(stripIndex)).getValue();
                            MutableState2 source = (MutableState2) name;
                            boolean extra = composer.changedInstance(available) | composer.changedInt(stripIndex);
                            Object entry12 = composer.rememberedValue();
                            if (extra || entry12 == box) {
                                // The text-change handler writes back into available at this
                                // index, and is rebuilt when the list instance or the index
                                // changes.
                                entry12 = new ListUpdateAction(available, stripIndex, (byte) 3);
                                composer.updateRememberedValue(entry12);
                            }
                            ValueCallback block = (ValueCallback) entry12;
                            DimensionValue gap = new DimensionValue(1.0f, true);
                            Content rail = ObjectsUtil.composed(marker, new ComposeLambda((byte) 26));
                            // Only the field at index 0 gets the focus requester modifier; every
                            // other field uses the empty modifier.
                            Content step8 = stripIndex == 0 ? ComposeKt.focusRequester(marker, shelf3) : marker;
                            Content overlay3 = rail.then(step8);
                            boolean value3 = composer.changed(source) | composer.changedInt(stripIndex);
                            Object entry13 = composer.rememberedValue();
                            if (value3 || entry13 == box) {
                                // A second handler captures the index and the name state and is
                                // attached to the field modifier through withCallback.
                                entry13 = new ListUpdateAction(stripIndex, source, (byte) 4);
                                composer.updateRememberedValue(entry13);
                            }
                            Content bundle3 = ObjectsUtil.withCallback(overlay3, (ValueCallback) entry13);
                            TextStyle step9 = new TextStyle(AppColors.content, ModifierUtils.sp(17), null, FontFamilies.primary, 0L, 0, 0L, 16777180);
                            // notLast is true for every field except the final one. With three
                            // placed items it is true for indices 0 and 1 and false for 2.
                            boolean notLast = stripIndex != placed.size() - 1;
                            boolean step12 = composer.changed(onOpen);
                            Object entry16 = composer.rememberedValue();
                            if (step12 || entry16 == box) {
                                // ForwardAction byte 3 wraps onOpen as the field's action; the
                                // place button below uses byte 4 over the same onOpen.
                                entry16 = new ForwardAction(onOpen, (byte) 3);
                                composer.updateRememberedValue(entry16);
                            }
                            CalculatorLayout.textField(known, block, gap, bundle3, step9, notLast, (Action) entry16, composer, 0, 0);
                            composer.endGroup(true);
                            CompositionSpacer.spacer(composer, LayoutModifiersKt.sizeInAll(marker, 10.0f));
                            stripIndex = fadeOffset;
                        }
                        composer.endGroup(false);
                        boolean step10 = composer.changed(onOpen);
                        Object entry14 = composer.rememberedValue();
                        if (step10 || entry14 == box) {
                            entry14 = new ForwardAction(onOpen, (byte) 4);
                            composer.updateRememberedValue(entry14);
                        }
                        // The place button uses accent and on-accent colours, with 16-radius
                        // corners.
                        FilledButtons.button((Action) entry14, null, false, CornerShapes.rounded(16.0f), AppColors.accent, AppColors.onAccent, 0.0f, null, Palette.placeContent, composer, 221184, 966);
                        boolean step11 = composer.changedInstance(document2);
                        Object entry15 = composer.rememberedValue();
                        if (step11 || entry15 == box) {
                            // A function reference to dropPlaced on the document, rebuilt when the
                            // document instance changes.
                            entry15 = new ExtendedFunction(0, document2, CoroutineState.class, "dropPlaced", "dropPlaced()V", 0, (byte) 11);
                            composer.updateRememberedValue(entry15);
                        }
                        CharUtils.iconButton((Action) ((FunctionReference) entry15), null, false, null, null, Palette.dropIcon, composer, 1572864, 62);
                        // Closes the strip row node.
                        composer.endGroup(true);
                        return unit;
                    } else {
                        composer.skipToGroupEnd();
                    }
                } else {
                    // Reached by any kind other than 0, 1 or 2. There is no skip check, and the
                    // panel receives the fixed flag set from updateChangedFlags rather than the
                    // caller's flags.
                    ModeInfo project = (ModeInfo) this.second;
                    DocumentState document3 = (DocumentState) this.third;
                    SketchEditor editor2 = (SketchEditor) this.first;
                    DesignCommands commands2 = (DesignCommands) this.fourth;
                    ValueCallback select = (ValueCallback) this.fifth;
                    Action change = (Action) this.sixth;
                    Composer composer = (Composer) count;
                    ((Number) value).intValue();
                    DesignPanels.panel(project, document3, editor2, commands2, select, change, composer, FlagUtils.updateChangedFlags(221185));
                    return unit;
                }
            }
        }
        // Reached only after a skipped pass in kinds 0, 1 or 2.
        return unit;
    }
}
