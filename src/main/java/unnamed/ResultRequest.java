package unnamed;

/** A request a ResultSource is asked to match and to supply continuations for. */
public interface ResultRequest {
}
