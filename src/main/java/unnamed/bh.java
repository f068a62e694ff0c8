package unnamed;

/** Alignment.Horizontal under its R8 name: an alignment read through its biases (see ch); BiasAlignment is one. */
public interface bh extends ch {
}
