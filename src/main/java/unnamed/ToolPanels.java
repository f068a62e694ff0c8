package unnamed;

import java.math.BigDecimal;
import java.util.List;

/**
 * The sketch session's small panels, under their R8 names (each restarts itself through
 * SwitchingLambda with the kind noted): i the list of shapes under a tap to pick one from (7),
 * o what a sketch text is tied to (8), g the value being typed for a dimension (9), h a one-line
 * label (10), r the curve-action panel of move, scale and patterns (11).
 */
public final class ToolPanels {
    private ToolPanels() {
    }

    /** The shapes under a tap (session.pickedList): tapping one selects it and closes the list. */
    public static void i(CoroutineState session, List picked, Composer composer, int changed) {
        composer.startRestartGroup(-1204818831);
        hi0 c = MatSupport.composer(composer);
        column(c, (kotlin.jvm.functions.Function0<Object>) () -> {
            label("Pick one", c);
            for (int n = 0; n < picked.size(); n++) {
                Object item = picked.get(n);
                String name = (n + 1) + ". " + describe(item);
                Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
                    pick(session, item);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, null, new ButtonKit.TextContent(name), c, 0, 0x7E);
            }
            return kotlin.Unit.INSTANCE;
        });
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(session, picked, changed, (byte) 7);
        }
    }

    /** What a sketch text is tied to where it sits (session.chainState): its shapes and the other texts on its point. */
    public static void o(CoroutineState session, ModifierChain chain, Composer composer, int changed) {
        composer.startRestartGroup(1530125894);
        hi0 c = MatSupport.composer(composer);
        column(c, (kotlin.jvm.functions.Function0<Object>) () -> {
            label(chain.anchor != null ? "Text \"" + chain.anchor.text + "\"" : "Text", c);
            int shapes = chain.shapes == null ? 0 : chain.shapes.size();
            int anchors = chain.anchors == null ? 0 : chain.anchors.size();
            label(shapes == 0 ? "Not on any shape" : shapes == 1 ? "On 1 shape" : "On " + shapes + " shapes", c);
            if (anchors > 0) {
                label(anchors == 1 ? "1 other text on its point" : anchors + " other texts on its point", c);
            }
            Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
                session.chainState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, new ButtonKit.TextContent("Close"), c, 0, 0x7E);
            return kotlin.Unit.INSTANCE;
        });
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(session, chain, changed, (byte) 8);
        }
    }

    /**
     * The dimension being typed (session.getActiveParameter()): its name and value, a calculator
     * field that starts with the value, Set (applyParameterText: the solver fits the sketch to it, or the
     * session's message says why not) and Cancel.
     */
    @SuppressWarnings("unchecked")
    public static void g(CoroutineState session, Logger2 parameter, Composer composer, int changed) {
        composer.startRestartGroup(-402637221);
        hi0 c = MatSupport.composer(composer);
        // A new dimension starts its own field.
        c.startReplaceableGroup(System.identityHashCode(parameter));
        androidx.compose.runtime.MutableState<Object> typed = (androidx.compose.runtime.MutableState<Object>) MatSupport.remember(c,
                () -> MutableStateOf.create(number(parameter.value)));
        c.endReplaceableGroup();
        column(c, (kotlin.jvm.functions.Function0<Object>) () -> {
            label(parameter.label + ": " + number(parameter.value) + (parameter.isAngle ? "°" : ""), c);
            // The calculator field (its keypad without a hardware keyboard; ✓ sets the value as Set does).
            SettingFields.calculatorField(String.valueOf(typed.getValue()), typed::setValue, ModifierUtils.fillWidth, EmptyModifier2.INSTANCE,
                    () -> session.applyParameterText(String.valueOf(typed.getValue())), composer);
            Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
                session.applyParameterText(String.valueOf(typed.getValue()));
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, new ButtonKit.TextContent("Set"), c, 0, 0x7E);
            // Why the value wasn't taken, if it wasn't.
            Object message = session.message.getValue();
            if (message != null) {
                label(String.valueOf(message), c);
            }
            Buttons.textButton((kotlin.jvm.functions.Function0<Object>) () -> {
                session.setActiveParameter(null);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, new ButtonKit.TextContent("Cancel"), c, 0, 0x7E);
            return kotlin.Unit.INSTANCE;
        });
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(session, parameter, changed, (byte) 9);
        }
    }

    /** A one-line label with the given modifier. */
    public static void h(String text, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(876930244);
        TextRenderer2.text(text, modifier, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true, 1, 1, null,
                MatSupport.composer(composer), 0, 0, 0x3FFFE & ~2);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(text, modifier, changed, (byte) 10);
        }
    }

    /**
     * The curve-action sheet (requestCurveAction opened it): the first commit's own sheet
     * (ComposeLambdaDispatcher kind 1): the mode's fields (Move: X, Y, Turn, Copy; Scale: Scale,
     * Copy; Pattern: Count, X apart, Y apart, Rows, and with two rows or more Rows apart and Stagger
     * the rows, Grow by; Pattern round: Count, Angle), then Cancel (cancelTransform) and Apply
     * (commitTransform), which run DesignCommand's kinds 15 and 16.
     */
    public static void r(CoroutineState session, RoundingSettings settings, Composer composer, int changed) {
        composer.startRestartGroup(-1779301266);
        new ComposeLambdaDispatcher(settings, session, (byte) 1).invoke(MatSupport.composer(composer), Integer.valueOf(0));
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SwitchingLambda(session, settings, changed, (byte) 11);
        }
    }

    /**
     * A joint's panel (ItemEditorContent's PickComponentsStep branch; ComposeCallback2 restarts it):
     * the tool panel's choices for the joint (the component that moves, what it is held to, the
     * kind) and its values (where it turns or slides, its limits), as ToolEditPanel shows them.
     */
    public static void pick(Editor owner, PickComponentsStep joint, Composer composer, int changed) {
        composer.startRestartGroup(-1007976755);
        hi0 c = MatSupport.composer(composer);
        column(c, (kotlin.jvm.functions.Function0<Object>) () -> {
            ToolEditPanel.buildChoices(c, joint.editor, joint);
            for (ToolMenus.Setting setting : ToolEditPanel.sizes(joint)) {
                c.startReplaceableGroup(setting.label.hashCode());
                ToolMenus.row(c, setting);
                c.endReplaceableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ComposeCallback2(owner, joint, changed, (byte) 0);
        }
    }

    // ---- pieces ----

    /** A column whose content is body (run as a composable lambda). */
    private static void column(hi0 c, kotlin.jvm.functions.Function0<Object> body) {
        MatSupport.column(c, null, null, null, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                return body.invoke();
            }
        });
    }

    private static void label(String text, hi0 c) {
        TextRenderer2.text(text, null, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true, 1, 1, null,
                c, 0, 0, 0x3FFFE);
    }

    /** A value with up to three decimals and no trailing zeros: 2.5, 10, 0.125. */
    static String number(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(Math.round(value * 1000.0d) / 1000.0d).stripTrailingZeros().toPlainString();
    }

    /** A readable name of a picked item: its kind, and a text's words. */
    static String describe(Object item) {
        if (item instanceof TextToken) {
            Anchor text = ((TextToken) item).text;
            return text != null ? "Text \"" + text.text + "\"" : "Text";
        }
        if (item instanceof CurveWrapper) {
            return "Curve";
        }
        if (item instanceof PointOffset) {
            return "Point";
        }
        if (item instanceof EquationWrapper) {
            return "Constraint";
        }
        return String.valueOf(item);
    }

    /** Picking an item adds it to the selection (once) and closes the list. */
    static void pick(CoroutineState session, Object item) {
        if (!session.selection.contains(item)) {
            session.selection.add(item);
        }
        session.setPickedList(null);
        session.setRevision(session.revision.get() + 1);
    }
}
