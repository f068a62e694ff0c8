/*
 * Splits text into lines lazily, treating "\n", "\r" and "\r\n" as breaks. hasNext scans from
 * start to the next break and caches the line end and break width, entering state 1 so repeated
 * calls do not rescan. next returns that slice and drops back to state 0. A negative nextStart
 * marks that the last line has already been returned and leads to the finished state 2.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, SequenceMarker {
    public final CharSequence text;
    public int start;
    public int end;
    public byte state;
    public int nextStart;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        switch (state) {
            case 0:
                if (nextStart < 0) {
                    state = 2;
                    return false;
                }
                CharSequence content = text;
                int length = content.length();
                int currentStart = start;
                int nextStart = -1;

                // E.g. "a\r\nb": the first scan stops at index 1 with a break width of 2, giving
                // "a" and start 3. The next scan finds no break, so end becomes the length and
                // nextStart -1, giving "b", and then iteration ends. Empty text yields one empty
                // line, and a trailing break yields a final empty line.
                for (int i = currentStart; i < content.length(); ++i) {
                    char ch = content.charAt(i);
                    if (ch != '\n' && ch != '\r') {
                        // nothing
                    } else {
                        if (ch == '\r' && i + 1 < content.length()
                                && content.charAt(i + 1) == '\n') {
                            nextStart = 2;
                        } else {
                            nextStart = 1;
                        }
                        length = i;
                        break;
                    }
                }

                state = 1;
                this.nextStart = nextStart;
                end = length;
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            Log2.throwNoSuchElement();
            return null;
        }
        state = 0;

        String result = text.subSequence(start, end).toString();
        start = end + nextStart;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
