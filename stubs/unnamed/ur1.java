// Stand-in for Compose UI's ScrollObservationScope under its R8 name (the accessibility delegate's
// record of one scrollable node): e the semantics node id, g/h the horizontal and vertical scroll
// values last reported, i/j the horizontal and vertical ScrollAxisRange (null when the axis can't
// scroll).
package unnamed;

public final class ur1 {
    public final int e;
    public Float g;
    public Float h;
    public kr1 i;
    public kr1 j;

    public ur1(int semanticsNodeId, Float oldHorizontal, Float oldVertical, kr1 horizontal, kr1 vertical) {
        this.e = semanticsNodeId;
        this.g = oldHorizontal;
        this.h = oldVertical;
        this.i = horizontal;
        this.j = vertical;
    }
}
