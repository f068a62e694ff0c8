// Stand-in for Compose foundation's FocusableNode: tracks focus, pins itself while focused and reports focus interactions.
package unnamed;

public abstract class ActivatableNode extends ModifierNode implements RestorableState {
    /** Where focus interactions are emitted, or null. */
    public EventFlowHolder interactions;
    /** The focus interaction started and not yet stopped, or null. */
    public StartInteraction activeInteraction;
    /** Called with the new focus state whenever it changes. */
    public SingleArgFunction onActiveChange;
    /** The pin held while focused, released on unfocus. */
    public PinHandle pinHandle;
    /** The node that observes this node's focused bounds, or null. */
    public ParentHolder parent;

    protected ActivatableNode(EventFlowHolder interactions, SingleArgFunction onActiveChange) {
        this.interactions = interactions;
        this.onActiveChange = onActiveChange;
    }

    /**
     * Emits an interaction: through a coroutine of this node while it is attached, otherwise at
     * once without waiting (the flow drops the oldest event when full).
     */
    public void emit(EventFlowHolder flow, Object interaction) {
        if (attached) {
            ComposeKt.launch(getScope(), null, new EmitEventAction(flow, interaction, null, (byte) 2), 3);
        } else {
            flow.tryEmit((Event3) interaction);
        }
    }

    /** Redraws and re-lays out this node so its focus look and focused bounds are current. */
    public void refresh() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
            layoutNode.invalidateLayout();
        }
    }

    /** Restored when it gains focus (SuspendBlock kind 3): redraws and re-lays out so it shows as focused. */
    @Override
    public void restoreState() {
        refresh();
    }
}
