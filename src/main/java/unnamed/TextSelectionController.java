/*
 * Works out cursor and selection moves over a text field's text and keeps the result in the packed
 * selection field. The low 32 bits of selection are read as the cursor. Layout queries take
 * transformed offsets, so the cursor is mapped through offsetMapping before each query, and
 * results are mapped back to original offsets. Vertical line moves store the horizontal position
 * in selectionState.cachedX so later moves reuse it. Horizontal, line-edge and paragraph moves
 * clear it. Methods that need the layout return null when there is none.
 */
package unnamed;

import java.util.List;

public final class TextSelectionController {
    public final nb annotatedText;
    /**
     * The selection as it was at construction; collapseToEnd reads its high half.
     */
    public final long originalSelection;
    public final ParagraphInfo layoutResult;
    public final TextDensity offsetMapping;
    public final TextSelectionState selectionState;
    /**
     * Starts equal to originalSelection and is replaced by every move through setSelection or
     * collapseToEnd.
     */
    public long selection;
    public final nb text;
    public final l92 inputState;
    public final aa2 textFieldValue;

    public TextSelectionController(l92 inputState, TextDensity offsetMapping, aa2 textFieldValue, TextSelectionState selectionState) {
        nb annotatedText = inputState.a;
        long originalSelection = inputState.b;
        // Without a textFieldValue there is no layout, and the line and word lookups below then
        // return null.
        ParagraphInfo layoutResult = textFieldValue != null ? textFieldValue.a : null;
        this.annotatedText = annotatedText;
        this.originalSelection = originalSelection;
        this.layoutResult = layoutResult;
        this.offsetMapping = offsetMapping;
        this.selectionState = selectionState;
        this.selection = this.originalSelection;
        this.text = this.annotatedText;
        this.inputState = inputState;
        this.textFieldValue = textFieldValue;
    }

    public final List resolveSelectionPath(ValueCallback callback) {
        // When ja2.c holds, the callback's single command is wrapped in a list, and a null command
        // yields null, not an empty list.
        if (ja2.c(selection)) {
            EditCommand selection = (EditCommand) callback.invoke(this);
            return selection != null ? ListBuilder.singletonList(selection) : null;
        }
        // Otherwise the result is two commands: commit empty text, then set a selection whose
        // start and end are both ja2.f(selection).
        return ListBuilder.arrayToList(new EditCommand[]{
            new CommitTextCommand("", 0),
            new SelectionEditCommand(ja2.f(selection), ja2.f(selection))
        });
    }

    public final Integer getLineStartOffset() {
        ParagraphInfo layoutResult = this.layoutResult;
        if (layoutResult != null) {
            BrushHolder multiParagraph = layoutResult.multiParagraph;
            int offset = ja2.getMin(selection);
            TextDensity offsetMapping = this.offsetMapping;
            // The ja2.getMin offset is mapped to transformed space, its line's start is found, and
            // that start is mapped back; for example, transformed offset 12 on a line starting at
            // 10 returns the original offset for 10.
            return offsetMapping.transformedToOriginal(multiParagraph.getLineStart(multiParagraph.getLineForOffset(offsetMapping.originalToTransformed(offset))));
        }
        return null;
    }

    public final Integer getLineEndOffset() {
        ParagraphInfo layoutResult = this.layoutResult;
        if (layoutResult != null) {
            int offset = ja2.e(selection);
            TextDensity offsetMapping = this.offsetMapping;
            int transformed = offsetMapping.originalToTransformed(offset);
            // Same route as the line start, but it uses ja2.e and the layout's getLineEnd.
            return offsetMapping.transformedToOriginal(layoutResult.getLineEnd(layoutResult.multiParagraph.getLineForOffset(transformed)));
        }
        return null;
    }

    public final Integer getNextLineOffset() {
        ParagraphInfo layoutResult = this.layoutResult;
        if (layoutResult == null) {
            return null;
        }
        // Despite the method's name, this walks word boundaries forward from the transformed
        // cursor until one ends beyond the cursor.
        int cursor = getCurrentOffset();
        while (true) {
            nb annotatedText = this.annotatedText;
            if (cursor >= annotatedText.f.length()) {
                // At or past the end, the text length is returned without mapping.
                return annotatedText.f.length();
            }
            int index = text.f.length() - 1;
            if (cursor <= index) {
                index = cursor;
            }
            long boundary = layoutResult.getWordBoundary(index);
            // the end of the word boundary sits in the low 32 bits
            int end = (int) (boundary & 0xffffffffL);
            // A boundary that does not reach past the cursor moves the cursor on by one; for
            // example, if the boundary at 4 ends at 4, position 5 is tried, and if that one ends
            // at 7, the mapped 7 is returned.
            if (end <= cursor) {
                cursor++;
                continue;
            }
            return offsetMapping.transformedToOriginal(end);
        }
    }

