package unnamed;

/** The runtime's MutableVector under another name; see {@link MutableVector}. */
public class ItemList extends MutableVector {
    /** The List view of this vector (MutableVector.asMutableList), made once and kept. */
    public ListView listView;

    public ItemList() {
    }

    public ItemList(Object[] content) {
        super(content);
    }

    /**
     * A plain line of text (material3 Text with the theme's style), as the composable that R8
     * merged into this holder: text, modifier, composer, changed bits, defaults (bit 1: no
     * modifier given).
     */
    public static void render(String text, Modifier2 modifier, Object composer, int changed, int defaults) {
        TextRenderer2.text(text, (defaults & 2) != 0 ? null : modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, changed & 14, 0, 262140 | (defaults & 2));
    }
}
