// Stand-in for androidx.core's AccessibilityViewCommand.SetTextArguments (set text): the argument type an
// accessibility action names (AccessibilityActionItem); it adds nothing beyond AbstractAction here.
package unnamed;

public abstract class ActionArgs extends AbstractAction {
}