    public final Integer getPreviousWordOffset() {
        ParagraphInfo layoutResult = this.layoutResult;
        if (layoutResult == null) {
            return null;
        }
        int cursor = getCurrentOffset();
        while (true) {
            // A cursor at or below 0 returns 0 without a layout lookup.
            if (cursor <= 0) {
                return 0;
            }
            // The index is capped at the last character, so a cursor at the text length looks up
            // the final character's word.
            int index = text.f.length() - 1;
            if (cursor <= index) {
                index = cursor;
            }
            long boundary = layoutResult.getWordBoundary(index);
            // the start of the word boundary sits in the high 32 bits
            int start = (int) (boundary >> 32);
            // A boundary starting at or after the cursor moves the cursor back by one and tries
            // again; the first start before the cursor is returned after mapping.
            if (start >= cursor) {
                cursor--;
                continue;
            }
            return offsetMapping.transformedToOriginal(start);
        }
    }

    public final boolean isLtr() {
        ParagraphInfo layoutResult = this.layoutResult;
        // With no layout the direction is null, which is not Rtl, so only an Rtl paragraph at the
        // cursor counts as right-to-left.
        return (layoutResult != null ? layoutResult.getParagraphDirection(getCurrentOffset()) : null) != TextDirectionKind.Rtl;
    }

