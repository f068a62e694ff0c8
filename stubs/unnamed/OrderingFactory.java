// Stand-in for an R8-merged Compose UI lambda class, one body per kind. Kind 26 is the traversal
// ordering's UnmergedConfigComparator: (a, b) -> the nodes' TraversalIndex compared (0 when none).
package unnamed;

public final class OrderingFactory implements BinaryLambda {
    public final byte kind;

    public OrderingFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        if (kind == 26) {
            return Integer.valueOf(Float.compare(((LayoutItem) a).traversalIndex(), ((LayoutItem) b).traversalIndex()));
        }
        throw new IllegalStateException("No lambda of kind " + kind);
    }
}
