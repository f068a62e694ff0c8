// Stand-in for Compose UI's RectRulers: the four rulers (left, top, right, bottom) that a
// placement provides for one kind of window insets; each is a line its children can align to.
package unnamed;

public class RectKeys {
    public final String name;
    private final AlignmentKey left;
    private final AlignmentKey top;
    private final AlignmentKey right;
    private final AlignmentKey bottom;

    public RectKeys(String name) {
        this.name = name;
        // Left and right give x positions, top and bottom y positions. Rulers that several
        // placements provide keep the innermost value.
        this.left = new AlignmentKey(name + ".left", false, false);
        this.top = new AlignmentKey(name + ".top", true, false);
        this.right = new AlignmentKey(name + ".right", false, true);
        this.bottom = new AlignmentKey(name + ".bottom", true, true);
    }

    public AlignmentKey left() {
        return left;
    }

    public AlignmentKey top() {
        return top;
    }

    public AlignmentKey right() {
        return right;
    }

    public AlignmentKey bottom() {
        return bottom;
    }

    @Override
    public String toString() {
        return "RectRulers(" + name + ")";
    }
}
