package unnamed;

/** A read-only state under another name (the server settings' fields read by DispatchTask2); see {@link State}. */
public interface ReadableValue extends State {
}
