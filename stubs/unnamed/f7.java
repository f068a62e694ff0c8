// Stand-in for the Paint a Compose Painter keeps for drawing through a layer (ae1.a); the painters
// here apply alpha and colour filter directly, so it is never made.
package unnamed;

public class f7 {
}
