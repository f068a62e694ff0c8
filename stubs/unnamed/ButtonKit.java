// Stand-in for Compose material3's buttons under the name ButtonKit (see Buttons).
package unnamed;

public class ButtonKit extends Buttons {
    /** The close icon as icon-button content. */
    public static final Object closeIcon = new IconContent(MatGlyphs.CLOSE, "Close");
    /**
     * The drawing sheet settings' last button's content (SheetSettingsContent kind 0, the button
     * that lays the views out again): the app's "Lay out the views again" label,
     * NodeSetter kind 15.
     */
    public static final Object confirmContent = new NodeSetter((byte) 15);

    /** Button content that is one line of text in the current content colour. */
    public static final class TextContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final String text;

        public TextContent(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            TextRenderer2.text(text, null, MatSupport.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true, 1, 1, null,
                    composer, 0, 0, 0x3FFFE);
            return kotlin.Unit.INSTANCE;
        }
    }
}
