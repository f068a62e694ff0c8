package unnamed;

/** kotlin.Triple under another name; see Triple. */
public class ValueTriple<A, B, C> extends Triple<A, B, C> {
    public ValueTriple(A first, B second, C third) {
        super(first, second, third);
    }
}
