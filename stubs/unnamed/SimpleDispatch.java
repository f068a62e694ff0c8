// Stand-in for the argument-less draw lambdas Compose foundation makes, by kind: 23 draws only the
// content (a border with nothing to draw).
package unnamed;

public final class SimpleDispatch implements Mapper {
    public final byte kind;

    public SimpleDispatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 23:
                ((DrawCacheScope.Content) arg).drawContent();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SimpleDispatch: no body for kind " + kind);
        }
    }
}
