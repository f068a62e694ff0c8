package unnamed;

/** A header's title (ComposableLambda kind 4 hands it to Headers.header); no file in the build makes one. */
public interface HeaderTitle {
}
