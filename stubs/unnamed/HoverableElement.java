// Stand-in for Compose foundation's HoverableElement (Modifier.hoverable(interactionSource)): a
// HoverableNode (Host) that emits HoverInteraction.Enter (Source) when a hovering pointer enters
// the node and the matching Exit (SourceEnd) when it leaves or the node goes away.
package unnamed;

/**
 * On the main pass, Enter emits one Source; Exit, detach or a changed holder emits its SourceEnd.
 */
public final class HoverableElement implements l51 {
    /** Compose's PointerEventType.Enter and Exit. */
    static final int ENTER = 4;
    static final int EXIT = 5;

    public final EventFlowHolder interactions;

    public HoverableElement(EventFlowHolder interactions) {
        this.interactions = interactions;
    }

    /** modifier.then(hoverable(interactionSource)). */
    public static n51 hoverable(n51 modifier, z61 interactionSource) {
        return modifier.c(new HoverableElement(interactionSource.flow));
    }

    @Override
    public ModifierNode createState() {
        return new Node(interactions);
    }

    @Override
    public void bind(ModifierNode node) {
        Node hover = (Node) node;
        if (hover.flowHolder != interactions) {
            hover.exit();
            hover.flowHolder = interactions;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverableElement && ((HoverableElement) other).interactions == interactions;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(interactions);
    }

    public static final class Node extends Host implements GlobalPositionNode {
        Node(EventFlowHolder flowHolder) {
            super(flowHolder);
        }

        /**
         * onCancelPointerInput is not overridden, so a cancelled pointer stream leaves the Enter
         * open, unlike Compose, which emits the exit.
         */
        @Override
        public void onPointerEvent(InputFrame event, vi1 pass, long size) {
            if (pass != vi1.Main) {
                return;
            }
            if (event.type == ENTER && source == null) {
                source = new Source();
                flowHolder.tryEmit(source);
            } else if (event.type == EXIT) {
                exit();
            }
        }

        void exit() {
            if (source != null) {
                flowHolder.eventFlow.tryEmit(new SourceEnd(source));
                source = null;
            }
        }

        @Override
        public void onDetach() {
            exit();
        }
    }
}
