// Stand-in for a Compose UI modifier node kind under its R8 name (the node type ModifierElement
// binds); it is an m51, so a ModifierNode.
package unnamed;

public abstract class f4 extends m51 {
}
