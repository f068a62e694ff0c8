// Stand-in for androidx.core's AccessibilityViewCommand.MoveAtGranularityArguments (next/previous at movement granularity): the argument type an
// accessibility action names (AccessibilityActionItem); it adds nothing beyond AbstractAction here.
package unnamed;

public abstract class ActionWithTarget extends AbstractAction {
}
