/*
 * Composable UI for a sculpt editing screen: a top toolbar with options, title and status, export,
 * undo, redo and a quality button; a full-size viewport box that takes pointer input and draws a
 * brush cursor; and small pieces such as mode buttons, chips, a labelled slider, a switch row and
 * a More menu. Each composable opens a restart group, folds per-parameter change bits into
 * changed2, runs its body only when shouldExecute allows it and otherwise skips, then registers an
 * updater so the group can be rerun alone. Layout containers open or reuse a node and set its
 * measure policy, locals, key hash and modifier before emitting children. The lowercase entry
 * points adapt untyped composers and external callback types.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class SculptPanelKt {
    /**
     * Shared base modifier for most buttons, chips and sliders here; as a static field it is built
     * once, so every use starts from the same instance.
     */
    public static final UiModifier PanelModifier = PanelDefaults.create(new ModifierSpec((byte) 8));

    /**
     * Button showing a brush type's label, with a width of 72 when large and 58 otherwise, and
     * raised background with accent content when selected. All four parameters are compared
     * against the last composition.
     */
    public static final void ModeButton(final BrushType brushType, final boolean selected, final boolean large, final Action2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(611888797);
        // Each parameter gets its own bit slot: 4 or 2 for brushType (changed or same), 32/16 for
        // selected, 256/128 for large, 2048/1024 for onClick. The enum is compared by ordinal, so
        // an equal brush type counts as unchanged.
        int changed2 = changed | (composer.changedInt(brushType.ordinal()) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedBoolean(large) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the "same" bit of each slot; the result is 1170 only when all
        // four slots read same and bit 0 is clear, which allows the skip. Example: a new onClick
        // gives 2048 instead of 1024, bit 10 drops out, the value becomes 146 and the body runs.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x493) != 1170)) {
            float buttonWidth = large ? 72.0f : 58.0f;
            // (changed2 >> 9) & 14 moves onClick's slot from bits 10–12 down to bits 1–3, the slot
            // of clickableSurface's first parameter. The label is a keyed lambda over brushType.
            SurfaceKt.clickableSurface(onClick, ModifierUtils.widthIn(PanelModifier, buttonWidth, 0.0f, 2), false, Shapes.roundedCorners(14.0f),
                    selected ? Palette.raisedBackground : PaletteExtras.idleContainer, selected ? Palette.accent : Palette.textPrimary, 0.0f, null,
                    ComposableLambdas.lambda(-147847768, new LabelLambda(brushType, (byte) 27), composer), composer, (changed2 >> 9) & 14, 964);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an updater with the original arguments and the caller's unmodified
        // bits, so an isolated rerun repeats the comparisons itself instead of reusing changed2.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModeButtonUpdater(brushType, selected, large, onClick, changed);
        }
    }

    /**
     * Chip with the given text: muted accent container with primary text when selected, chip
     * background with secondary text otherwise. Unlike ModeButton, a parameter is compared only
     * when the caller left that slot's bits at zero.
     */
    public static final void LabelChip(String text, boolean selected, Action2 onClick, Composer composer, int changed) {
        int changed2;
        composer.startRestartGroup(-574717893);
        // Bits already set by the caller mean it knows whether text changed, so the comparison is
        // skipped. MoreMenu passes 390, which presets the text slot (6) and the onClick slot (384)
        // and leaves only selected to be compared.
        if ((changed & 6) == 0) {
            changed2 = ((composer.changed(text) ? 4 : 2) | changed);
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 is 128+16+2+1 and 146 is the pattern with all three slots reading same; any changed
        // slot, or bit 0, makes the chip run its body.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
            CornerShape roundedCorners = Shapes.roundedCorners(12.0f);
            long containerColor = selected ? Palette.accentMuted : Palette.chipBackground;
            long contentColor = selected ? Palette.textPrimary : Palette.textSecondary;
            Applier content = ComposableLambdas.lambda(1733397190, new LabelLambda(text, selected, (byte) 1), composer);
            // ((changed2 >> 6) & 14) passes onClick's slot (bits 7–9) as the surface's first slot;
            // | 48 sets both bits of the second slot, which holds the constant PanelModifier.
            SurfaceKt.clickableSurface(onClick, PanelModifier, false, roundedCorners, containerColor, contentColor, 0.0f, null, content, composer, ((changed2 >> 6) & 14) | 48, 964);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelChipUpdater(text, selected, onClick, changed, (byte) 1);
        }
    }

    /**
     * Row with a fixed-width column, label above value, followed by a slider filling the rest of
     * the width. label is never compared here; its slot carries only whatever bits the caller
     * passed.
     */
    public static final void ValueSlider(String label, String value, float progress, UiModifier modifier, ValueCallback onProgressChange, Composer composer, int changed) {
        composer.startRestartGroup(-1366752406);
        int changed2 = changed | (composer.changed(value) ? 32 : 16) | (composer.changedFloat(progress) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onProgressChange) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the "same" bit of all five slots, and 9362 is the pattern with
        // every slot same. Because label is not compared, bit 1 is set only if the caller set it,
        // so a caller passing 0 always gets the body run.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x2493) != 9362)) {
            VerticalAlignment verticalAlignment = CompositionKeys.centerVertically;
            // i holds the bits shifted so that onProgressChange's slot (bits 13–15) sits at bits
            // 4–6, ready to be passed as the slider's second parameter.
            int i = changed2 >> 9;
            // Row holding the text column and the slider
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowStart, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            StateHolder localMap = composer.currentLocalMap();
            UiModifier materialized = LayoutUtils.materialize(composer, modifier);
            NodeCompanion.instance.getClass();
            // While the composer is inserting, a new node is created from the factory; on
            // recomposition the existing node is reused. The setters that follow must come after
            // this step because they write to the node just opened.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeLambda setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            SharedUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeLambda setLocalMap = CompositionKeys.setLocalMap;
            SharedUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeLambda setKeyHash = CompositionKeys.setKeyHash;
            SharedUtils.set(setKeyHash, composer, keyHashValue);
            SharedUtils.syncKeyHash(composer);
            NodeLambda setModifier = CompositionKeys.setModifier;
            SharedUtils.set(setModifier, composer, materialized);
            // Column with the label above the value
            UiModifier columnModifier = ModifierUtils.width(ModifierRoot.empty, 62.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, CompositionKeys.alignStart, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            StateHolder localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = LayoutUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SharedUtils.set(setMeasurePolicy, composer, columnPolicy);
            SharedUtils.set(setLocalMap, composer, localMap2);
            KeyHashes.setKeyHash(keyHash2, composer, setKeyHash, composer);
            SharedUtils.set(setModifier, composer, materialized2);
            long labelSize = TextUnits.sp(12);
            Texts.text(label, null, Palette.textSecondary, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            long valueSize = TextUnits.sp(14);
            // ((changed2 >> 3) & 14) moves value's slot (bits 4–6) to bits 1–3, the text's first
            // slot; the label text above gets no such bits because label is not compared.
            Texts.text(value, null, Palette.textPrimary, valueSize, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    ((changed2 >> 3) & 14) | 0x186180, 0, 262058);
            // Closes the column node, so the slider that follows becomes the row's second child
            // rather than a child of the column.
            composer.end(true);
            // Weight 1 with fill true gives the slider all row width left after the 62-wide
            // column; its height is fixed at 36.
            WeightElement weight = new WeightElement(1.0f, true);
            UiModifier sliderModifier = ModifierUtils.height(PanelModifier.then(weight), 36.0f);
            SliderStyle sliderStyle = SliderStyle.INSTANCE;
            long accent = Palette.accent;
            // Progress's slot (bits 7–9) shifted by 6 lands on bits 1–3, and the callback slot
            // taken from i on bits 4–6, matching the slider's first two parameters. Accent is
            // passed for two color roles and muted accent for a third.
            Sliders.slider(progress, onProgressChange, sliderModifier, false, null, SliderStyle.colors(accent, accent, Palette.accentMuted, composer, 1012), null, composer, ((changed2 >> 6) & 14) | (i & 112), 376);
            // Closes the row node opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ValueSliderUpdater(label, value, progress, modifier, onProgressChange, changed);
        }
    }

    /**
     * Chip labelled More, followed by a dropdown; the chip's selected look and the dropdown's
     * expanded flag both read one remembered open state, and the chip's click action and the
     * dropdown's dismiss action are both built over that state.
     */
    public static final void MoreMenu(final SculptController controller, Composer composer, int changed) {
        composer.startRestartGroup(-402571015);
        int changed2 = (composer.changedInstance(controller) ? 4 : 2) | changed;
        if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
            // On the first composition the slot holds the empty marker, so a false state is
            // created and stored; later compositions get the same state object back.
            Object remembered = composer.rememberedValue();
            SlotMarker empty = EmptySlot.marker;
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue open = (MutableValue) remembered;
            BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(CompositionKeys.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            StateHolder localMap = composer.currentLocalMap();
            UiModifier materialized = LayoutUtils.materialize(composer, ModifierRoot.empty);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            SharedUtils.set(CompositionKeys.setMeasurePolicy, composer, boxPolicy);
            SharedUtils.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            SharedUtils.set(CompositionKeys.setKeyHash, composer, keyHashValue);
            SharedUtils.syncKeyHash(composer);
            SharedUtils.set(CompositionKeys.setModifier, composer, materialized);
            boolean chipSelected = (Boolean) open.getValue();
            // The actions capture only the remembered state, whose identity never changes, so each
            // is created once and never rebuilt.
            Object toggleAction = composer.rememberedValue();
            if (toggleAction == empty) {
                toggleAction = new StateResetAction(open, (byte) 16);
                composer.updateRememberedValue(toggleAction);
            }
            // 390 keeps LabelChip from comparing the literal text and the remembered action,
            // leaving only the open flag to be checked.
            LabelChip("More", chipSelected, (Action2) toggleAction, composer, 390);
            boolean menuExpanded = (Boolean) open.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateResetAction(open, (byte) 17);
                composer.updateRememberedValue(dismissAction);
            }
            // The dropdown's items come from a keyed lambda over both controller and the same open
            // state, so they can reach both.
            Menus.dropdown(menuExpanded, (Action2) dismissAction, null, 0L, null, null, null, Palette.raisedBackground, 0.0f,
                    ComposableLambdas.lambda(1933318894, new ComposeLambda3(controller, open, (byte) 4), composer), composer, 12582960);
            // Closes the box node whose two children are the chip and the dropdown.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SculptLambda(controller, changed);
        }
    }

    /**
     * Surface in the panel background color whose content is a keyed lambda over controller and
     * selected. A null controller throws NullPointerException at getClass before any group opens.
     */
    public static final void ToolIcon(final SculptController controller, final boolean selected, Composer composer, int changed) {
        controller.getClass();
        composer.startRestartGroup(236366828);
        int changed2 = (composer.changedInstance(controller) ? 4 : 2) | changed | (composer.changedBoolean(selected) ? 32 : 16);
        // 19 is 16+2+1: the "same" bits for controller and selected plus bit 0; 18 means both are
        // unchanged, which allows the skip.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            long background = Palette.panelBackground;
            CornerShape defaultShape = Shapes.defaultShape;
            // Rounded only at the top corners
            SurfaceKt.surface(null, new CornerShape(new CornerSize(22.0f), new CornerSize(22.0f), new CornerSize(0.0f), new CornerSize(0.0f)), background, 0L, 0.0f,
                    ComposableLambdas.lambda(1558581063, new ToolIconLambda(controller, selected), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToolIconLambda(controller, selected, changed);
        }
    }

    /**
     * Full-size box that receives pointer input and, while a point is known, draws a brush cursor.
     * Each run of the body also writes the current density into controller.density, so code
     * reading that field sees the density local's value.
     */
    public static final void ViewportOverlay(final SculptController controller, final DesignCommands camera, Composer composer, int changed) {
        controller.getClass();
        ObservableState touchPoint = controller.touchPoint;
        camera.getClass();
        composer.startRestartGroup(1396520971);
        // controller is compared by instance and camera by equality.
        int changed2 = (composer.changedInstance(controller) ? 4 : 2) | changed | (composer.changed(camera) ? 32 : 16);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            LocalKey densityKey = LocalKeys.density;
            controller.density = ((Density) composer.consume(densityKey)).getDensity();
            FillModifier fillSize = ModifierUtils.fillSize;
            // (changed2 & 0x70) == 32 is true when camera's slot reads changed, since == binds
            // tighter than |. The handler is rebuilt then, or when the controller instance
            // differs, so it never holds an outdated camera or controller.
            boolean handlerChanged = (changed2 & 0x70) == 32 | composer.changedInstance(controller);
            Object handler = composer.rememberedValue();
            SlotMarker empty = EmptySlot.marker;
            if (handlerChanged || handler == empty) {
                handler = new ViewportCallback(controller, camera, (byte) 2);
                composer.updateRememberedValue(handler);
            }
            // The input modifier wraps fillSize, so the box and its input area both cover all
            // available space.
            UiModifier inputModifier = PointerInputUtils.pointerInput(fillSize, controller, (PointerInputEventHandler) handler);
            BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(CompositionKeys.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            StateHolder localMap = composer.currentLocalMap();
            UiModifier materialized = LayoutUtils.materialize(composer, inputModifier);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            SharedUtils.set(CompositionKeys.setMeasurePolicy, composer, boxPolicy);
            SharedUtils.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            SharedUtils.set(CompositionKeys.setKeyHash, composer, keyHashValue);
            SharedUtils.syncKeyHash(composer);
            SharedUtils.set(CompositionKeys.setModifier, composer, materialized);
            // A preview point takes priority over the live touch point; with neither, no cursor is
            // drawn.
            PackedPoint previewPoint = (PackedPoint) controller.previewPoint.getValue();
            PackedPoint bodyPoint = previewPoint == null ? (PackedPoint) touchPoint.getValue() : previewPoint;
            if (bodyPoint != null) {
                // Each branch opens a replace group with its own key, so switching between cursor
                // and no cursor replaces the canvas group instead of mixing their slots.
                composer.startReplaceGroup(-1183337759);
                float scale = controller.brushSize.floatValue();
                // Radius is brush size times density; for example, size 20 at density 2.5 gives
                // 50.
                float radius = ((Density) composer.consume(densityKey)).getDensity() * scale;
                long color;
                // Mask brushes always take the mask overlay color; other brushes use the highlight
                // color when inverted and the primary text color otherwise.
                if (controller.brushType() == BrushType.Mask) {
                    color = Palette.maskOverlay;
                } else if (controller.isInverted()) {
                    color = Palette.brushHighlight;
                } else {
                    color = Palette.textPrimary;
                }
                PackedPoint currentTouch = (PackedPoint) touchPoint.getValue();
                // The draw callback is rebuilt when anything it captures differs. | instead of ||
                // makes every comparison run, so each value is recorded on every pass.
                boolean drawChanged = composer.changedLong(color) | composer.changedFloat(radius) | composer.changed(bodyPoint) | composer.changed(currentTouch) | composer.changedInstance(controller);
                Object drawCallback = composer.rememberedValue();
                if (drawChanged || drawCallback == empty) {
                    ViewportLambda cursorDrawer = new ViewportLambda(color, radius, bodyPoint, currentTouch, controller);
                    composer.updateRememberedValue(cursorDrawer);
                    drawCallback = cursorDrawer;
                }
                UiHelpers.canvas(6, (ValueCallback) drawCallback, composer, fillSize);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1182584335);
                composer.end(false);
            }
            // end(false) calls close the replace groups; this end(true) closes the box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ViewportOverlayUpdater(controller, camera, changed, (byte) 16);
        }
    }

    /**
     * Top toolbar: options button, a title column with status, then export, undo, redo and a
     * quality button, plus a dialog shown while a remembered open flag is true. A null controller,
     * onExport or onQualityChange fails at getClass before the group opens.
     */
    public static final void SculptToolbar(SculptController controller, Action2 onExport, ValueCallback onQualityChange, Composer composer, int changed) {
        controller.getClass();
        onExport.getClass();
        onQualityChange.getClass();
        composer.startRestartGroup(-483803594);
        // Slots: controller 4/2, onExport 32/16, onQualityChange 256/128; 147 and 146 below check
        // all three in the same way as in LabelChip.
        int changed2 = changed | (composer.changedInstance(controller) ? 4 : 2) | (composer.changedInstance(onExport) ? 32 : 16) | (composer.changedInstance(onQualityChange) ? 256 : 128);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
            Object remembered = composer.rememberedValue();
            SlotMarker empty = EmptySlot.marker;
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue open = (MutableValue) remembered;
            // The row spans the full width with symmetric padding of 6 and 4.
            UiModifier rowModifier = LayoutUtils.paddingSymmetric(ModifierUtils.fillWidth, 6.0f, 4.0f);
            VerticalAlignment verticalAlignment = CompositionKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowStart, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            StateHolder localMap = composer.currentLocalMap();
            UiModifier materialized = LayoutUtils.materialize(composer, rowModifier);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeLambda setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            SharedUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeLambda setLocalMap = CompositionKeys.setLocalMap;
            SharedUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeLambda setKeyHash = CompositionKeys.setKeyHash;
            SharedUtils.set(setKeyHash, composer, keyHashValue);
            SharedUtils.syncKeyHash(composer);
            NodeLambda setModifier = CompositionKeys.setModifier;
            SharedUtils.set(setModifier, composer, materialized);
            boolean controllerChanged = composer.changedInstance(controller);
            int qualityChanged = changed2 & 0x380;
            // == binds tighter than |, so this is controllerChanged or'd with onQualityChange's
            // slot reading changed (256 within mask 0x380).
            boolean optionsChanged = controllerChanged | qualityChanged == 256;
            Object optionsAction = composer.rememberedValue();
            if (optionsChanged || optionsAction == empty) {
                // The options action holds controller, onQualityChange and the open state, so
                // pressing options can reach the dialog flag.
                optionsAction = new SculptToolbarLambda(controller, onQualityChange, open, (byte) 22);
                composer.updateRememberedValue(optionsAction);
            }
            Action2 onOptions = (Action2) optionsAction;
            ContentLambda optionsIcon = PanelDefaults.optionsIcon;
            UiModifier panelModifier = PanelModifier;
            ButtonsKt.iconButton(onOptions, panelModifier, false, null, null, optionsIcon, composer, 1572912, 60);
            // Title and triangle count
            WeightElement weight = new WeightElement(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, CompositionKeys.alignStart, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            StateHolder localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = LayoutUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SharedUtils.set(setMeasurePolicy, composer, columnPolicy);
            SharedUtils.set(setLocalMap, composer, localMap2);
            KeyHashes.setKeyHash(keyHash2, composer, setKeyHash, composer);
            SharedUtils.set(setModifier, composer, materialized2);
            long titleSize = TextUnits.sp(17);
            FontWeights bold = FontWeights.bold;
            Texts.text("Sculpt", null, Palette.textPrimary, titleSize, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597830, 24576, 245674);
            // While busy the status reads Working…; otherwise it shows the triangle count, for
            // example 1200 gives "1200 triangles".
            String triangleText = ((Boolean) controller.busy.getValue()).booleanValue() ? "Working…" : controller.triangleCount.intValue() + " triangles";
            long statusSize = TextUnits.sp(12);
            Texts.text(triangleText, null, Palette.textSecondary, statusSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24960, 24576, 245738);
            // Closes the title column; the remaining buttons are row children.
            composer.end(true);
            // ((changed2 >> 3) & 14) moves onExport's slot (bits 4–6) into the button's first
            // slot.
            ButtonsKt.iconButton(onExport, panelModifier, false, null, null, PanelDefaults.exportIcon, composer, ((changed2 >> 3) & 14) | 0x180030, 60);
            boolean undoChanged = composer.changedInstance(controller);
            Object undoAction = composer.rememberedValue();
            if (undoChanged || undoAction == empty) {
                // Undo and redo are member references bound to the controller and rebuilt only
                // when the controller instance changes, so their identity stays stable for the
                // buttons' own comparisons.
                MemberReference undoReference = new MemberReference(0, controller, SculptController.class, "undo", "undo()V", 0, (byte) 8);
                composer.updateRememberedValue(undoReference);
                undoAction = undoReference;
            }
            // Undo's enabled flag comes from canUndo(), and redo's below from the canRedo state;
            // each icon is a keyed lambda over controller.
            ButtonsKt.iconButton((Action2) undoAction, panelModifier, controller.canUndo(), null, null, ComposableLambdas.lambda(-407424336, new SculptLambda(controller, (byte) 0), composer), composer, 1572912, 56);
            boolean redoChanged = composer.changedInstance(controller);
            Object redoAction = composer.rememberedValue();
            if (redoChanged || redoAction == empty) {
                MemberReference redoReference = new MemberReference(0, controller, SculptController.class, "redo", "redo()V", 0, (byte) 9);
                composer.updateRememberedValue(redoReference);
                redoAction = redoReference;
            }
            ButtonsKt.iconButton((Action2) redoAction, panelModifier, (Boolean) controller.canRedo.getValue(), null, null,
                    ComposableLambdas.lambda(2073750257, new SculptLambda(controller, (byte) 1), composer), composer, 1572912, 56);
            CornerShape roundedCorners = Shapes.roundedCorners(22.0f);
            long containerColor = Palette.accent;
            long contentColor = Palette.onAccent;
            UiModifier qualityModifier = LayoutUtils.paddingSides(panelModifier, 4.0f, 0.0f, 6.0f, 0.0f, 10);
            // Rebuilt only when onQualityChange's slot reads changed; the controller plays no part
            // in this action.
            int qualityCallbackChanged = qualityChanged == 256 ? 1 : 0;
            Object qualityAction = composer.rememberedValue();
            if (qualityCallbackChanged != 0 || qualityAction == empty) {
                qualityAction = new CallbackAction(onQualityChange, (byte) 8);
                composer.updateRememberedValue(qualityAction);
            }
            // Accent-colored rounded surface with a fixed label, whose click action wraps
            // onQualityChange.
            SurfaceKt.clickableSurface((Action2) qualityAction, qualityModifier, false, roundedCorners, containerColor, contentColor, 0.0f, null, PanelDefaults.qualityLabel, composer, 221232, 964);
            // Closes the row before the dialog, so the dialog is never a row child.
            composer.end(true);
            // The dialog exists only while open is true; the other branch keeps an empty group
            // with its own key so the slot layout stays consistent.
            if ((Boolean) open.getValue()) {
                composer.startReplaceGroup(918929717);
                long dialogColor = Palette.raisedBackground;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new StateResetAction(open, (byte) 18);
                    composer.updateRememberedValue(dismissAction);
                }
                // Two keyed lambdas supply dialog content, one over onQualityChange and open and
                // one over open; title and text come from shared defaults.
                PanelDefaults.alertDialog((Action2) dismissAction, ComposableLambdas.lambda(1682805641, new MenuContent(onQualityChange, open, (byte) 1), composer), null,
                        ComposableLambdas.lambda(2093416007, new RenderLambda(open, (byte) 2), composer), PanelDefaults.dialogTitle, PanelDefaults.dialogText, null, dialogColor, 0L, 0L, 0L, null, composer,
                        102435894);
                composer.end(false);
            } else {
                composer.startReplaceGroup(919382348);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SculptToolbarUpdater(controller, onExport, onQualityChange, changed, (byte) 19);
        }
    }

    /**
     * Full-width row, 44 high, with the text taking the remaining width and a switch at its end.
     * text is not compared; its slot carries only the caller's bits.
     */
    public static final void StatusLabel(String text, boolean checked, ValueCallback onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-545138700);
        int changed2 = changed | (composer.changedBoolean(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
            UiModifier size = ModifierUtils.height(ModifierUtils.fillWidth, 44.0f);
            VerticalAlignment verticalAlignment = CompositionKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowStart, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            StateHolder localMap = composer.currentLocalMap();
            UiModifier materialized = LayoutUtils.materialize(composer, size);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            SharedUtils.set(CompositionKeys.setMeasurePolicy, composer, rowPolicy);
            SharedUtils.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            SharedUtils.set(CompositionKeys.setKeyHash, composer, keyHashValue);
            SharedUtils.syncKeyHash(composer);
            SharedUtils.set(CompositionKeys.setModifier, composer, materialized);
            WeightElement weight = new WeightElement(1.0f, true);
            long textSize = TextUnits.sp(14);
            Texts.text(text, weight, Palette.textPrimary, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            long accent = Palette.accent;
            // (changed2 >> 3) & 126 moves checked (bits 4–6) and onCheckedChange (bits 7–9) down
            // to bits 1–6, the switch's first two slots.
            SwitchKt.switchControl(checked, onCheckedChange, null, false, SwitchStyle.colors(Palette.onAccent, accent, composer), composer, (changed2 >> 3) & 126);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatusLabelUpdater(text, checked, onCheckedChange, changed);
        }
    }

    // The names the screen and its restart lambdas call these composables by: sculptViewport is
    // ViewportOverlay, sculptToolbar (and SculptControls) SculptToolbar, sculptControls ToolIcon.

    public static final void sculptViewport(SculptController controller, DesignCommands camera, Object composer, int changed) {
        // The untyped composer is converted with UiComposer.of before delegating.
        ViewportOverlay(controller, camera, UiComposer.of(composer), changed);
    }

    /**
     * Each callback is used directly when it already implements Action2 or ValueCallback;
     * otherwise it is wrapped in an adapter that forwards invoke, so SculptToolbar always gets the
     * types it expects.
     */
    public static final void sculptToolbar(SculptController controller, zg0 onExport, kh0 onFinish, Object composer, int changed) {
        Action2 export = onExport instanceof Action2 ? (Action2) onExport : new Action2() {
            @Override
            public Object invoke() {
                return onExport.invoke();
            }
        };
        ValueCallback finish = onFinish instanceof ValueCallback ? (ValueCallback) onFinish : new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                return onFinish.invoke(value);
            }
        };
        SculptToolbar(controller, export, finish, UiComposer.of(composer), changed);
    }

    /**
     * Same behavior as sculptToolbar, reached through a second name.
     */
    public static final void SculptControls(SculptController controller, zg0 onExport, kh0 onFinish, Object composer, int changed) {
        sculptToolbar(controller, onExport, onFinish, composer, changed);
    }

    /**
     * The boolean named large is passed on as ToolIcon's selected.
     */
    public static final void sculptControls(SculptController controller, boolean large, Object composer, int changed) {
        ToolIcon(controller, large, UiComposer.of(composer), changed);
    }
}
