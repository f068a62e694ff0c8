// Stand-in for Compose UI's Modifier.Node under its R8 name; every m51 is a ModifierNode.
package unnamed;

public abstract class m51 extends ModifierNode {
}
