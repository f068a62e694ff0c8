package unnamed;

/** kotlin.Pair under another name; see Pair. */
public class ValuePair<A, B> extends Pair<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
