package unnamed;

/** A state whose value is a float (FloatState): read as an Object through getValue or as a float. */
public interface FloatValueHolder extends State, FloatHolder {
}
