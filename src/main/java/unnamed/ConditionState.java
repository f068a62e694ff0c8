package unnamed;

/** The state a Condition is checked against (held in a PatternHolder, read by ElementNode.matches). */
public interface ConditionState {
}
