// Stand-in for Compose foundation's HoverableNode: remembers the hover interaction it started so the matching exit can be emitted.
package unnamed;

public abstract class Host extends ModifierNode {
    /** Where enter/exit interactions go, or null when nobody listens. */
    public EventFlowHolder flowHolder;
    /** The interaction started and not yet ended, or null. */
    public Source source;

    protected Host(EventFlowHolder flowHolder) {
        this.flowHolder = flowHolder;
    }
}
