package unnamed;

public abstract class ModifierElement implements l51 {
    /**
     * Each call returns a new ve0.
     */
    public m51 create() {
        return new ve0();
    }

    public void bind(m51 node) {
        // Only checks that the node has the expected type.
        f4 nodes = (f4) node;
    }
}
