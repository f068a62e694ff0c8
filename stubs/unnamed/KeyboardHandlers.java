// Stand-in for Compose foundation's KeyboardActions in the default-argument form
// (onDone, onGo, onNext, mask); see KeyboardActionSet.
package unnamed;

public class KeyboardHandlers extends KeyboardActionSet {
    public KeyboardHandlers(Object onDone, Object onGo, Object onNext, int mask) {
        super((kh0) onDone, (kh0) onGo, (kh0) onNext, mask);
    }
}
