/*
 * Composable body for a text-settings panel. It lays out a padded column containing a text field,
 * a height field, a flow row of label choices, an optional bold checkbox, an alignment choice and
 * a turned-angle field. A row of cancel and confirm buttons comes last. The StateValue holders
 * captured at construction are read during composition and written back through StateSetter
 * callbacks. Each callback is cached in the composer's remembered slots and rebuilt only when one
 * of its inputs changed. Remembered values are fetched in a fixed sequence, so the order of these
 * steps must stay the same on every pass.
 */
package unnamed;

import java.util.List;

public final class SketchDimensionsContent implements BinaryLambda {
    /**
     * Focus target attached to the text field's modifier through ComposeKt.withFocus.
     */
    public final FocusTarget $alignment;
    public final CoroutineState $viewModel;
    public final StateValue $value$delegate;
    public final StateValue $height$delegate;
    public final StateValue $bold$delegate;
    public final StateValue $turned$delegate;
    public final StateValue $align$delegate;
    public final StateValue $label$delegate;
    /**
     * Passed only to the flow row's content lambda and never read directly here.
     */
    public final StateValue $extra$delegate;

    public SketchDimensionsContent(final FocusTarget $alignment, final CoroutineState viewModel, final StateValue value, final StateValue height, final StateValue bold, final StateValue turned, final StateValue align, final StateValue label, final StateValue extra) {
        this.$alignment = $alignment;
        this.$viewModel = viewModel;
        this.$value$delegate = value;
        this.$height$delegate = height;
        this.$bold$delegate = bold;
        this.$turned$delegate = turned;
        this.$align$delegate = align;
        this.$label$delegate = label;
        this.$extra$delegate = extra;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final UiComposer composer = (UiComposer) composerArg;
        final int changed = (Integer) changedArg;
        // The low two bits of changed decide whether the body runs. With changed = 2 the second
        // argument is false, so the composer may take the skipToGroupEnd branch instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final var fillWidth = LayoutModifiersKt.horizontalSizer;
            // The column fills the width with 16 padding on all sides, and its children are spaced
            // 12 apart.
            final var columnModifier = Equality.paddingAll(fillWidth, 16.0F);
            final ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0F, new Log2((byte) 0)), Keys.columnAlignment, composer, 6);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final StateHolder localMap = composer.currentLocalMap();
            final var materialized = Equality.materialize(composer, columnModifier);
            // Opens the column node. On first composition (inserting) a node is created from the
            // factory; otherwise the existing node is reused. The final endGroup(true) closes it.
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final var factory = Frame.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            final var setPolicy = Keys.setMeasurePolicy;
            // Measure policy, local map, key hash and modifier are applied to the node before any
            // child is composed.
            Results.set(setPolicy, composer, columnPolicy);
            final var setLocals = Keys.setLocalMap;
            Results.set(setLocals, composer, localMap);
            final Integer keyHashValue = keyHash;
            final var setKeyHash = Keys.setKeyHash;
            Results.set(setKeyHash, composer, keyHashValue);
            Results.finishKeyHash(composer);
            final var setModifier = Keys.setModifier;
            Results.set(setModifier, composer, materialized);
            final StateValue valueState = this.$value$delegate;
            final TextValue textValue = (TextValue) valueState.getValue();
            final ComposeLambda fieldBlock = new ComposeLambda((byte) 26);
            final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The text field modifier applies fieldBlock, fills the width, clips to a rounded 14
            // shape, paints the field background, adds symmetric padding of 14 and 12, and finally
            // attaches the focus target.
            final var fieldModifier = ComposeKt.withFocus(Equality.paddingSymmetric(Helpers.background(ComposeKt.clip(Equality.applyBlock(emptyModifier, fieldBlock).then(fillWidth), RoundedShapes.rounded(14.0F)), AppColors.fieldBackground, DebugTool.defaultShape), 14.0F, 12.0F), this.$alignment);
            final long textColor = AppColors.textColor;
            // The text colour and a 20 sp size are set explicitly.
            final TextStyleSpec textStyle = new TextStyleSpec(textColor, PackingKt.sp(20), null, null, 0L, 0, 0L, 16777212);
            final long accent = AppColors.accent;
            final SolidBrush cursorBrush = new SolidBrush(accent);
            final ContextMenu2 keyboardOptions = new ContextMenu2(0, 7, 119);
            final CoroutineState viewModel = this.$viewModel;
            final StateValue heightState = this.$height$delegate;
            final StateValue boldState = this.$bold$delegate;
            final StateValue turnedState = this.$turned$delegate;
            final StateValue alignState = this.$align$delegate;
            final StateValue labelState = this.$label$delegate;
            // Non-short-circuit | makes every changed() call run on each pass, so all seven inputs
            // are compared even when an earlier one already changed.
            final boolean settingsChanged = composer.changedInstance(viewModel) | composer.changed(valueState) | composer.changed(heightState)
                    | composer.changed(boldState) | composer.changed(turnedState) | composer.changed(alignState) | composer.changed(labelState);
            Object settings = composer.rememberedValue();
            final EmptyMarker empty = Fonts.EMPTY;
            // Fonts.EMPTY marks an unset slot. The SettingsApplier is built on first composition
            // or when any input changed, and is otherwise reused; it then serves as the keyboard
            // action's done handler.
            if (settingsChanged || settings == empty) {
                settings = new SettingsApplier(viewModel, valueState, heightState, boldState, turnedState, alignState, labelState);
                composer.updateRememberedValue(settings);
            }
            final UnaryLambda onDone = (UnaryLambda) settings;
            final KeyboardActionSet keyboardActions = new KeyboardActionSet(onDone, null, null, 62);
            // This setter depends only on the text state, so it is rebuilt only when that state
            // object changes.
            final boolean valueChanged = composer.changed(valueState);
            Object valueSetter = composer.rememberedValue();
            if (valueChanged || valueSetter == empty) {
                valueSetter = new StateSetter(valueState, (byte) 20);
                composer.updateRememberedValue(valueSetter);
            }
            TextFields.textField(textValue, (UnaryLambda) valueSetter, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush,
                    ComposableLambdas.composableLambda(1838431123, new ToolTextRenderer(valueState, (byte) 1), composer), composer, 102432768, 221184, 15896);
            // Takes the same seven inputs as the settings applier, so this kind-1 ValidationAction
            // is rebuilt under exactly the same conditions.
            final boolean applyChanged = composer.changedInstance(viewModel) | composer.changed(valueState) | composer.changed(heightState)
                    | composer.changed(boldState) | composer.changed(turnedState) | composer.changed(alignState) | composer.changed(labelState);
            Object rememberedApply = composer.rememberedValue();
            if (applyChanged || rememberedApply == empty) {
                final ValidationAction validationAction = new ValidationAction(viewModel, valueState, heightState, boldState, turnedState, alignState, labelState, (byte) 1);
                composer.updateRememberedValue(validationAction);
                rememberedApply = validationAction;
            }
            final Action2 applyAction = (Action2) rememberedApply;
            // The height is stored as a Number and read as a double for the number field.
            final double height = ((Number) heightState.getValue()).doubleValue();
            // The wrapper depends only on applyAction's identity, so it is replaced whenever a new
            // ValidationAction was remembered above.
            final boolean heightApplyChanged = composer.changed(applyAction);
            Object heightDone = composer.rememberedValue();
            if (heightApplyChanged || heightDone == empty) {
                heightDone = new ActionWrapper(applyAction, (byte) 1);
                composer.updateRememberedValue(heightDone);
            }
            final Action2 onHeightDone = (Action2) heightDone;
            final boolean heightChanged = composer.changed(heightState);
            Object heightSetter = composer.rememberedValue();
            if (heightChanged || heightSetter == empty) {
                heightSetter = new StateSetter(heightState, (byte) 21);
                composer.updateRememberedValue(heightSetter);
            }
            // Height field in mm. Finishing an edit runs the wrapped apply action, and each edit
            // writes through the remembered setter.
            FormFields.numberField("Height", height, "mm", false, onHeightDone, (UnaryLambda) heightSetter, composer, 3462, 0);
            // The label choices flow in rows with 6 spacing both across and down. Their content
            // lambda reads and updates the label state via the view model and $extra.
            FlowLayouts.flowRow(null, new SpacedArrangement(6.0F, new Log2((byte) 0)), new SpacedArrangement(6.0F, new Log2((byte) 0)), null, 0, 0,
                    ComposableLambdas.composableLambda(-1939780565, new ScreenContentLambda(labelState, viewModel, this.$extra$delegate, (byte) 7), composer), composer, 1573296, 57);
            // Bold is only offered for fonts that support it
            if (FontCatalog.boldCapable.contains((String) labelState.getValue())) {
                // Each branch opens a group with its own key, and the single endGroup(false) below
                // closes whichever one was opened. The empty else group keeps the nesting
                // identical in both branches.
                composer.startReplaceGroup(725041714);
                final boolean bold = (Boolean) boldState.getValue();
                final boolean boldChanged = composer.changed(boldState);
                Object boldSetter = composer.rememberedValue();
                if (boldChanged || boldSetter == empty) {
                    boldSetter = new StateSetter(boldState, (byte) 22);
                    composer.updateRememberedValue(boldSetter);
                }
                FormFields.checkboxField("Bold", bold, (UnaryLambda) boldSetter, composer, 6);
            } else {
                composer.startReplaceGroup(1001489330);
            }
            composer.endGroup(false);
            // alignIndex is the ordinal of the current TextAlignment and selects a label by
            // position. For example, ordinal 0 highlights "From the left", so the enum order must
            // match the label order.
            final List alignOptions = ListHelpers.listOf(new String[]{"From the left", "Centred", "From the right"});
            final int alignIndex = ((TextAlignment) alignState.getValue()).ordinal();
            final boolean alignChanged = composer.changed(alignState);
            Object alignSetter = composer.rememberedValue();
            if (alignChanged || alignSetter == empty) {
                alignSetter = new StateSetter(alignState, (byte) 23);
                composer.updateRememberedValue(alignSetter);
            }
            FormFields.choiceField(alignOptions, alignIndex, (UnaryLambda) alignSetter, composer, 6);
            // The turned angle is shown in degrees. Its done handler wraps the same applyAction,
            // but with kind 2 instead of the height's kind 1.
            final double turned = ((Number) turnedState.getValue()).doubleValue();
            final boolean turnedApplyChanged = composer.changed(applyAction);
            Object turnedDone = composer.rememberedValue();
            if (turnedApplyChanged || turnedDone == empty) {
                turnedDone = new ActionWrapper(applyAction, (byte) 2);
                composer.updateRememberedValue(turnedDone);
            }
            final Action2 onTurnedDone = (Action2) turnedDone;
            final boolean turnedChanged = composer.changed(turnedState);
            Object turnedSetter = composer.rememberedValue();
            if (turnedChanged || turnedSetter == empty) {
                turnedSetter = new StateSetter(turnedState, (byte) 19);
                composer.updateRememberedValue(turnedSetter);
            }
            FormFields.numberField("Turned", turned, "\u00b0", true, onTurnedDone, (UnaryLambda) turnedSetter, composer, 3462, 0);
            // The button row is a second reusable node inside the column, with children spaced 8
            // apart, set up in the same sequence as the column node.
            final RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, new Log2((byte) 0)), Keys.rowAlignment, composer, 6);
            final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            final StateHolder rowLocalMap = composer.currentLocalMap();
            final var rowModifier = Equality.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Results.set(setPolicy, composer, rowPolicy);
            Results.set(setLocals, composer, rowLocalMap);
            ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Results.set(setModifier, composer, rowModifier);
            final boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cancel = composer.rememberedValue();
            // Cancel is a reference to the view model's cancelText, so it only needs rebuilding
            // when the view model instance changes.
            if (viewModelChanged || cancel == empty) {
                cancel = new DesignCommand(0, viewModel, CoroutineState.class, "cancelText", "cancelText()V", 0, (byte) 14);
                composer.updateRememberedValue(cancel);
            }
            // Both buttons share the same fill-weight modifier, 50 vertical padding and rounded 18
            // shape. Cancel uses the secondary button colour with the normal text colour.
            Buttons.button((Action2) (CallableRef) cancel, LayoutModifiersKt.paddingVertical(LayoutWeights.fillWeight(emptyModifier), 50.0F), false, RoundedShapes.rounded(18.0F), AppColors.secondaryButton, textColor, 0.0F, null, DebugTool.cancelLabel, composer,
                    221184, 964);
            final boolean confirmChanged = composer.changedInstance(viewModel) | composer.changed(valueState) | composer.changed(heightState)
                    | composer.changed(boldState) | composer.changed(turnedState) | composer.changed(alignState) | composer.changed(labelState);
            Object confirm = composer.rememberedValue();
            if (confirmChanged || confirm == empty) {
                // Confirm uses a kind-0 ValidationAction built from the same seven inputs as the
                // kind-1 apply action.
                final ValidationAction validationAction = new ValidationAction(viewModel, valueState, heightState, boldState, turnedState, alignState, labelState, (byte) 0);
                composer.updateRememberedValue(validationAction);
                confirm = validationAction;
            }
            Buttons.button((Action2) confirm, LayoutModifiersKt.paddingVertical(LayoutWeights.fillWeight(emptyModifier), 50.0F), false, RoundedShapes.rounded(18.0F), accent, AppColors.onAccent, 0.0F, null, DebugTool.confirmLabel, composer, 221184, 964);
            // The first endGroup(true) closes the row node and the second closes the column node
            // opened earlier.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipped pass: the composer jumps past this group and keeps its previous output.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
