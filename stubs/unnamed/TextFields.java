// Stand-in for Compose foundation's BasicTextField(value, onValueChange, modifier, enabled,
// textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, changed1,
// defaults): shows the value's text in the text style inside the decoration box. No input
// connection is opened here, so the text is shown, not edited, until the platform text input is
// joined.
package unnamed;

public class TextFields {
    /** The editing shortcuts a focused field keeps for itself (DesignPanels.shortcutKeys' list). */
    static final java.util.Set<String> EDITING_KEYS = new java.util.HashSet<>(java.util.Arrays.asList(
            "Ctrl+Z", "Ctrl+Shift+Z", "Ctrl+Y", "Ctrl+A", "Ctrl+C", "Ctrl+V", "Ctrl+X"));

    /** The text of a text field value: a String, a CharSequence or a TextFieldValue (l92). */
    static String textOf(Object value) {
        if (value instanceof l92) {
            nb text = ((l92) value).a;
            return text == null ? "" : text.f;
        }
        return value == null ? "" : value.toString();
    }

    public static void basicTextField(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        hi0 c = MatSupport.composer(composer);
        // PasswordVisualTransformation (xe1): the field shows a mask character for each character.
        String text = visualTransformation instanceof xe1 ? ((xe1) visualTransformation).filter(new nb(textOf(value))).f : textOf(value);
        int lines = singleLine ? 1 : maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        Object style = textStyle;
        // The inner field as decoration boxes take it (the app's own boxes cast it to BinaryLambda).
        Object inner = new BinaryLambda() {
            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                TextRenderer2.text(text, null, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, MatTextNode.OVERFLOW_CLIP,
                        !singleLine, lines, 1, style, innerComposer, 0, 0,
                        0x3FFFE & ~((1 << 12) | (1 << 13) | (1 << 14) | (1 << 17)));
                return kotlin.Unit.INSTANCE;
            }
        };
        MatSupport.startNode(c, new BoxPolicy(null, true), enabled ? editable(c, value, onValueChange, singleLine, modifier) : modifier);
        if (decorationBox instanceof kotlin.jvm.functions.Function3) {
            c.W(1);
            ((kotlin.jvm.functions.Function3) decorationBox).invoke(inner, c, 0);
            c.q(false);
        } else {
            c.W(2);
            MatSupport.content2(inner, c, 0);
            c.q(false);
        }
        MatSupport.endNode(c);
    }

    /**
     * The field's input from a hardware keyboard: a tap gives it the focus; while it has the focus,
     * typed characters go at the end, Backspace takes the last one off, and each change goes to
     * onValueChange as the value's own kind (a String, or a TextFieldValue with the cursor at the
     * end). Ctrl+A selects the whole text (the next edit replaces it, Ctrl+C/Ctrl+X copy or cut it),
     * Ctrl+V pastes at the end, Ctrl+Z undoes the field's last change and Ctrl+Shift+Z/Ctrl+Y redo
     * it. Enter on a single-line field, Esc, Tab and other shortcut keys pass on.
     */
    @SuppressWarnings("unchecked")
    static Modifier2 editable(hi0 c, Object value, Object onValueChange, boolean singleLine, Object modifier) {
        c.W(1183680);
        Object remembered = c.L();
        if (remembered == Slots.EMPTY) {
            // The focus, the latest value, the field's undo and redo histories (texts) and whether
            // the whole text is selected (Ctrl+A: the next edit replaces it).
            remembered = new Object[]{new FocusHandle(), null, new java.util.ArrayDeque<String>(), new java.util.ArrayDeque<String>(), Boolean.FALSE};
            c.f0(remembered);
        }
        c.q(false);
        Object[] slot = (Object[]) remembered;
        FocusHandle focus = (FocusHandle) slot[0];
        // The latest value: keys can come faster than the field is composed again.
        slot[1] = value;
        kotlin.jvm.functions.Function1<Object, Object> keys = event -> {
            android.view.KeyEvent key = event instanceof KeyEventBox ? ((KeyEventBox) event).nativeEvent : (android.view.KeyEvent) event;
            if (key.getAction() != android.view.KeyEvent.ACTION_DOWN || !hasFocus(focus)) {
                return false;
            }
            String name = KeyNames.describe(key);
            String now = textOf(slot[1]);
            java.util.ArrayDeque<String> undo = (java.util.ArrayDeque<String>) slot[2];
            java.util.ArrayDeque<String> redo = (java.util.ArrayDeque<String>) slot[3];
            boolean all = (Boolean) slot[4];
            String next;
            if (key.isCtrlPressed() || key.isAltPressed()) {
                // The editing shortcuts belong to the field while it has the focus (they don't
                // reach the design's own undo, copy and paste); other Ctrl keys pass on.
                if (name == null || !EDITING_KEYS.contains(name)) {
                    return false;
                }
                if (name.equals("Ctrl+A")) {
                    slot[4] = Boolean.TRUE;
                    return true;
                }
                if (name.equals("Ctrl+Z") || name.equals("Ctrl+Shift+Z") || name.equals("Ctrl+Y")) {
                    java.util.ArrayDeque<String> from = name.equals("Ctrl+Z") ? undo : redo;
                    if (from.isEmpty()) {
                        return true;
                    }
                    (name.equals("Ctrl+Z") ? redo : undo).push(now);
                    next = from.pop();
                    slot[4] = Boolean.FALSE;
                    return change(slot, next, onValueChange);
                }
                android.content.ClipboardManager clipboard = clipboardOf(focus);
                if (name.equals("Ctrl+C") || name.equals("Ctrl+X")) {
                    // Copy and cut take the selection: the whole text after Ctrl+A, else nothing.
                    if (all && clipboard != null) {
                        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", now));
                    }
                    if (!all || name.equals("Ctrl+C")) {
                        return true;
                    }
                    next = "";
                } else if (name.equals("Ctrl+V")) {
                    android.content.ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
                    CharSequence pasted = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
                    if (pasted == null) {
                        return true;
                    }
                    String text = singleLine ? pasted.toString().replace('\n', ' ') : pasted.toString();
                    next = (all ? "" : now) + text;
                } else {
                    return false;
                }
            } else if ("Backspace".equals(name)) {
                if (now.isEmpty()) {
                    return true;
                }
                next = all ? "" : now.substring(0, now.length() - 1);
            } else if ("Enter".equals(name) && !singleLine) {
                next = now + "\n";
            } else if ("Enter".equals(name) || "Esc".equals(name) || "Tab".equals(name)) {
                return false;
            } else {
                Character ch = KeyNames.typedChar(key);
                if (ch == null || Character.isISOControl(ch)) {
                    return false;
                }
                next = (all ? "" : now) + ch;
            }
            undo.push(now);
            redo.clear();
            slot[4] = Boolean.FALSE;
            return change(slot, next, onValueChange);
        };
        kotlin.jvm.functions.Function0<Object> tap = () -> {
            focus.requestFocus();
            return kotlin.Unit.INSTANCE;
        };
        Modifier2 input = ComposeKit.focusable(Modifiers.focusRequester(ComposeUtils.onKeyEvent(MatSupport.modifier(modifier), keys), focus), true, null);
        return MatSupport.clickable(input, true, tap);
    }

    /** Hands the field's new text to onValueChange in the value's own kind; the key was used. */
    @SuppressWarnings("unchecked")
    static Boolean change(Object[] slot, String next, Object onValueChange) {
        Object old = slot[1];
        long end = ja2.pack(next.length());
        // The same kind of value as the field was given (the app casts it back by its own name).
        Object changed = old instanceof TextFieldValue ? new TextFieldValue(new nb(next), end, null)
                : old instanceof TextFieldInput ? new TextFieldInput(new nb(next), end, null)
                : old instanceof l92 ? new l92(new nb(next), end) : next;
        slot[1] = changed;
        if (onValueChange instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) onValueChange).invoke(changed);
        } else if (onValueChange instanceof ValueCallback) {
            ((ValueCallback) onValueChange).invoke(changed);
        }
        return true;
    }

    /** The system clipboard, reached through the view that holds the field's focus (null: none). */
    static android.content.ClipboardManager clipboardOf(FocusHandle focus) {
        for (FocusTarget2 target : focus.targets) {
            if (target.isFocused() && target.layoutNode != null && target.layoutNode.owner != null) {
                return (android.content.ClipboardManager) target.layoutNode.owner.getContext()
                        .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            }
        }
        return null;
    }

    /** Whether a focus target the requester is attached to holds the focus (keys reach every field while nothing does). */
    static boolean hasFocus(FocusHandle focus) {
        for (FocusTarget2 target : focus.targets) {
            if (target.isFocused()) {
                return true;
            }
        }
        return false;
    }

    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        // Bit 3 of the defaults: enabled left at its default (true); the value given then stands in.
        basicTextField(value, onValueChange, modifier, enabled || MatSupport.isDefault(defaults, 3), textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }
}
