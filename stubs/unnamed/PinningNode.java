// Stand-in for the pinning part of Compose foundation's FocusableNode: while it is focused it holds a
// pin on its pinnable container (the current LocalPinnableContainer), so a lazy list keeps it composed.
package unnamed;

public class PinningNode extends ModifierNode {
    /** The pin held while focused; released and cleared when focus leaves. */
    public PinHandle pinHandle;
}
