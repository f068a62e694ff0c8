// Stand-in for an R8-merged class of no-argument Compose lambdas (t81), told apart by kind.
// 16: a choice chip's onClick: the chip's choice becomes the selected value. 24: a text link's
// onClick (TextLinkScope.handleLink): a URL link is opened with the UriHandler.
package unnamed;

public final class t81 implements zg0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public t81(Object first, Object second, byte kind) {
        this(first, second, null, kind);
    }

    public t81(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                ((u71) second).setValue(first);
                return kotlin.Unit.INSTANCE;
            case 24: {
                Object link = ((mb) second).a;
                if (link instanceof URLAnnotation) {
                    p9 uriHandler = (p9) third;
                    if (uriHandler == null) {
                        throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
                    }
                    try {
                        uriHandler.a(((URLAnnotation) link).url);
                    } catch (IllegalArgumentException e) {
                        // An address nothing can open is ignored, as Compose does.
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("t81: no lambda of kind " + kind);
        }
    }
}
