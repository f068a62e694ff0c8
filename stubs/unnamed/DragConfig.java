// Stand-in for Compose foundation's drag configuration object that the draggable's stop lambda
// (SuspendTaskLambda kind 8) reads and does not use.
package unnamed;

public final class DragConfig {
}
