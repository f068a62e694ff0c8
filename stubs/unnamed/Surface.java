// Stand-in for Compose material3's SurfaceKt.Surface under the name Surface (see Surfaces).
package unnamed;

public class Surface extends Surfaces {
}
