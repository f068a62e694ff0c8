package unnamed;

/**
 * EmojiCompat's TypefaceEmojiRasterizer as the processing callback sees it: one emoji's glyph with
 * its cache flags (low two bits: whether the font has the glyph, 4: an exclusion/exact match).
 */
public class GlyphInfo {
    public int flags;
}
