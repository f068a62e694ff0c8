// Stand-in for Compose foundation's TextRangeLayoutModifier under its R8 name ka2: the parent data
// a link's Box gives the text layout around it, carrying the measure policy (wj1) that sizes and
// places the Box over its range of the laid-out text (a Result).
package unnamed;

public final class ka2 implements l51 {
    public final kh0 measurePolicy;

    public ka2(kh0 measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    /** Runs the policy: the Box's size and its offset in the text. */
    public Result measure() {
        return (Result) measurePolicy.j(this);
    }

    @Override
    public ModifierNode createState() {
        Node node = new Node();
        node.modifier = this;
        return node;
    }

    @Override
    public void bind(ModifierNode node) {
        ((Node) node).modifier = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ka2 && ((ka2) other).measurePolicy == measurePolicy;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(measurePolicy);
    }

    /** The parent-data node: the text layout reads the modifier back from its child. */
    public static final class Node extends ModifierNode implements ParentDataModifierNode {
        public ka2 modifier;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            return modifier;
        }
    }

    /** TextRangeLayoutMeasureResult: the Box's size and where it sits in the text. */
    public static final class Result {
        public final int width;
        public final int height;
        public final int x;
        public final int y;

        public Result(int width, int height, int x, int y) {
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
        }
    }
}
