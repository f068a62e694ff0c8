package unnamed;

/** A mutable snapshot state under another name; see {@link MutableState}. */
public interface StateValue extends MutableState2 {
}
