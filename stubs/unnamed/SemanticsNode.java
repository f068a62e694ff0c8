// Stand-in for Compose UI's SemanticsNode as the app's code reads it: one node of the semantics
// tree (its id) with the configuration of properties it carries.
package unnamed;

public class SemanticsNode {
    public final int id;
    public final SemanticsConfig config;

    public SemanticsNode(int id, SemanticsConfig config) {
        this.id = id;
        this.config = config;
    }

    public final SemanticsConfig getConfig() {
        return config;
    }
}
