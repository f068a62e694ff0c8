// Stand-in for Compose foundation's text field modifier node as its update callback sees it: a selection change waiting to be applied.
package unnamed;

public abstract class EditNode extends ModifierNode {
    /** The selection to apply on the next update, or null when none is waiting. */
    public Object pendingSelection;
}
