package unnamed;

/** Marks a derived state (Compose's DerivedState): a state computed from other states. */
public interface DerivedMarker {
}
