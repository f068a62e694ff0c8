// Stand-in for Compose UI's LayoutNode internals under their R8 name, as far as merged bodies
// reach them: q is the node's lazily made map from a key (ql0) to its per-key node (f01).
package unnamed;

public class h01 {
    public o71 q;
}
