package unnamed;

/** A header's insets (ComposableLambda kind 4 hands them to Headers.header); no file in the build makes them. */
public interface HeaderInsets {
}
