// Stand-in for an R8-merged class of one-argument Compose foundation lambdas (q92), told apart by
// kind. 3: the annotation transform of the text link scope (TextLinkScope.text =
// initialText.flatMapAnnotations { ... }): a link range whose styles set any style keeps its place
// and gets a span-style range over the same characters, so the link's style shows. 4: the semantics
// block of a link's Box: marks it with LINK_MARKER, the key tests find a link's Box by.
package unnamed;

import java.util.ArrayList;

public final class q92 implements kh0 {
    public static final SemanticsKey LINK_MARKER = new SemanticsKey("LinkTestMarker");

    public final byte kind;

    public q92(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        switch (kind) {
            case 3: {
                mb range = (mb) value;
                ArrayList out = new ArrayList(2);
                out.add(range);
                if (range.a instanceof uy0) {
                    ea2 styles = ((uy0) range.a).a();
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        // The plain style, or an empty one the focused/hovered/pressed styles merge onto.
                        out.add(new mb(styles.a != null ? styles.a : new Matrix2(), range.b, range.c));
                    }
                }
                return out;
            }
            case 4:
                ((SemanticsConfig) value).set(LINK_MARKER, kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("q92: no lambda of kind " + kind);
        }
    }
}
