// Stand-in for androidx.core's AccessibilityViewCommand.SetProgressArguments (set progress): the argument type an
// accessibility action names (AccessibilityActionItem); it adds nothing beyond AbstractAction here.
package unnamed;

public abstract class ActionWithValue extends AbstractAction {
}
