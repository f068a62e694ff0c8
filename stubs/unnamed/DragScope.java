// Stand-in for Compose foundation's DragScope: the receiver of a drag that moves the dragged content by a distance.
package unnamed;

public interface DragScope {
    /** Moves by pixels along the drag axis. */
    void dragBy(float pixels);
}
