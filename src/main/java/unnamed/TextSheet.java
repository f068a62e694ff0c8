package unnamed;

import java.util.List;

/**
 * The Text tool's sheet over the sketch (the manual: the words, the height, the font, bold, where
 * the tapped point is on the text and how far it's turned): while a text is being placed or edited
 * (CoroutineState.getTextEntry()), the app's SketchDimensionsContent shows its fields.
 * They start from the text being edited, else from a new text's defaults (the last font used,
 * EditorMenus.defaultLabel); its Done commits the text (commitText: "Type some text", "The text has
 * to be taller than 0"), its Cancel drops the entry.
 */
public final class TextSheet {
    private TextSheet() {
    }

    /** A new text's height, in mm, until one is typed. */
    static final double NEW_HEIGHT = 10.0d;

    static void show(hi0 k, CoroutineState session, TextEntry entry, List fontFiles) {
        // Each entry (a tap of the Text tool, or a text opened again) starts its own fields.
        k.startReplaceableGroup(System.identityHashCode(entry));
        Anchor text = entry.text;
        Object[] states = (Object[]) MatSupport.remember(k, () -> new Object[]{
            NodeInvalidator.mutableStateOf(new TextFieldValue(text == null ? "" : text.text)),
            NodeInvalidator.mutableStateOf(Double.valueOf(text == null ? NEW_HEIGHT : text.height)),
            NodeInvalidator.mutableStateOf(Boolean.valueOf(text != null && text.bold)),
            NodeInvalidator.mutableStateOf(Double.valueOf(text == null ? 0.0d : Math.toDegrees(text.angle))),
            NodeInvalidator.mutableStateOf(text != null && text.style instanceof TextAlignment ? text.style : TextAlignment.Left),
            NodeInvalidator.mutableStateOf(text != null && text.align != null ? text.align : EditorMenus.defaultLabel),
            NodeInvalidator.mutableStateOf(fontFiles),
            focusOnOpen()});
        FocusHandle focus = (FocusHandle) states[7];
        k.endReplaceableGroup();
        new SketchDimensionsContent(focus, session, (StateValue) states[0], (StateValue) states[1], (StateValue) states[2],
                (StateValue) states[3], (StateValue) states[4], (StateValue) states[5], (StateValue) states[6]).invoke(k, Integer.valueOf(0));
    }

    /** The words' field takes the keyboard once the sheet is on screen (a few frames at most). */
    static FocusHandle focusOnOpen() {
        FocusHandle handle = new FocusHandle();
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        Runnable[] attempt = new Runnable[1];
        int[] left = {20};
        attempt[0] = () -> {
            // The field's node may not be attached yet when the first try runs.
            if (!handle.requestFocus() && --left[0] > 0) {
                main.postDelayed(attempt[0], 16);
            }
        };
        main.post(attempt[0]);
        return handle;
    }
}
