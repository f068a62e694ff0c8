// Stand-in for the callback a foundation gesture modifier is given (the lambda the composed
// modifier keeps current with rememberUpdatedState and hands to its pointer-input handler).
package unnamed;

public interface GestureCallback {
}
