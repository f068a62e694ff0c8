package unnamed;

/**
 * Compose foundation's findFollowingBreak / findPrecedingBreak: the next or previous grapheme
 * boundary from an offset (an emoji counts as one, when EmojiCompat is loaded), or -1 at the end.
 */
public final class BreakFinder {
    private BreakFinder() {
    }

    public static int following(String text, int offset) {
        return SharedUtils.getGraphemeEnd(text, offset);
    }

    public static int preceding(String text, int offset) {
        return SharedUtils.getGraphemeStart(text, offset);
    }
}
