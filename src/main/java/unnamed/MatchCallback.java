package unnamed;

/**
 * EmojiCompat's processing callback: matches is called for each emoji found in src[start, end)
 * and returns whether processing goes on; asMatcher gives the callback's result.
 */
public interface MatchCallback {
    Object asMatcher();

    boolean matches(CharSequence src, int start, int end, GlyphInfo glyph);
}
