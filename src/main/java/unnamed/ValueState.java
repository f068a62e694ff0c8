package unnamed;

/** A read-only state under another name; see {@link State}. */
public interface ValueState extends State {
}
