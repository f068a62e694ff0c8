// Stand-in for Compose foundation's DraggableState under its R8 name bx0: the state a drag or
// scroll gesture element drives.
package unnamed;

public interface bx0 {
}
