// Stand-in for Compose foundation's text nodes' state as R8 merged it: the text modifier node
// (TextStringSimpleNode: text, style, line settings, substitution and layout cache) and the legacy
// text field state (handle visibility, toolbar, focus, input session, layout coordinates).
package unnamed;

public class EditorState extends ModifierNode {
    /** The field's text layout as the cursor-anchor code reads it. */
    public static final class Layout {
        public final MutableState reader;

        public Layout(MutableState reader) {
            this.reader = reader;
        }
    }

    // The text node.
    public String text;
    public TextStyleSpec style;
    public LayoutDirectionSpec layoutDirection;
    public int minLines = 1;
    public boolean softWrap = true;
    public int maxLines = Integer.MAX_VALUE;
    public int overflow = 1;
    public TextSubstitution substitution;
    public Object pendingSelection;
    private LayoutInput layoutInput;

    // The text field.
    public Layout layout;
    public Coordinates layoutCoordinates;
    public InputSession inputSession;
    public ObservableState showCursorHandle;
    public ObservableState showToolbar;
    public ObservableState startHandleVisible;
    public ObservableState endHandleVisible;
    public HandleMode mode = HandleMode.None;
    public boolean focused;
    public LayoutProxy proxy;

    public EditorState(String text, TextStyleSpec style, LayoutDirectionSpec layoutDirection) {
        this.text = text;
        this.style = style;
        this.layoutDirection = layoutDirection;
    }

    /** The layout cache of the text, made on first use. */
    public LayoutInput getLayoutInput() {
        if (layoutInput == null) {
            layoutInput = new LayoutInput(text, style, layoutDirection, minLines, softWrap, maxLines, overflow);
        }
        return layoutInput;
    }

    public HandleMode handleMode() {
        return mode;
    }

    public boolean hasFocus() {
        return focused;
    }

    public LayoutProxy layoutProxy() {
        return proxy;
    }
}