    public final int jumpByLinesOffset(ParagraphInfo layout, int lines) {
        int cursor = getCurrentOffset();
        TextSelectionState selectionState = this.selectionState;
        // The first vertical move caches the cursor's left x, and later moves reuse it, so the
        // column stays put across shorter lines until a horizontal move clears it.
        if (selectionState.cachedX == null) {
            selectionState.cachedX = layout.getCursorRect(cursor).left;
        }
        BrushHolder multiParagraph = layout.multiParagraph;
        int line = multiParagraph.getLineForOffset(cursor) + lines;
        // Moving above the first line gives 0, and moving to lineCount or beyond gives the text
        // length.
        if (line < 0) {
            return 0;
        }
        if (line >= multiParagraph.lineCount) {
            return this.text.f.length();
        }
        // Taking 1 off the line bottom keeps the probe point inside the target line instead of on
        // the edge it shares with the next one.
        float y = multiParagraph.getLineBottom(line) - 1.0F;
        Number cachedX = selectionState.cachedX;
        float x = cachedX.floatValue();
        // A cached x past the line's far edge in its reading direction lands on
        // getLineBoundary(line, true) instead of going through a position lookup.
        if (isLtr() && x >= layout.getLineRight(line) || !isLtr() && x <= layout.getLineLeft(line)) {
            return multiParagraph.getLineBoundary(line, true);
        }
        // packs x into the high and y into the low 32 bits of a position
        long xBits = Float.floatToRawIntBits(cachedX.floatValue());
        int offset = multiParagraph.getOffsetForPosition(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
        return offsetMapping.transformedToOriginal(offset);
    }

    public final int jumpByPagesOffset(aa2 proxy, int pages) {
        Coordinates inner = proxy.b;
        ParagraphInfo layout = proxy.a;
        Bounds visible;
        // With no inner or no decoration coordinates, or no box between them, Bounds.ZERO is used;
        // its zero height leaves y at the cursor's top, so the move stays on the current line.
        if (inner != null) {
            Coordinates decoration = proxy.c;
            if (decoration != null) {
                visible = decoration.localBoundingBoxOf(inner, true);
            } else {
                visible = null;
            }
            if (visible == null) {
                visible = Bounds.ZERO;
            }
        } else {
            visible = Bounds.ZERO;
        }
        long currentSelection = inputState.b;
        TextDensity offsetMapping = this.offsetMapping;
        // The cursor comes from the low 32 bits of inputState.b, not from this.selection, so
        // earlier moves on this controller are not counted.
        Bounds cursor = layout.getCursorRect(offsetMapping.originalToTransformed((int) (currentSelection & 0xffffffffL)));
        float x = cursor.left;
        float top = cursor.top;
        // moves down by the visible height once per page
        float y = Float.intBitsToFloat((int) (visible.getSize() & 0xffffffffL)) * pages + top;
        long xBits = Float.floatToRawIntBits(x);
        long position = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        return offsetMapping.transformedToOriginal(layout.multiParagraph.getOffsetForPosition(position));
    }

    public final void moveCursorLeft() {
        TextSelectionState selectionState = this.selectionState;
        selectionState.cachedX = null;
        nb text = this.text;
        if (text.f.length() > 0) {
            // In left-to-right text, left means the preceding break; in right-to-left text, it
            // means the following break.
            if (isLtr()) {
                moveCursorPrev();
                return;
            }
            selectionState.cachedX = null;
            if (text.f.length() > 0) {
                int next = BreakFinder.following(text.f, (int) (selection & 0xffffffffL));
                // A result of -1 means there is no break in that direction, and the selection
                // stays as it is.
                if (next != -1) {
                    setSelection(next, next);
                }
            }
        }
    }

    public final void moveCursorToParagraphEnd() {
        selectionState.cachedX = null;
        nb text = this.text;
        String value = text.f;
        if (value.length() > 0) {
            int end = ComposerUtil.findParagraphEnd(value, ja2.e(selection));
            // When the search returns the current position and the text has more after it, the
            // search starts again one character on, so a second press moves on to the next
            // paragraph.
            if (end == ja2.e(selection) && end != value.length()) {
                end++;
                end = ComposerUtil.findParagraphEnd(value, end);
            }
            setSelection(end, end);
        }
    }

    public final void moveCursorPrev() {
        selectionState.cachedX = null;
        nb text = this.text;
        if (text.f.length() > 0) {
            // Starts from the low 32 bits of selection; a result of -1 leaves the selection
            // unchanged.
            int previous = BreakFinder.preceding(text.f, (int) (selection & 0xffffffffL));
            if (previous != -1) {
                setSelection(previous, previous);
            }
        }
    }

    public final void moveCursorToParagraphStart() {
        selectionState.cachedX = null;
        nb text = this.text;
        String value = text.f;
        if (value.length() > 0) {
            int start = ComposerUtil.findParagraphStart(value, ja2.f(selection));
            // The mirror of the paragraph-end rule: when already at a paragraph start other than
            // 0, the search starts again one character earlier.
            if (start == ja2.f(selection) && start != 0) {
                start--;
                start = ComposerUtil.findParagraphStart(value, start);
            }
            setSelection(start, start);
        }
    }

    public final void moveCursorRight() {
        TextSelectionState selectionState = this.selectionState;
        selectionState.cachedX = null;
        nb text = this.text;
        if (text.f.length() > 0) {
            // In left-to-right text, right means the following break; in right-to-left text,
            // moveCursorPrev is used instead.
            if (isLtr()) {
                selectionState.cachedX = null;
                if (text.f.length() > 0) {
                    int next = BreakFinder.following(text.f, (int) (selection & 0xffffffffL));
                    if (next != -1) {
                        setSelection(next, next);
                        return;
                    }
                }
            } else {
                moveCursorPrev();
            }
        }
    }

    public final void moveCursorToLineStart() {
        selectionState.cachedX = null;
        if (text.f.length() > 0) {
            // Without a layout the offset is null, and the selection stays as it is.
            Number number = getLineStartOffset();
            if (number != null) {
                int offset = number.intValue();
                setSelection(offset, offset);
            }
        }
    }

    public final void moveCursorToLineEnd() {
        selectionState.cachedX = null;
        if (text.f.length() > 0) {
            Number number = getLineEndOffset();
            if (number != null) {
                int offset = number.intValue();
                setSelection(offset, offset);
            }
        }
    }

    public final void collapseToEnd() {
        if (text.f.length() > 0) {
            // The high half comes from originalSelection and the low half from the current
            // selection; for example, an original (3,3) with the cursor moved to 8 becomes (3,8).
            selection = RectFactory.pack((int) (originalSelection >> 32), (int) (selection & 0xffffffffL));
        }
    }

    public final void setSelection(int start, int end) {
        selection = RectFactory.pack(start, end);
    }

    public final int getCurrentOffset() {
        long selection = this.selection;
        // Only the low 32 bits are used, mapped into the transformed space that layout methods
        // expect.
        return offsetMapping.originalToTransformed((int) (selection & 0xffffffffL));
    }
}
