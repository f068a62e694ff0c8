// Stand-in for a composable node renderer of the merged UI code: renders its data set, and is
// restarted with the same data (the restart lambda calls render again).
package unnamed;

public interface NodeRenderer {
    void render(NodeSet data, Composer composer, int changed);
}
