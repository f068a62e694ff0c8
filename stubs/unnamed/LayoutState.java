// Stand-in for Compose's layout-time state shared with its measure code: the layout direction,
// density and font scale of the current measure pass, the orientation, and the text field's latest
// layout (null until laid out).
package unnamed;

public class LayoutState {
    public Object layoutDirection;
    public float density = 1.0f;
    public float fontScale = 1.0f;
    public Orientation orientation;
    public TextLayout2 textLayout;

    public TextLayout2 layout() {
        return textLayout;
    }

    public void setLayout(TextLayout2 layout) {
        this.textLayout = layout;
    }
}
