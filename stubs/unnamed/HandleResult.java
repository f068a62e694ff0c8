// Stand-in for a dispatch result of Compose's event emitters: IGNORED when no handler took it.
package unnamed;

public enum HandleResult {
    HANDLED, IGNORED
}
