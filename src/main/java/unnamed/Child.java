package unnamed;

/** A child attached to a chain node (ChainNode.children). */
public interface Child {
}
