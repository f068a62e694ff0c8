// Stand-in for the key of a Compose UI layout node's per-key child map under its R8 name (the map
// is h01.q).
package unnamed;

public class ql0 {
}
