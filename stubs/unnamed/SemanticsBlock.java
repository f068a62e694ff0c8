// Stand-in for the semantics property blocks of Compose UI/material3 that R8 merged into one class,
// one body per kind. Kind 17 is material3 Surface's `{ isTraversalGroup = true }`: the surface's
// children are visited together by accessibility traversal.
package unnamed;

public final class SemanticsBlock implements ValueCallback {
    /** SemanticsProperties.IsTraversalGroup. */
    public static final SemanticsKey IS_TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup");

    public final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 17:
                ((SemanticsReceiver) receiver).set(IS_TRAVERSAL_GROUP, Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No semantics block of kind " + kind);
        }
    }
}
