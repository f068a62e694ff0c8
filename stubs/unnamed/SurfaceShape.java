// Stand-in for Compose UI's Shape as the side panel's rectangle constant types it (drawn from its
// outline).
package unnamed;

public interface SurfaceShape extends RoundedShape {
}
