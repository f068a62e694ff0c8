// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig: the config whose loader (impl) reads the emoji font.
package unnamed;

public class FontResult {
    public final EmojiCompatImpl impl;

    public FontResult(EmojiCompatImpl impl) {
        this.impl = impl;
    }
}
