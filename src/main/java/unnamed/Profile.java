package unnamed;

/** The axis a Revolve step turns about: the sketch's Y axis or X axis, or a line in the sketch. */
public interface Profile {
}
