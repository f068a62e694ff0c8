// Stand-in for Compose UI's LayoutCoordinates as the side another r72 measures from (ut0).
package unnamed;

public interface ut0 {
}
