package unnamed;

/**
 * Abstract base of CompactIndex (an index kept in a single byte); callers use none of its members.
 */
public abstract class CompactBase {
}
