package unnamed;

/**
 * A reference to something of the model that a step is placed on or measured from: a named plane
 * (Top, Front, Right, a face), a step's plane, a body. Steps keep references, not geometry, so
 * they follow when the model rebuilds.
 */
public interface Expression extends SectionKind {
}
