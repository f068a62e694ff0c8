package unnamed;

/** The clip (section) state of the design view; clip actions run only while it exists. */
public interface ClipState {
}
