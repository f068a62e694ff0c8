// Stand-in for an R8-merged class of Compose foundation restart lambdas (k8), told apart by kind.
// 14: the text link scope's StyleAnnotation (TimelineHolder.renderWithArgs): recomposing the scope
// calls it again with the same keys, block and bits.
package unnamed;

public final class k8 implements oh0 {
    public final Object receiver;
    public final Object[] keys;
    public final Object block;
    public final int changed;
    public final byte kind;

    public k8(Object receiver, Object[] keys, Object block, int changed, byte kind) {
        this.receiver = receiver;
        this.keys = keys;
        this.block = block;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        switch (kind) {
            case 14:
                ((TimelineHolder) receiver).renderWithArgs(keys, (kh0) block, UiComposer.of(composer), f90.I(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("k8: no restart lambda of kind " + kind);
        }
    }
}
