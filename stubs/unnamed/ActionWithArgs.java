// Stand-in for androidx.core's AccessibilityViewCommand.MoveHtmlArguments (next/previous HTML element): the argument type an
// accessibility action names (AccessibilityActionItem); it adds nothing beyond AbstractAction here.
package unnamed;

public abstract class ActionWithArgs extends AbstractAction {
}
