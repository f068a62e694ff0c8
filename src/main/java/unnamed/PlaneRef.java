package unnamed;

/** A reference a point or plane is placed at (a corner, a round edge's centre, a face). */
public interface PlaneRef extends Expression {
}
