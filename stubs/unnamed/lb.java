// Stand-in for Compose UI's AnnotatedString.Builder under its R8 name: starts from a text, a(text)
// appends (its ranges moved past what is there), b() gives the AnnotatedString. f lists the ranges
// (span, paragraph and other annotations) of the text so far as MutableRanges (kb); b() builds the
// text's ranges from f, so ranges a caller put in f (or took out) are what the result holds.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class lb {
    private final StringBuilder text = new StringBuilder();
    public final ArrayList f = new ArrayList();
    /** The items that came in as paragraph styles (the other kinds are told apart by their type). */
    private final Set<Object> paragraphItems = Collections.newSetFromMap(new IdentityHashMap<>());

    public lb(nb text) {
        a(text);
    }

    public lb() {
    }

    public final void a(nb more) {
        int shift = text.length();
        text.append(more.f);
        add(more.g, shift, false);
        add(more.h, shift, true);
        add(more.annotations, shift, false);
    }

    private void add(java.util.List ranges, int shift, boolean paragraph) {
        if (ranges == null) {
            return;
        }
        for (Object o : ranges) {
            if (o instanceof mb) {
                mb r = (mb) o;
                f.add(new kb(r.b + shift, r.c + shift, r.a, r.d));
                if (paragraph && r.a != null) {
                    paragraphItems.add(r.a);
                }
            }
        }
    }

    /** toAnnotatedString: span styles (v22 items), paragraph styles and the other annotations. */
    public final nb b() {
        int length = text.length();
        ArrayList spans = new ArrayList();
        ArrayList paragraphs = new ArrayList();
        ArrayList others = new ArrayList();
        for (Object o : f) {
            mb range = o instanceof kb ? ((kb) o).a(length) : (mb) o;
            if (range.a != null && paragraphItems.contains(range.a)) {
                paragraphs.add(range);
            } else if (range.a instanceof v22) {
                spans.add(range);
            } else {
                others.add(range);
            }
        }
        return new nb(text.toString(), spans, paragraphs, others);
    }
}
