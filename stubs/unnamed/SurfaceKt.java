// Stand-in for Compose material3's SurfaceKt.Surface under the name SurfaceKt (see Surfaces).
package unnamed;

public class SurfaceKt extends Surfaces {
}
