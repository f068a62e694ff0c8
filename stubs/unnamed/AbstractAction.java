// Stand-in for androidx.core's AccessibilityViewCommand.CommandArguments: the base of the argument
// holders an accessibility action hands to its command (the selection action's ActionBase).
package unnamed;

public abstract class AbstractAction {
}
