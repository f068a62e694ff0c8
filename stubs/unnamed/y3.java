// Stand-in for an R8-merged class of zero-argument lambdas under its R8 name (kind selects the
// body; the first two captured values are kept). Merged bodies pass one as a bounds provider;
// wk0 builds kind 17: the "Any it reaches" chip clears the targets picked (ReachFilter, editor).
// Other kinds have no known body here, so running one says which kind is missing.
package unnamed;

public class y3 implements zg0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public y3(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 17) {
            ((ReachFilter) first).clear();
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("y3 kind " + kind + " has no body here");
    }
}
