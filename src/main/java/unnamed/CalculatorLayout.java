/*
 * Composable parts of a calculator-style number input. CalculatorContent emits one box node. Its
 * body, CalculatorBody, is provided through a KeypadInterceptor, and a popup with KeypadLambda is
 * shown only when the light-style local is true, the hide-input flag is set and the placeholder
 * flag is clear. State that must survive recomposition sits in remembered slots read in a fixed
 * order. textField adapts any EditableText to TextFieldInput, attaches a remembered focus handle
 * and calls CalculatorContent. CalculatorHeader draws a rounded surface around the header lambda.
 */
package unnamed;

import java.util.List;

public abstract class CalculatorLayout {

    /**
     * Used as composition-local keys. CalculatorContent reads each one with consume and casts the
     * result to Boolean.
     */
    public static final AnchorSpec lightButtonStyle = new AnchorSpec(new ShapeRef((byte) 7), (byte) 0);

    public static final AnchorSpec darkButtonStyle = new AnchorSpec(new ShapeRef((byte) 7), (byte) 0);

    public static final List keyRows;

    /**
     * Changed-flag layout: each parameter has a 3-bit slot whose upper bit means changed and lower
     * bit means unchanged. In order these are state 4/2, onValueChange 32/16, content 256/128,
     * contentModifier 2048/1024, textStyle 16384/8192, readOnly 131072/65536 and action
     * 1048576/524288. $default bit 0x20 means readOnly was omitted and becomes false. state,
     * onValueChange, content, contentModifier and action must be non-null.
     */
    public static final void CalculatorContent(TextFieldInput state, Function1Action onValueChange, Content content, Content contentModifier, TextStyle textStyle, boolean readOnly, Action action, Composer $composer, int $changed, int $default) {
        state.getClass();
        onValueChange.getClass();
        content.getClass();
        contentModifier.getClass();
        action.getClass();
        $composer.startRestartGroup(-1657140898);
        int dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(onValueChange) ? 32 : 16)
                | ($composer.changed(content) ? 256 : 128) | ($composer.changed(contentModifier) ? 2048 : 1024)
                | ($composer.changed(textStyle) ? 16384 : 8192);
        int readOnlyDefault = $default & 0x20;
        int dirtyWithReadOnly;
        if (readOnlyDefault != 0) {
            // A defaulted readOnly gets both slot bits (0x30000) and is never compared by the
            // composer.
            dirtyWithReadOnly = dirty | 0x30000;
        } else {
            dirtyWithReadOnly = dirty | ($composer.changedBoolean(readOnly) ? 131072 : 65536);
        }
        int finalDirty = dirtyWithReadOnly | ($composer.changedInstance(action) ? 1048576 : 524288);
        boolean effectiveReadOnly;
        // The body is skipped only when bit 0 is clear and every slot's unchanged bit is set.
        // 599186 is the sum 2+16+128+1024+8192+65536+524288. A defaulted readOnly also carries
        // 65536, so it counts as unchanged.
        if ($composer.shouldExecute(finalDirty & 1, (0x92493 & finalDirty) != 599186)) {
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            boolean isLightMode = (Boolean) $composer.consume(CalculatorLayout.lightButtonStyle);
            // Remembered slots are positional. They are read in the order hide-input flag,
            // placeholder flag, scroll controller, pending flag, effect, interceptor. Reordering
            // these reads or making one conditional would hand each read another slot's value.
            Object hideInputSlot = $composer.rememberedValue();
            Sentinel empty = ComposerConstants.empty;
            // The empty sentinel marks a slot that was never filled. On first composition each
            // flag is created as false and stored.
            if (hideInputSlot == empty) {
                hideInputSlot = MutableStateOf.create(Boolean.FALSE);
                $composer.updateRememberedValue(hideInputSlot);
            }
            MutableState2 hideCalculatorInput$delegate = (MutableState2) hideInputSlot;
            Object hidePlaceholderSlot = $composer.rememberedValue();
            if (hidePlaceholderSlot == empty) {
                hidePlaceholderSlot = MutableStateOf.create(Boolean.FALSE);
                $composer.updateRememberedValue(hidePlaceholderSlot);
            }
            MutableState2 hideDecorationBoxPlaceholder$delegate = (MutableState2) hidePlaceholderSlot;
            Density density = (Density) $composer.consume(CompositionLocals.LocalDensity);
            MutableState2 currentState = MutableStateOf.rememberUpdated(state, $composer);
            Object scrollSlot = $composer.rememberedValue();
            if (scrollSlot == empty) {
                scrollSlot = new ScrollController();
                $composer.updateRememberedValue(scrollSlot);
            }
            ScrollController scrollState = (ScrollController) scrollSlot;
            Boolean isDarkStyle = (Boolean) $composer.consume(CalculatorLayout.darkButtonStyle);
            boolean darkStyle = isDarkStyle;
            Object pendingSlot = $composer.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = MutableStateOf.create(Boolean.FALSE);
                $composer.updateRememberedValue(pendingSlot);
            }
            MutableState2 pending$delegate = (MutableState2) pendingSlot;
            Boolean hiddenValue = (Boolean) hideDecorationBoxPlaceholder$delegate.getValue();
            hiddenValue.getClass();
            // A plain | is used so both changed checks always run and record their values. The
            // effect is rebuilt when darkStyle or density changed.
            boolean effectChanged = $composer.changedBoolean(darkStyle) | $composer.changedInstance(density);
            Object effectSlot = $composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new SuspendTaskLambda(darkStyle, density, scrollState, hideDecorationBoxPlaceholder$delegate, pending$delegate, null);
                $composer.updateRememberedValue(effectSlot);
            }
            // The effect is keyed by the placeholder flag's current value and isDarkStyle.
            CoroutineSingletons2.launchedEffect(hiddenValue, isDarkStyle, (Function2) effectSlot, $composer);
            LayoutPolicy measurePolicy = BoxPolicies.create(CompositionKeys.topStartAlignment, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            fg1 localMap = $composer.currentLocalMap();
            Content materialized = ObjectsUtil.materialize($composer, content);
            UiNodes.companion.getClass();
            // The node is created while inserting and reused otherwise. Measure policy, local map,
            // key hash, defaults and modifier are then applied in that order.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(Frame.nodeFactory);
            } else {
                $composer.useNode();
            }
            MathUtil.set(CompositionKeys.setMeasurePolicy, $composer, measurePolicy);
            MathUtil.set(CompositionKeys.setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            MathUtil.set(CompositionKeys.setCompoundKeyHash, $composer, keyHashValue);
            MathUtil.applyDefaults($composer);
            MathUtil.set(CompositionKeys.setModifier, $composer, materialized);
            boolean lightChanged = $composer.changedBoolean(isLightMode);
            Object visibilitySlot = $composer.rememberedValue();
            // The interceptor is rebuilt only when isLightMode changed or its slot is empty.
            if (lightChanged || visibilitySlot == empty) {
                visibilitySlot = new KeypadInterceptor(hideDecorationBoxPlaceholder$delegate, isLightMode);
                $composer.updateRememberedValue(visibilitySlot);
            }
            ProviderScope.provide((KeypadInterceptor) visibilitySlot, ContextOps.composableLambda(-1502008446, new CalculatorBody(contentModifier, scrollState, readOnly, action, state, onValueChange, textStyle, hideCalculatorInput$delegate, hideDecorationBoxPlaceholder$delegate), $composer), $composer, 48);
            // effectiveReadOnly is assigned on every path so the restart block captures the
            // resolved value. For example, it is false when readOnly was defaulted and the body
            // ran.
            if (isLightMode && (Boolean) hideCalculatorInput$delegate.getValue() && !(Boolean) hideDecorationBoxPlaceholder$delegate.getValue()) {
                $composer.startReplaceGroup(1719671914);
                PopupHost.show(CompositionKeys.popupAlignment, null, new PopupConfig(30, false), ContextOps.composableLambda(1092745151, new KeypadLambda(onValueChange, currentState, effectiveReadOnly = readOnly, density, action, hideDecorationBoxPlaceholder$delegate), $composer), $composer,
                        3462, 2);
                $composer.end(false);
            } else {
                effectiveReadOnly = readOnly;
                // An empty replace group with its own key keeps the group structure balanced when
                // the popup is not shown.
                $composer.startReplaceGroup(1720225450);
                $composer.end(false);
            }

            $composer.end(true);
        } else {
            // When skipped, a defaulted readOnly is not reset, so effectiveReadOnly is the value
            // as passed.
            $composer.skipToGroupEnd();
            effectiveReadOnly = readOnly;
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the original $changed and $default flags.
            scope.updateBlock = new CalculatorContentRestart(state, onValueChange, content, contentModifier, textStyle, effectiveReadOnly, action, $changed, $default);
        }

    }

    /**
     * Only onValueChange (4/2) and onBackspace (256/128) are compared by the composer. The middle
     * slot's bits come only from $changed. The body is skipped when bit 0 is clear and dirty &
     * 0x93 equals 146, which is 2+16+128.
     */
    public static final void CalculatorHeader(Function1Action onValueChange, Action onClear, Action onBackspace, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1744684074);
        int dirty = ($composer.changedInstance(onValueChange) ? 4 : 2) | $changed | ($composer.changedInstance(onBackspace) ? 256 : 128);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long color = MaterialBrush.surfaceColor;
            // Draws a SurfaceBox with a 20-unit rounded shape and MaterialBrush.surfaceColor whose
            // content is CalculatorHeaderLambda.
            SurfaceBox.draw(null, RoundedShapes.rounded(20.0F), color, 0L, 8.0F, ContextOps.composableLambda(622825393, new CalculatorHeaderLambda(onBackspace, onClear, onValueChange), $composer), $composer, 12779904, 89);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block rebuilds the header through the four-argument
            // CalculatorHeaderLambda constructor with the original $changed.
            scope.updateBlock = new CalculatorHeaderLambda(onValueChange, onClear, onBackspace, $changed);
        }

    }

    /**
     * A one-line number field (the placed sizes' fields): the calculator field over value, in the
     * style given; each edit's value goes to onValueChange. The keypad's \u2713 is the keyboard
     * action: on the last field (last true: Done) it runs onDone, on another (Next) it lets go of
     * the field's focus, so the keypad closes and the next field can be tapped.
     */
    public static final void textField(EditableText value, ValueCallback onValueChange, Object modifier, Content fieldModifier,
            TextStyle style, boolean next, Action onDone, Composer $composer, int $changed, int $default) {
        // A value that is not already a TextFieldInput is rebuilt from its a, b and c fields.
        l92 text = (l92) value;
        TextFieldInput input = text instanceof TextFieldInput ? (TextFieldInput) text : new TextFieldInput(text.a, text.b, text.c);
        $composer.startReplaceableGroup(-1657140899);
        // The focus handle is remembered so the same handle survives recomposition. It is attached
        // to fieldModifier through focusRequester.
        FocusHandle focus = (FocusHandle) MatSupport.remember(MatSupport.composer($composer), FocusHandle::new);
        Content field = Modifiers.focusRequester((Modifier2) fieldModifier, focus);
        // A modifier that is not a Content becomes EmptyModifier2. $changed 0 makes the composer
        // compare every argument. $default 0x20 makes CalculatorContent treat readOnly as
        // defaulted, so it is false.
        CalculatorContent(input, onValueChange, modifier instanceof Content ? (Content) modifier : EmptyModifier2.INSTANCE, field, style, false,
                next ? new Action2() {
                    @Override
                    public Object invoke() {
                        focus.freeFocus();
                        return kotlin.Unit.INSTANCE;
                    }
                } : onDone, $composer, 0, 0x20);
        // Closes the replaceable group opened before remember and must stay paired with it.
        $composer.endGroup(false);
    }

    static {
        // Four rows of five key labels, one character per key.
        keyRows = ErrorUtil.listOf(new String[]{"789\u00f7\u232b", "456\u00d7(", "123\u2212)", "0.a+\u2713"});
    }
}
