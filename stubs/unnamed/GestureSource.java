// Stand-in for the state a pointer-input gesture handler is made for (what the gestures act on).
package unnamed;

public interface GestureSource {
}
