/*
 * Packs eight composable bodies and one span-styling routine into a single three-argument
 * callable. The constructor stores two captured objects in first and second plus a tag, and invoke
 * switches on that tag to cast them and the call arguments to the types that branch expects. Most
 * branches take a scope, a Composer and a change mask, then either emit UI through the composer or
 * skip the group. They keep callbacks in remembered slots that are rebuilt only when the values
 * they capture change. Branch 5 instead returns a Modifier2 built around an animated state, and
 * the default branch applies a resolved typeface span to a range of a Spannable; first and second
 * must match the types the chosen branch casts to, or invoke fails with a ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;

/**
 * Three-argument composable lambda; {@code tag} selects which body runs.
 */
public final class ComposeLambda3 implements ChainList {
    /**
     * Selects the branch in invoke: values 0 to 7 pick a composable body, and any other value
     * falls to the default span-styling branch. Being final, one instance always runs the same
     * branch.
     */
    public final byte tag;
    /**
     * First captured value, typed by tag: a builder Function1 for tag 0, a List for tags 2, 3 and
     * 7, a SculptController for tag 4, the transform for tag 5 and the Spannable for the default
     * branch.
     */
    public final Object first;
    /**
     * Second captured value, likewise typed by tag: colors for tag 0, an Action for tags 3 and 5,
     * a MutableState2 for tags 4, 6 and 7, and the TypefaceLambda for the default branch.
     */
    public final Object second;

    /**
     * Builds the tag-5 instance. The action becomes the source of a derived state and the
     * transform receives the animation callback, so they land in second and first respectively,
     * the reverse of their parameter order.
     */
    public ComposeLambda3(Action action, Function1 transform) {
        tag = 5;
        this.second = action;
        this.first = transform;
    }

