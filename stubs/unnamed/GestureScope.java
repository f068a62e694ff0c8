// Stand-in for Compose UI's PointerInputScope as the gesture factories receive it: the scope in
// which a gesture handler reads pointer events.
package unnamed;

public interface GestureScope {
}
