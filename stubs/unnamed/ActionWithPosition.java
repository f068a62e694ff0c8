// Stand-in for androidx.core's AccessibilityViewCommand.MoveWindowArguments (move window): the argument type an
// accessibility action names (AccessibilityActionItem); it adds nothing beyond AbstractAction here.
package unnamed;

public abstract class ActionWithPosition extends AbstractAction {
}
