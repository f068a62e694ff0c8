// Stand-in for Compose UI's ComposeScrollCaptureCallback as its merged capture lambda
// (SuspendTaskLambda kind 5) calls it: draws the requested part of the scrolled content.
package unnamed;

public interface ScrollCaptureDelegate {
    /** Captures bounds of the content into the session's surface; the captured bounds, or COROUTINE_SUSPENDED. */
    Object captureImage(Object session, IntBounds bounds, Object continuation);
}
