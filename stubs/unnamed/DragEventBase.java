// Stand-in for Compose foundation's DragEvent (the events a draggable node's channel carries:
// start, delta, stop, cancel) as the merged drag lambdas (SuspendTaskLambda kinds 6 and 8) read them.
package unnamed;

public abstract class DragEventBase {
}
