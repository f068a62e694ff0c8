// Stand-in for the camera gesture listener type the GL view keeps (ParrotGlSurfaceView's listener
// and secondaryListener); the view only stores them, so the type has no members of its own.
package unnamed;

public interface GestureListener {
}
