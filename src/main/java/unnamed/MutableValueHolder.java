package unnamed;

/** A mutable state written through setValue(Object); see {@link MutableState}. */
public interface MutableValueHolder extends MutableState {
}
