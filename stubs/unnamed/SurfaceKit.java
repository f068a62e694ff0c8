// Stand-in for Compose material3's SurfaceKt.Surface under the name SurfaceKit (see Surfaces).
package unnamed;

public class SurfaceKit extends Surfaces {
}
