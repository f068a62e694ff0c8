/*
 * A no-argument action bound to a MatClickNode, with the byte variant choosing one of two
 * behaviours. Variant 0 reads the indication factory from the node's LocalIndication modifier
 * local, stores it on the node and returns Unit; when the new factory replaces a different
 * non-null one, the focus setup is reset. Every other variant invalidates the clickable state and
 * returns true.
 */
package unnamed;

public final class ClickableNode
implements Action2 {
    public final byte variant;
    public final MatClickNode node;

    public ClickableNode(MatClickNode modifierNode, byte by) {
        this.variant = by;
        this.node = modifierNode;
    }

    @Override
    public final Object apply() {
        byte by = this.variant;
        MatClickNode modifierNode = this.node;
        switch (by) {
            default: {
                modifierNode.invalidateClickable();
                return Boolean.TRUE;
            }
            case 0: 
        }
        IndicationNodeFactory indicationNodeFactory = (IndicationNodeFactory)ModifierLocals.read(modifierNode, LocalIndication.KEY);
        if (indicationNodeFactory == null) {
            Assertions.check("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indicationNodeFactory);
        }
        // The previous factory is kept to tell a real change from the first assignment; when the
        // previous factory is null, no focus reset happens.
        IndicationNodeFactory indicationNodeFactory2 = modifierNode.indication;
        modifierNode.indication = indicationNodeFactory;
        if (indicationNodeFactory2 != null && !ObjectsUtil.areEqual(indicationNodeFactory, indicationNodeFactory2)) {
            FocusTarget focusTarget = modifierNode.focusTarget;
            // The reset runs when a focus target exists or the node is not focusable. It removes
            // any target, clears the field and invalidates focus.
            if (focusTarget != null || !modifierNode.focusable) {
                if (focusTarget != null) {
                    modifierNode.removeFocus(focusTarget);
                }
                modifierNode.focusTarget = null;
                modifierNode.invalidateFocus();
            }
        }
        return Unit.INSTANCE;
    }
}
