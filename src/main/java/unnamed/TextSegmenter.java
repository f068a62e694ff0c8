/*
 * Finds the text segment next to an offset in three modes chosen by the kind byte. Kind 0 works by
 * character through a BreakIterator. Kind 1 works by word through a BreakIterator plus
 * letter-or-digit checks. Any other kind works by laid-out line through a ParagraphInfo. $impl
 * holds the iterator or the layout for the mode and must be set before any query, since a null
 * $impl throws via throwUninitialized. following searches forward from the offset and endOf
 * searches backward, each returning a range from validatedRange or null when nothing is found.
 * startOf simply returns following's result.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends TextRangeSelector {
    public static TextSegmenter characterInstance;
    public static TextSegmenter wordInstance;
    public static TextSegmenter lineInstance;
    /**
     * Direction constants that findOffset compares with a line's paragraph direction to choose
     * between the line's start and its last offset.
     */
    public static final BidiDirection rtlDirection = BidiDirection.Rtl;
    public static final BidiDirection ltrDirection = BidiDirection.Ltr;
    /**
     * Holds a BreakIterator in character and word modes, or a ParagraphInfo in line mode.
     */
    public Object $impl;
    public final byte kind;

    public TextSegmenter(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final int[] following(int offset) {
        final byte kind = this.kind;
        int[] range = null;
        switch (kind) {
            case 0: {
                final int length = getText().length();
                // Returns null for empty text or an offset at or past the end. A negative offset
                // is clamped to 0.
                if (length > 0 && offset < length) {
                    if (offset < 0) {
                        offset = 0;
                    }
                    // Steps forward to the first boundary at or after offset and returns the span
                    // up to the next boundary. For example, with "abc" and offset 1 the result is
                    // the range (1, 2).
                    do {
                        final BreakIterator iterator = (BreakIterator) this.$impl;
                        if (iterator == null) {
                            Equality.throwUninitialized("impl");
                            throw null;
                        }
                        final boolean boundary = iterator.isBoundary(offset);
                        final BreakIterator current = (BreakIterator) this.$impl;
                        if (boundary) {
                            if (current == null) {
                                Equality.throwUninitialized("impl");
                                throw null;
                            }
                            final int following = current.following(offset);
                            // -1 is BreakIterator.DONE, meaning there is no later boundary, so no
                            // range is produced.
                            if (following == -1) {
                                return range;
                            }
                            return validatedRange(offset, following);
                        }
                        if (current == null) {
                            Equality.throwUninitialized("impl");
                            throw null;
                        }
                        offset = current.following(offset);
                    } while (offset != -1);
                }
                return range;
            }
            case 1:
                if (getText().length() > 0 && offset < getText().length()) {
                    if (offset < 0) {
                        offset = 0;
                    }
                    do {
                        // Skips boundaries until one that starts on a letter or digit. With "hi
                        // there" and offset 2 (the space), the next boundary is 3, then
                        // following(3) = 8 is a word end, giving the range (3, 8).
                        if (isWordChar(offset) || isWordChar(offset) && (offset == 0 || !isWordChar(offset - 1))) {
                            final BreakIterator iterator = (BreakIterator) this.$impl;
                            if (iterator == null) {
                                Equality.throwUninitialized("impl");
                                throw null;
                            }
                            final int following = iterator.following(offset);
                            // The span is kept only if it ends exactly at a word end; otherwise
                            // the search stops and returns null.
                            if (following != -1 && isWordEnd(following)) {
                                range = validatedRange(offset, following);
                            }
                            return range;
                        }
                        final BreakIterator stepIterator = (BreakIterator) this.$impl;
                        if (stepIterator == null) {
                            Equality.throwUninitialized("impl");
                            throw null;
                        }
                        offset = stepIterator.following(offset);
                    } while (offset != -1);
                }
                return range;
            default:
                if (getText().length() > 0 && offset < getText().length()) {
                    final ParagraphInfo layout = (ParagraphInfo) this.$impl;
                    final BidiDirection rtl = TextSegmenter.rtlDirection;
                    int line;
                    if (offset < 0) {
                        if (layout == null) {
                            Equality.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(0);
                    } else {
                        if (layout == null) {
                            Equality.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(offset);
                        if (findOffset(line, rtl) != offset) {
                            line++;
                        }
                    }
                    final ParagraphInfo current = (ParagraphInfo) this.$impl;
                    if (current == null) {
                        Equality.throwUninitialized("layoutResult");
                        throw null;
                    }
                    // A line index past the last line yields null. On a left-to-right line,
                    // findOffset(line, Rtl) is the line start and findOffset(line, Ltr) + 1 is
                    // lineEnd, so the range covers the whole line.
                    if (line < current.paragraphs.lineCount) {
                        range = validatedRange(findOffset(line, rtl), findOffset(line, TextSegmenter.ltrDirection) + 1);
                    }
                }
                return range;
        }
    }

    @Override
    public final int[] startOf(int offset) {
        // Start and following share the same search, so both return the segment at or after
        // offset.
        return following(offset);
    }

    @Override
    public final int[] endOf(int offset) {
        final byte kind = this.kind;
        int[] range = null;
        switch (kind) {
            case 0: {
                final int length = getText().length();
                // Mirrors following. Null is returned for empty text or an offset of 0 or less,
                // and an offset beyond the text is clamped to its length.
                if (length > 0 && offset > 0) {
                    if (offset > length) {
                        offset = length;
                    }
                    do {
                        final BreakIterator iterator = (BreakIterator) this.$impl;
                        if (iterator == null) {
                            Equality.throwUninitialized("impl");
                            throw null;
                        }
                        final boolean boundary = iterator.isBoundary(offset);
                        final BreakIterator current = (BreakIterator) this.$impl;
                        if (boundary) {
                            if (current == null) {
                                Equality.throwUninitialized("impl");
                                throw null;
                            }
                            // Once offset is a boundary, the range runs from the previous boundary
                            // up to it. With "abc" and offset 3 the result is (2, 3).
                            final int preceding = current.preceding(offset);
                            if (preceding == -1) {
                                return range;
                            }
                            return validatedRange(preceding, offset);
                        }
                        if (current == null) {
                            Equality.throwUninitialized("impl");
                            throw null;
                        }
                        offset = current.preceding(offset);
                    } while (offset != -1);
                }
                return range;
            }
            case 1: {
                final int length = getText().length();
                if (length > 0 && offset > 0) {
                    if (offset > length) {
                        offset = length;
                    }
                    do {
                        // Moves back until the character before offset is a letter or digit or
                        // offset is a word end. The preceding boundary must then start a word.
                        // With "hi there" and offset 8, preceding(8) = 3 and (3, 8) is returned.
                        if (offset <= 0 || isWordChar(offset - 1) || isWordEnd(offset)) {
                            final BreakIterator iterator = (BreakIterator) this.$impl;
                            if (iterator == null) {
                                Equality.throwUninitialized("impl");
                                throw null;
                            }
                            final int preceding = iterator.preceding(offset);
                            if (preceding != -1 && isWordChar(preceding) && (preceding == 0 || !isWordChar(preceding - 1))) {
                                range = validatedRange(preceding, offset);
                            }
                            return range;
                        }
                        final BreakIterator stepIterator = (BreakIterator) this.$impl;
                        if (stepIterator == null) {
                            Equality.throwUninitialized("impl");
                            throw null;
                        }
                        offset = stepIterator.preceding(offset);
                    } while (offset != -1);
                }
                return range;
            }
            default:
                if (getText().length() > 0 && offset > 0) {
                    final int length = getText().length();
                    final ParagraphInfo layout = (ParagraphInfo) this.$impl;
                    final BidiDirection ltr = TextSegmenter.ltrDirection;
                    int line;
                    // An offset past the end uses the line holding the text's end. Otherwise the
                    // line is stepped back unless offset sits just after that line's Ltr end; a
                    // line index below 0 yields null.
                    if (offset > length) {
                        if (layout == null) {
                            Equality.throwUninitialized("layoutResult");
                            throw null;
                        }
                        final int textLength = getText().length();
                        line = layout.paragraphs.lineForOffset(textLength);
                    } else {
                        if (layout == null) {
                            Equality.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layout.paragraphs.lineForOffset(offset);
                        if (findOffset(line, ltr) + 1 != offset) {
                            line--;
                        }
                    }
                    if (line >= 0) {
                        range = validatedRange(findOffset(line, TextSegmenter.rtlDirection), findOffset(line, ltr) + 1);
                    }
                }
                return range;
        }
    }

    /**
     * Returns the line start when direction differs from the line's paragraph direction, and the
     * line's last offset (lineEnd - 1) when they match. For a left-to-right line covering 0 to 5,
     * Rtl gives 0 and Ltr gives 4.
     */
    public int findOffset(final int line, final BidiDirection direction) {
        final ParagraphInfo layout = (ParagraphInfo) this.$impl;
        if (layout == null) {
            Equality.throwUninitialized("layoutResult");
            throw null;
        }
        final int lineStart = layout.lineStart(line);
        final ParagraphInfo current = (ParagraphInfo) this.$impl;
        if (current == null) {
            Equality.throwUninitialized("layoutResult");
            throw null;
        }
        final BidiDirection lineDirection = current.paragraphDirection(lineStart);
        final ParagraphInfo result = (ParagraphInfo) this.$impl;
        if (direction != lineDirection) {
            if (result == null) {
                Equality.throwUninitialized("layoutResult");
                throw null;
            }
            return result.lineStart(line);
        }
        if (result == null) {
            Equality.throwUninitialized("layoutResult");
            throw null;
        }
        return result.paragraphs.lineEnd(line, false) - 1;
    }

    /**
     * Both branches store the text and pass it on to $impl as a BreakIterator, so setText fits the
     * character and word modes.
     */
    public void setText(final String text) {
        switch (kind) {
            case 0: {
                this.text = text;
                final BreakIterator iterator = (BreakIterator) this.$impl;
                if (iterator == null) {
                    Equality.throwUninitialized("impl");
                    throw null;
                }
                iterator.setText(text);
                return;
            }
            default: {
                this.text = text;
                final BreakIterator iterator = (BreakIterator) this.$impl;
                if (iterator == null) {
                    Equality.throwUninitialized("impl");
                    throw null;
                }
                iterator.setText(text);
                return;
            }
        }
    }

    public boolean isWordEnd(final int n) {
        // True when n follows a letter or digit and is either the text end or not itself on one.
        // In "hi there", 2 is a word end but 1 is not.
        return n > 0 && isWordChar(n - 1) && (n == getText().length() || !isWordChar(n));
    }

    public boolean isWordChar(final int n) {
        // Offsets outside the text count as non-word. Inside the text, the code point starting at
        // n is tested, so a surrogate pair is checked as one character.
        if (n >= 0 && n < getText().length()) {
            return Character.isLetterOrDigit(getText().codePointAt(n));
        }
        return false;
    }
}
