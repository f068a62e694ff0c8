package unnamed;

/** Alignment (two-dimensional) under its R8 name: an alignment read through its biases (see ch); BiasAlignment is one. */
public interface dh extends ch {
}
