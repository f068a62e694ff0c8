// Stand-in for a Compose UI node observer under its R8 name (dl0): d(node) is told about a node.
package unnamed;

public interface dl0 {
    void d(m51 node);
}
