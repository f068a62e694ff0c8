// Stand-in for Compose UI's NodeCoordinator under its R8 name, as far as merged bodies reach its
// layer state: N the layer's shape, Q whether it clips, P the outline bounds, O those bounds
// rounded to pixels, R whether the layer parameters were applied once, y the owner told when the
// clip changes (G). a0 is the graphics-layer scope shared by all coordinators.
package unnamed;

public class c91 {
    /** Told that the layer's clip changed, so the node's drawing is invalidated. */
    public interface Owner {
        void G();
    }

    public static final ko1 a0 = new ko1();

    public ko1.Shape N = ko1.RECTANGLE;
    public boolean Q;
    public sm1 P = sm1.e;
    public sm1 O = sm1.e;
    public boolean R;
    public Owner y;

    /** The measured size (IntSize packed as width in the high 32 bits, height in the low). */
    public long g;
    /** The last modifier node of this coordinator (tail). */
    public ModifierNode tailNode;

    /** What W0() reports about the tail node: r whether it is attached. */
    public static final class Tail {
        public final boolean r;

        public Tail(boolean attached) {
            this.r = attached;
        }
    }

    /** tail: whether this coordinator's last modifier node is attached. */
    public Tail W0() {
        return new Tail(tailNode != null && tailNode.attached);
    }
}
