package unnamed;

/** kotlin.Triple under its R8 name: e = first, f = second, g = third (the same values); see Triple. */
public class vd2<A, B, C> extends Triple<A, B, C> {
    public final A e;
    public final B f;
    public final C g;

    public vd2(A first, B second, C third) {
        super(first, second, third);
        this.e = first;
        this.f = second;
        this.g = third;
    }
}
