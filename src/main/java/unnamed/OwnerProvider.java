package unnamed;

/** Supplies the owner (layout owner) a node is attached to. */
public interface OwnerProvider {
    Owner get();
}
