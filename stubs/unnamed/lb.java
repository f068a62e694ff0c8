// Stand-in for Compose UI's AnnotatedString.Builder under its R8 name: starts from a text, a(text)
// appends (its ranges moved past what is there), b() gives the AnnotatedString. f lists the ranges
// (span, paragraph and other annotations) of the text so far.
package unnamed;

import java.util.ArrayList;

public class lb {
    private nb text;
    public final ArrayList f = new ArrayList();

    public lb(nb text) {
        this.text = new nb("");
        a(text);
    }

    public lb() {
        this(new nb(""));
    }

    public final void a(nb more) {
        text = text.plus(more);
        f.clear();
        if (text.g != null) {
            f.addAll(text.g);
        }
        if (text.h != null) {
            f.addAll(text.h);
        }
        if (text.annotations != null) {
            f.addAll(text.annotations);
        }
    }

    public final nb b() {
        return text;
    }
}
