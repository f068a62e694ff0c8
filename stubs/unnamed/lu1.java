// Stand-in for Compose UI's SemanticsNode under its R8 name: c the layout node it belongs to (null
// once detached), f its id, g() its bounds in the root.
package unnamed;

public class lu1 {
    public final nu0 c;
    public final int f;
    private final sm1 bounds;

    public lu1(nu0 layoutNode, int id, sm1 boundsInRoot) {
        this.c = layoutNode;
        this.f = id;
        this.bounds = boundsInRoot;
    }

    /** boundsInRoot. */
    public sm1 g() {
        return bounds;
    }
}
