// Stand-in for Compose UI's empty ModifierLocalMap (EmptyMap): the provided values of a
// modifier-local node that provides nothing (NodeInvalidator's map methods say no to every key).
package unnamed;

public final class NodeInvalidators {
    public static final NodeInvalidator DEFAULT = new NodeInvalidator();

    private NodeInvalidators() {
    }
}
