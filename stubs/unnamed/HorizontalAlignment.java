// Stand-in for Compose UI's Alignment.Horizontal: the x offset of a child of width size in space.
package unnamed;

public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection2 layoutDirection);
}
