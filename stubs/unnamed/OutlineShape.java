// Stand-in for Compose UI's Shape: makes the outline of a shape for a size (packed Size), layout
// direction and density.
package unnamed;

public interface OutlineShape {
    RectFactory create(long size, LayoutOrientation layoutDirection, Density density);
}
