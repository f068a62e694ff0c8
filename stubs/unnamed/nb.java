// Stand-in for Compose UI's AnnotatedString under its short name: the text (f, also text), the span
// styles (g) and paragraph styles (h) as mb ranges, and the other annotations (string/link
// annotations, also as mb ranges). It is a CharSequence over the text.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class nb implements CharSequence {
    public final String f;
    public final String text;
    /** Span styles; null when there are none. */
    public final ArrayList g;
    /** Paragraph styles; null when there are none. */
    public final ArrayList h;
    /** Every other annotation (string, link, ...); null when there are none. */
    public final List annotations;

    public nb(String text) {
        this(text, null, null, null);
    }

    public nb(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.f = text;
        this.text = text;
        this.g = spanStyles == null || spanStyles.isEmpty() ? null : new ArrayList(spanStyles);
        this.h = paragraphStyles == null || paragraphStyles.isEmpty() ? null : new ArrayList(paragraphStyles);
        this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    public nb(String text, List spanStyles) {
        this(text, spanStyles, null, null);
    }

    public String getText() {
        return f;
    }

    public List getSpanStyles() {
        return g == null ? Collections.emptyList() : g;
    }

    public List getParagraphStyles() {
        return h == null ? Collections.emptyList() : h;
    }

    /** The annotations (not styles) that meet 0..end. */
    public List a(int end) {
        return annotationsIn(0, end);
    }

    public List annotationsIn(int start, int end) {
        if (annotations == null) {
            return Collections.emptyList();
        }
        ArrayList out = new ArrayList();
        for (Object o : annotations) {
            if (o instanceof mb) {
                mb r = (mb) o;
                if (intersects(start, end, r.b, r.c)) {
                    out.add(r);
                }
            } else {
                out.add(o);
            }
        }
        return out;
    }

    /** String annotations with the given tag that meet start..end. */
    public List getStringAnnotations(String tag, int start, int end) {
        ArrayList out = new ArrayList();
        for (Object o : annotationsIn(start, end)) {
            if (o instanceof mb && ((mb) o).a instanceof String && tag.equals(((mb) o).d)) {
                out.add(o);
            }
        }
        return out;
    }

    static boolean intersects(int start, int end, int otherStart, int otherEnd) {
        return start < otherEnd && otherStart < end || (start == end || otherStart == otherEnd) && start == otherStart;
    }

    static ArrayList cut(List ranges, int start, int end) {
        if (ranges == null) {
            return null;
        }
        ArrayList out = new ArrayList();
        for (Object o : ranges) {
            if (o instanceof mb) {
                mb r = (mb) o;
                if (intersects(start, end, r.b, r.c)) {
                    out.add(new mb(r.a, Math.max(start, Math.min(r.b, end)) - start, Math.max(start, Math.min(r.c, end)) - start, r.d));
                }
            }
        }
        return out;
    }

    @Override
    public int length() {
        return f.length();
    }

    @Override
    public char charAt(int index) {
        return f.charAt(index);
    }

    /** The text from start to end with every range cut to it and moved to start at 0. */
    @Override
    public nb subSequence(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ")");
        }
        if (start == 0 && end == f.length()) {
            return this;
        }
        return new nb(f.substring(start, end), cut(g, start, end), cut(h, start, end), cut(annotations, start, end));
    }

    /** AnnotatedString.plus: texts joined, the other's ranges moved past this text. */
    public nb plus(nb other) {
        int shift = f.length();
        return new nb(f + other.f, join(g, other.g, shift), join(h, other.h, shift), join(annotations, other.annotations, shift));
    }

    static List join(List mine, List theirs, int shift) {
        ArrayList out = new ArrayList();
        if (mine != null) {
            out.addAll(mine);
        }
        if (theirs != null) {
            for (Object o : theirs) {
                if (o instanceof mb) {
                    mb r = (mb) o;
                    out.add(new mb(r.a, r.b + shift, r.c + shift, r.d));
                } else {
                    out.add(o);
                }
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof nb)) {
            return false;
        }
        nb other = (nb) o;
        return f.equals(other.f) && java.util.Objects.equals(g, other.g) && java.util.Objects.equals(h, other.h)
                && java.util.Objects.equals(annotations, other.annotations);
    }

    @Override
    public int hashCode() {
        return ((f.hashCode() * 31 + java.util.Objects.hashCode(g)) * 31 + java.util.Objects.hashCode(h)) * 31
                + java.util.Objects.hashCode(annotations);
    }

    @Override
    public String toString() {
        return f;
    }
}
