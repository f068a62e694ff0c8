// Stand-in for emoji2's TypefaceEmojiRasterizer as the emoji trie holds it: one emoji of the font,
// with its metadata table.
package unnamed;

public class EmojiGlyph {
    private final FontTable metadata;

    public EmojiGlyph(FontTable metadata) {
        this.metadata = metadata;
    }

    /** The emoji's metadata item. */
    public final FontTable table() {
        return metadata;
    }
}
