// Stand-in for an R8-merged class of captureless modifier lambdas; kind 26 is the dimension input
// field's key handler (LayoutUtils.withHandler = onKeyEvent): it consumes no key, so typing, the
// arrows and Enter all reach the field (Enter submits through the field's own action).
package unnamed;

public final class ModifierLambda implements kh0 {
    public final byte kind;

    public ModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        if (kind == 26) {
            return Boolean.FALSE;
        }
        throw new UnsupportedOperationException("ModifierLambda kind " + kind + ": this merged modifier lambda is not part of the stand-in");
    }
}
