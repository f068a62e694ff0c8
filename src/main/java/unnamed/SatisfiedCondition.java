/*
 * Condition that, on each check, reads the holder's current ConditionState and asks the owner node
 * whether it matches at the stored index.
 */
package unnamed;

/**
 * Implements Condition interface for satisfied states.
 */
public final class SatisfiedCondition implements Condition {
    public final ElementNode owner;
    public final PatternHolder holder;
    public final int index;

    public SatisfiedCondition(ElementNode owner, PatternHolder parent, int state) {
        this.owner = owner;
        this.holder = parent;
        this.index = state;
    }

    @Override
    public final boolean isSatisfied() {
        // The holder's value is read at each call rather than at construction, so later changes
        // are seen.
        ConditionState conditionState = (ConditionState) holder.value;
        int currentIndex = index;
        return owner.matches(conditionState, currentIndex);
    }
}
