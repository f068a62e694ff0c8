// Stand-in for Compose UI's AnnotatedString under its long name; see nb.
package unnamed;

import java.util.List;

public class AnnotatedString extends nb {
    public AnnotatedString(String text) {
        super(text);
    }

    public AnnotatedString(String text, List spanStyles, List paragraphStyles, List annotations) {
        super(text, spanStyles, paragraphStyles, annotations);
    }

    public static AnnotatedString of(nb value) {
        return value instanceof AnnotatedString ? (AnnotatedString) value
                : new AnnotatedString(value.f, value.g, value.h, value.annotations);
    }
}
