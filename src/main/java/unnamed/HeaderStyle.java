package unnamed;

/** How a header is drawn (ComposableLambda kind 4 hands it to Headers.header); no file in the build makes one. */
public interface HeaderStyle {
}
