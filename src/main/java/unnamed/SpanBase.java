package unnamed;

/**
 * Abstract base of BaseState; callers use none of its members.
 */
public abstract class SpanBase {
}
