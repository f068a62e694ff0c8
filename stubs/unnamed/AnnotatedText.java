// Stand-in for Compose UI's AnnotatedString as the annotation filters read it (text, annotations);
// see nb.
package unnamed;

import java.util.List;

public class AnnotatedText extends nb {
    public AnnotatedText(String text) {
        super(text);
    }

    public AnnotatedText(String text, List annotations) {
        super(text, null, null, annotations);
    }
}
