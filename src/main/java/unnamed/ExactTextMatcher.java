/*
 * Compares a span of a character sequence with a fixed string and, on an exact match, marks the
 * glyph info and reports false. Matching behaves the same for every kind value; kind only changes
 * how toString renders the matcher.
 */
package unnamed;

import android.text.TextUtils;

public final class ExactTextMatcher implements MatchCallback {

    public final byte kind;

    public final String text;

    public ExactTextMatcher(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object asMatcher() {
        return this;
    }

    @Override
    public boolean matches(CharSequence src, int start, int text, GlyphInfo end) {
        // Case 0 and default share one body, so any kind value matches the same way.
        switch (this.kind) {
            case 0:
            default :
                // an exact match is flagged and stops further processing
                if (TextUtils.equals(src.subSequence(start, text), this.text)) {
                    // Keeps the low two bits of flags, drops every higher bit and sets the value
                    // 4; for example, flags 11 becomes 3 | 4 = 7.
                    end.flags = end.flags & 3 | 4;
                    return false;
                }
                // Without a match the flags are untouched and true is returned.
                return true;
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
            default:
                return super.toString();
            // Kind 1 prints the text in angle brackets, for example <abc>.
            case 1:
                return "<" + this.text + '>';
        }
    }

}
