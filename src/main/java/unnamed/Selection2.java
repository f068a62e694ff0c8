package unnamed;

/**
 * kotlin.Triple under another name (see Triple). Where it carries a sketch profile, the three
 * values are also read as points, region and plane (the same values as first, second, third).
 */
public class Selection2<A, B, C> extends Triple<A, B, C> {
    public final A points;
    public final B region;
    public final C plane;

    public Selection2(A first, B second, C third) {
        super(first, second, third);
        this.points = first;
        this.region = second;
        this.plane = third;
    }
}
