// Stand-in for an R8-merged class of Compose foundation lambdas (gg), told apart by kind. 1: the
// DisposableEffect of the text link scope's StyleAnnotation: adds the annotator block to the
// scope's annotators, and takes it out again when the effect is disposed.
package unnamed;

public final class gg implements kh0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public gg(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        switch (kind) {
            case 1: {
                f22 annotators = ((TimelineHolder) first).scopeHolder;
                Object block = second;
                annotators.add(block);
                return (androidx.compose.runtime.DisposableEffectResult) () -> annotators.remove(block);
            }
            default:
                throw new IllegalStateException("gg: no lambda of kind " + kind);
        }
    }
}
