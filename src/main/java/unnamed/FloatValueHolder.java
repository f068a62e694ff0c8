package unnamed;

/** A state whose value is a float (FloatState), read as an Object through getValue. */
public interface FloatValueHolder extends State {
}
