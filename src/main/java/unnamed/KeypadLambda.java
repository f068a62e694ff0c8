package unnamed;

import java.util.List;

/**
 * The calculator keypad a numeric field shows in a popup (CalculatorLayout.CalculatorContent):
 * CalculatorLayout.keyRows as rows of keys. A digit, '.', '(' or ')' and the operators (written
 * '/', '*', '-', '+' into the text) replace the selection of the field's current value; '⌫' deletes
 * the selection or the character before the cursor (both through CalcKeyHandler); 'a' hides the keypad (the field goes on with
 * the system keyboard, for names in expressions); '✓' runs the field's done action. A read-only
 * field keeps its text. The density is the screen's, for the keys' size.
 */
public final class KeypadLambda implements BinaryLambda {
    /** The width and height of one key, in dp. */
    static final float KEY_WIDTH = 56f;
    static final float KEY_HEIGHT = 48f;

    public final Function1Action onValueChange;
    public final MutableState2 currentState;
    public final boolean readOnly;
    public final Density density;
    public final Action action;
    public final MutableState2 hidePlaceholder;

    public KeypadLambda(Function1Action onValueChange, MutableState2 currentState, boolean readOnly, Density density, Action action,
            MutableState2 hidePlaceholder) {
        this.onValueChange = onValueChange;
        this.currentState = currentState;
        this.readOnly = readOnly;
        this.density = density;
        this.action = action;
        this.hidePlaceholder = hidePlaceholder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        hi0 c = MatSupport.composer(composer);
        long background = MaterialBrush.surfaceColor;
        Modifier2 panel = MatSupport.background(hr0.K(k51.a, 4f, 4f, 4f, 4f, 0), background, Shapes.rounded(12f));
        // The keys' labels in the light surface colour, readable on the dark keypad.
        MatSupport.withContentColor(c, Colors.SURFACE, () -> MatSupport.column(c, panel, null, null, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                hi0 inner = MatSupport.composer(innerComposer);
                for (Object row : (List<?>) CalculatorLayout.keyRows) {
                    String keys = (String) row;
                    MatSupport.row(inner, null, Arrangements.START, BiasAlignment.CENTER_VERTICALLY,
                            new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
                                @Override
                                public Object invoke(Object rowScope, Object rowComposer, Object rowChanged) {
                                    hi0 keyComposer = MatSupport.composer(rowComposer);
                                    for (int i = 0; i < keys.length(); i++) {
                                        char key = keys.charAt(i);
                                        key(keyComposer, key == 'a' ? "abc" : String.valueOf(key), () -> press(key));
                                    }
                                    return kotlin.Unit.INSTANCE;
                                }
                            });
                }
                return kotlin.Unit.INSTANCE;
            }
        }));
        return kotlin.Unit.INSTANCE;
    }

    /** What a key does; see the class comment. KeyActionRunner picks; CalcKeyHandler (kind 1) edits the value. */
    void press(char key) {
        new KeyActionRunner(key, ToolPanelsKt.action(action), new StateToggle((MutableState) hidePlaceholder, (byte) 8), readOnly ? new ValueCallback() {
            @Override
            public Object invoke(Object typed) {
                return kotlin.Unit.INSTANCE;
            }
        } : new CalcKeyHandler(onValueChange, currentState, (byte) 1)).run();
    }

    /** One key: its label centred in a clickable KEY_WIDTH x KEY_HEIGHT box. */
    static void key(hi0 composer, String label, Runnable onClick) {
        Modifier2 box = MatSupport.clickable(SizeModifiers.size(null, KEY_WIDTH, KEY_HEIGHT), true, onClick);
        MatSupport.box(composer, box, BiasAlignment.CENTER, false, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                TextRenderer2.text(label, null, MatSupport.contentColor(innerComposer), 0L, null, null, 0L, null, null, 0L, 1, false, 1, 1,
                        null, innerComposer, 0, 0, 0x3FFFE & ~(1 << TextRenderer2.BIT_COLOR));
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
