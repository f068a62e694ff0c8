// Stand-in for Compose foundation's DragEvent.DragCancelled.
package unnamed;

public final class DragCancelEvent extends DragEventBase {
}
