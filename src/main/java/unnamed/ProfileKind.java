package unnamed;

/** The fixed revolve axes; DEFAULT is the sketch's Y axis, which a new Revolve starts with. */
public enum ProfileKind implements ProfileItem {
    DEFAULT
}
