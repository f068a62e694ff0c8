package unnamed;

import java.util.Collections;

/**
 * The value rows of the app's tool panels (the sketch's move, scale and pattern panel): a number
 * field and a checkbox, each with its label. ModifierNode.NumberField and CheckboxField are the
 * names the panels call them by.
 */
public final class SettingFields {
    private SettingFields() {
    }

    /** What a number field keeps between passes: the text shown and the value it was made from. */
    static final class NumberText {
        final androidx.compose.runtime.MutableState<Object> text;
        double shown;

        /** A tool opened again shows the text its size was typed as (expression), when it was kept. */
        NumberText(double value, String expression) {
            this.shown = value;
            this.text = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(expression != null ? expression : format(value),
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /** Whole numbers without a fraction ("10"), others rounded to six decimals ("2.5"). */
    static String format(double value) {
        double rounded = Math.rint(value * 1000000) / 1000000;
        if (rounded == Math.floor(rounded) && Math.abs(rounded) < 1.0E15) {
            return String.valueOf((long) rounded);
        }
        return String.valueOf(rounded);
    }

    /** The number a typed text stands for (units such as "cm" allowed, names' values in variables), or null if it isn't one. */
    static Double parse(String typed, java.util.Map names) {
        String trimmed = typed.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        try {
            UnitExpressionParser parser = new UnitExpressionParser(trimmed, names);
            double value = parser.parseExpression();
            parser.skipSpaces();
            return parser.position == trimmed.length() ? Double.valueOf(value) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A row: the label, a one-line field holding value and the unit after it. Each edit is kept as
     * typed; when it reads as a number, onChange gets it as a Double (when signed is false, only a
     * number above 0: counts and factors). A value that changes from outside (not through this
     * field) replaces the text. Bit 4 of defaults: no modifier given.
     */
    public static void NumberField(String label, double value, String unit, boolean signed, Object modifier,
            Function1Action onChange, Object composer, int changed, int defaults) {
        numberField(label, value, unit, signed, MatSupport.isDefault(defaults, 4) ? null : modifier, onChange, Collections.emptyMap(), null,
                null, MatSupport.composer(composer));
    }

    /**
     * A tool's size (the app's sizeField): a NumberField whose text may use the design's
     * parameters (editor.names()). A text that names one is kept in the tool's gesture under key, and
     * so with its step (Editor.commitTool), which is made again when a parameter changes
     * (Editor.setParameters); a plain number drops it. The field shows the kept text.
     */
    static void sizeField(Editor editor, Feature tool, String key, String label, double value, Function1Action onChange, Object composer) {
        Object kept = tool.gesture.get(key);
        numberField(label, value, "", true, null, onChange, editor.names(), kept instanceof String ? (String) kept : null, text -> {
            if (parse(text, Collections.emptyMap()) != null) {
                tool.gesture.remove(key);
            } else {
                tool.gesture.put(key, text.trim());
            }
        }, MatSupport.composer(composer));
    }

    /**
     * Types expression into the tool's size kept under key (the name of the tool's field holding its
     * state, as ToolMenus.row keys it), as its field would; one that doesn't read leaves it.
     */
    static void retype(Feature tool, String key, String expression, java.util.Map names) {
        Double value = parse(expression, names);
        try {
            androidx.compose.runtime.MutableState<Object> state = (androidx.compose.runtime.MutableState<Object>) tool.getClass().getField(key).get(tool);
            if (value != null) {
                state.setValue(ToolMenus.sameKind((Number) state.getValue(), value));
            }
        } catch (ReflectiveOperationException e) {
            // Not a size of this tool.
        }
    }

    private static void numberField(String label, double value, String unit, boolean signed, Object mod, Function1Action onChange,
            java.util.Map names, String expression, java.util.function.Consumer<String> onExpression, hi0 c) {
        c.W(1314212934);
        NumberText state = (NumberText) MatSupport.remember(c, () -> new NumberText(value, expression));
        if (Double.compare(state.shown, value) != 0) {
            Double typed = parse(String.valueOf(state.text.getValue()), names);
            // The field's own edit comes back as the new value: keep the text as typed then.
            if (typed == null || Double.compare(typed.doubleValue(), value) != 0) {
                state.text.setValue(format(value));
            }
            state.shown = value;
        }
        java.util.function.Consumer<String> onText = text -> {
            state.text.setValue(text);
            Double number = parse(text, names);
            if (number != null && (signed || number.doubleValue() > 0.0d)) {
                state.shown = number.doubleValue();
                if (onExpression != null) {
                    onExpression.accept(text);
                }
                onChange.invoke(number);
            }
        };
        fieldRow(c, mod, label, String.valueOf(state.text.getValue()), onText, unit);
        c.q(false);
    }

    /** A row: the label, the calculator field over text (typing hands onText the text), then trailing. */
    private static void fieldRow(hi0 c, Object mod, String label, String text, java.util.function.Consumer<String> onText, String trailing) {
        // The keypad's ✓ lets go of the field's focus (and so closes the keypad).
        FocusHandle focus = (FocusHandle) MatSupport.remember(c, FocusHandle::new);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, rowComposer, rowChanged) -> {
            TextRenderer2.text(label, new DimensionsElement(90f, Float.NaN, 90f, Float.NaN, true), 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 131068);
            Modifier2 field = Modifiers.focusRequester(Equality.padding(MatSupport.border(new DimensionsElement(120f, 48f, 160f, Float.NaN, true),
                    1f, SpanStyle.colorText, null), 8f, 12f), focus);
            calculatorField(text, onText, EmptyModifier2.INSTANCE, field, focus::freeFocus, rowComposer);
            TextRenderer2.text(trailing, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        MatSupport.row(c, mod, null, null, content);
    }

    /**
     * The app's calculator field (CalculatorLayout.CalculatorContent) over a text, the cursor
     * at its end: without a hardware keyboard a tap on it opens its keypad. Each edit's text goes to
     * onText; done runs on the keypad's ✓.
     */
    static void calculatorField(String text, java.util.function.Consumer<String> onText, Content content, Content contentModifier,
            Runnable done, Object composer) {
        CalculatorLayout.CalculatorContent(new TextFieldInput(text, ja2.pack(text.length()), 0), new ValueCallback() {
            @Override
            public Object invoke(Object typed) {
                onText.accept(TextFields.textOf(typed));
                return kotlin.Unit.INSTANCE;
            }
        }, content, contentModifier, null, false, new Action() {
            @Override
            public Object invoke() {
                done.run();
                return kotlin.Unit.INSTANCE;
            }
        }, (Composer) composer, 0, 0x20);
    }

    /**
     * A row of choices (the check panels' modes and directions), wrapping: one button per label, the selected
     * one on the accent colour; a tap gives onSelect the tapped label's index as an Integer.
     */
    public static void ChoiceRow(java.util.List labels, int selected, Function1Action onSelect, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        c.W(1546810321);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, rowComposer, rowChanged) -> {
            hi0 k = MatSupport.composer(rowComposer);
            for (int i = 0; i < labels.size(); i++) {
                Integer index = Integer.valueOf(i);
                // Each button is its own group, keyed by its place, so the buttons keep their slots.
                k.startReplaceableGroup(i);
                long color = i == selected ? SpanStyle.colorAccent : Colors.SURFACE_CONTAINER;
                Modifier2 button = MatSupport.clickable(MatSupport.background(Equality.padding(EmptyModifier2.INSTANCE, 2.0F), color, null),
                        true, (Runnable) () -> onSelect.invoke(index));
                TextRenderer2.text(String.valueOf(labels.get(i)), Equality.padding(button, 10.0F, 4.0F), 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, k, 0, 0, 131068);
                k.endReplaceableGroup();
            }
            return kotlin.Unit.INSTANCE;
        };
        // The buttons go on in a new row where the next doesn't fit (a narrow popup's chips).
        FlowLayouts.flowRow(null, null, null, null, 0, 0, content, c, 0, 55);
        c.q(false);
    }

    /** A row: a box that shows checked, then the label; a tap anywhere on it asks onChange for the other state. */
    public static void CheckboxField(String label, boolean checked, Function1Action onChange, Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        c.W(1130587208);
        Runnable toggle = () -> onChange.invoke(Boolean.valueOf(!checked));
        Modifier2 rowModifier = MatSupport.clickable(null, true, toggle);
        CornerShape shape = new CornerShape(new CornerSize(3f), new CornerSize(3f), new CornerSize(3f), new CornerSize(3f));
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, rowComposer, rowChanged) -> {
            Modifier2 box = SizeModifiers.then(null, new DimensionsElement(20f, 20f, 20f, 20f, true));
            box = checked ? MatSupport.background(box, SpanStyle.colorAccent, shape)
                    : MatSupport.border(box, 2f, SpanStyle.colorText, shape);
            MatSupport.box(MatSupport.composer(rowComposer), box, null, false, null);
            TextRenderer2.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        MatSupport.row(c, rowModifier, null, null, content);
        c.q(false);
    }

    /** What a parameter's field keeps between passes: the text shown and the expression it was made from. */
    static final class ExpressionText {
        final androidx.compose.runtime.MutableState<Object> text;
        String shown;

        ExpressionText(String expression) {
            this.shown = expression;
            this.text = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(expression,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /**
     * A parameter's row (the Parameters panel): its name, a field holding its expression, and the
     * value it comes to with the unit after it. Each edit is kept as typed; when it reads as a
     * number (units allowed, the other parameters' names in variables, not its own), onChange gets
     * the value (a Double; when signed is false only one above 0) and the expression as typed,
     * trimmed. An expression that changes from outside replaces the text. Bit 64 of defaults: no
     * modifier given.
     */
    public static void parameterField(String label, double value, String unit, boolean signed, String expression,
            java.util.Map variables, Object modifier, kotlin.jvm.functions.Function2 onChange, Object composer, int changed, int defaults) {
        hi0 c = MatSupport.composer(composer);
        Object mod = MatSupport.isDefault(defaults, 6) ? null : modifier;
        c.W(1314212935);
        ExpressionText state = (ExpressionText) MatSupport.remember(c, () -> new ExpressionText(expression));
        if (!String.valueOf(expression).equals(state.shown)) {
            // The field's own edit comes back as the new expression: keep the text as typed then.
            if (!String.valueOf(state.text.getValue()).trim().equals(expression)) {
                state.text.setValue(expression);
            }
            state.shown = expression;
        }
        java.util.HashMap others = new java.util.HashMap(variables == null ? Collections.emptyMap() : variables);
        others.remove(label);
        java.util.function.Consumer<String> onText = text -> {
            state.text.setValue(text);
            String trimmed = text.trim();
            Double number = null;
            try {
                UnitExpressionParser parser = new UnitExpressionParser(trimmed, others);
                double parsed = parser.parseExpression();
                parser.skipSpaces();
                number = !trimmed.isEmpty() && parser.position == trimmed.length() ? Double.valueOf(parsed) : null;
            } catch (RuntimeException e) {
                number = null;
            }
            if (number != null && (signed || number.doubleValue() > 0.0d)) {
                state.shown = trimmed;
                onChange.invoke(number, trimmed);
            }
        };
        fieldRow(c, mod, label, String.valueOf(state.text.getValue()), onText,
                "= " + format(value) + (unit == null || unit.isEmpty() ? "" : " " + unit));
        c.q(false);
    }
}