    /**
     * For the composable branches arg0 is a scope, arg1 the Composer and arg2 an Integer change
     * mask; for the default branch they are the span style, start and end. Every branch returns
     * Unit except tag 5, which returns the Modifier2 produced by its transform.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte tag = this.tag;
        // Remembered slots hold this sentinel until something is stored, so each branch compares
        // against it to detect that a slot has never been filled.
        EmptySentinel empty = Sentinels.EMPTY;
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Shared counter: only tag 6 advances it as a loop index, and the default branch reads its
        // initial 0 as the fallback font style value.
        int index = 0;
        switch (tag) {
            case 0:
                {
                    Function1 builder = (Function1) first;
                    ContextMenuColors colors = (ContextMenuColors) second;
                    DrawScope2 scope = (DrawScope2) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The second argument is false only when bit 0x10 is set and bit 0x01 is
                    // clear: changed = 16 gives false, while 0, 1 or 17 give true; shouldExecute
                    // combines it with bit 0x01, and a false result passes over the group through
                    // the else branch.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        // Created once and never rebuilt, because no input is compared; every
                        // later pass reuses the same registry instance.
                        if (remembered == empty) {
                            remembered = new HandlerRegistry();
                            composer.updateRememberedValue(remembered);
                        }
                        HandlerRegistry registry = (HandlerRegistry) remembered;
                        // Emptied before the builder runs, so handlers registered on an earlier
                        // pass do not pile up; the builder then refills it and render draws the
                        // current set with colors.
                        registry.handlers.clear();
                        builder.invoke(registry);
                        registry.render(colors, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ShapeModel2 scales = (ShapeModel2) first;
                    SketchEditor editor = (SketchEditor) second;
                    ImmutableSentinel sentinel = (ImmutableSentinel) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Only a null check: getClass throws NullPointerException when arg0 is null,
                    // and the scope is otherwise unused here.
                    sentinel.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Emits one chip per entry of the shared SCALES list, in list order,
                        // regardless of which scale is current.
                        for (Number number : (List<Number>) ShapeModel2.SCALES) {
                            double scale = number.doubleValue();
                            List options = ShapeModel2.SCALES;
                            String label = CharUtils.format(scale);
                            // Exact double comparison, so a chip is selected only when the model's
                            // scale equals the list entry exactly; 1.0 matches 1.0 but not 0.9999.
                            boolean selected = scale == scales.scale;
                            // The non-short-circuit | makes both composer checks run on every
                            // pass; the ScaleAction is rebuilt when the editor instance or this
                            // scale differs from what was recorded.
                            boolean invalid = composer.changedInstance(editor) | composer.changed(scale);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ScaleAction(editor, scale);
                                composer.updateRememberedValue(remembered);
                            }
                            SnapHelper.toolChip(label, selected, (Action) remembered, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    List items = (List) first;
                    DesignCommands commands = (DesignCommands) second;
                    Object scope = arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Null check only. This branch ignores the scope and the change mask and has
                    // no skip path, so it composes its surface on every call.
                    scope.getClass();
                    long background = ModifierNode.colorOf(4282002468L);
                    long accent = ModifierNode.colorOf(4294947980L);
                    // The nested lambda captures items and commands so the surface's body can
                    // render the list; the two colors above are its background and content colors.
                    Surface.surface(null, TextUnits.sp(18.0F), background, accent, 0.0F,
                            ContextOps.composableLambda(-1738298902, new ListContent(items, commands, (byte) 7), composer),
                            composer, 12586368, 113);
                    return unit;
                }
            case 3:
                {
                    List entries = (List) first;
                    Action onSelect = (Action) second;
                    DrawScope2 scope = (DrawScope2) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Each entry is a pair of label and action: the label becomes the button
                        // text through TextRenderer, and the action is chained behind onSelect.
                        for (Pair entry : (List<Pair>) entries) {
                            String label = (String) entry.first;
                            Action action = (Action) entry.second;
                            ComposableBlock content = ContextOps.composableLambda(565740965, new TextRenderer(label, (byte) 8), composer);
                            // The chained callback captures both the shared onSelect and this
                            // entry's action, so it is recreated when either changes; | keeps both
                            // changed calls running.
                            boolean invalid = composer.changed(onSelect) | composer.changed(action);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ChainedAction(onSelect, action, (byte) 0);
                                composer.updateRememberedValue(remembered);
                            }
                            PanelComponents.PanelButton(content, (Action2) remembered, null, null, null, false, null, null,
                                    composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Builds the controller's settings panel; the MutableState2 is used only by
                    // the mask and triangle chip actions.
                    SculptController controller = (SculptController) first;
                    MutableState2 state = (MutableState2) second;
                    Object scope = arg0; // the menu column scope (MatScope), only null-checked
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // Everything below is one column holding nested rows; each startNode is closed
                    // by a matching endGroup(true), and the final pair closes the triangles row
                    // and then the column.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifier2 base = EmptyModifier2.INSTANCE;
                        Modifier2 panelModifier = ObjectsUtil.paddingTopBottom(LayoutModifiersKt.sizeInAll(base, 280.0F), 14.0F, 6.0F);
                        Check columnCheck = new Check((byte) 0);
                        ColumnLayout columnLayout = Sizing.align(new Spacing(4.0F, columnCheck), CompositionKeys.COLUMN_ALIGNMENT, composer, 6);
                        // Key hash, local scope and materialized modifier are read before
                        // startNode and written into the node by the setters that follow it.
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        StateHolder columnLocals = composer.currentScope();
                        Modifier2 columnModifier = ObjectsUtil.materialize(composer, panelModifier);
                        Frame.INSTANCE.getClass();
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor factory = NodeFactories.LAYOUT_NODE;
                        // On the first composition the layout node is created from the factory; on
                        // later passes the existing node is reused and only the setters update it.
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeLambda setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
                        MathUtil.set(setMeasurePolicy, composer, columnLayout);
                        NodeLambda setLocals = CompositionKeys.SET_LOCALS;
                        MathUtil.set(setLocals, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeLambda setKeyHash = CompositionKeys.SET_KEY_HASH;
                        MathUtil.set(setKeyHash, composer, columnHashValue);
                        // In the column, endUpdate follows the key hash write and precedes the
                        // modifier; the rows below do the key hash step through
                        // KeyHashes.setKeyHash instead.
                        MathUtil.endUpdate(composer);
                        NodeLambda setModifier = CompositionKeys.SET_MODIFIER;
                        MathUtil.set(setModifier, composer, columnModifier);
                        long labelSize = ModifierUtils.spacing(12);
                        long textColor = SpanStyle.TEXT;
                        // Section heading; the same text call with size 12 and the TEXT color
                        // repeats for each label in the panel.
                        TextRenderer2.Text("Detail", null, textColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 262122);

                        // Strength slider row
                        BiasAlignment rowAlignment = CompositionKeys.ROW_ALIGNMENT;
                        RowArrangement rowArrangement = ModifierNode.DEFAULT_ARRANGEMENT;
                        // The strength row uses the default arrangement with ROW_ALIGNMENT; the
                        // same pair is reused for the spacing row.
                        Layout strengthRow = RowColumn.rowColumn(rowArrangement, rowAlignment, composer, 48);
                        int strengthHash = Long.hashCode(composer.compoundKeyHash);
                        StateHolder strengthLocals = composer.currentScope();
                        Modifier2 strengthModifier = ObjectsUtil.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(setMeasurePolicy, composer, strengthRow);
                        MathUtil.set(setLocals, composer, strengthLocals);
                        KeyHashes.setKeyHash(strengthHash, composer, setKeyHash, composer);
                        MathUtil.set(setModifier, composer, strengthModifier);
                        TextRenderer2.Text("Coarse", null, textColor, ModifierUtils.spacing(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 262122);
                        // Slider position comes from the controller's current strength, and its
                        // change handler is StateLambda tag 6, rebuilt only when a different
                        // controller instance arrives.
                        float strength = controller.strength.current();
                        boolean strengthInvalid = composer.changedInstance(controller);
                        Object strengthRemembered = composer.rememberedValue();
                        if (strengthInvalid || strengthRemembered == empty) {
                            strengthRemembered = new StateLambda(controller, (byte) 6);
                            composer.updateRememberedValue(strengthRemembered);
                        }
                        Function1 onStrengthChange = (Function1) strengthRemembered;
                        Modifier2 strengthSlider = Clip.clip(base);
                        // The strength slider follows the controller's enabled flag, whereas the
                        // spacing slider below is always passed false.
                        boolean enabled = controller.getEnabled();
                        Colors colors = Colors.INSTANCE;
                        long accent = SpanStyle.ACCENT;
                        long muted = SpanStyle.MUTED;
                        SliderCalc.slider(strength, onStrengthChange, strengthSlider, enabled, null, Colors.sliderColors(accent, accent, muted, composer, 1012), null,
                                composer, 0, 368);
                        TextRenderer2.Text("Fine", null, textColor, ModifierUtils.spacing(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 262122);
                        // Closes the strength row opened at its startNode.
                        composer.endGroup(true);

                        TextRenderer2.Text("Look", null, textColor, ModifierUtils.spacing(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 262122);
                        Check lookCheck = new Check((byte) 0);
                        Spacing lookSpacing = new Spacing(6.0F, lookCheck);
                        Check lookInnerCheck = new Check((byte) 0);
                        // The look section body is delegated to ComposeLambda4 tag 8, which
                        // captures the controller.
                        SharedUtils.renderLabelContentDefault(null, lookSpacing, new Spacing(6.0F, lookInnerCheck), null, 0, 0,
                                ContextOps.composableLambda(1388319753, new ComposeLambda4(controller, (byte) 8), composer),
                                composer, 1573296, 57);
                        boolean lookEnabled = controller.getLookEnabled();
                        boolean lookInvalid = composer.changedInstance(controller);
                        Object lookRemembered = composer.rememberedValue();
                        if (lookInvalid || lookRemembered == empty) {
                            lookRemembered = new StateLambda(controller, (byte) 0);
                            composer.updateRememberedValue(lookRemembered);
                        }
                        // The toggle shows getLookEnabled and reports user changes through the
                        // remembered StateLambda with tag 0.
                        SculptPanelKt.StatusLabel("Show the triangles", lookEnabled, (ValueCallback) lookRemembered, composer, 6);
                        TextRenderer2.Text("Steady lines", null, textColor, ModifierUtils.spacing(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24966, 0, 262122);

                        // Spacing slider row
                        Layout spacingRow = RowColumn.rowColumn(rowArrangement, rowAlignment, composer, 48);
                        int spacingHash = Long.hashCode(composer.compoundKeyHash);
                        StateHolder spacingLocals = composer.currentScope();
                        Modifier2 spacingModifier = ObjectsUtil.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(setMeasurePolicy, composer, spacingRow);
                        MathUtil.set(setLocals, composer, spacingLocals);
                        KeyHashes.setKeyHash(spacingHash, composer, setKeyHash, composer);
                        MathUtil.set(setModifier, composer, spacingModifier);
                        TextRenderer2.Text("Off", null, textColor, ModifierUtils.spacing(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 262122);
                        float spacing = controller.spacing.current();
                        boolean spacingInvalid = composer.changedInstance(controller);
                        Object spacingRemembered = composer.rememberedValue();
                        if (spacingInvalid || spacingRemembered == empty) {
                            spacingRemembered = new StateLambda(controller, (byte) 1);
                            composer.updateRememberedValue(spacingRemembered);
                        }
                        // Same colors as the strength slider, but with false for enabled, so this
                        // slider does not follow the controller's enabled flag.
                        SliderCalc.slider(spacing, (Function1) spacingRemembered, Clip.clip(base), false, null, Colors.sliderColors(accent, accent, muted, composer, 1012), null,
                                composer, 0, 376);
                        TextRenderer2.Text("Most", null, textColor, ModifierUtils.spacing(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 262122);
                        // Closes the spacing row.
                        composer.endGroup(true);

                        // Each status toggle reads one boolean state of the controller and pairs
                        // it with its own StateLambda tag, 2 here and 3 for the next, each
                        // re-remembered only when the controller instance changes.
                        boolean frozen = (Boolean) controller.frozen.getValue();
                        boolean frozenInvalid = composer.changedInstance(controller);
                        Object frozenRemembered = composer.rememberedValue();
                        if (frozenInvalid || frozenRemembered == empty) {
                            frozenRemembered = new StateLambda(controller, (byte) 2);
                            composer.updateRememberedValue(frozenRemembered);
                        }
                        SculptPanelKt.StatusLabel("Pen pressure changes strength", frozen, (ValueCallback) frozenRemembered, composer, 6);
                        boolean mirrored = (Boolean) controller.mirrored.getValue();
                        boolean mirroredInvalid = composer.changedInstance(controller);
                        Object mirroredRemembered = composer.rememberedValue();
                        if (mirroredInvalid || mirroredRemembered == empty) {
                            mirroredRemembered = new StateLambda(controller, (byte) 3);
                            composer.updateRememberedValue(mirroredRemembered);
                        }
                        SculptPanelKt.StatusLabel("Pen pressure changes size", mirrored, (ValueCallback) mirroredRemembered, composer, 6);

                        // Mask actions row
                        long maskSize = ModifierUtils.spacing(12);
                        // Headings placed before chip rows, this one and Triangles, get an extra
                        // padding of 6 through the padding helper.
                        TextRenderer2.Text("Mask", ObjectsUtil.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), textColor, maskSize, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 25014, 0, 262120);
                        Check maskCheck = new Check((byte) 0);
                        Spacing maskSpacing = new Spacing(6.0F, maskCheck);
                        BiasAlignment chipAlignment = CompositionKeys.CHIP_ROW_ALIGNMENT;
                        // Chip rows use a Spacing of 6 and CHIP_ROW_ALIGNMENT rather than the
                        // slider rows' arrangement.
                        Layout maskRow = RowColumn.rowColumn(maskSpacing, chipAlignment, composer, 6);
                        int maskHash = Long.hashCode(composer.compoundKeyHash);
                        StateHolder maskLocals = composer.currentScope();
                        Modifier2 maskModifier = ObjectsUtil.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(setMeasurePolicy, composer, maskRow);
                        MathUtil.set(setLocals, composer, maskLocals);
                        KeyHashes.setKeyHash(maskHash, composer, setKeyHash, composer);
                        MathUtil.set(setModifier, composer, maskModifier);
                        boolean clearInvalid = composer.changedInstance(controller);
                        Object clearRemembered = composer.rememberedValue();
                        if (clearInvalid || clearRemembered == empty) {
                            // Every chip action is a StrokeLambda capturing the controller and the
                            // panel's MutableState2, differing only in its tag: 1 Clear, 2 Invert,
                            // 3 Finer all over, 4 Even, 0 Coarser.
                            clearRemembered = new StrokeLambda(controller, state, (byte) 1);
                            composer.updateRememberedValue(clearRemembered);
                        }
                        SculptPanelKt.LabelChip("Clear", false, (Action2) clearRemembered, composer, 54);
                        boolean invertInvalid = composer.changedInstance(controller);
                        Object invertRemembered = composer.rememberedValue();
                        if (invertInvalid || invertRemembered == empty) {
                            invertRemembered = new StrokeLambda(controller, state, (byte) 2);
                            composer.updateRememberedValue(invertRemembered);
                        }
                        SculptPanelKt.LabelChip("Invert", false, (Action2) invertRemembered, composer, 54);
                        // Closes the mask row.
                        composer.endGroup(true);

                        // Triangle density row
                        long trianglesSize = ModifierUtils.spacing(12);
                        TextRenderer2.Text("Triangles", ObjectsUtil.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), textColor, trianglesSize, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                        Check trianglesCheck = new Check((byte) 0);
                        Layout trianglesRow = RowColumn.rowColumn(new Spacing(6.0F, trianglesCheck), chipAlignment, composer, 6);
                        int trianglesHash = Long.hashCode(composer.compoundKeyHash);
                        StateHolder trianglesLocals = composer.currentScope();
                        Modifier2 trianglesModifier = ObjectsUtil.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(setMeasurePolicy, composer, trianglesRow);
                        MathUtil.set(setLocals, composer, trianglesLocals);
                        KeyHashes.setKeyHash(trianglesHash, composer, setKeyHash, composer);
                        MathUtil.set(setModifier, composer, trianglesModifier);
                        boolean finerInvalid = composer.changedInstance(controller);
                        Object finerRemembered = composer.rememberedValue();
                        if (finerInvalid || finerRemembered == empty) {
                            finerRemembered = new StrokeLambda(controller, state, (byte) 3);
                            composer.updateRememberedValue(finerRemembered);
                        }
                        SculptPanelKt.LabelChip("Finer all over", false, (Action2) finerRemembered, composer, 54);
                        boolean evenInvalid = composer.changedInstance(controller);
                        Object evenRemembered = composer.rememberedValue();
                        if (evenInvalid || evenRemembered == empty) {
                            evenRemembered = new StrokeLambda(controller, state, (byte) 4);
                            composer.updateRememberedValue(evenRemembered);
                        }
                        SculptPanelKt.LabelChip("Even", false, (Action2) evenRemembered, composer, 54);
                        boolean coarserInvalid = composer.changedInstance(controller);
                        Object coarserRemembered = composer.rememberedValue();
                        if (coarserInvalid || coarserRemembered == empty) {
                            coarserRemembered = new StrokeLambda(controller, state, (byte) 0);
                            composer.updateRememberedValue(coarserRemembered);
                        }
                        SculptPanelKt.LabelChip("Coarser", false, (Action2) coarserRemembered, composer, 54);
                        // Closes the triangles row.
                        composer.endGroup(true);
                        // Closes the column opened at the top of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Action source = (Action) second;
                    Function1 transform = (Function1) first;
                    Modifier2 modifier = (Modifier2) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Replaceable group around all remembered slots of this branch, closed by
                    // endGroup(false) just before returning.
                    composer.startReplaceableGroup(759876635);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // Remembered once with no key, so a later call with a different source
                        // still gets the derived state built from the first.
                        remembered = Snapshots.derivedState(source);
                        composer.updateRememberedValue(remembered);
                    }
                    State derived = (State) remembered;
                    Object rememberedItem = composer.rememberedValue();
                    if (rememberedItem == empty) {
                        // The ItemState is seeded once from the derived value at that moment, with
                        // Defaults.background and a PackedPoint wrapping Defaults.foreground;
                        // later changes of derived do not rebuild it here.
                        PackedPoint value = (PackedPoint) derived.getValue();
                        long packed = value.packed;
                        AnimationTag background = Defaults.background;
                        long foreground = Defaults.foreground;
                        PackedPoint target = new PackedPoint(foreground);
                        rememberedItem = new ItemState(value, background, target, 8);
                        composer.updateRememberedValue(rememberedItem);
                    }
                    ItemState item = (ItemState) rememberedItem;
                    boolean itemInvalid = composer.changedInstance(item);
                    Object rememberedEffect = composer.rememberedValue();
                    if (itemInvalid || rememberedEffect == empty) {
                        // The effect captures both the derived state and the item, and is rebuilt
                        // only when a different item instance is seen; it is launched with the
                        // constant Unit as its key.
                        rememberedEffect = new StateEffect(derived, item, null, (byte) 18);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    CoroutineSingletons2.launchEffect((Function2) rememberedEffect, composer, unit);
                    AnimationState animation = item.animation;
                    boolean animationInvalid = composer.changed(animation);
                    Object rememberedLambda = composer.rememberedValue();
                    if (animationInvalid || rememberedLambda == empty) {
                        // Callback over the item's animation, rebuilt when the animation object
                        // changes; transform turns it into the Modifier2 that this branch returns.
                        rememberedLambda = new AnimationLambda(animation, (byte) 0);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    Modifier2 result = (Modifier2) transform.invoke((Action) rememberedLambda);
                    composer.endGroup(false);
                    return result;
                }
            case 6:
                {
                    SketchEditor editor = (SketchEditor) first;
                    MutableState2 state = (MutableState2) second;
                    DrawScope2 scope = (DrawScope2) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Walks the icon entries with a manual index so each button's callback
                        // knows its position.
                        for (Object entry : IconRenderers.ENTRIES) {
                            int next = index + 1;
                            // index grows by one per entry and turns negative only after passing
                            // Integer.MAX_VALUE, in which case throwIndexOverflow is called before
                            // the value is used.
                            if (index < 0) {
                                ErrorUtil.throwIndexOverflow();
                                throw null;
                            }
                            Pair option = (Pair) entry;
                            String label = (String) option.first;
                            // Each entry pairs a label with a Number, read as a double for the
                            // ScaleLabel content.
                            double value = ((Number) option.second).doubleValue();
                            ComposableBlock content = ContextOps.composableLambda(908488740, new ScaleLabel(label, value), composer);
                            // Keyed on the editor instance and the position; the third entry gets
                            // index 2, so a callback is rebuilt when the entry at its position
                            // changes index.
                            boolean invalid = composer.changedInstance(editor) | composer.changed(index);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ItemLambda(editor, index, state, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            PanelComponents.PanelButton(content, (Action2) remembered, null, null, null, false, null, null,
                                    composer, 6, 508);
                            // Advanced at the end so the next iteration sees next as its index.
                            index = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Each ResolverItem becomes one button, and all their ActionTask callbacks
                    // share the same state.
                    List items = (List) first;
                    MutableState2 state = (MutableState2) second;
                    DrawScope2 scope = (DrawScope2) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (ResolverItem item : (List<ResolverItem>) items) {
                            // A non-null hint turns on a flag argument of PanelButton, while the
                            // hint content lambda, ContentLambda tag 1, is passed either way.
                            boolean hasHint = item.hint != null;
                            ComposableBlock content = ContextOps.composableLambda(-1207099442, new ContentLambda(item, (byte) 0), composer);
                            // Keyed on the item through changed, unlike the changedInstance checks
                            // used for editors and controllers in the other branches.
                            boolean invalid = composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ActionTask(item, state, (byte) 17);
                                composer.updateRememberedValue(remembered);
                            }
                            PanelComponents.PanelButton(content, (Action2) remembered, null,
                                    ContextOps.composableLambda(84700241, new ContentLambda(item, (byte) 1), composer), null, hasHint,
                                    null, null, composer, 3078, 468);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default branch: first and second are the Spannable being styled and the
                    // typeface holder; arg0 is the span style and arg1 and arg2 the start and end
                    // offsets.
                    Spannable spannable = (Spannable) first;
                    TypefaceLambda lambda = (TypefaceLambda) second;
                    Matrix2 style = (Matrix2) arg0;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    Object family = style.family;
                    FontWeight weight = style.weight;
                    // A missing weight falls back to FontWeight.DEFAULT, a missing style to index,
                    // still 0 here, and a missing synthesis to 65535.
                    FontWeight resolvedWeight = weight == null ? FontWeight.DEFAULT : weight;
                    FontStyle fontStyle = style.style;
                    int styleValue = fontStyle != null ? fontStyle.value : index;
                    FontSynthesis synthesis = style.variation;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    TypefaceCache cache = lambda.holder;
                    // Resolution goes through the cache's font family resolver, which must be a
                    // FontFamilyResolverImpl or the cast fails.
                    TypefaceResult result = ((FontFamilyResolverImpl) cache.fontFamilyResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    if (!(result instanceof TypefaceResult)) {
                        // Pushes a new Holder onto cache.lastResolved, linking the previous one,
                        // and takes the typeface from its value.
                        Holder previous = cache.lastResolved;
                        Object resolved = (cache.lastResolved = new Holder(result, previous)).value;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object value = result.value;
                        // getClass throws NullPointerException if the resolved value is null,
                        // before the cast to Typeface.
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at
                    // start or end is not styled; the span covers start inclusive to end
                    // exclusive.
                    spannable.setSpan(new TypefaceSpan(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every tag; first and second are stored as given with no type
     * check, so a mismatch shows up only as a ClassCastException inside invoke.
     */
    public ComposeLambda3(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
