package unnamed;

/** The bounds of a number row (ComposableLambda's last kind hands them to InputRows.numberRow); no file in the build makes them. */
public interface NumberBounds {
}
