package unnamed;

/** The scope a pending event callback belongs to. */
public interface EventScope {
}
