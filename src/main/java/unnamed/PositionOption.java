package unnamed;

/** A reference a coil can be placed on (a plane or a face). */
public interface PositionOption extends Expression {
}
