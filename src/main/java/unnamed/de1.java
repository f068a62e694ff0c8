package unnamed;

/** kotlin.Pair under its R8 name: e = first, f = second (the same values); see Pair. */
public class de1<A, B> extends Pair<A, B> {
    public final A e;
    public final B f;

    public de1(A first, B second) {
        super(first, second);
        this.e = first;
        this.f = second;
    }
}
