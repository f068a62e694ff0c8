// Stand-in for Compose UI's ComposeUiNode.Companion under its R8 name (wp, the instance c): the
// holder of a layout node's constructor and setters. Callers only check it is there (c.getClass())
// before they emit a node; the setters they use are x2's (D, E, F, G) and the factory nu0.W.
package unnamed;

public final class wp {
    public static final wp c = new wp();

    private wp() {
    }
}
