// Stand-in for Compose UI's LayoutCoordinates under its R8 name, as the merged body uses it: g(other)
// is the position of this coordinates' origin seen from other (an Offset packed in a long).
package unnamed;

public interface r72 {
    long g(ut0 other);
}
