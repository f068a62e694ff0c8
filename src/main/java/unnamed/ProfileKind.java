package unnamed;

/** The fixed revolve axes; DEFAULT is the sketch's Y axis, which a new Revolve starts with, X_AXIS its X axis. */
public enum ProfileKind implements ProfileItem {
    DEFAULT,
    X_AXIS
}
