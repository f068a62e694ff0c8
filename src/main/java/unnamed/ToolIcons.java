package unnamed;

/**
 * The icons of the tool panels' headers (ItemEditorContent: To solid, Separate, Emboss and the
 * surface tools'), painters (TextRunUi draws them) over placeholder art as AppIcons' is: one solid
 * shape of its own each.
 */
public final class ToolIcons {
    public static final PainterSource SOLID = new Icon(new IconImage("Solid", "M5,5 H19 V19 H5 Z"));
    public static final PainterSource SEPARATE = new Icon(new IconImage("Separate", "M4,4 H10 V20 H4 Z M14,4 H20 V20 H14 Z"));
    public static final PainterSource EMBOSS = new Icon(new IconImage("Emboss", "M4,14 H20 V20 H4 Z M8,8 H16 V14 H8 Z"));
    public static final PainterSource DEFAULT_ICON = new Icon(new IconImage("Tool", "M12,3 L21,12 L12,21 L3,12 Z"));

    private ToolIcons() {
    }

    /** An icon's art as a painter. */
    private static final class Icon extends PainterSource {
        private final IconImage art;

        Icon(IconImage art) {
            this.art = art;
        }

        @Override
        public long getIntrinsicSize() {
            return art.getIntrinsicSize();
        }

        @Override
        protected void onDraw(DrawScope scope, float alpha, Object colorFilter) {
            art.onDraw(scope, alpha, colorFilter);
        }
    }
}
