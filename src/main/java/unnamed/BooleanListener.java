/*
 * Callback receiving one boolean, the new state, on each change.
 */
package unnamed;

public interface BooleanListener {
    void onStateChanged(boolean newState);
}
