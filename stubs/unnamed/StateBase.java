// Base of the small holders that wrap one pointer change for a gesture scope.
package unnamed;

public abstract class StateBase {
}
